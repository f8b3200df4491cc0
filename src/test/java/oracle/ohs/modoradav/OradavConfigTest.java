/*
 * Tests the OradavConfig MBean through the MBean server against the sample
 * moduleconf/mod_oradav.conf. The first test reads the module directives and the two sample
 * locations, then changes directives and creates and removes locations. Each change is checked
 * both in the registered OradavLocation MBeans and in the file text, and root.load() then proves
 * the file holds the changes. The second test checks refusals: a duplicate create throws
 * InstanceAlreadyExistsException and leaves the file alone, a setter on an unknown location is
 * refused with the bundle's message, and load() throws IOException once host.endpoint is stopped.
 * All helpers work on the server, host, config and root inherited from HostedTestBase.
 */
package oracle.ohs.modoradav;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.IOException;
import java.nio.file.Files;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Collectors;

import javax.management.InstanceAlreadyExistsException;
import javax.management.JMX;
import javax.management.ObjectName;
import javax.management.openmbean.CompositeData;

import org.junit.Test;

import oracle.ohs.HostedTestBase;

/** The WebDAV module's MBean (GAPS.md job 22) on the sample's moduleconf/mod_oradav.conf. */
public class OradavConfigTest extends HostedTestBase {

    /** A plain proxy: an MXBean proxy cannot rebuild getLocation's OradavLocation from its CompositeData. */
    private OradavConfigMXBean dav() throws Exception {
        return JMX.newMBeanProxy(server, child("OradavConfig", "OradavConfig"), OradavConfigMXBean.class);
    }

    private Set<String> locationMBeans() throws Exception {
        // Matches every MBean under the host's root name whose childtype key is OradavLocation and
        // keeps only its child key, such as "OradavLocation-dav", so tests compare plain names;
        // Set equality ignores the TreeSet's ordering.
        return server.queryNames(new ObjectName(host.rootName + ",childtype=OradavLocation,*"), null).stream()
            .map(n -> n.getKeyProperty("child")).collect(Collectors.toCollection(TreeSet::new));
    }

    private String file() throws Exception {
        // Reads the file itself rather than asking the MBean, so the assertions see what was
        // really written.
        return Files.readString(config.resolve("moduleconf/mod_oradav.conf"));
    }

