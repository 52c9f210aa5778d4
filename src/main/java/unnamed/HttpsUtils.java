/*
 * Builds a TLS socket factory from certificate and key-store streams and closes the streams it is
 * given.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.CertificateFactory;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;

/**
 * TLS settings of HttpClientManager.
 */
public class HttpsUtils {

    /**
     * A socket factory that trusts the given X.509 certificates (the system's trust when none) and,
     * with a key store, presents its keys as the client identity.
     */
    public static SSLSocketFactory getSslSocketFactory(InputStream[] certificates, InputStream keyStore, String password) {
        try {
            TrustManager[] trustManagers = null;
            // With no certificates, trustManagers stays null and SSLContext.init falls back to the
            // platform's default trust.
            if (certificates != null && certificates.length > 0) {
                CertificateFactory factory = CertificateFactory.getInstance("X.509");
                KeyStore trusted = KeyStore.getInstance(KeyStore.getDefaultType());
                // load(null) creates an empty store to which the certificates are added.
                trusted.load(null);
                int index = 0;
                for (InputStream certificate : certificates) {
                    // Each certificate gets its position as its alias (0, 1, 2, …), so entries do
                    // not overwrite one another.
                    trusted.setCertificateEntry(Integer.toString(index++), factory.generateCertificate(certificate));
                    closeQuietly(certificate);
                }
                TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                tmf.init(trusted);
                trustManagers = tmf.getTrustManagers();
            }
            KeyManager[] keyManagers = null;
            // A key store without a password, or a password without a key store, is ignored, and
            // no client keys are presented.
            if (keyStore != null && password != null) {
                KeyStore keys = KeyStore.getInstance(KeyStore.getDefaultType());
                keys.load(keyStore, password.toCharArray());
                closeQuietly(keyStore);
                KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
                // The same password opens the store and unlocks its keys.
                kmf.init(keys, password.toCharArray());
                keyManagers = kmf.getKeyManagers();
            }
            SSLContext context = SSLContext.getInstance("TLS");
            // A null SecureRandom makes the context use its default source.
            context.init(keyManagers, trustManagers, null);
            return context.getSocketFactory();
        } catch (Exception e) {
            // Any failure, from a bad certificate to a wrong password, surfaces as an unchecked
            // IllegalStateException that keeps the cause.
            throw new IllegalStateException("TLS setup failed", e);
        } finally {
            // Closes the given streams on both the success path and the failure path.
            if (certificates != null) {
                for (InputStream certificate : certificates) {
                    if (certificate != null) {
                        closeQuietly(certificate);
                    }
                }
            }
            if (keyStore != null && password != null) {
                closeQuietly(keyStore);
            }
        }
    }

    /**
     * Errors on close are dropped; the stream must not be null.
     */
    private static void closeQuietly(InputStream in) {
        try {
            in.close();
        } catch (IOException ignored) {
        }
    }
}
