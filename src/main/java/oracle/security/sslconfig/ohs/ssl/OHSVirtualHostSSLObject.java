package oracle.security.sslconfig.ohs.ssl;

import java.util.HashMap;

import oracle.security.sslconfig.client.persistence.KeyStorePersistence;
import oracle.security.sslconfig.client.utils.SSLConfigProperties;

/**
 * Contract for the SSL settings of one virtual host, reached through getHost, on top of the
 * KeyStorePersistence contract it extends. Only some setters declare a checked Exception:
 * setSSLConfig, cert validation and its path, SSL versions, ciphers, authentication type and
 * setSSLAttribute. Callers of those must catch or propagate it, while setSSLEnabled,
 * setHostNameVerifier, setKeyStore and setTrustStore declare none. Widening any of these
 * signatures later breaks every caller and implementation. load and save also declare a plain
 * Exception. start and stop declare IllegalStateException, which is unchecked, so callers are not
 * made to handle it. listKeyStoreNames is typed as HashMap rather than Map, so implementations
 * must return a HashMap or a subclass of it. getSSLAttributeNames and getSSLAttributeValues are
 * separate arrays. This interface does not say that they match in length or order.
 */
public interface OHSVirtualHostSSLObject extends KeyStorePersistence  
{  	
 
    /**
     * Starts the <code>OHSVirtualHostSSLObject</code> .
     *
     * @throws IllegalStateException if the
     * <code>OHSVirtualHostSSLObject</code> cannot be started.
     */
    public void            start() throws IllegalStateException;
 
    /**
     * Stops the <code>OHSVirtualHostSSLObject</code> .
     *
     * @throws IllegalStateException if the
     * <code>OHSVirtualHostSSLObject</code> cannot be stopped.
     */
    public void            stop() throws IllegalStateException;

    /**
     * Loads the <code>OHSVirtualHostSSLObject</code> .
     */
    public void            load() throws Exception;
 
    /** 
     * Saves the <code>OHSVirtualHostSSLObject</code> .
     */
    public void            save() throws Exception;
 
    /** 
     * Retrieves a <code>HashMap</code> of key store names.
     */
    public HashMap<String,String> listKeyStoreNames();
    
    /** 
     * Sets the SSLConfig for <code>OHSVirtualHostSSLObject</code> in properties.
     */
    public void            setSSLConfig(SSLConfigProperties sslConfig)
                               throws Exception;

    /** 
     * Retrieves the SSLConfig for <code>OHSVirtualHostSSLObject</code> from properties.
     */
    public SSLConfigProperties     getSSLConfig();

    /** 
     * Sets the SSL Enabled flag for <code>OHSVirtualHostSSLObject</code> in properties.
     */
    public void            setSSLEnabled(boolean sslEnabled);

    /** 
     * Returns if SSL is Enabled for <code>OHSVirtualHostSSLObject</code> in properties.
     */
    public boolean         isSSLEnabled();

    /** 
     * Sets the SSL Cert Validation for <code>OHSVirtualHostSSLObject</code> in property.
     */
    public void            setCertValidation(String certValidation)
                               throws Exception;

    /** 
     * Returns SSL Cert Validation for <code>OHSVirtualHostSSLObject</code> in properties.
     */
    public String          getCertValidation();

    /** 
     * Sets the SSL Cert Validation path for <code>OHSVirtualHostSSLObject</code> in property.
     */
    public void            setCertValidationPath(String certValidationPath)
                               throws Exception;

    /** 
     * Returns SSL Cert Validation path for <code>OHSVirtualHostSSLObject</code> in properties.
     */
    public String          getCertValidationPath();

    /** 
     * Sets the SSL Host Name Verifier for <code>OHSVirtualHostSSLObject</code> in property.
     */
    public void            setHostNameVerifier(String hostNameVerifier);

    /** 
     * Returns SSL HostName Verifier for <code>OHSVirtualHostSSLObject</code> in properties.
     */
    public String          getHostNameVerifier();

    /** 
     * Sets the SSL Version for <code>OHSVirtualHostSSLObject</code> in property.
     */
    public void            setSSLVersions(String sslVersions)
                               throws Exception;

    /** 
     * Returns SSL Version for <code>OHSVirtualHostSSLObject</code> in properties.
     */
    public String          getSSLVersions();

    /** 
     * Sets the SSL Ciphers for <code>OHSVirtualHostSSLObject</code> in property.
     */
    public void            setCiphers(String ciphers)
                               throws Exception;

    /** 
     * Returns SSL Ciphers for <code>OHSVirtualHostSSLObject</code> in properties.
     */
    public String          getCiphers();

    /** 
     * Sets the SSL Authentication Type for <code>OHSVirtualHostSSLObject</code> in property.
     */
    public void            setAuthenticationType(String authenticationType)
                               throws Exception;

    /** 
     * Returns SSL Authentication Type for <code>OHSVirtualHostSSLObject</code> in properties.
     */
    public String          getAuthenticationType();

    /** 
     * Sets the KeyStore for <code>OHSVirtualHostSSLObject</code> in property.
     */
    public void            setKeyStore(String keyStore);

    /** 
     * Returns KeyStore for <code>OHSVirtualHostSSLObject</code> in properties.
     */
    public String          getKeyStore();

    /** 
     * Sets the TrustStore for <code>OHSVirtualHostSSLObject</code> in property.
     */
    public void            setTrustStore(String trustStore);
     
    /** 
     * Returns TrustStore for <code>OHSVirtualHostSSLObject</code> in properties.
     */
    public String          getTrustStore();
     
    /** 
     * Sets a specialized SSL Attribute value for the 
     * <code>OHSVirtualHostSSLObject</code>.
     */
    public void            setSSLAttribute(String attributeName, String attributeValue)
                               throws Exception;
 
    /** 
     * Retrieves an SSL Attribute value for the <code>OHSVirtualHostSSLObject</code>.
     */
    public String          getSSLAttribute(String attributeName);

    /**
     * Retrieves Array of SSL Configuration Attribute Names 
     * for the <code>OHSVirtualHostSSLObject</code>.
     */
    public String[]        getSSLAttributeNames();

    /**
     * Retrieves Array of SSL Configuration Attribute values 
     * for the <code>OHSVirtualHostSSLObject</code>.
     */
    public String[]        getSSLAttributeValues();

    /** 
     * Retrieves the virtual hosts host name from the <code>OHSVirtualHostSSLObject</code>.
     */
    public String          getHost();

}
