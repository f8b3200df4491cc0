package oracle.security.sslconfig.ohs.ssl;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.logging.Logger;

import oracle.as.management.mbeans.register.ComponentConfig;
import oracle.ohs.Constants;
import oracle.ohs.Messages;
import oracle.ohs.OHSConfigHelper;
import oracle.ohs.parser.Container;
import oracle.ohs.parser.FileHandler;
import oracle.ohs.parser.HttpFileHandler;
import oracle.security.sslconfig.client.utils.KeyStoreHelper;
import oracle.security.sslconfig.client.utils.SSLConfigProperties;
import oracle.security.sslconfig.client.utils.SSLValidator;

public class OHSVirtualHostSSLResource implements OHSVirtualHostSSLObject {
    private String _name;
    private SSLConfigProperties _prop;
    /**
     * Scratch copy used by the validating setters, so a rejected value never reaches _prop.
     */
    private SSLConfigProperties _temp;
    private SSLValidator _validator;
    /**
     * Never changed after construction; passed with _isInbound to every SSLValidator.validate
     * call.
     */
    private boolean _isJavaComponent;
    private boolean _isInbound;
    private Locale _locale = null;
    /**
     * Wallet name to "true" or "false", filled by loadWalletInfo; listKeyStoreNames returns this
     * same map instance, so a later load() or listing clears and refills what the caller holds.
     */
    private HashMap<String, String> _map = null;

    /* Mapping between OpenSSL and SSLConfig (NZ) Constants*/
    private HashMap<String, String> _openSSLToNZMap = null;
    private HashMap<String, String> _nzToOpenSSLMap = null;
    /**
     * Both "server" and "none" map to the OHS value "none", so the reverse map alone cannot tell
     * them apart; loadAuthenticationtype uses the ciphers and cachedSSLAuthTypeValue for that
     * case.
     */
    private HashMap<String, String> _SSLVerifyClientToOhsAuthTypeMap = null;
    private HashMap<String, String> _OhsAuthTypeToSSLVerifyClientMap = null;
    private KeyStoreHelper _ksHelper = null;
    private Container vhostContainer;
    private HttpFileHandler httpFileHandler = null;
    private ComponentConfig componentConfig = null;
    private static Logger logger =
        Logger.getLogger("oracle.security.sslconfig.ohs.ssl");
    /**
     * Starts as "Server" and is replaced with the lowercased type on each saveAuthenticationtype;
     * loadAuthenticationtype returns it when SSLVerifyClient is "none" and no cipher is loaded.
     */
    private String cachedSSLAuthTypeValue = null;
    /**
     * Used to tell a bare wallet name from a full path: load treats a keystore value containing it
     * as a path, and saveKeyStore only builds the proxy-wallet path when the name lacks it.
     */
    private String fileSeparator = null;

