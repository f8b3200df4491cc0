/* Part of the stand-in for the SSL configuration library's key store MBean: the management interface KeyStoreInitializer registers (the real library is not available here). */
package oracle.security.sslconfig.client.mbean;

import java.util.ArrayList;

public interface ComponentKeyStoreMBean {
    /** The key store type, e.g. "pkcs12". */
    String getType();

    /** The files of the named key store, or null. */
    ArrayList<byte[]> readKeyStore(String name);

    /** Replaces the files of the named key store. */
    void writeKeyStore(String name, ArrayList<byte[]> files);
}
