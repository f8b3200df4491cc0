/*
 * Adds virtual-host, type, admin-flag and IP-address attributes to PortConfiguration for JMX. Each
 * getter added here requires the Monitor or Operator global role.
 */
package oracle.ohs;

import oracle.as.jmx.framework.annotations.AttributeGetterRequiredGlobalSecurityRoles;
import oracle.as.jmx.framework.annotations.GlobalSecurityRole;
import oracle.as.management.mbeans.PortConfiguration;

public interface OHSPortProxyMBean extends PortConfiguration{

    @AttributeGetterRequiredGlobalSecurityRoles(value = { GlobalSecurityRole.Monitor, GlobalSecurityRole.Operator })
    public String[] getVirtualHosts();
    @AttributeGetterRequiredGlobalSecurityRoles(value = { GlobalSecurityRole.Monitor, GlobalSecurityRole.Operator })
    public String getType();
    @AttributeGetterRequiredGlobalSecurityRoles(value = { GlobalSecurityRole.Monitor, GlobalSecurityRole.Operator })
    public boolean isAdminPort();

    @AttributeGetterRequiredGlobalSecurityRoles(value = { GlobalSecurityRole.Monitor, GlobalSecurityRole.Operator })
    public String getIPAddress();
    
    /**
     * Unlike the getters, it carries no role annotation in this interface. Together with
     * getIPAddress, it forms a read/write IPAddress attribute.
     */
    public void setIPAddress(String ipAddress) throws Exception;


}
