/* Stand-in for the management framework's ComponentProxy: marks the management interface of a component's configuration MBean (the real framework is not available here). */
package oracle.as.management.mbeans.register;

public interface ComponentProxy {
}
