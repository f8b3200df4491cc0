/*
 * Tests that each Listen directive becomes a PortProxy child MBean whose attributes describe its
 * port, address, protocol and virtual hosts. It also checks that adding, removing and editing
 * ports through the root MXBean and those MBeans reaches httpd.conf and admin.conf after save.
 */
package oracle.ohs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.net.InetAddress;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.management.Attribute;
import javax.management.ObjectName;

import org.junit.Test;

/** Listen ports and their port MBeans (GAPS.md job 10). */
public class PortsTest extends HostedTestBase {

    private void assertPort(String child, int port, String ip, String protocol, String[] vhosts, boolean admin)
            throws Exception {
        ObjectName name = child(child, "PortProxy");
        assertEquals(port, server.getAttribute(name, "Port"));
        assertEquals(ip, server.getAttribute(name, "IPAddress"));
        assertEquals(InetAddress.getByName("127.0.0.1"), server.getAttribute(name, "BindAddress"));
        assertEquals(protocol, server.getAttribute(name, "Protocol"));
        assertArrayEquals(vhosts, (String[]) server.getAttribute(name, "VirtualHosts"));
        assertEquals(admin, server.getAttribute(name, "AdminPort"));
        assertEquals(admin ? "OHS_PROXY_PORT" : "OHS_LISTEN_PORT", server.getAttribute(name, "Type"));
    }

    @Test
    public void eachListenLineIsAPortMBean() throws Exception {
        // the admin virtual host is the one on the admin endpoint's port
        String admin = Integer.toString(host.endpoint.getAddress().getPort());
        // Only the virtual host on the admin endpoint's port counts as the admin one, so the
        // sample's 9999 is rewritten to that port and reloaded.
        Path adminConf = config.resolve("admin.conf");
        Files.writeString(adminConf, Files.readString(adminConf).replace("9999", admin));
        root.load();

        // Ports come back in Listen order; a Listen with an address gives "address:port", and its
        // child name uses '-' for ':'.
        assertArrayEquals(new String[] {"7777", "127.0.0.1:7778", admin, "4443"}, root.getPorts());
        assertPort("7777", 7777, "ANY", "HTTP", new String[] {"*:7777-www.example.com"}, false);
        assertPort("127.0.0.1-7778", 7778, "127.0.0.1", "HTTP", new String[] {"127.0.0.1:7778-ip.example.com"}, false);
        assertPort("4443", 4443, "ANY", "HTTPS", new String[] {"*:4443-secure.example.com"}, false);
        assertPort(admin, Integer.parseInt(admin), "ANY", "HTTP", new String[] {"127.0.0.1:" + admin + "-admin.example.com"}, true);
    }

    @Test
    public void changesListenLines() throws Exception {
        // setPorts replaces the list, so admin.conf's Listen and the 9999 port MBean must
        // disappear.
        root.setPorts(new String[] {"7777", "127.0.0.1:7778", "8080"});
        root.addListenDirective("80");
        root.addPortObject(6666, "10.0.0.1");
        root.addPortObject(6767, null);
        root.removeListenDirective("80");
        root.deletePortObject("6767");
        // This is refused although the address differs, because port 8080 is already listened on.
        assertRefused("Listen Directive already exist for specified port", () -> root.addListenDirective("10.0.0.2:8080"));
        assertRefused("Listen Directive already exist for specified port", () -> root.addPortObject(7777, null));
        root.save();
        assertFalse(file("admin.conf").contains("Listen"));
        root.load();
        assertArrayEquals(new String[] {"7777", "127.0.0.1:7778", "8080", "10.0.0.1:6666"}, root.getPorts());
        assertTrue(server.isRegistered(child("10.0.0.1-6666", "PortProxy")));
        assertFalse(server.isRegistered(child("9999", "PortProxy")));

        ObjectName port7777 = child("7777", "PortProxy");
        // 8080 is refused because another Listen line already uses it, while the unused 777 below
        // is accepted.
        assertRefused("Given port already configured in component",
            () -> server.setAttribute(port7777, new Attribute("Port", 8080)));
        server.setAttribute(port7777, new Attribute("Port", 777));
        server.setAttribute(child("8080", "PortProxy"), new Attribute("IPAddress", "10.0.0.3"));
        server.setAttribute(child("127.0.0.1-7778", "PortProxy"), new Attribute("IPAddress", "ANY"));
        root.save();
        root.load();
        assertArrayEquals(new String[] {"777", "7778", "10.0.0.3:8080", "10.0.0.1:6666"}, root.getPorts());
        assertTrue(file("httpd.conf").contains("Listen 777\nListen 7778\nListen 10.0.0.3:8080\n"));
        // the host on *:7777 is not one of port 777's
        assertNull(server.getAttribute(child("777", "PortProxy"), "VirtualHosts"));
    }
}
