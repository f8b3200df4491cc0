/* Stand-in for the management framework's Impact annotation: the impact code of an operation (the real framework is not available here). */
package oracle.as.jmx.framework.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Impact {
    int value();
}
