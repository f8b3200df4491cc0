/*
 * Covers the per-virtual-host MXBeans through typed proxies: identity and directives, document
 * root and aliases, MIME mappings, single sign-on, Perl settings, application-server proxy
 * locations, access logs and refused values. Each test reads a fixture value, changes it through
 * the proxy, and calls saveAndLoad, which saves through the root, cuts the *:7777 block out of
 * httpd.conf for text checks and reloads. After the reload the test takes a new proxy before
 * reading values back. A value set to null is expected to drop its directive from the block.
 */
package oracle.ohs;

import static org.junit.Assert.*;

import java.util.Arrays;

import javax.management.JMX;

import org.junit.Test;

/**
 * The virtual host MBeans (jobs 14-20) over JMX: each change is saved through the root, is found in
 * the virtual host's block of httpd.conf on disk, and is read back after a new load().
 */
public class VirtualHostConfigTest extends HostedTestBase {

    private OHSVirtualHostConfigMXBean vh(String child) throws Exception {
        // The given part is appended to "OHSVhostConfig-", so www() passes a part starting with
        // two dashes, the empty field standing for the wildcard address.
        return JMX.newMXBeanProxy(server, child("OHSVhostConfig-" + child, "VhostConfig"),
                OHSVirtualHostConfigMXBean.class);
    }

    private OHSVirtualHostConfigMXBean www() throws Exception {
        return vh("--7777-www.example.com");
    }

    /** Saves through the root, loads again and gives the www virtual host's block as saved. */
    private String saveAndLoad() throws Exception {
        // The block runs from the opening tag to the first closing tag after it, so text checks
        // see only this host and not directives of other hosts. If the opening tag were absent,
        // substring would get -1 and throw.
        root.save();
        String conf = file("httpd.conf");
        root.load();
        int start = conf.indexOf("<VirtualHost *:7777>");
        return conf.substring(start, conf.indexOf("</VirtualHost>", start));
    }

    private static OHSConfigNameValuePair pair(String name, String value) {
        return new OHSConfigNameValuePair(name, value);
    }

    private static String names(OHSConfigNameValuePair[] pairs) {
        // Pairs are flattened to name=value; text so whole arrays, including their order, compare
        // as one string.
        StringBuilder sb = new StringBuilder();
        for (OHSConfigNameValuePair p : pairs) {
            sb.append(p.getName()).append('=').append(p.getValue()).append(';');
        }
        return sb.toString();
    }

    @Test
    public void identityAndDirectives() throws Exception {
        OHSVirtualHostConfigMXBean v = www();
        assertEquals("*:7777-www.example.com", v.getVirtualHostName());
        assertFalse(v.isBaseVirtualHost());
        assertTrue(vh("<base>").isBaseVirtualHost());
        assertEquals("www.example.com", v.getServerName());
        assertEquals("web@example.com", v.getDirective("ServerAdmin"));
        // Module directives are read from the module's section inside this host's block.
        assertEquals("app.example.com", v.getModuleDirective("weblogic_module", "WebLogicHost"));
        v.setDirective("ServerAlias", "alias.example.com");
        v.setModuleDirective("weblogic_module", "WebLogicPort", "7005");
        String block = saveAndLoad();
        assertTrue(block, block.contains("ServerAlias alias.example.com") && block.contains("WebLogicPort 7005"));
        v = www();
        assertEquals("alias.example.com", v.getDirective("ServerAlias"));
        assertEquals("7005", v.getModuleDirective("weblogic_module", "WebLogicPort"));
        // Directives set on www do not appear on other hosts: the ip host still has no
        // ServerAlias.
        assertNull(vh("127.0.0.1-7778-ip.example.com").getDirective("ServerAlias"));
    }

