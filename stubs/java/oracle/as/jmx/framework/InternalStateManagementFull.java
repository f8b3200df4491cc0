/* Stand-in for the management framework's InternalStateManagementFull: start/stop plus the tracked state and start time (the real framework is not available here). */
package oracle.as.jmx.framework;

public interface InternalStateManagementFull extends InternalStateManagementLight {
    int getState();

    long getStartTime();
}
