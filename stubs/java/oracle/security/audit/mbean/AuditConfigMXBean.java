/* Stand-in for the audit library's AuditConfigMXBean: the base management interface of a component's audit configuration; nothing of it is called here (the real library is not available here). */
package oracle.security.audit.mbean;

public interface AuditConfigMXBean {
}