    /** Job 22: read at the start, every change written to the served file and read back by a new load(). */
    @Test
    public void readsChangesAndReloadsTheLocations() throws Exception {
        OradavConfigMXBean dav = dav();
        // Each location gets an MBean named from its path without the slash: /dav gives
        // OradavLocation-dav.
        assertEquals(Set.of("OradavLocation-dav", "OradavLocation-portal"), locationMBeans());
        // Values come back as written in the file, with the module name, the quotes and the ${...}
        // references unexpanded.
        assertEquals("oradav_module \"${ORACLE_HOME}/modules/mod_oradav.so\"", dav.getLoadModule());
        assertEquals("\"${ORACLE_INSTANCE}/diagnostics/davlock\"", dav.getLockDBPath());
        assertArrayEquals(new String[] {"/dav", "/portal"}, dav.listLocations());
        // The name is matched with or without its leading slash, so "dav" finds /dav.
        assertTrue(dav.hasLocation("dav"));
        assertFalse(dav.hasLocation("/other"));
        // Invoked by name, getLocation returns the CompositeData the MXBean layer built, whose
        // items are read by key.
        CompositeData loc = (CompositeData) server.invoke(child("OradavConfig", "OradavConfig"), "getLocation",
            new Object[] {"/dav"}, new String[] {String.class.getName()});
        assertEquals("scott", loc.get("user"));
        assertEquals(child("OradavLocation-dav", "OradavLocation"), loc.get("objectName"));
        // The directive is stored as DAVMINTIMEOUT yet found under DAVMinTimeout, so names are
        // matched without regard to case.
        assertEquals("600", dav.getLocationDirective("/dav", "DAVMinTimeout"));
        assertEquals("orcl", dav.getLocationDavParam("/dav", "OraService"));

        // The argument excludes the directive name; the file gets "LoadModule " in front of it.
        dav.setLoadModule("oradav_module \"modules/mod_oradav2.so\"");
        dav.setLockDBPath("/var/davlock");
        dav.setLocationDirective("/dav", "DAVMinTimeout", "900");
        dav.setLocationDavParam("/dav", "ORAUSER", "tiger");
        // One-argument form writes "DAV On", the two-argument form writes the given value, and
        // createPortalLocation writes "DAV Oracle" with DAVPARAM lines; each registers its MBean
        // at once.
        dav.createLocation("files");
        dav.createLocation("/off", "Off");
        dav.createPortalLocation("/pages", "svc", "usr", "pw", "box", "pkg", "10", "exc", "2", "60");
        assertEquals(Set.of("OradavLocation-dav", "OradavLocation-portal", "OradavLocation-files",
            "OradavLocation-off", "OradavLocation-pages"), locationMBeans());
        // Unregisters the portal MBean and drops its whole block from the file.
        dav.removeLocation("portal");
        assertFalse(server.isRegistered(child("OradavLocation-portal", "OradavLocation")));
        String f = file();
        // LoadModule and DAVLockDB must stay adjacent and in this order after both were rewritten.
        assertTrue(f, f.contains("LoadModule oradav_module \"modules/mod_oradav2.so\"\nDAVLockDB /var/davlock\n"));
        // Names given in mixed case are written back in upper case.
        assertTrue(f, f.contains("DAVMINTIMEOUT 900\n") && f.contains("DAVPARAM ORAUSER tiger\n"));
        assertTrue(f, f.contains("<Location /files>\n    DAV On\n</Location>"));
        assertTrue(f, f.contains("<Location /pages>\n    DAV Oracle\n") && f.contains("DAVPARAM ORACONTAINERNAME box\n"));
        assertFalse(f, f.contains("/portal"));

        // Rebuilding from the file shows the edits were persisted rather than only held in memory;
        // a new proxy is taken after the reload.
        root.load();
        dav = dav();
        assertArrayEquals(new String[] {"/dav", "/files", "/off", "/pages"}, dav.listLocations());
        assertEquals(Set.of("OradavLocation-dav", "OradavLocation-files", "OradavLocation-off", "OradavLocation-pages"),
            locationMBeans());
        assertEquals("/var/davlock", dav.getLockDBPath());
        assertEquals("900", dav.getLocationDirective("/dav", "DAVMinTimeout"));
        // Written as ORAUSER, read as OraUser: DAVPARAM names are looked up without regard to
        // case.
        assertEquals("tiger", dav.getLocationDavParam("/dav", "OraUser"));
        assertEquals("Off", dav.getLocationDirective("/off", "DAV"));
        assertEquals("pkg", dav.getLocationDavParam("/pages", "OraPackageName"));
    }

    /**
     * A duplicate location is refused and changes nothing; an unknown one is refused with the module's message; a
     * load that cannot read the file fails.
     */
    @Test
    public void refusesDuplicateAndUnknownLocations() throws Exception {
        OradavConfigMXBean dav = dav();
        String before = file();
        try {
            // "dav" without its slash still collides with /dav.
            dav.createLocation("dav", "On");
            fail();
        } catch (InstanceAlreadyExistsException e) {
            // expected
        }
        try {
            // Only this second refusal checks that nothing changed: the file text is identical and
            // /dav keeps "DAV Oracle".
            dav.createPortalLocation("/dav", "s", "u", "p", "c", "k", "1", "e", "1", "1");
            fail();
        } catch (InstanceAlreadyExistsException e) {
            assertEquals(before, file());
            assertEquals("Oracle", dav.getLocationDirective("/dav", "DAV"));
        }
        // Taken from the bundle at the default locale, so the test follows the text stored there.
        String message = ResourceBundle.getBundle("oracle.ohs.modoradav.OradavMessages")
            .getString("oradav.resource.illegalArgumentException");
        assertRefused(message, () -> dav.setLocationDirective("/nope", "DAV", "On"));
        // Removing an unknown location does not throw, and both sample locations stay.
        dav.removeLocation("/nope");
        assertEquals(Set.of("OradavLocation-dav", "OradavLocation-portal"), locationMBeans());
        assertArrayEquals(new String[] {"/dav", "/portal"}, dav.listLocations());
        // With the host's endpoint stopped, load() must fail with IOException.
        host.endpoint.stop(0);
        try {
            dav.load();
            fail();
        } catch (IOException e) {
            // expected
        }
    }
}
