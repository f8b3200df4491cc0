/* Stand-in for the management framework's StateManagement: the states a manageable object passes through, with their numeric values (the real framework is not available here). */
package oracle.as.jmx.framework;

public enum StateManagement {
    Starting(0),
    Running(1),
    Stopping(2),
    Stopped(3),
    Failed(4);

    private final int value;

    StateManagement(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
