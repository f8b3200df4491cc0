/* Stand-in for the SSL configuration library's KeyStoreInitializer: registers and removes a component's key store MBean on the platform MBean server (the real library is not available here). */
package oracle.security.sslconfig.client.mbean;

import java.lang.management.ManagementFactory;

import javax.management.JMException;
import javax.management.MBeanServer;
import javax.management.ObjectName;

import oracle.security.sslconfig.client.persistence.KeyStorePersistence;

public class KeyStoreInitializer {
    private static final KeyStoreInitializer INSTANCE = new KeyStoreInitializer();

    public static KeyStoreInitializer getInstance() {
        return INSTANCE;
    }

    /** Registers a key store MBean over the persistence under objectName, replacing any MBean there. */
    public synchronized void initKeyStoreMBeanForComponents(String objectName, KeyStorePersistence persistence,
            String type) throws JMException {
        cleanupKeyStoreMBeanForComponents(objectName);
        ManagementFactory.getPlatformMBeanServer().registerMBean(
                new ComponentKeyStore(persistence, type), new ObjectName(objectName));
    }

    /** Unregisters the MBean under objectName, if there is one. */
    public synchronized void cleanupKeyStoreMBeanForComponents(String objectName) throws JMException {
        MBeanServer server = ManagementFactory.getPlatformMBeanServer();
        ObjectName name = new ObjectName(objectName);
        if (server.isRegistered(name)) {
            server.unregisterMBean(name);
        }
    }
}
