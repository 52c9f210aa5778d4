// Stand-in for the erongdu wireless tools library (not served): message digests as hex text.
package com.erongdu.wireless.tools.encryption;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MDUtil {
    /** The digest algorithms; the name is the JCA algorithm name. */
    public enum TYPE {
        MD5("MD5");

        private final String algorithm;

        TYPE(String algorithm) {
            this.algorithm = algorithm;
        }
    }

    /** The digest of the text's UTF-8 bytes as lower-case hex: MD5 of "abc" is "900150983cd24fb0d6963f7d28e17f72". */
    public static String encode(TYPE type, String text) {
        try {
            byte[] digest = MessageDigest.getInstance(type.algorithm).digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
