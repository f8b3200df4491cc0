/* Stand-in for the management framework's Inject annotation: marks a setter through which the host hands a service to the MBean (the real framework is not available here; PortableMBeanFactory does the injection). */
package oracle.as.jmx.framework.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Inject {
}
