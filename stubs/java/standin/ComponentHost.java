/*
 * Stand-in for the host, the management framework that loads this component (not available
 * here): starts the admin endpoint stand-in over an instance folder, registers the process
 * manager's MBean, hands the root MBean its ComponentConfig, registers it and calls load(), as the
 * framework does. Run with a folder to serve that folder as it is; without one (or with "-") a
 * fresh temporary copy of the sample instance in stubs/instance is served. A second argument is
 * the port to serve on.
 */
package standin;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;

import javax.management.MBeanServer;
import javax.management.ObjectName;
import javax.management.openmbean.CompositeData;
import javax.management.openmbean.CompositeDataSupport;
import javax.management.openmbean.CompositeType;
import javax.management.openmbean.OpenType;
import javax.management.openmbean.SimpleType;

import oracle.as.jmx.framework.PortableMBeanFactory;
import oracle.as.management.mbeans.register.ComponentConfig;
import oracle.as.management.mbeans.util.MBeanNameFactory;
import oracle.ohs.Constants;
import oracle.ohs.OHSGlobalConfig;
import oracle.ohs.OHSGlobalConfigMXBean;

public class ComponentHost {
    public static final String COMPONENT_TYPE = "OHS";
    public static final String COMPONENT_NAME = "ohs1";
    public static final String INSTANCE_NAME = "instance1";
    public static final Path SAMPLE = Path.of("stubs", "instance");

    /** The process manager's MBean: the connection the root asks for the MPM in use. */
    public interface ProcessManagerMBean {
        CompositeData getConnectionConfig();
    }

    public static class ProcessManager implements ProcessManagerMBean {
        private final CompositeData connection;

        ProcessManager(String host, int port) throws Exception {
            CompositeType type = new CompositeType("ConnectionConfig", "process manager connection",
                new String[] {"host", "port", "walletPath"}, new String[] {"host", "port", "wallet path"},
                new OpenType<?>[] {SimpleType.STRING, SimpleType.INTEGER, SimpleType.STRING});
            connection = new CompositeDataSupport(type, new String[] {"host", "port", "walletPath"},
                new Object[] {host, port, ""});
        }

        public CompositeData getConnectionConfig() {
            return connection;
        }
    }

    public final HttpServer endpoint;
    public final ObjectName rootName;

    private ComponentHost(HttpServer endpoint, ObjectName rootName) {
        this.endpoint = endpoint;
        this.rootName = rootName;
    }

    /** Serves the instance folder on the port (0: a free one), registers the root MBean and loads it. */
    public static ComponentHost start(Path instance, int port) throws Exception {
        Constants.ADMIN_PROTO_PREFIX = "http://";
        HttpServer endpoint = AdminEndpoint.start(instance, port);
        port = endpoint.getAddress().getPort();
        String host = "127.0.0.1";

        PortableMBeanFactory factory = new PortableMBeanFactory();
        MBeanServer server = factory.getMBeanServer();
        ObjectName opmn = new ObjectName("oracle.as.management.mbeans.opmn:type=opmn,name=" + INSTANCE_NAME);
        if (server.isRegistered(opmn)) {
            server.unregisterMBean(opmn);
        }
        server.registerMBean(new ProcessManager(host, port), opmn);

        ComponentConfig config = new ComponentConfig();
        config.setHost(host);
        config.setPort(port);
        config.setComponentType(COMPONENT_TYPE);
        config.setComponentName(COMPONENT_NAME);
        config.setInstanceName(INSTANCE_NAME);
        HashMap<String, String> properties = new HashMap<String, String>();
        properties.put("ORACLE_HOME", instance.toAbsolutePath().toString());
        properties.put("INSTANCE_HOME", instance.toAbsolutePath().toString());
        config.setProperties(properties);
        ObjectName rootName = new ObjectName(MBeanNameFactory.getProxyMBeanName(INSTANCE_NAME, COMPONENT_NAME));
        config.setProxyMBeanName(rootName);

        OHSGlobalConfig root = new OHSGlobalConfig();
        root.setComponentConfig(config);
        server.registerMBean(factory.createMBean(root, OHSGlobalConfigMXBean.class), rootName);
        root.load();
        return new ComponentHost(endpoint, rootName);
    }

    /** Unregisters the root (which unregisters its children) and stops the endpoint. */
    public void stop() throws Exception {
        MBeanServer server = new PortableMBeanFactory().getMBeanServer();
        if (server.isRegistered(rootName)) {
            server.unregisterMBean(rootName);
        }
        endpoint.stop(0);
    }

    /** A fresh temporary copy of the sample instance. */
    public static Path copyOfSample() throws IOException {
        Path copy = Files.createTempDirectory("instance");
        AdminEndpoint.copyTree(SAMPLE, copy);
        return copy;
    }

    public static void main(String[] args) throws Exception {
        Path instance = args.length > 0 && !args[0].equals("-") ? Path.of(args[0]) : copyOfSample();
        ComponentHost host = start(instance, args.length > 1 ? Integer.parseInt(args[1]) : 0);
        System.out.println("Serving " + instance + " on 127.0.0.1:" + host.endpoint.getAddress().getPort());
        MBeanServer server = new PortableMBeanFactory().getMBeanServer();
        for (ObjectName name : server.queryNames(null, null)) {
            if (!name.getDomain().startsWith("java") && !name.getDomain().startsWith("com.sun")
                    && !name.getDomain().equals("JMImplementation")) {
                System.out.println(name);
            }
        }
        Thread.currentThread().join();
    }
}
