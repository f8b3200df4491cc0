/* Stand-in for the management framework's MBeanNameFactory: builds the object name of a component's proxy MBean (the real framework is not available here). */
package oracle.as.management.mbeans.util;

public class MBeanNameFactory {

    /** The proxy MBean name of a component, to which callers append ",child=...,childtype=...". */
    public static String getProxyMBeanName(String instanceName, String componentName) {
        return "oracle.as.management.mbeans:type=Proxy,instancename=" + instanceName
                + ",componentname=" + componentName;
    }
}
