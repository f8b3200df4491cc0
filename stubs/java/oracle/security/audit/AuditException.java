/* Stand-in for the audit library's AuditException (the real library is not available here). */
package oracle.security.audit;

public class AuditException extends Exception {
    private static final long serialVersionUID = 1L;

    public AuditException(String message) {
        super(message);
    }
}