    /**
     * Every field is set before load() is called last, because load reads the maps, vhostContainer
     * and fileSeparator; the FileHandler argument must be an HttpFileHandler or the cast throws
     * ClassCastException.
     */
    public OHSVirtualHostSSLResource(String name, Locale locale, Container vhContainer,
                                     FileHandler fh, ComponentConfig compConfig, String fileSep) throws Exception {
        _validator = new SSLValidator();
        _validator.setLocale(locale);
        _prop = new SSLConfigProperties();
        _temp = new SSLConfigProperties();
        _isJavaComponent = false;
        _isInbound = true;
        _locale = locale;
        _ksHelper = new KeyStoreHelper();
        _map = new HashMap<String, String>();
        this.vhostContainer = vhContainer;
        httpFileHandler = (HttpFileHandler)fh;
        this.componentConfig = compConfig;
        this.cachedSSLAuthTypeValue = "Server";
        /* OpenSSL v NZ Constants */
        _openSSLToNZMap = new HashMap<String, String>();
        _nzToOpenSSLMap = new HashMap<String, String>();
 
        /* SSLVerifyClient v OHS AuthType variables */
        _SSLVerifyClientToOhsAuthTypeMap = new HashMap<String, String>();
        _OhsAuthTypeToSSLVerifyClientMap = new HashMap<String, String>();
        this.fileSeparator = fileSep;
        /* OpenSSL v NZ Constants */
        _openSSLToNZMap.put(Constants.OpenSSL_TLSv1, "nzos_Version_1_0");
        _openSSLToNZMap.put(Constants.OpenSSL_SSLv2, "nzos_Version_2_0");
        _openSSLToNZMap.put(Constants.OpenSSL_SSLv3, "nzos_Version_3_0");
        _openSSLToNZMap.put(Constants.OpenSSL_SSLv2Hello, 
            "nzos_Version_3_0_With_2_0_Hello");
        
        _nzToOpenSSLMap.put("nzos_Version_1_0", Constants.OpenSSL_TLSv1);        
        _nzToOpenSSLMap.put("nzos_Version_2_0", Constants.OpenSSL_SSLv2);        
        _nzToOpenSSLMap.put("nzos_Version_3_0", Constants.OpenSSL_SSLv3);
        _nzToOpenSSLMap.put("nzos_Version_3_0_With_2_0_Hello", 
            Constants.OpenSSL_SSLv2Hello);    
        
        // Keys are lowercase because saveAuthenticationtype lowercases the stored type before
        // lookup; a type not listed here maps to null.
        _SSLVerifyClientToOhsAuthTypeMap.put("server", "none");
        _SSLVerifyClientToOhsAuthTypeMap.put("mutual", "require");
        _SSLVerifyClientToOhsAuthTypeMap.put("optional", "optional");
        _SSLVerifyClientToOhsAuthTypeMap.put("none", "none");

        _OhsAuthTypeToSSLVerifyClientMap.put("none", "server");
        _OhsAuthTypeToSSLVerifyClientMap.put("require", "mutual");
        _OhsAuthTypeToSSLVerifyClientMap.put("optional", "optional");

        load();
    }

    @Override
    public void start() throws IllegalStateException {
    }

    @Override
    public void stop() throws IllegalStateException {
    }

    public ArrayList<byte[]> getStream(String name) {
        _ksHelper.getKeyStore(name);
        return _ksHelper.getKeyStore(name);
    }

    public void setStream(String name, ArrayList<byte[]> stream) {
        _ksHelper.setKeyStore(name, stream);
    }

        // List the wallet directory contents
    public String[] getWalletDirectoryContents() {
        // A null name asks the file handler for the top-level listing, which loadWalletInfo treats
        // as the list of wallets.
        return getWalletDirectoryContents(null);
    }

    // List the wallet directory contents
    public String[] getWalletDirectoryContents(String name) {
        // Joins all lines of the handler's stream with spaces and splits on single spaces, so a
        // name containing a space comes back as several entries. Empty tokens and names starting
        // with "." are dropped; for example lines "a b" and ".x" give "a b .x " and then {"a",
        // "b"}. Any exception is printed and an empty array is returned, since nothing is added to
        // the list until reading has finished.
        String wallets = "";
        ArrayList<String> temp = new ArrayList<String>();
        int count = 0;
        try {
            InputStream listKeyStoresStream =
                httpFileHandler.getKeyStores(name);
            BufferedReader in =
                new BufferedReader(new InputStreamReader(listKeyStoresStream));
            String decodedString;
            while ((decodedString = in.readLine()) != null) {
                wallets += decodedString + " ";
            }
            in.close();
            String[] list = wallets.split(" ");
            
            for (int i=0;i<list.length;i++) {
                if (list[i].length() > 0 && !list[i].startsWith(".")) {
                    temp.add(list[i]);
                    count++;
                }
            }            
        } catch (Exception e) {
            e.printStackTrace();
        }
        //For Wallet Directory Contents list it will return as list of strings
        //for from temp array to ret array of strings
        String[] ret = new String[temp.size()];       
        for (int i = 0; i < temp.size(); i++) {
            ret[i] = temp.get(i);
        }
        return ret;
    }


    // Lists the wallets and whether both login types are available for each
    @Override
    public HashMap<String, String> listKeyStoreNames() {
        // Clearing first matters because loadWalletInfo only adds entries, so a wallet removed
        // from disk would otherwise stay listed.
        _map.clear();
        loadWalletInfo();
        return _map;
    }

