/*
 * Exercises the root configuration MBean through the MBean server that the base class holds: child
 * registration and reload, virtual host lookup, server and module directives, MPM performance
 * limits, server properties, raw config file access, and validate, backup and restore. Most tests
 * change state through root, call root.save() so the files under config are written, check the
 * text with file(...), and often call root.load() again to show the value survives a reload. Tests
 * that edit a file on disk directly must call root.load() before the MBean sees the change.
 */
package oracle.ohs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.nio.file.Files;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.management.JMX;
import javax.management.ObjectName;

import org.junit.Test;

/** The root MBean's own jobs (GAPS.md jobs 1-7), called through the MBean server. */
public class RootConfigTest extends HostedTestBase {

    /**
     * The trailing ",*" makes this a pattern that matches every name carrying all of the root's
     * keys plus any others, such as child and childtype.
     */
    private Set<ObjectName> children() throws Exception {
        return server.queryNames(new ObjectName(host.rootName + ",*"), null);
    }

    @Test
    public void loadRegistersTheChildrenAndReloads() throws Exception {
        // The set is taken before reloading so that load() can be shown to register exactly the
        // same names, with nothing stale left behind and nothing missing.
        Set<ObjectName> first = children();
        // A child name joins address, port and server name with dashes. A wildcard address becomes
        // an empty field, which gives the run of dashes, the server-wide host is <base>, and each
        // listening port gets its own PortProxy child.
        for (String child : new String[] {"OHSVhostConfig-<base>,childtype=VhostConfig",
                "OHSVhostConfig---7777-www.example.com,childtype=VhostConfig",
                "OHSVhostConfig-127.0.0.1-7778-ip.example.com,childtype=VhostConfig",
                "7777,childtype=PortProxy", "127.0.0.1-7778,childtype=PortProxy",
                "AuditMBean,childtype=AuditProxy", "OradavConfig,childtype=OradavConfig"}) {
            // The child name is the failure message, so a missing registration names itself.
            assertTrue(child, first.contains(new ObjectName(host.rootName + ",child=" + child)));
        }
        root.load();
        assertEquals(first, children());
    }

    @Test
    public void navigatesVirtualHosts() throws Exception {
        String[] names = root.listVirtualHosts();
        assertTrue(Arrays.asList(names).containsAll(Arrays.asList("*:7777-www.example.com",
            "127.0.0.1:7778-ip.example.com", "127.0.0.1:9999-admin.example.com")));
        // The object-name list must hold exactly one entry more than the list of host names.
        assertEquals(names.length + 1, root.getVirtualHosts().length);
        assertEquals(child("OHSVhostConfig-<base>", "VhostConfig"), root.obtainBaseVirtualHost());
        // The host is looked up by its display name and read back through a typed MXBean proxy,
        // which shows the name resolves to the matching registered object.
        ObjectName www = root.getVirtualHostByName("*:7777-www.example.com");
        assertEquals("*:7777-www.example.com", JMX.newMXBeanProxy(server, www,
            OHSVirtualHostConfigMXBean.class).getVirtualHostName());

        // The records are keyed by name so the checks below do not depend on the order
        // listVirtualHostProperties returns.
        Map<String, OHSVHProp> props = new HashMap<String, OHSVHProp>();
        for (OHSVHProp p : root.listVirtualHostProperties()) {
            props.put(p.getName(), p);
        }
        OHSVHProp named = props.get("*:7777-www.example.com");
        assertEquals("7777", named.getPorts());
        // A host with a server name on a wildcard address is reported as name-based, while the
        // host bound to a literal IP address is IP-based.
        assertEquals("NAME_BASED", named.getType());
        assertEquals("HTTP", named.getProtocol());
        assertEquals("www.example.com", named.getServername());
        OHSVHProp ip = props.get("127.0.0.1:7778-ip.example.com");
        assertEquals("IP_BASED", ip.getType());
        assertEquals("7778", ip.getPorts());
    }

