/* Stand-in for the management framework's ComponentConfig: what the host tells a component's root MBean about the component, its admin endpoint and its homes (the real framework is not available here). */
package oracle.as.management.mbeans.register;

import java.util.HashMap;
import java.util.Map;

import javax.management.ObjectName;

public class ComponentConfig {
    private String host;
    private Integer port;
    private String componentType;
    private String componentName;
    private String instanceName;
    private HashMap<String, String> properties;
    private ObjectName proxyMBeanName;

    public ComponentConfig() {
    }

    /** Host of the component's admin endpoint. */
    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    /** Port of the component's admin endpoint. */
    public Integer getPort() {
        return port;
    }

    public void setPort(Integer port) {
        this.port = port;
    }

    public String getComponentType() {
        return componentType;
    }

    public void setComponentType(String componentType) {
        this.componentType = componentType;
    }

    public String getComponentName() {
        return componentName;
    }

    public void setComponentName(String componentName) {
        this.componentName = componentName;
    }

    public String getInstanceName() {
        return instanceName;
    }

    public void setInstanceName(String instanceName) {
        this.instanceName = instanceName;
    }

    /** Component properties such as ORACLE_HOME and INSTANCE_HOME; a HashMap, or null if never set. */
    public Map<String, String> getProperties() {
        return properties;
    }

    public void setProperties(Map<String, String> properties) {
        this.properties = properties == null ? null : new HashMap<String, String>(properties);
    }

    public ObjectName getProxyMBeanName() {
        return proxyMBeanName;
    }

    public void setProxyMBeanName(ObjectName proxyMBeanName) {
        this.proxyMBeanName = proxyMBeanName;
    }

    /** The host here gives no wallet path. */
    public String getWalletPath() {
        return null;
    }

    /** The connection settings: those of the admin endpoint. */
    public ConnectionConfig getConnectionConfig() {
        return new ConnectionConfig(host);
    }

    /** How the component is reached. */
    public static class ConnectionConfig {
        private final String host;

        public ConnectionConfig(String host) {
            this.host = host;
        }

        public String getHost() {
            return host;
        }
    }
}
