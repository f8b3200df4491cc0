/* Stand-in for the management framework's JMXSupport service: the locale of the current client and the factory support used to drop child MBeans (the real framework is not available here; PortableMBeanFactory injects one). */
package oracle.as.jmx.framework.services;

import java.lang.management.ManagementFactory;
import java.util.Locale;

import javax.management.JMException;
import javax.management.MBeanServer;
import javax.management.ObjectName;

public class JMXSupport {
    private final MBeanFactorySupport factorySupport = new MBeanFactorySupport();

    /** The locale of the calling client; here always the JVM's default locale. */
    public Locale getLocale() {
        return Locale.getDefault();
    }

    public MBeanFactorySupport getMBeanFactorySupport() {
        return factorySupport;
    }

    /** Registration help for MBeans that create child MBeans. */
    public static class MBeanFactorySupport {
        /** Unregisters the named MBean from the platform server; a name that is not registered is left alone. */
        public void unregisterChildConfigMBean(ObjectName name) throws JMException {
            MBeanServer server = ManagementFactory.getPlatformMBeanServer();
            if (server.isRegistered(name)) {
                server.unregisterMBean(name);
            }
        }
    }
}
