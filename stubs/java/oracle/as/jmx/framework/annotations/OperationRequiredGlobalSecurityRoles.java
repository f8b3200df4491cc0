/* Stand-in for the management framework's OperationRequiredGlobalSecurityRoles annotation: the roles allowed to invoke an operation (the real framework is not available here; nothing enforces them). */
package oracle.as.jmx.framework.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface OperationRequiredGlobalSecurityRoles {
    GlobalSecurityRole[] value();
}