    @Test
    public void changesDirectivesAndSavesThem() throws Exception {
        assertEquals("admin@example.com", root.getDirective("ServerAdmin"));
        root.setDirective("ServerAdmin", "webmaster@example.com");
        root.addDirective("AddDefaultCharset", "UTF-8");
        // Module directives are looked up by module name plus directive, so the same directive
        // name can live in several module sections.
        assertEquals("50", root.getModuleDirective("oc4j_module", "Oc4jCacheSize"));
        root.setModuleDirective("oc4j_module", "Oc4jCacheSize", "60");
        assertEquals("webmaster@example.com", root.getDirective("ServerAdmin"));
        // The x-gzip line goes, but the x-compress line stays. That line is the one the virtual
        // host tests read from the www host's block, so this removal does not reach into virtual
        // host blocks.
        root.removeDirectiveWithValue("AddEncoding", "x-");
        root.save();
        String httpd = file("httpd.conf");
        assertFalse(httpd.contains("AddEncoding x-gzip .gz"));
        assertTrue(httpd.contains("AddEncoding x-compress .Z"));
        assertTrue(httpd.contains("ServerAdmin webmaster@example.com"));
        assertTrue(httpd.contains("AddDefaultCharset UTF-8"));
        assertTrue(httpd.contains("Oc4jCacheSize 60"));
        // Reloading from disk shows the module value was written into its module section, not only
        // held in memory.
        root.load();
        assertEquals("60", root.getModuleDirective("oc4j_module", "Oc4jCacheSize"));
    }

    @Test
    public void readsAndSetsPerformanceWithinLimits() throws Exception {
        assertEquals(Integer.valueOf(300), root.getTimeout());
        assertEquals(Boolean.TRUE, root.getKeepAlive());
        assertEquals(Integer.valueOf(150), root.getMaxClients());
        assertEquals(Integer.valueOf(16), root.getServerLimit());
        assertEquals(Integer.valueOf(25), root.getThreadsPerChild());
        assertEquals(Integer.valueOf(64), root.getThreadLimit());
        assertEquals(Integer.valueOf(2), root.getStartServers());
        // getMpmName gives the short MPM kind, and getOhsMpmName gives the module name as it is
        // loaded.
        assertEquals("worker", root.getMpmName());
        assertEquals("mpm_worker_module", root.getOhsMpmName());
        assertTrue(Arrays.asList(root.getMpmPerformanceDirectives()).contains("ThreadLimit"));
        assertEquals("worker", root.getDefaultPerformanceValues()[0].getValue());

        root.setTimeout(120);
        // 400 is accepted and 401 refused: with ServerLimit 16 and ThreadsPerChild 25 the ceiling
        // is 16 × 25 = 400, which matches the refusal message asking for one of the two to be
        // raised.
        root.setMaxClients(400);
        root.setKeepAlive(false);
        // ServerLimit and ThreadLimit are capped at 20000, and one more is refused with the given
        // message.
        assertRefused("ServerLimit may not exceed 20000", () -> root.setServerLimit(20001));
        assertRefused("ThreadLimit may not exceed 20000", () -> root.setThreadLimit(20001));
        assertRefused("Max Clients exceeds range, raise ServerLimit or ThreadPerChild.",
            () -> root.setMaxClients(401));
        root.save();
        String httpd = file("httpd.conf");
        // The newline in each check keeps a longer value, such as a Timeout of 1200, from
        // matching.
        assertTrue(httpd.contains("Timeout 120\n") && httpd.contains("MaxClients 400\n"));
        assertTrue(httpd.contains("KeepAlive off\n"));

        // The trailing quote limits the replacement to the line that loads the module by a quoted
        // path. After the reload the getters must read the prefork settings: MinSpareServers is
        // available and ThreadLimit leaves the directive list.
        Files.writeString(config.resolve("httpd.conf"), httpd.replace("mpm_worker_module \"", "mpm_prefork_module \""));
        root.load();
        assertEquals("prefork", root.getMpmName());
        assertEquals(Integer.valueOf(5), root.getMinSpareServers());
        assertFalse(Arrays.asList(root.getMpmPerformanceDirectives()).contains("ThreadLimit"));
    }

