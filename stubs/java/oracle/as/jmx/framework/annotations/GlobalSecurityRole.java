/* Stand-in for the management framework's GlobalSecurityRole: the roles named by the role annotations (the real framework is not available here). */
package oracle.as.jmx.framework.annotations;

public enum GlobalSecurityRole {
    Monitor,
    Operator
}
