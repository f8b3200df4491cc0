/* Stand-in for the management framework's InternalStateManagementLightSupport: tracks the state and start time of an object whose own start/stop work is given as an InternalStateManagementLight (the real framework is not available here; no events are sent and the message keys are kept unused). */
package oracle.as.jmx.framework;

import oracle.as.jmx.framework.services.EventBroadcaster;
import oracle.as.jmx.framework.services.JMXSupport;

public class InternalStateManagementLightSupport implements InternalStateManagementFull {
    private final InternalStateManagementLight work;
    private int state;
    private long startTime;

    public InternalStateManagementLightSupport(InternalStateManagementLight work,
            EventBroadcaster broadcaster, JMXSupport support, Object source,
            int initialState, long initialStartTime, String bundleBaseName,
            String startingKey, String startedKey, String stoppingKey,
            String stoppedKey, String failedKey) {
        this.work = work;
        this.state = initialState;
        this.startTime = initialStartTime;
    }

    public synchronized int getState() {
        return state;
    }

    public synchronized long getStartTime() {
        return startTime;
    }

    public synchronized void start() throws IllegalStateException {
        run(false);
    }

    public synchronized void startRecursive() throws IllegalStateException {
        run(true);
    }

    public synchronized void stop() throws IllegalStateException {
        if (state == StateManagement.Stopped.value()) {
            throw new IllegalStateException("already stopped");
        }
        state = StateManagement.Stopping.value();
        try {
            work.stop();
        } catch (RuntimeException e) {
            state = StateManagement.Failed.value();
            throw e;
        }
        state = StateManagement.Stopped.value();
    }

    private void run(boolean recursive) {
        if (state == StateManagement.Running.value()) {
            throw new IllegalStateException("already running");
        }
        state = StateManagement.Starting.value();
        try {
            if (recursive) {
                work.startRecursive();
            } else {
                work.start();
            }
        } catch (RuntimeException e) {
            state = StateManagement.Failed.value();
            throw e;
        }
        state = StateManagement.Running.value();
        startTime = System.currentTimeMillis();
    }
}
