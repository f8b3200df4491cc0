/* Stand-in for the management framework's StateManagementProvider: the state operations and attributes a manageable MBean exposes (the real framework is not available here). */
package oracle.as.jmx.framework;

public interface StateManagementProvider {
    /** One of the StateManagement values. */
    int getstate();

    /** When the object last started, in milliseconds since the epoch, or -1. */
    long getstartTime();

    void start() throws IllegalStateException;

    void startRecursive() throws IllegalStateException;

    void stop() throws IllegalStateException;
}
