/* Stand-in for the management framework's PortableMBeanFactory: gives the MBean server and wraps an implementation object as a registrable MBean, injecting JMXSupport into its @Inject setters (the real framework is not available here). */
package oracle.as.jmx.framework;

import java.lang.management.ManagementFactory;
import java.lang.reflect.Method;

import javax.management.MBeanRegistration;
import javax.management.MBeanServer;
import javax.management.NotCompliantMBeanException;
import javax.management.ObjectName;
import javax.management.StandardMBean;

import oracle.as.jmx.framework.annotations.Inject;
import oracle.as.jmx.framework.services.JMXSupport;

public class PortableMBeanFactory {
    static {
        /* The framework lets one object be registered under several MXBean interfaces (a virtual
           host and its SSL settings); the JDK allows that only with this property. */
        System.setProperty("jmx.mxbean.multiname", "true");
    }

    public MBeanServer getMBeanServer() {
        return ManagementFactory.getPlatformMBeanServer();
    }

    /**
     * Wraps impl as an MBean with the management interface iface: an MXBean when the interface
     * name ends with "MXBean", a standard MBean otherwise. Before returning, every public @Inject
     * method of impl that takes a JMXSupport is called with one.
     */
    public Object createMBean(Object impl, Class<?> iface)
            throws NotCompliantMBeanException, ReflectiveOperationException {
        Object mbean = new RegisteredMBean(impl, iface, iface.getName().endsWith("MXBean"));
        JMXSupport support = new JMXSupport();
        for (Method m : impl.getClass().getMethods()) {
            Class<?>[] params = m.getParameterTypes();
            if (m.isAnnotationPresent(Inject.class) && params.length == 1
                    && params[0].isAssignableFrom(JMXSupport.class)) {
                m.invoke(impl, support);
            }
        }
        return mbean;
    }

    /** A StandardMBean that passes the registration callbacks on to the implementation. */
    private static class RegisteredMBean extends StandardMBean {
        private final Object impl;

        @SuppressWarnings("unchecked")
        RegisteredMBean(Object impl, Class<?> iface, boolean isMXBean) throws NotCompliantMBeanException {
            super(impl, (Class<Object>) iface, isMXBean);
            this.impl = impl;
        }

        @Override
        public ObjectName preRegister(MBeanServer server, ObjectName name) throws Exception {
            name = super.preRegister(server, name);
            if (impl instanceof MBeanRegistration) {
                name = ((MBeanRegistration) impl).preRegister(server, name);
            }
            return name;
        }

        @Override
        public void postRegister(Boolean registrationDone) {
            super.postRegister(registrationDone);
            if (impl instanceof MBeanRegistration) {
                ((MBeanRegistration) impl).postRegister(registrationDone);
            }
        }

        @Override
        public void preDeregister() throws Exception {
            super.preDeregister();
            if (impl instanceof MBeanRegistration) {
                ((MBeanRegistration) impl).preDeregister();
            }
        }

        @Override
        public void postDeregister() {
            super.postDeregister();
            if (impl instanceof MBeanRegistration) {
                ((MBeanRegistration) impl).postDeregister();
            }
        }
    }
}
