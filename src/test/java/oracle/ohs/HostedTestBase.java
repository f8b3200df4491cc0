package oracle.ohs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.nio.file.Files;
import java.nio.file.Path;

import javax.management.JMX;
import javax.management.MBeanServer;
import javax.management.ObjectName;

import org.junit.After;
import org.junit.Before;

import oracle.as.jmx.framework.PortableMBeanFactory;
import standin.ComponentHost;

/**
 * Starts the component as the host does (ComponentHost) over a temporary copy of the sample
 * instance, and gives the root MBean through the MBean server.
 */
public abstract class HostedTestBase {
    protected ComponentHost host;
    protected MBeanServer server;
    protected Path config;
    protected OHSGlobalConfigMXBean root;

    @Before
    public void startHost() throws Exception {
        Path instance = ComponentHost.copyOfSample();
        config = instance.resolve("config/OHS/ohs1");
        host = ComponentHost.start(instance, 0);
        server = new PortableMBeanFactory().getMBeanServer();
        root = JMX.newMXBeanProxy(server, host.rootName, OHSGlobalConfigMXBean.class);
    }

    @After
    public void stopHost() throws Exception {
        host.stop();
    }

    /** The name of a child MBean of the root. */
    protected ObjectName child(String child, String childType) throws Exception {
        return new ObjectName(host.rootName + ",child=" + child + ",childtype=" + childType);
    }

    /** A file of the served config folder as it is on disk. */
    protected String file(String name) throws Exception {
        return Files.readString(config.resolve(name));
    }

    protected interface Call {
        void run() throws Exception;
    }

    /** The call must fail with the given message (that of the exception or of one it wraps). */
    protected static void assertRefused(String message, Call call) {
        try {
            call.run();
            fail("not refused: " + message);
        } catch (Exception e) {
            Throwable t = e;
            while (t.getCause() != null && !message.equals(t.getMessage())) {
                t = t.getCause();
            }
            assertEquals(message, t.getMessage());
        }
    }
}
