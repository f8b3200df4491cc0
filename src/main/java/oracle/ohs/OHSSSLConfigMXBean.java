/*
 * Declares the MXBean surface for one virtual host's SSL settings, on top of state management
 * (load, save) and the SSLServer contract. Under MXBean rules, each getX/isX method paired with a
 * setX of the same type forms a read/write attribute, and methods that take arguments are
 * operations. Read-only members are annotated to need the Monitor or Operator global role, while
 * the setters, save and validate carry no role annotation here. Map results travel as TabularData,
 * and SSLConfigProperties and OHSVirtualHostSSLObject must be mappable to open types.
 */
package oracle.ohs;

import java.util.Map;

import oracle.as.jmx.framework.StateManagementProvider;
import oracle.as.jmx.framework.annotations.AttributeGetterRequiredGlobalSecurityRoles;
import oracle.as.jmx.framework.annotations.GlobalSecurityRole;
import oracle.as.jmx.framework.annotations.OperationRequiredGlobalSecurityRoles;
import oracle.security.sslconfig.client.utils.SSLConfigProperties;
import oracle.security.sslconfig.mbean.SSLServer;
import oracle.security.sslconfig.ohs.ssl.OHSVirtualHostSSLObject;

/**
 *
 * MBean interface providing SSL configuration
 * management capabilities to OHS Virtual Hosts
 *
 */
public interface OHSSSLConfigMXBean extends StateManagementProvider, SSLServer {

    /**
     * Overrides a parent declaration and is annotated as an operation needing the Monitor or
     * Operator role.
     */
    @OperationRequiredGlobalSecurityRoles(value = { GlobalSecurityRole.Monitor, GlobalSecurityRole.Operator })
    @Override
    public void load() throws Exception;

    /**
     * Also overrides a parent declaration, but this interface attaches no role requirement to it.
     */
    @Override
    public void save() throws Exception;

    @AttributeGetterRequiredGlobalSecurityRoles(value = { GlobalSecurityRole.Monitor, GlobalSecurityRole.Operator })
    public OHSVirtualHostSSLObject getManagedObject();

    /**
     * Map results are converted to TabularData of key/value rows by the MXBean mapping.
     */
    @OperationRequiredGlobalSecurityRoles(value = { GlobalSecurityRole.Monitor, GlobalSecurityRole.Operator })
    public Map<String, String> listKeyStoreNames();

    @AttributeGetterRequiredGlobalSecurityRoles(value = { GlobalSecurityRole.Monitor, GlobalSecurityRole.Operator })
    public boolean isJavaComponent();

    @AttributeGetterRequiredGlobalSecurityRoles(value = { GlobalSecurityRole.Monitor, GlobalSecurityRole.Operator })
    public boolean isInboundConfiguration();

    /**
     * The boolean argument selects the Java-component variant of each list; its parameters make
     * this an operation, not an attribute.
     */
    @OperationRequiredGlobalSecurityRoles(value = { GlobalSecurityRole.Monitor, GlobalSecurityRole.Operator })
    public String[] listAllCiphers(boolean isJavaComponent);

    @OperationRequiredGlobalSecurityRoles(value = { GlobalSecurityRole.Monitor, GlobalSecurityRole.Operator })
    public Map<String, String> listAllVersions(boolean isJavaComponent);

    /**
     * Takes a chosen version as input, while getValidVersions takes a cipher array; both are
     * operations despite the get prefix, because they take arguments.
     */
    @OperationRequiredGlobalSecurityRoles(value = { GlobalSecurityRole.Monitor, GlobalSecurityRole.Operator })
    public String[] getValidCiphers(boolean isJavaComponent, String version);

    @OperationRequiredGlobalSecurityRoles(value = { GlobalSecurityRole.Monitor, GlobalSecurityRole.Operator })
    public Map<String, String> getValidVersions(boolean isJavaComponent, String[] ciphers);

    @OperationRequiredGlobalSecurityRoles(value = { GlobalSecurityRole.Monitor, GlobalSecurityRole.Operator })
    public String[] getValidAuthenticationType(boolean isJavaComponent);

    /**
     * An operation with three inputs that reports failure only by throwing.
     */
    public void validate(SSLConfigProperties props, boolean validateProperties, boolean allowExistingConfig) throws Exception;

    @AttributeGetterRequiredGlobalSecurityRoles(value = { GlobalSecurityRole.Monitor, GlobalSecurityRole.Operator })
    public String[] getValidCertValidation();

    public void setSSLConfig(SSLConfigProperties props) throws Exception;

    @AttributeGetterRequiredGlobalSecurityRoles(value = { GlobalSecurityRole.Monitor, GlobalSecurityRole.Operator })
    public SSLConfigProperties getSSLConfig() throws Exception;

    /**
     * setSSLEnabled pairs with isSSLEnabled to form the SSLEnabled attribute.
     */
    public void setSSLEnabled(boolean isEnabled) throws Exception;

    @AttributeGetterRequiredGlobalSecurityRoles(value = { GlobalSecurityRole.Monitor, GlobalSecurityRole.Operator })
    public boolean isSSLEnabled() throws Exception;

    public void setCertValidation(String certValidation) throws Exception;

    @AttributeGetterRequiredGlobalSecurityRoles(value = { GlobalSecurityRole.Monitor, GlobalSecurityRole.Operator })
    public String getCertValidation() throws Exception;

    public void setCertValidationPath(String validationPath) throws Exception;

    @AttributeGetterRequiredGlobalSecurityRoles(value = { GlobalSecurityRole.Monitor, GlobalSecurityRole.Operator })
    public String getCertValidationPath() throws Exception;

    /**
     * No matching getter is declared, so HostNameVerifier is a write-only attribute.
     */
    public void setHostNameVerifier(String hostNameVerifier) throws Exception;

    public void setSSLVersions(String versions) throws Exception;

    @AttributeGetterRequiredGlobalSecurityRoles(value = { GlobalSecurityRole.Monitor, GlobalSecurityRole.Operator })
    public String getSSLVersions() throws Exception;

    public void setCiphers(String ciphers) throws Exception;

    @AttributeGetterRequiredGlobalSecurityRoles(value = { GlobalSecurityRole.Monitor, GlobalSecurityRole.Operator })
    public String getCiphers() throws Exception;

    public void setAuthenticationType(String auth) throws Exception;

    @AttributeGetterRequiredGlobalSecurityRoles(value = { GlobalSecurityRole.Monitor, GlobalSecurityRole.Operator })
    public String getAuthenticationType() throws Exception;

    public void setKeyStore(String keyStore) throws Exception;

    @AttributeGetterRequiredGlobalSecurityRoles(value = { GlobalSecurityRole.Monitor, GlobalSecurityRole.Operator })
    public String getKeyStore() throws Exception;


}
