/* Stand-in for the SSL configuration library's KeyStoreHelper: holds key stores in memory by name, each as a list of files (the real library is not available here). */
package oracle.security.sslconfig.client.utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

public class KeyStoreHelper {
    private final LinkedHashMap<String, ArrayList<byte[]>> stores = new LinkedHashMap<String, ArrayList<byte[]>>();

    /** Keeps the key store name as [first] or, when second is not null, [first, second]. */
    public synchronized void setKeyStore(String name, byte[] first, byte[] second) {
        ArrayList<byte[]> files = new ArrayList<byte[]>();
        files.add(first);
        if (second != null) {
            files.add(second);
        }
        stores.put(name, files);
    }

    /** Keeps the given files under the name; null drops the key store. */
    public synchronized void setKeyStore(String name, ArrayList<byte[]> files) {
        if (files == null) {
            stores.remove(name);
        } else {
            stores.put(name, new ArrayList<byte[]>(files));
        }
    }

    /** The files of the named key store, or null if none is held under that name. */
    public synchronized ArrayList<byte[]> getKeyStore(String name) {
        ArrayList<byte[]> files = stores.get(name);
        return files == null ? null : new ArrayList<byte[]>(files);
    }

    public synchronized String[] getKeyStoreNames() {
        return stores.keySet().toArray(new String[stores.size()]);
    }

    /**
     * Maps each key store name to "true" when both of its files are held, else "false". The type
     * is the key store type the caller works with; all stores held here are listed.
     */
    public synchronized HashMap<String, String> getKeyStoreNameMap(String type) {
        HashMap<String, String> map = new HashMap<String, String>();
        for (String name : stores.keySet()) {
            ArrayList<byte[]> files = stores.get(name);
            boolean both = files.size() == 2 && files.get(0) != null && files.get(1) != null;
            map.put(name, both ? "true" : "false");
        }
        return map;
    }
}
