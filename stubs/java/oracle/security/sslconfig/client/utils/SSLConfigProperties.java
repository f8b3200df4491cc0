/* Stand-in for the SSL configuration library's SSLConfigProperties: a bean holding one endpoint's SSL settings; its getter/setter pairs let it cross JMX as an MXBean composite (the real library is not available here). */
package oracle.security.sslconfig.client.utils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;

public class SSLConfigProperties implements Cloneable, Serializable {
    private static final long serialVersionUID = 1L;

    private boolean sslEnabled;
    private String ciphers;
    private String sslVersions;
    private String authenticationType;
    private String keyStore;
    private String trustStore;
    private String certValidation;
    private String certValidationPath;
    private String hostNameVerifier;
    /* Custom attributes as parallel lists: the value of attributeNames[i] is attributeValues[i]. */
    private ArrayList<String> attributeNames = new ArrayList<String>();
    private ArrayList<String> attributeValues = new ArrayList<String>();

    public SSLConfigProperties() {
    }

    public boolean isSSLEnabled() {
        return sslEnabled;
    }

    public void setSSLEnabled(boolean sslEnabled) {
        this.sslEnabled = sslEnabled;
    }

    /** Cipher suite names, separated by commas or spaces. */
    public String getCiphers() {
        return ciphers;
    }

    public void setCiphers(String ciphers) {
        this.ciphers = ciphers;
    }

    /** Protocol version names, separated by commas or spaces. */
    public String getSSLVersions() {
        return sslVersions;
    }

    public void setSSLVersions(String sslVersions) {
        this.sslVersions = sslVersions;
    }

    public String getAuthenticationType() {
        return authenticationType;
    }

    public void setAuthenticationType(String authenticationType) {
        this.authenticationType = authenticationType;
    }

    public String getKeyStore() {
        return keyStore;
    }

    public void setKeyStore(String keyStore) {
        this.keyStore = keyStore;
    }

    public String getTrustStore() {
        return trustStore;
    }

    public void setTrustStore(String trustStore) {
        this.trustStore = trustStore;
    }

    public String getCertValidation() {
        return certValidation;
    }

    public void setCertValidation(String certValidation) {
        this.certValidation = certValidation;
    }

    public String getCertValidationPath() {
        return certValidationPath;
    }

    public void setCertValidationPath(String certValidationPath) {
        this.certValidationPath = certValidationPath;
    }

    public String getHostNameVerifier() {
        return hostNameVerifier;
    }

    public void setHostNameVerifier(String hostNameVerifier) {
        this.hostNameVerifier = hostNameVerifier;
    }

    /** Sets a custom attribute, replacing the value of an attribute of the same name. */
    public void setCustomAttributeValue(String name, String value) {
        int i = attributeNames.indexOf(name);
        if (i < 0) {
            attributeNames.add(name);
            attributeValues.add(value);
            return;
        }
        while (attributeValues.size() <= i) {
            attributeValues.add(null);
        }
        attributeValues.set(i, value);
    }

    /** The value of a custom attribute, or null if it is not set. */
    public String getCustomAttributeValue(String name) {
        int i = attributeNames.indexOf(name);
        return i >= 0 && i < attributeValues.size() ? attributeValues.get(i) : null;
    }

    /** Names of the custom attributes; the value of each is at the same index of getSSLAttributeValues(). */
    public String[] getSSLAttributeNames() {
        return attributeNames.toArray(new String[attributeNames.size()]);
    }

    public void setSSLAttributeNames(String[] names) {
        attributeNames = names == null ? new ArrayList<String>() : new ArrayList<String>(Arrays.asList(names));
    }

    public String[] getSSLAttributeValues() {
        return attributeValues.toArray(new String[attributeValues.size()]);
    }

    public void setSSLAttributeValues(String[] values) {
        attributeValues = values == null ? new ArrayList<String>() : new ArrayList<String>(Arrays.asList(values));
    }

    @Override
    public SSLConfigProperties clone() {
        try {
            SSLConfigProperties copy = (SSLConfigProperties) super.clone();
            copy.attributeNames = new ArrayList<String>(attributeNames);
            copy.attributeValues = new ArrayList<String>(attributeValues);
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