    @Test
    public void siteBasics() throws Exception {
        OHSVirtualHostConfigMXBean v = www();
        // The fixture's document root is quoted; an unquoted path set below reads back unquoted.
        assertTrue(v.getServerDocumentRoot().endsWith("/htdocs\""));
        assertEquals("text/html", v.getDefaultType());
        assertEquals("en", v.getDefaultLanguage());
        assertEquals("index.html", v.getServerDirectoryIndex());
        assertTrue(names(v.getAlias()).startsWith("/docs/=\"${ORACLE_INSTANCE}"));
        v.setServerDocumentRoot("/srv/www");
        v.setDefaultType("text/plain");
        // Setting null removes the directive, so the block has no DefaultLanguage and the getter
        // gives null.
        v.setDefaultLanguage(null);
        v.setServerAdmin("ops@example.com");
        v.setServerDirectoryIndex("index.htm index.html");
        // setAlias replaces the whole alias list, the first entry now pointing at a new target.
        v.setAlias(new OHSConfigNameValuePair[] { pair("/docs/", "/srv/docs/"), pair("/img/", "/srv/img/") });
        String block = saveAndLoad();
        assertTrue(block, block.contains("DocumentRoot /srv/www") && block.contains("Alias /img/ /srv/img/")
                && !block.contains("DefaultLanguage"));
        v = www();
        assertEquals("/srv/www", v.getServerDocumentRoot());
        assertEquals("text/plain", v.getDefaultType());
        assertNull(v.getDefaultLanguage());
        assertEquals("ops@example.com", v.getServerAdmin());
        assertEquals("index.htm index.html", v.getServerDirectoryIndex());
        assertEquals("/docs/=/srv/docs/;/img/=/srv/img/;", names(v.getAlias()));
    }

    @Test
    public void mime() throws Exception {
        OHSVirtualHostConfigMXBean v = www();
        assertEquals("x-compress=.Z;", names(v.getMimeEncodings()));
        assertEquals("text/html=.shtml;", names(v.getMimeTypes()));
        assertEquals("fr=.fr;", names(v.getMimeLanguages()));
        assertEquals("text/html", v.getMimeDefaultType());
        assertEquals("en", v.getMimeDefaultLanguage());
        v.setMimeEncodings(new OHSConfigNameValuePair[] { pair("x-gzip", ".gz .tgz") });
        v.setMimeTypes(new OHSConfigNameValuePair[] { pair("image/webp", ".webp"), pair("text/csv", ".csv") });
        // A null array removes every AddLanguage line.
        v.setMimeLanguages(null);
        // MimeDefaultType and DefaultType read the same value: the type set here is read back
        // below through getDefaultType.
        v.setMimeDefaultType("application/octet-stream");
        v.setMimeDefaultLanguage("de");
        String block = saveAndLoad();
        assertTrue(block, block.contains("AddType text/csv .csv") && !block.contains("AddLanguage"));
        v = www();
        assertEquals("x-gzip=.gz .tgz;", names(v.getMimeEncodings()));
        assertEquals("image/webp=.webp;text/csv=.csv;", names(v.getMimeTypes()));
        assertNull(v.getMimeLanguages());
        assertEquals("application/octet-stream", v.getDefaultType());
        assertEquals("de", v.getMimeDefaultLanguage());
    }

    @Test
    public void singleSignOn() throws Exception {
        OHSVirtualHostConfigMXBean v = www();
        // The five flags are compared in one list, in this order: IP check, idle timeout, cache
        // headers, secure cookies, legacy app.
        assertEquals(Arrays.asList(false, false, true, true, false), Arrays.asList(v.getOssoIpCheck(),
                v.getOssoIdleTimeout(), v.getOssoSendCacheHeaders(), v.getOssoSecureCookies(), v.getOssoLegacyApp()));
        assertTrue(v.getOssoConfigFile().endsWith("/osso.conf\""));
        assertArrayEquals(new String[] { "/private" }, v.getOssoProtectedLocations());
        v.setOssoIpCheck(true);
        v.setOssoIdleTimeout(true);
        v.setOssoSendCacheHeaders(false);
        // A null secure-cookies setting reads back as false after the reload, the same as off.
        v.setOssoSecureCookies(null);
        v.setOssoLegacyApp(true);
        v.setOssoConfigFile("/etc/osso.conf");
        // Each protected location is written as its own Location section.
        v.setOssoProtectedLocations(new String[] { "/private", "/secret" });
        String block = saveAndLoad();
        assertTrue(block, block.contains("OssoIpCheck on") && block.contains("<Location /secret>"));
        v = www();
        assertEquals(Arrays.asList(true, true, false, false, true), Arrays.asList(v.getOssoIpCheck(),
                v.getOssoIdleTimeout(), v.getOssoSendCacheHeaders(), v.getOssoSecureCookies(), v.getOssoLegacyApp()));
        assertEquals("/etc/osso.conf", v.getOssoConfigFile());
        assertArrayEquals(new String[] { "/private", "/secret" }, v.getOssoProtectedLocations());
    }

