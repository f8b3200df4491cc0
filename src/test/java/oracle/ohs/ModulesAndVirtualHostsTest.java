/*
 * Tests module switching and virtual host creation and removal on a hosted copy of the sample
 * instance. Module changes are checked as files appearing under moduleconf/ or disabled/. Virtual
 * host changes are checked in the saved httpd.conf and, after load, in which VhostConfig and
 * PortProxy child MBeans are registered.
 */
package oracle.ohs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;

/** Modules and the creation and removal of virtual hosts (GAPS.md jobs 8 and 9). */
public class ModulesAndVirtualHostsTest extends HostedTestBase {

    @Test
    public void enablesAndDisablesModulesOnDisk() throws Exception {
        assertTrue(Arrays.asList(root.listInstalledModules()).contains("mod_perl"));
        // With no module enabled the list is null, not an empty array.
        assertNull(root.listEnabledModules());
        assertFalse(root.isModConfigured("mod_perl"));

        // Configuring creates moduleconf/mod_perl.conf with no copy in disabled/. load is needed
        // before listEnabledModules sees it.
        root.configureModule("mod_perl");
        assertTrue(Files.exists(config.resolve("moduleconf/mod_perl.conf")));
        assertFalse(Files.exists(config.resolve("disabled/mod_perl.conf")));
        root.load();
        assertArrayEquals(new String[] {"mod_perl"}, root.listEnabledModules());
        assertTrue(root.isModConfigured("mod_perl"));

        assertTrue(root.disableModule("mod_perl"));
        assertTrue(Files.exists(config.resolve("disabled/mod_perl.conf")));
        root.load();
        assertFalse(root.isModConfigured("mod_perl"));

        // An uninstalled module makes enableModule return false, while configureModule throws the
        // not-installed message.
        assertFalse(root.enableModule("mod_unknown"));
        assertRefused(Messages.OHS_MODULE_NOT_INSTALLED, () -> root.configureModule("mod_unknown"));
    }

    @Test
    public void createsAndRemovesVirtualHosts() throws Exception {
        assertTrue(root.createDefaultVirtualHost("*", "default.example.com", null, null, null, null));
        assertTrue(root.createVirtualHost("*:8888", "new.example.com", "/srv/new", null, "index.html", null));
        assertTrue(root.createNamedVirtualHost("*:9090", "named.example.com", null, null, null, null));
        // The removal key is the address and server name joined by "-". After save no "7778" is
        // left, so its Listen line goes too.
        assertTrue(root.removeVirtualHost("127.0.0.1:7778-ip.example.com"));
        root.save();
        String httpd = file("httpd.conf");
        // A host on a new port gets its own Listen line before its block; a named host also gets a
        // NameVirtualHost line.
        assertTrue(httpd.contains("Listen *:8888\n<VirtualHost *:8888>\n ServerName  new.example.com\n DocumentRoot  /srv/new\n"));
        assertTrue(httpd.contains("NameVirtualHost *:9090\nListen *:9090\n<VirtualHost *:9090>"));
        assertTrue(httpd.contains("<VirtualHost _default_:*>\n ServerName  default.example.com"));
        assertFalse(httpd.contains("7778"));

        root.load();
        // In these names both '*' and ':' appear as '-', so "*:8888" with new.example.com gives
        // OHSVhostConfig---8888-new.example.com.
        assertTrue(server.isRegistered(child("OHSVhostConfig---8888-new.example.com", "VhostConfig")));
        assertTrue(server.isRegistered(child("OHSVhostConfig---9090-named.example.com", "VhostConfig")));
        assertTrue(server.isRegistered(child("OHSVhostConfig-_default_---default.example.com", "VhostConfig")));
        assertFalse(server.isRegistered(child("OHSVhostConfig-127.0.0.1-7778-ip.example.com", "VhostConfig")));
        assertTrue(server.isRegistered(child("--8888", "PortProxy")));

        // The sample already has a host on *:7777, a second default host is refused, and *:9090
        // with the same name was created above.
        assertRefused("Virtual Host Already Exists", () -> root.createVirtualHost("*:7777", null, null, null, null, null));
        assertRefused("Virtual Host Already Exists",
            () -> root.createNamedVirtualHost("*:9090", "named.example.com", null, null, null, null));
        assertRefused("Virtual Host Already Exists", () -> root.createDefaultVirtualHost("*", null, null, null, null, null));
    }
}