    @Test
    public void readsAndSetsServerProperties() throws Exception {
        assertEquals("daemon", root.getServerUser());
        assertEquals("daemon", root.getServerGroup());
        // ServerRoot comes back as written, keeping its quotes and unexpanded variables.
        assertEquals("\"${ORACLE_INSTANCE}/config/${COMPONENT_TYPE}/${COMPONENT_NAME}\"", root.getServerRoot());
        assertEquals(Integer.valueOf(50), root.getOc4jCacheSize());
        root.setServerUser("www");
        root.setServerGroup("www");
        root.setOc4jCacheSize(70);
        root.save();
        String httpd = file("httpd.conf");
        assertTrue(httpd.contains("User www\n") && httpd.contains("Group www\n") && httpd.contains("Oc4jCacheSize 70\n"));
    }

    @Test
    public void readsAndWritesConfigFiles() throws Exception {
        // Files included from subfolders such as moduleconf are listed by base name only.
        assertTrue(Arrays.asList(root.listAllConfFiles()).containsAll(Arrays.asList(
            "httpd.conf", "admin.conf", "mod_oradav.conf", "ssl.conf")));
        assertEquals(file("admin.conf"), root.getFileContents("admin.conf"));
        OHSConfigNameValuePair[] all = root.getAllConfigFileContents();
        assertEquals(root.listAllConfFiles().length, all.length);
        for (OHSConfigNameValuePair p : all) {
            assertNotNull(p.getName(), p.getValue());
        }
        Date modified = root.getFileLastModifiedTime("httpd.conf");
        // Only whole seconds are compared, so a difference in millisecond precision between the
        // Date and the file system time cannot fail the test.
        assertEquals(Files.getLastModifiedTime(config.resolve("httpd.conf")).toMillis() / 1000, modified.getTime() / 1000);

        String dav = file("moduleconf/mod_oradav.conf");
        // setFileContents takes the base name and writes to the file's real place under
        // moduleconf.
        root.setFileContents("mod_oradav.conf", dav + "\nDAVDepthInfinity On\n");
        assertTrue(file("moduleconf/mod_oradav.conf").contains("DAVDepthInfinity On"));

        // A section that opens and never closes must be refused before anything is written; the
        // catch checks that the earlier good content is still on disk.
        String broken = "<Location /broken>\n";
        try {
            root.setFileContents("mod_oradav.conf", broken);
            fail("an unclosed section must not be applied");
        } catch (Exception e) {
            assertTrue(file("moduleconf/mod_oradav.conf").contains("DAVDepthInfinity On"));
        }
        try {
            // admin.conf is listed and readable but refused for writing, even with empty content.
            root.setFileContents("admin.conf", "");
            fail("admin.conf must not be edited");
        } catch (Exception e) {
            assertFalse(file("admin.conf").isEmpty());
        }

        // The new include in ssl.conf only counts after load(), which then lists and serves the
        // file it reaches.
        Files.writeString(config.resolve("extra.conf"), "ServerTokens Prod\n");
        Files.writeString(config.resolve("ssl.conf"), file("ssl.conf") + "include \"extra.conf\"\n");
        root.load();
        assertTrue(Arrays.asList(root.listAllConfFiles()).contains("extra.conf"));
        assertEquals("ServerTokens Prod\n", root.getFileContents("extra.conf"));
    }

    @Test
    public void savesValidatesBacksUpAndRestores() throws Exception {
        ObjectName secure = root.getVirtualHostByName("*:4443-secure.example.com");
        // The secure host's block lives in ssl.conf, so save() must write each host back into the
        // file that holds it.
        JMX.newMXBeanProxy(server, secure, OHSVirtualHostConfigMXBean.class).setDirective("ServerAdmin", "tls@example.com");
        root.save();
        assertTrue(file("ssl.conf").contains("ServerAdmin tls@example.com"));

        assertEquals("Syntax OK", root.validateConfFile());
        assertTrue(root.takeBackUp().contains("Success"));
        String httpd = file("httpd.conf");
        // validateConfFile must report the unclosed section added on disk, so it checks the files,
        // not the loaded model. restore() then brings back the text saved by takeBackUp exactly.
        Files.writeString(config.resolve("httpd.conf"), httpd + "<VirtualHost *:1>\n");
        assertTrue(root.validateConfFile().contains("section is not closed"));
        assertFalse(root.restore().contains("failed"));
        assertEquals(httpd, file("httpd.conf"));
    }
}