    /**
     * Lists each wallet's own contents; a wallet with exactly two visible entries is marked
     * "true", and one with one or three entries is marked "false". The wallet name is the map key,
     * so a repeated name keeps the last result.
     */
    public void loadWalletInfo() {
        String[] walletInfo = null;
        walletInfo = getWalletDirectoryContents();
        String type;
        String[] walletTypes = null;
        for (int k = 0; k < walletInfo.length; k++) {
            walletTypes = getWalletDirectoryContents(walletInfo[k]);
            if (walletTypes.length == 2) {
                //Both types auto login and manually login available
                type = "true";
            } else {
                type = "false";
            }
            _map.put(walletInfo[k], type);
        }
    }

    /**
     * Each loader is called twice, once for the null check and once for the value, so every
     * directive is read twice. Ciphers must load before the authentication type, because
     * loadAuthenticationtype reads _prop.getCiphers(). When a loader returns null, the matching
     * property in _prop keeps its earlier value, except SSLEnabled, which falls back to false.
     */
    @Override
    public void load() throws Exception {
        try {

            if (loadSSLEnabled() != null) {
                _prop.setSSLEnabled(loadSSLEnabled());
            } else {
                _prop.setSSLEnabled(false);
            }

            if (loadCiphers() != null) {
                _prop.setCiphers(loadCiphers());
            }

            if (loadAuthenticationtype() != null) {
                _prop.setAuthenticationType(loadAuthenticationtype());
            }

            if (loadSSLVersions() != null) {
                _prop.setSSLVersions(loadSSLVersions());

            }

            String ks = loadKeyStore();
            if (ks != null) {

                // A value with no file separator and no "proxy-wallet" is a plain wallet name. Any
                // other value is kept as a full path in the PKCS11Wallet custom attribute, which
                // saveKeyStore reads back when the keystore is still PKCS11Wallet.
                if(!ks.contains(this.fileSeparator) && !ks.contains("proxy-wallet"))
                {
                   _prop.setKeyStore(ks);
                }
                else
                {
                   _prop.setKeyStore(Constants.PKCS11Wallet);
                   _prop.setCustomAttributeValue(Constants.PKCS11Wallet, ks);
                }
            }

            if (loadCertValidation() != null) {
                _prop.setCertValidation(loadCertValidation());
            }

            if (loadCertValidationPath() != null) {
                _prop.setCertValidationPath(loadCertValidationPath());
            }

            _map.clear();
            loadWalletInfo();

            OHSConfigHelper.ohsLogger(Constants.FINEST, this.getClass().getName(), "load",
                      Messages.OHS_LOAD_VH_OPERATION_FINISHED);
        } catch (Exception e) {
            OHSConfigHelper.ohsExceptionLog(this.getClass().getName(), "load", 
                            Messages.OHS_LOAD_VH_OPERATION_FAILED, e);
            e.printStackTrace();
            throw e;
        }
    }

