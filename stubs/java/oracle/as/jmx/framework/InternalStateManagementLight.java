/* Stand-in for the management framework's InternalStateManagementLight: the start/stop work an object does itself, driven by a state holder (the real framework is not available here). */
package oracle.as.jmx.framework;

public interface InternalStateManagementLight {
    void start() throws IllegalStateException;

    void startRecursive() throws IllegalStateException;

    void stop() throws IllegalStateException;
}
