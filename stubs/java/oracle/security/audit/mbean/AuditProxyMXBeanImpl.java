/* Stand-in for the audit library's AuditProxyMXBeanImpl: holds a component's audit configuration as read by load(InputStream) and writes it back in save(OutputStream) (the real library is not available here). */
package oracle.security.audit.mbean;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import oracle.security.audit.AuditException;

public class AuditProxyMXBeanImpl implements AuditConfigMXBean {
    private byte[] config = new byte[0];

    /** componentType names the audited component; eventDir, where events go, is not used here. */
    public AuditProxyMXBeanImpl(String componentType, File eventDir) throws AuditException, IOException {
    }

    /** Reads the whole audit configuration from in. */
    public synchronized void load(InputStream in) throws IOException {
        config = in.readAllBytes();
    }

    /** Writes the audit configuration last loaded (nothing before a load) to out. */
    public synchronized void save(OutputStream out) throws IOException {
        out.write(config);
    }
}
