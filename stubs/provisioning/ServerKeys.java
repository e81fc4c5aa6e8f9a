/*
 * Part of the stand-in provisioning server (see ProvisioningServer): its RSA key and certificate,
 * read from a PKCS#12 key store, or made by the JDK's keytool when none is given.
 */
package provisioning;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.KeyStore;

public final class ServerKeys {

    private ServerKeys() {
    }

    /** The first key entry of the PKCS#12 key store at path. */
    public static KeyStore.PrivateKeyEntry load(String path, String password) throws Exception {
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(path)) {
            store.load(in, password.toCharArray());
        }
        String alias = store.aliases().nextElement();
        return (KeyStore.PrivateKeyEntry) store.getEntry(alias, new KeyStore.PasswordProtection(password.toCharArray()));
    }

    /** A new 1024-bit RSA key with a self-signed certificate. */
    public static KeyStore.PrivateKeyEntry generate() throws Exception {
        File store = File.createTempFile("provisioning", ".p12");
        store.delete();
        String keytool = System.getProperty("java.home") + File.separator + "bin" + File.separator + "keytool";
        Process process = new ProcessBuilder(keytool, "-genkeypair", "-alias", "server", "-keyalg", "RSA",
                "-keysize", "1024", "-validity", "365", "-dname", "CN=provisioning", "-storetype", "PKCS12",
                "-keystore", store.getPath(), "-storepass", "changeit").redirectErrorStream(true).start();
        process.getInputStream().readAllBytes();
        if (process.waitFor() != 0) {
            throw new IllegalStateException("keytool failed");
        }
        try {
            return load(store.getPath(), "changeit");
        } finally {
            store.delete();
        }
    }
}