    /**
     * Saves the SSL Configurations to mod_ossl configs.
     */
    @Override
    public void save() throws Exception {

        // When SSL is disabled only SSLEngine is written, and the other directives stay in the
        // file unchanged. When it is enabled all seven are rewritten from _prop in this order.
        try {
            if (!_prop.isSSLEnabled()) {
                saveSSLEnabled();
                return;
            }
            saveSSLEnabled();
            saveSSLVersions();
            saveCiphers();
            saveAuthenticationtype();
            saveKeyStore();
            saveCertValidation();
            saveCertValidationPath();
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }

    /**
     * Loaders pass false, so reading never adds a container to the tree. Savers pass true, except
     * the calls that only clear a directive, so no container is created just to hold a removal.
     */
    private Container getContainer(String containerName, boolean createIfNull) {
        Container moduleContainer;
        moduleContainer = OHSConfigHelper.getModuleContainer(vhostContainer, containerName, false);
        if(moduleContainer == null && createIfNull) {
          moduleContainer = new Container("IfModule", containerName);
          vhostContainer.add(moduleContainer);
        }
        return moduleContainer;
    }

    /**
     * Loads the SSL enabled value from SSLEngine Directive of mod_ossl configs
     */
    private Boolean loadSSLEnabled() {
        // Returns null on any failure instead of a value; load then stores false.
        try {
            boolean val = OHSConfigHelper.getBooleanDirective(getContainer("ossl_module", false), "SSLEngine", true);
            return val;

        } catch (Exception e) {
            OHSConfigHelper.ohsLogger(Constants.SEVERE, this.getClass().getName(), "loadSSLEnabled", 
                      Messages.OHS_SSL_SSL_ENABLE_ILLIGAL_USAGE);
            return null;
        }
    }

    /**
     * Loads the SSL Versions from SSLProtocol Directive of mod_ossl configs
     */
    private String loadSSLVersions() {
        // A null directive fails on split and lands in the catch, returning null. The first token
        // decides the format: nz names, which saveSSLVersions writes back unchanged, are joined
        // with commas as they are. Otherwise each token is translated through _openSSLToNZMap; for
        // example Constants.OpenSSL_TLSv1 followed by Constants.OpenSSL_SSLv3 gives
        // "nzos_Version_1_0,nzos_Version_3_0". A token missing from the map makes concat throw, so
        // the whole result becomes null.
        String[] list;
        String nzSSLVersions = "";
        try {
            String openSSLVersions = OHSConfigHelper.getStringDirective(getContainer("ossl_module", false), "SSLProtocol", true);
            list = openSSLVersions.split(" ");
            if(list.length <= 0) {
                return null;
            }
            /* NZ Constants */         
            if(_nzToOpenSSLMap.get(list[0]) != null) {
                
                    for(int i=0; i < list.length; i++) {
                       String value = list[i].trim();
                       if(i == (0))
                       {
                          nzSSLVersions = nzSSLVersions.concat(value);
                       }
                       else
                       {
                         nzSSLVersions = nzSSLVersions.concat(",");
                         nzSSLVersions = nzSSLVersions.concat(value);
                       }
                     }
                  }    
            else
            {
              /* OpenSSL Constants */                
              for (int i=0; i < list.length; i++) {
                String openSSLVersion = list[i].trim(); 
                String value=_openSSLToNZMap.get(openSSLVersion); 
               
                if( i == (0))
                {
                  nzSSLVersions = nzSSLVersions.concat(value);
                }
                else
                {
                  nzSSLVersions=nzSSLVersions.concat(",");
                  nzSSLVersions = nzSSLVersions.concat(value);
                }
              }
            }
            return nzSSLVersions;   
        } catch (Exception e) {
            OHSConfigHelper.ohsLogger(Constants.SEVERE, this.getClass().getName(), "loadSSLEnabled", 
                      Messages.OHS_SSL_LOAD_VERSIONS_ILLIGAL_USAGE);
            return null;
        }
    }

    /**
     * Loads the Ciphersuites from SSLCipherSuite Directive of mod_ossl configs
     */
    private String loadCiphers() {
        // Returns the directive text unchanged; null on any failure.
        try {
            return OHSConfigHelper.getStringDirective(getContainer("ossl_module", false), "SSLCipherSuite", true);

        } catch (Exception e) {
            OHSConfigHelper.ohsLogger(Constants.SEVERE, this.getClass().getName(), "loadCiphers", 
                      Messages.OHS_SSL_LOAD_CIPHERS_ILLIGAL_USAGE);
            return null;
        }
    }

    /**
     * Loads the Authentican type from SSLVerifyClient Directive of mod_ossl configs
     */
    private String loadAuthenticationtype() {
        // The directive is lowercased before lookup, so "Require" maps to "mutual" and "Optional"
        // to "optional". For "none", a cipher containing "_DH_anon_" gives "none", one containing
        // "_RSA_" gives "server", and no cipher gives the cached type. A cipher containing neither
        // falls through to the map and gives "server", while an unknown value gives null.
        try {
            String ohsAuthType = OHSConfigHelper.getStringDirective(getContainer("ossl_module", false), "SSLVerifyClient", true);
            ohsAuthType = ohsAuthType.toLowerCase();
            if(ohsAuthType.compareToIgnoreCase("none") == 0)
            {
              //If no cipher is set, fall back to the last saved authentication type.
              //If a cipher is set, derive the authentication type from it.
              String sslCipher = this._prop.getCiphers();
              if(sslCipher == null) {
                return cachedSSLAuthTypeValue;
              } else if (sslCipher.contains("_DH_anon_")) {
                return "none";
              } else if (sslCipher.contains("_RSA_")) {
                return "server";
              }
            }
            return _OhsAuthTypeToSSLVerifyClientMap.get(ohsAuthType);
        } catch (Exception e) {
            OHSConfigHelper.ohsLogger(Constants.SEVERE, this.getClass().getName(), 
                      "loadAuthenticationtype", 
                      Messages.OHS_SSL_LOAD_AUTHTYPE_ILLIGAL_USAGE);
            return null;
        }
    }

    /**
     * Loads the SSL Wallet Path from SSLWallet Directive of mod_ossl configs
     */
    private String loadKeyStore(){
        // A value outside the managed keystores directory is returned whole, for example a
        // proxy-wallet or absolute path, and load then files it as PKCS11Wallet. A managed value
        // is cut to its last "/" segment and then to the text before any quote: a quoted path
        // ending in "keystores/default" gives the segment default followed by a quote, and the
        // result "default".
        try
        {
           String ks =
            OHSConfigHelper.getStringDirective(getContainer("ossl_module", false), "SSLWallet", true);
            String managedWalletPath = "${ORACLE_INSTANCE}/config/${COMPONENT_TYPE}/${COMPONENT_NAME}/keystores";
            if(!ks.contains( managedWalletPath ))
            {
                return ks;
            }

            if(ks.indexOf("/") < 0)
           {
                   return ks;
           }

          String ksRetValue = ks.split("/")[ks.split("/").length-1];

           String[] ret = ksRetValue.split("\"");
           return ret[0];
        }
        catch (Exception e) {
            OHSConfigHelper.ohsLogger(Constants.SEVERE, this.getClass().getName(), "loadKeyStore", 
                      Messages.OHS_SSL_LOAD_KEYSTORE_ILLIGAL_USAGE);
            return null;
        }
    }


    /**
     * The match is exact and case-sensitive, so "off" or "ON" yields null and load leaves the
     * property unchanged.
     */
    private String loadCertValidation(){
        try
        {
            String certValidation =
            OHSConfigHelper.getStringDirective(getContainer("ossl_module", false), "SSLCRLCheck", true);
            if(certValidation.equals("Off"))
            {
                     return "none";
            }
            else if(certValidation.equals("On"))
            {
                     return "crl";
            }
            else
            {
                  return null;
            }

        } catch (Exception e) {
            OHSConfigHelper.ohsLogger(Constants.SEVERE, this.getClass().getName(), "loadCertValidation", 
                      Messages.OHS_SSL_LOAD_CERT_ILLIGAL_USAGE);
            return null;
        }
    }

    private String loadCertValidationPath(){
        String certValidationPath;
        String finalCertValidationValue = null;
        try
        {
            certValidationPath =
            OHSConfigHelper.getStringDirective(getContainer("ossl_module", false), "SSLCARevocationPath", true);
            if(certValidationPath != null)
            {
                finalCertValidationValue = "dir://" + certValidationPath;
            }
        } catch (Exception e) {
             OHSConfigHelper.ohsLogger(Constants.FINEST, this.getClass().getName(), "loadCertValidationPath", 
                      Messages.OHS_SSL_CERT_NOT_CONFIGURED);            
        }
        if(finalCertValidationValue == null)
        {
            try
            {
                certValidationPath =
                OHSConfigHelper.getStringDirective(getContainer("ossl_module", false), "SSLCARevocationFile", true);
                if(certValidationPath != null)
                {
                    finalCertValidationValue = "file://" + certValidationPath;
                }
            } catch (Exception e) {
                OHSConfigHelper.ohsLogger(Constants.FINEST, this.getClass().getName(), 
                          "loadCertValidationPath", 
                          Messages.OHS_SSL_LOAD_CERT_ILLIGAL_USAGE);
            }
        }
        return finalCertValidationValue;
    }

    // Saves the Certificate Validation (CRL status)
    private void saveCertValidation() throws Exception {
        // A null validation writes a null SSLCRLCheck value. Any non-null value other than "crl"
        // (case-insensitive), such as "none", is written as "Off".
        try {
            String certValidation = this._prop.getCertValidation();
            if (certValidation == null) {
                OHSConfigHelper.setStringDirective(getContainer("ossl_module", true), "SSLCRLCheck", null, true);
                return;
            }
            String saveCertValidation = "Off";
            if (certValidation.equalsIgnoreCase("crl")) {
                saveCertValidation = "On";
            }
            OHSConfigHelper.setStringDirective(getContainer("ossl_module", true), "SSLCRLCheck", saveCertValidation, true);
        } catch (Exception e) {
            throw OHSConfigHelper.interpretException(e);
        }
    }

    //Saves the certificate Validation Path
    private void saveCertValidationPath() throws Exception {
        // Writes exactly one of the two revocation directives and nulls the other, reversing the
        // prefixes added by loadCertValidationPath. A value with neither prefix writes nothing.
        try {
            String certValidationPath = this._prop.getCertValidationPath();
            String certValidation;
            if (certValidationPath == null) {
                OHSConfigHelper.setStringDirective(getContainer("ossl_module", false), "SSLCARevocationPath", null, true);
                OHSConfigHelper.setStringDirective(getContainer("ossl_module", false), "SSLCARevocationFile", null, true);
                return;
               
            }
                  //Set the Revocation File
                if(certValidationPath.startsWith("file://"))
                {
                    certValidation = certValidationPath.substring(7);
                    OHSConfigHelper.setStringDirective(getContainer("ossl_module", true), 
                                             "SSLCARevocationFile", 
                                             certValidation,
                                             true);
                    OHSConfigHelper.setStringDirective(getContainer("ossl_module", false), 
                                             "SSLCARevocationPath", 
                                             null,
                                             true);
                   }
                   //Set the Revocation Dir
                   else if(certValidationPath.startsWith("dir://"))
                   {
                        certValidation = certValidationPath.substring(6);
                        OHSConfigHelper.setStringDirective(getContainer("ossl_module", true), 
                                             "SSLCARevocationPath", 
                                             certValidation,
                                             true);
                        OHSConfigHelper.setStringDirective(getContainer("ossl_module", false), 
                                             "SSLCARevocationFile", 
                                             null,
                                             true);
                  }
        } catch (Exception e) {
            throw OHSConfigHelper.interpretException(e);
        }
    }

    //Saves the SSLEngine configuration
    private void saveSSLEnabled() throws Exception {
        // Container creation is allowed here, so saving SSL as disabled still adds an ossl_module
        // container if there was none.
        try {
            OHSConfigHelper.setBooleanDirective(getContainer("ossl_module", true), 
									"SSLEngine", 
									this._prop.isSSLEnabled(),
									true);
        } catch (Exception e) {
            throw OHSConfigHelper.interpretException(e);
        }
    }

    //Saves the SSL Version 
    private void saveSSLVersions() throws Exception {
        // Only reshapes the list: the comma-separated nz names are trimmed and joined with spaces,
        // without mapping them back to OpenSSL tokens. For example "nzos_Version_1_0,
        // nzos_Version_3_0" is written as "nzos_Version_1_0 nzos_Version_3_0", which
        // loadSSLVersions reads back through its nz branch.
        String[] list;
        String nzSSLVersions = _prop.getSSLVersions();
        if(nzSSLVersions == null)
        {
           try {
              OHSConfigHelper.setStringDirective(getContainer("ossl_module", true), "SSLProtocol", null, true);
           return;
           } catch (Exception e) {
              throw OHSConfigHelper.interpretException(e);
           }
        }
        String sslVersions = "";
        list = nzSSLVersions.split(",");
        for(int i=0; i < list.length; i++) 
        {
            String nzVersion = list[i].trim();
            if( i == (0)) 
            {
               sslVersions = sslVersions.concat(nzVersion);
            }
            else
            {
               sslVersions = sslVersions.concat(" ");
               sslVersions = sslVersions.concat(nzVersion);
            }
        } 
        try {
            OHSConfigHelper.setStringDirective(getContainer("ossl_module", true), "SSLProtocol", sslVersions, true);
        } catch (Exception e) {
            throw OHSConfigHelper.interpretException(e);
        }
    }

    // Saves the Ciphersuites
    private void saveCiphers() throws Exception {
        // The cipher string is written as is, and a null cipher is passed through as a null value.
        String cipher = this._prop.getCiphers();
        try {
            OHSConfigHelper.setStringDirective(getContainer("ossl_module", true), "SSLCipherSuite", cipher, true);
        } catch (Exception e) {
            throw OHSConfigHelper.interpretException(e);
        }
    }

    // Sets the Authentication Type
    private void saveAuthenticationtype() throws Exception {
        // A non-null type is lowercased and cached before it is mapped, so "Mutual" caches
        // "mutual" and writes "require", and "server" writes "none". A type absent from the map
        // writes null. Unlike the other savers, an exception from the final write is not passed
        // through interpretException.
        String ohsAuthType;
        String authType = this._prop.getAuthenticationType();
        if(authType == null)
        {
            try {
              OHSConfigHelper.setStringDirective(getContainer("ossl_module", true), "SSLVerifyClient", null, true);
              return;
            } catch (Exception e) {
             throw OHSConfigHelper.interpretException(e);
            }
        }
        authType = authType.toLowerCase();
        this.cachedSSLAuthTypeValue = authType;
        ohsAuthType = _SSLVerifyClientToOhsAuthTypeMap.get(authType);
        OHSConfigHelper.setStringDirective(getContainer("ossl_module", true), 
                                "SSLVerifyClient", ohsAuthType, true);
    }

    // Sets the Wallet path
    private void saveKeyStore() throws Exception {
        // Chooses among three wallet paths. A bare name ending in "proxy-wallet" goes directly
        // under the component config directory. PKCS11Wallet with a stored custom attribute uses
        // that stored path. Any other name goes under keystores, so "default" becomes the
        // keystores path ending in "/default".
        String keyStoreVal = this._prop.getKeyStore();
        if(keyStoreVal == null)
        {
           try {
             OHSConfigHelper.setStringDirective(getContainer("ossl_module", true), "SSLWallet", null, true);
             return;
           } catch (Exception e) {
            throw OHSConfigHelper.interpretException(e);
            }
        }
        try {
           String walletPath;
           if (_prop.getKeyStore().endsWith("proxy-wallet") && !_prop.getKeyStore().contains(this.fileSeparator))
           {
             walletPath = "${ORACLE_INSTANCE}/config/${COMPONENT_TYPE}/${COMPONENT_NAME}/" + this._prop.getKeyStore();
	   }
           else
           {
                int i = 0;
                boolean found = false;
                // Attribute names and values are taken to be parallel arrays. The value for
                // PKCS11Wallet sits at the same index as its name, and is kept while the key
                // store is still PKCS11Wallet.
                String[] attrNames = _prop.getSSLAttributeNames();
               if(attrNames != null)
               {
                 for(i = 0; i < attrNames.length; i++)
                 {
                   if(attrNames[i].equals(Constants.PKCS11Wallet))
                   {
                        found = true;
                        break;
                   }
                 }
               }
               if(found && (i < attrNames.length) && Constants.PKCS11Wallet.equals(keyStoreVal))
               {
                 String[] attrValues = _prop.getSSLAttributeValues();
                 walletPath = attrValues[i];
               }
               else
               {
                  walletPath = "${ORACLE_INSTANCE}/config/${COMPONENT_TYPE}/${COMPONENT_NAME}/keystores/" + this._prop.getKeyStore();
               }
           }

           OHSConfigHelper.setStringDirective(getContainer("ossl_module", true), "SSLWallet", walletPath, true);
        } catch (Exception e) {
            throw OHSConfigHelper.interpretException(e);
        }
    }

    /**
     * Validation runs before assignment, so a rejected config leaves _prop unchanged. On success
     * the caller's object itself becomes _prop, so later changes made through that reference reach
     * this resource.
     */
    @Override
    public void setSSLConfig(SSLConfigProperties prop) throws Exception {
        _validator.validate(prop, _isJavaComponent, _isInbound);
        this._prop = prop;

    }

    @Override
    public SSLConfigProperties getSSLConfig() {
        return _prop;
    }

    @Override
    public void setSSLEnabled(boolean status) {
        _prop.setSSLEnabled(status);
    }

    @Override
    public boolean isSSLEnabled() {
        return _prop.isSSLEnabled();
    }

    @Override
    public void setCertValidation(String certValidation) throws Exception {
        // Cloning, setting and validating the copy first means a value that fails validation
        // throws before _prop changes; the same pattern is used for the path, versions, ciphers
        // and authentication type setters.
        _temp = _prop.clone();
        _temp.setCertValidation(certValidation);
        _validator.validate(_temp, _isJavaComponent, _isInbound);
        _prop.setCertValidation(certValidation);
    }

    @Override
    public String getCertValidation() {
        return _prop.getCertValidation();
    }

    @Override
    public void setCertValidationPath(String path) throws Exception {
        _temp = _prop.clone();
        _temp.setCertValidationPath(path);
        _validator.validate(_temp, _isJavaComponent, _isInbound);
        _prop.setCertValidationPath(path);
    }

    @Override
    public String getCertValidationPath() {

        return _prop.getCertValidationPath();
    }

    @Override
    public void setHostNameVerifier(String verifier) {

        // Stored in _prop but not read or written by any load or save step.
        _prop.setHostNameVerifier(verifier);
    }

    @Override
    public String getHostNameVerifier() {
        return _prop.getHostNameVerifier();
    }

    @Override
    public void setSSLVersions(String versions) throws Exception {
        _temp = _prop.clone();
        _temp.setSSLVersions(versions);
        _validator.validate(_temp, _isJavaComponent, _isInbound);
        _prop.setSSLVersions(versions);
    }

    @Override
    public String getSSLVersions() {
        return _prop.getSSLVersions();
    }

    @Override
    public void setCiphers(String ciphers) throws Exception {
        _temp = _prop.clone();
        _temp.setCiphers(ciphers);
        _validator.validate(_temp, _isJavaComponent, _isInbound);
        _prop.setCiphers(ciphers);
    }

    @Override
    public String getCiphers() {
        return _prop.getCiphers();
    }

    @Override
    public void setAuthenticationType(String authType) throws Exception {
        _temp = _prop.clone();
        _temp.setAuthenticationType(authType);
        _validator.validate(_temp, _isJavaComponent, _isInbound);
        _prop.setAuthenticationType(authType);
    }

    @Override
    public String getAuthenticationType() {
        return _prop.getAuthenticationType();
    }

    @Override
    public void setKeyStore(String keystoreName) {
        // Not validated, unlike the setters that clone _prop. saveKeyStore chooses the path layout
        // from this name.
        _prop.setKeyStore(keystoreName);
    }

    @Override
    public String getKeyStore() {
        return _prop.getKeyStore();
    }

    @Override
    public void setTrustStore(String truststoreName) {
        // Stored in _prop only; no directive is loaded or saved for the trust store.
        _prop.setTrustStore(truststoreName);
    }

    @Override
    public String getTrustStore() {
        return _prop.getTrustStore();
    }
    
    @Override
    public void setSSLAttribute(String name, String value) throws Exception{
        // Setting Constants.PKCS11Wallet here decides the SSLWallet path that saveKeyStore writes
        // while the keystore is PKCS11Wallet.
        _prop.setCustomAttributeValue(name, value);
    }

    @Override
    public String getSSLAttribute(String name){
        // Returns a fixed message string instead of null when the attribute is absent, so callers
        // cannot use null to detect a missing attribute.
        String ret = _prop.getCustomAttributeValue(name);
        if(ret != null)
            return ret;
        else
            return "No Custom Attribute configured";
    }
    @Override
    public String[] getSSLAttributeNames(){
        // Passes the names through unchanged, including null when none are set.
        String[] ret = _prop.getSSLAttributeNames();
        
        if(ret != null)
            return ret;
        else
            return null;
    }
    
    @Override
    public String[] getSSLAttributeValues(){
        String[] ret = _prop.getSSLAttributeValues();
        if(ret != null)
            return ret;
        else
            return null;
    }
    
    @Override
    public String getHost()
    {
         // Comes from the component config given to the constructor, not from the virtual host
         // container.
         return this.componentConfig.getHost();
    }
}