    @Test
    public void perl() throws Exception {
        OHSVirtualHostConfigMXBean v = www();
        assertEquals("Apache2::Reload|-w|ORACLE_HOME", v.getPerlModule() + "|" + v.getPerlSwitches() + "|" + v.getPerlPassEnv());
        assertTrue(v.getPerlRequire().endsWith("/startup.pl\""));
        assertEquals(1, v.getPerlLocations().length);
        // Over an MXBean proxy the returned location is a copy rebuilt from open data, so its
        // setters change nothing until it is passed back through setNamedPerlLocations.
        PerlLocationInfo p = v.getNamedPerlLocation("/perl");
        assertFalse(p.getSendHeader());
        assertEquals("+ParseHeaders", p.getOptions());
        assertEquals("ModPerl::Registry", p.getResponseHandler());
        p.setSendHeader(true);
        p.setSetEnv("MODE prod");
        v.setNamedPerlLocations(p);
        // setPerlLocations replaces the list. The first entry is read again so it carries the
        // update just made, and the /cgi entry is new, with nulls for unset fields.
        v.setPerlLocations(new PerlLocationInfo[] { v.getNamedPerlLocation("/perl"),
                new PerlLocationInfo("/cgi", false, null, "ModPerl::PerlRun", null, null) });
        v.setPerlModule("Apache2::Status");
        v.setPerlSwitches("-wT");
        v.setPerlPassEnv("PATH");
        // The removed PerlRequire reads back as null, shown as the text null in the joined string
        // below.
        v.setPerlRequire(null);
        String block = saveAndLoad();
        assertTrue(block, block.contains("PerlSetEnv MODE prod") && block.contains("<Location /cgi>"));
        v = www();
        assertEquals("Apache2::Status|-wT|PATH|null",
                v.getPerlModule() + "|" + v.getPerlSwitches() + "|" + v.getPerlPassEnv() + "|" + v.getPerlRequire());
        PerlLocationInfo[] locations = v.getPerlLocations();
        assertEquals(2, locations.length);
        assertTrue(locations[0].getSendHeader());
        assertEquals("MODE prod", locations[0].getSetEnv());
        assertEquals("/cgi", locations[1].getLocationUri());
        assertEquals("ModPerl::PerlRun", locations[1].getResponseHandler());
    }

    @Test
    public void applicationServerProxy() throws Exception {
        OHSVirtualHostConfigMXBean v = www();
        assertEquals("app.example.com:7001", v.getWLHost() + ":" + v.getWLPort());
        assertNull(v.getWLCluster());
        assertFalse(v.isRoutedToWLCluster());
        assertEquals("/app|null|OFF|/tmp/wl_proxy.log|/tmp", v.getPathTrim() + "|" + v.getPathPrepend() + "|"
                + v.getDebug() + "|" + v.getWLLogFile() + "|" + v.getWLTempDir());
        // Setting a cluster switches routing to the cluster. Removing WLHost and WLPort then drops
        // the single-host settings, so the block no longer names the old host.
        v.updateWLCluster("h1:7001,h2:7001");
        assertTrue(v.isRoutedToWLCluster());
        v.removeWLHost();
        v.removeWLPort();
        v.setPathPrepend("/pre");
        v.setDebug("ALL");
        v.setWLLogFile("/tmp/wl.log");
        v.setErrorPage("/error.html");
        v.setWLExcludePathOrMimeType("*.gif");
        v.setMatchExpression(new String[] { "*.jsp", "*.jspx" });
        v.setDynamicServerListOn(true);
        LocationInfo[] locations = v.getLocations();
        assertEquals(1, locations.length);
        assertEquals("weblogic-handler", locations[0].getSetHandler());
        // The location copy is changed locally and only takes effect when the whole array is
        // passed to setLocations.
        locations[0].setWLTempDir("/var/tmp");
        v.setLocations(new LocationInfo[] { locations[0],
                new LocationInfo("/app2", "weblogic-handler", null, null, null, null, null, "h3", "7003", null) });
        // The new location is read back from the MBean before saving, then its path trim is
        // changed and it is put back by URI through setNamedLocations.
        LocationInfo named = v.getNamedLocation("/app2");
        named.setPathTrim("/app2");
        v.setNamedLocations(named);
        String block = saveAndLoad();
        assertTrue(block, block.contains("WebLogicCluster h1:7001,h2:7001") && block.contains("<Location /app2>")
                && !block.contains("app.example.com"));
        v = www();
        assertNull(v.getWLHost());
        assertNull(v.getWLPort());
        assertEquals("h1:7001,h2:7001", v.getWLCluster());
        assertTrue(v.isRoutedToWLCluster());
        assertEquals("/pre|ALL|/tmp/wl.log|/error.html|*.gif", v.getPathPrepend() + "|" + v.getDebug() + "|"
                + v.getWLLogFile() + "|" + v.getErrorPage() + "|" + v.getWLExcludePathOrMimeType());
        assertArrayEquals(new String[] { "*.jsp", "*.jspx" }, v.getMatchExpression());
        assertTrue(v.getDynamicServerListOn());
        locations = v.getLocations();
        assertEquals(2, locations.length);
        assertEquals("/var/tmp", locations[0].getWLTempDir());
        assertEquals("/app2|/app2|h3|7003", locations[1].getLocationUri() + "|" + locations[1].getPathTrim() + "|"
                + locations[1].getWLHost() + "|" + locations[1].getWLPort());
        // Removing the cluster turns cluster routing off again.
        v.removeWLCluster();
        assertFalse(v.isRoutedToWLCluster());
    }

