/*
 * Wraps a byte array so it can serve as a hash map key, comparing and hashing by contents via
 * Arrays instead of by identity.
 */
package unnamed;

import java.util.Arrays;

public class ByteArrayKey
{
    final ByteArrayKey self = this;
    private final byte[] data;

    public ByteArrayKey (byte[] data)
    {
        if (data == null)
        {
            throw new NullPointerException();
        }
        // Keeps the caller's array itself, so changing its bytes after insertion into a map
        // changes the hash code.
        this.data = data;
    }

    public boolean matches(byte[] other)
    {
        return Arrays.equals(getData(), other);
    }

    public byte[] getData() {
        return data;
    }

    @Override
    public boolean equals(Object other)
    {
        if (!(other instanceof ByteArrayKey))
        {
            return false;
        }
        return matches(((ByteArrayKey) other).getData());
    }

    @Override
    public int hashCode ()
    {
        return Arrays.hashCode(getData());
    }
}
