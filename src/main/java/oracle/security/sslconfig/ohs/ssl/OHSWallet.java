package oracle.security.sslconfig.ohs.ssl;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

import oracle.as.management.mbeans.register.ComponentConfig;
import oracle.ohs.Messages;
import oracle.ohs.OHSConfigHelper;
import oracle.ohs.OHSGlobalConfig;
import oracle.ohs.parser.FileHandler;
import oracle.ohs.parser.HttpFileHandler;
import oracle.security.sslconfig.client.persistence.KeyStorePersistence;
import oracle.security.sslconfig.client.utils.KeyStoreHelper;

/**
 * The persistence of the instance's wallets handed to the key store MBean: the key stores are
 * held by the KeyStoreHelper that OHSGlobalConfig loads and saves, and the wallet folders are
 * listed through the admin endpoint.
 */
public class OHSWallet implements KeyStorePersistence {
    private HttpFileHandler httpFileHandler = null;
    private KeyStoreHelper _ksHelper = null;

    public OHSWallet(FileHandler fh, KeyStoreHelper ksHelper, HashMap<String, String> map,
                     ComponentConfig compConfig, OHSGlobalConfig globalConfig) {
        this.httpFileHandler = (HttpFileHandler)fh;
        this._ksHelper = ksHelper;
    }

    public ArrayList<byte[]> getStream(String name) {
        return _ksHelper.getKeyStore(name);
    }

    public void setStream(String name, ArrayList<byte[]> stream) {
        _ksHelper.setKeyStore(name, stream);
    }

    // List the wallet names
    public String[] getWalletDirectoryContents() {
        return getWalletDirectoryContents(null);
    }

    // List the files of one wallet; names starting with "." are left out
    public String[] getWalletDirectoryContents(String name) {
        ArrayList<String> entries = new ArrayList<String>();
        try {
            InputStream in = httpFileHandler.getKeyStores(name);
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            in.transferTo(bos);
            in.close();
            for (String entry : bos.toString("UTF-8").split("\\s+")) {
                if (entry.length() > 0 && !entry.startsWith(".")) {
                    entries.add(entry);
                }
            }
        } catch (Exception e) {
            OHSConfigHelper.ohsExceptionLog(this.getClass().getName(),
                "getWalletDirectoryContents", Messages.OHS_LOADWALLET_FAILED, e);
        }
        return entries.toArray(new String[entries.size()]);
    }
}
