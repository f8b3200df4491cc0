/* Stand-in for the management framework's ManagementException (the real framework is not available here). */
package oracle.as.jmx.framework.exceptions;

public class ManagementException extends Exception {
    private static final long serialVersionUID = 1L;

    public ManagementException(String message) {
        super(message);
    }
}
