/* Stand-in for the SSL configuration library's KeyStorePersistence: where a component keeps its key stores, each as a list of files (the real library is not available here). */
package oracle.security.sslconfig.client.persistence;

import java.util.ArrayList;

public interface KeyStorePersistence {
    ArrayList<byte[]> getStream(String name);

    void setStream(String name, ArrayList<byte[]> stream);
}
