/*
 * Checked exception carrying an optional message and no cause.
 */
package oracle.ohs;

public class OhsConfigException extends Exception {
    public OhsConfigException() {
        super();
    }

    public OhsConfigException(String message) {
        super(message);
    }


}
