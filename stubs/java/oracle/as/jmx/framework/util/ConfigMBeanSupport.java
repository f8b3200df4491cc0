/* Stand-in for the management framework's ConfigMBeanSupport: base of the configuration MBeans, save() runs the subclass's doSave() and the registration callbacks do nothing (the real framework is not available here). */
package oracle.as.jmx.framework.util;

import java.io.IOException;

import javax.management.MBeanRegistration;
import javax.management.MBeanServer;
import javax.management.ObjectName;

import oracle.as.jmx.framework.lifecycle.Persistable;

public abstract class ConfigMBeanSupport implements Persistable, MBeanRegistration {

    /** Writes the configuration; called by save(). */
    protected abstract void doSave() throws IOException;

    public void save() throws IOException {
        doSave();
    }

    public ObjectName preRegister(MBeanServer server, ObjectName name) throws Exception {
        return name;
    }

    public void postRegister(Boolean registrationDone) {
    }

    public void preDeregister() throws Exception {
    }

    public void postDeregister() {
    }
}
