package oracle.ohs;

import oracle.as.jmx.framework.lifecycle.Persistable;
import oracle.security.audit.mbean.AuditConfigMXBean;

/**
 * Persistable audit configuration MXBean for OHS
 */

public interface OHSAuditConfigMXBean
  extends AuditConfigMXBean, Persistable {

}
