/* Stand-in for the management framework's Description annotation: names the resource bundle and key of an MBean element's description (the real framework is not available here). */
package oracle.as.jmx.framework.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Description {
    String resourceKey();

    String resourceBundleBaseName();
}
