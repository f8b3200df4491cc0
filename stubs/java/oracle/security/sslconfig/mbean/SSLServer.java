/* Stand-in for the SSL configuration library's SSLServer: the base management interface of a server's SSL settings (the real library is not available here). */
package oracle.security.sslconfig.mbean;

public interface SSLServer {
    /** Reads the SSL settings from the server's configuration. */
    void load() throws Exception;

    /** Writes the SSL settings back to the server's configuration. */
    void save() throws Exception;
}
