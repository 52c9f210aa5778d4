/*
 * Reads a device hardware address as text, first by running a shell cat of the wlan0 address file
 * and reading its output, then, if that yields nothing, by reading the eth0 address file through
 * readFile and readAll. Errors on both paths are printed and swallowed, so callers get an empty
 * string rather than an exception.
 */
package unnamed;

import java.io.FileReader;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.io.Reader;

public class DeviceUtil{

    public static String getMacAddress(){
        String mac = "";
        try {
            java.lang.Process pp = Runtime.getRuntime().exec(
                    "cat /sys/class/net/wlan0/address ");

            InputStreamReader ir = new InputStreamReader(pp
                    .getInputStream());

            LineNumberReader input = new LineNumberReader(ir);
            try {

            // mac starts as "" so the loop runs at least once; only the first line is kept, and an
            // empty output stream leaves mac null, which sends control to the eth0 branch.
            for (; null != mac;) {
                mac = input.readLine();
                if (null != mac) {
                    mac = mac.trim();
                    break;
                }
            }
            } finally {
                input.close();
                pp.destroy();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (null == mac || "".equals(mac)) {
            mac = "";
            try {
                // The result is uppercased and cut to 17 characters, the length of six
                // colon-separated hex pairs; a file shorter than that makes substring throw,
                // leaving mac empty.
                mac = readFile(
                        "/sys/class/net/eth0/address")
                        .toUpperCase().substring(0, 17);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return mac;
    }

    public static String readFile(String file) throws Exception {
        FileReader reader = new FileReader(file);
        String text = readAll(reader);
        reader.close();
        return text;
    }

    public static String readAll (Reader reader) throws Exception {
        StringBuilder builder = new StringBuilder();
        char[] buffer = new char[4096];
        int amount = reader.read(buffer);
        // read returns -1 at end of stream; each pass appends only the number of characters
        // actually read.
        while (amount >= 0) {
            builder.append(buffer, 0, amount);
            amount = reader.read(buffer);
        }
        return builder.toString();
    }
}
