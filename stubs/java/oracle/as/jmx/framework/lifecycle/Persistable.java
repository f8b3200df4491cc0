/* Stand-in for the management framework's Persistable lifecycle interface: a configuration MBean that is read from and written back to its store (the real framework is not available here). */
package oracle.as.jmx.framework.lifecycle;

import java.io.IOException;

public interface Persistable {
    /** Reads the configuration from its store. */
    void load() throws IOException;

    /** Writes the configuration back to its store. */
    void save() throws IOException;
}