    @Test
    public void accessLogs() throws Exception {
        OHSVirtualHostConfigMXBean v = www();
        // A log format is kept as one string: the quoted pattern followed by its nickname.
        assertArrayEquals(new String[] { "\"%h %l %u %t %>s %b\" short" }, v.getLogFormats());
        assertEquals(1, v.getCustomLogs().length);
        LogInfo[] logs = v.getAccessLogs();
        assertEquals(1, logs.length);
        assertTrue(logs[0].getLogDir().endsWith("/www_access_log"));
        assertEquals("short|NONE", logs[0].getFormat() + "|" + logs[0].getRotationType());
        logs[0].setLogDir("/logs/www_access_log");
        // Size rotation through odl_rotatelogs with 10 and 70 is written as "10M 70M" in the piped
        // command and read back as rotation type SIZE with the bare numbers.
        v.setAccessLogs(new LogInfo[] { logs[0], new LogInfo(null, "/logs/rotated", null, "odl_rotatelogs",
                Constants.ORALOG_SIZE_MAP, "10", "70", null, null, null, "tiny") });
        // Replacing the formats drops the short pattern and its %u, which the block check
        // confirms, while the first CustomLog still names short.
        v.setLogFormats(new String[] { "\"%h %b\" tiny" });
        String block = saveAndLoad();
        assertTrue(block, block.contains("CustomLog \"/logs/www_access_log\" short")
                && block.contains("/logs/rotated 10M 70M\" tiny") && !block.contains("%u"));
        v = www();
        assertArrayEquals(new String[] { "\"%h %b\" tiny" }, v.getLogFormats());
        logs = v.getAccessLogs();
        assertEquals(2, logs.length);
        assertEquals("/logs/www_access_log|short|NONE", logs[0].getLogDir() + "|" + logs[0].getFormat() + "|"
                + logs[0].getRotationType());
        assertEquals("/logs/rotated|SIZE|10|70|tiny", logs[1].getLogDir() + "|" + logs[1].getRotationType() + "|"
                + logs[1].getMaxSize() + "|" + logs[1].getMaxLogSize() + "|" + logs[1].getFormat());
    }

    /** A value starting with '#' and a duplicate location are refused and leave the host as it was. */
    @Test
    public void refusedValues() throws Exception {
        OHSVirtualHostConfigMXBean v = www();
        // A value starting with # is refused with IllegalArgumentException, whether it is set
        // alone, inside an array or as the value of a pair.
        assertThrows(IllegalArgumentException.class, () -> v.setServerAdmin("#ops@example.com"));
        assertThrows(IllegalArgumentException.class, () -> v.setMatchExpression(new String[] { "*.jsp", "#x" }));
        assertThrows(IllegalArgumentException.class,
                () -> v.setMimeTypes(new OHSConfigNameValuePair[] { pair("text/x", "#.x") }));
        assertThrows(IllegalArgumentException.class,
                () -> v.setAlias(new OHSConfigNameValuePair[] { pair("/docs/", "#/srv/docs/") }));
        LocationInfo app = v.getNamedLocation("/app");
        // Passing the same location twice fails with the duplicate-location message.
        Exception e = assertThrows(Exception.class, () -> v.setLocations(new LocationInfo[] { app, app }));
        assertEquals(Messages.OHS_DUPLICATE_LOCATION_BLOCK, e.getMessage());
        PerlLocationInfo perl = v.getNamedPerlLocation("/perl");
        assertThrows(Exception.class, () -> v.setPerlLocations(new PerlLocationInfo[] { perl, perl }));
        // None of the refused calls changed the host: every value and list length is still as
        // loaded.
        assertEquals("web@example.com", v.getServerAdmin());
        assertEquals("text/html=.shtml;", names(v.getMimeTypes()));
        assertTrue(names(v.getAlias()).startsWith("/docs/=\"${ORACLE_INSTANCE}"));
        assertEquals(1, v.getLocations().length);
        assertEquals(1, v.getPerlLocations().length);
    }
}
