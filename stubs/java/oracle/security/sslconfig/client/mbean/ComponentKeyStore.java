/* Part of the stand-in for the SSL configuration library's key store MBean: reads and writes a component's key stores through its persistence (the real library is not available here). */
package oracle.security.sslconfig.client.mbean;

import java.util.ArrayList;

import oracle.security.sslconfig.client.persistence.KeyStorePersistence;

public class ComponentKeyStore implements ComponentKeyStoreMBean {
    private final KeyStorePersistence persistence;
    private final String type;

    public ComponentKeyStore(KeyStorePersistence persistence, String type) {
        this.persistence = persistence;
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public ArrayList<byte[]> readKeyStore(String name) {
        return persistence.getStream(name);
    }

    public void writeKeyStore(String name, ArrayList<byte[]> files) {
        persistence.setStream(name, files);
    }
}
