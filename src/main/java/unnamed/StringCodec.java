/*
 * Converts strings to bytes in a named charset, either raw or behind a two-byte prefix whose first
 * byte is 1 and second is 0, 1, 2 or 3, and decodes by dropping the first two bytes. Encoding
 * failures are printed and show up as a null return.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

/**
 * 字符串 byte[] 转换，部分编码带两字节前缀
 */
public class StringCodec {

    public static final String charsetUtf8 = "UTF-8";
    final StringCodec self = this;

    /**
     * Returns null when str is null or the charset name is not supported.
     */
    public static byte[] getBytes(String str, String charset){
        byte[] b = null;
        if (str != null){
            try {
                b = str.getBytes(charset);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        return b;
    }

    /**
     * 按指定字符集编码，并加上前缀 byte[2]{1,1}
     */
    public static byte[] encodeTagged11(String msg, String charset){
        byte[] result = null;
        if (msg != null)
        {
            try {
                // An unsupported charset makes msgBytes null, so the length read below throws, the
                // catch prints it, and the method returns null.
                byte[] msgBytes = getBytes(msg, charset);

                // 多分配两个字节用于存放前缀
                result = new byte[msgBytes.length+2];

                result[0] = 1;
                result[1] = 1;

                // Copies the encoded text after the prefix; for example ab in UTF-8 becomes 1, 1,
                // 97, 98.
                System.arraycopy(msgBytes, 0, result, 2, msgBytes.length);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }


    /**
     * 按指定字符集编码，并加上前缀 byte[2]{1,0}
     */
    public static byte[] encodeTagged10(String msg, String charset){
        byte[] result = null;
        if (msg != null)
        {
            try {
                byte[] msgBytes = getBytes(msg, charset);

                // 多分配两个字节用于存放前缀
                result = new byte[msgBytes.length+2];

                // Same layout as encodeTagged11 with second prefix byte 0.
                result[0] = 1;
                result[1] = 0;

                System.arraycopy(msgBytes, 0, result, 2, msgBytes.length);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }


    /**
     * 按指定字符集编码，并加上前缀 byte[2]{1,3}
     */
    public static byte[] encodeTagged13(String msg, String charset){
        byte[] result = null;
        if (msg != null)
        {
            try {
                byte[] msgBytes = getBytes(msg, charset);

                // 多分配两个字节用于存放前缀
                result = new byte[msgBytes.length+2];

                result[0] = 1;
                result[1] = 3;

                System.arraycopy(msgBytes, 0, result, 2, msgBytes.length);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }


    /**
     * 按指定字符集编码，并加上前缀 byte[2]{1,2}
     */
    public static byte[] encodeTagged12(String msg, String charset){
        byte[] result = null;
        if (msg != null)
        {
            try {
                byte[] msgBytes = getBytes(msg, charset);

                // 多分配两个字节用于存放前缀
                result = new byte[msgBytes.length+2];

                result[0] = 1;
                result[1] = 2;

                System.arraycopy(msgBytes, 0, result, 2, msgBytes.length);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Same result as getBytes, with no prefix; its output should not go to decode, which would
     * drop the first two bytes of text.
     */
    public static byte[] encodeRaw(String msg, String charset){
        byte[] result = null;
        if (msg != null)
        {
            try {
                result = getBytes(msg, charset);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    // 跳过两字节前缀后解码
    public static String decode(byte[] msgBytes, String charset){
        String charsetStr = null;
        if (msgBytes != null){
            try {
                // Strips two bytes whatever the prefix value, so output of any encodeTagged method
                // decodes back; exactly two bytes give an empty string, and fewer than two make
                // copyOfRange throw, which is not caught here.
                byte[] input = Arrays.copyOfRange(msgBytes, 2, msgBytes.length);
                charsetStr = new String(input, charset);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        return charsetStr;
    }

}
