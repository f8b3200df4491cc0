/* Stand-in for the management framework's AttributeGetterRequiredGlobalSecurityRoles annotation: the roles allowed to read an attribute (the real framework is not available here; nothing enforces them). */
package oracle.as.jmx.framework.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface AttributeGetterRequiredGlobalSecurityRoles {
    GlobalSecurityRole[] value();
}
