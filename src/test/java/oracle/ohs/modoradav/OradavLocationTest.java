/*
 * Tests a single OradavLocation MBean through an MXBean proxy on the sample /dav and /portal
 * blocks. Getters are checked against the /dav block, then typed and generic setters change it,
 * and bad directive names are refused. /portal is removed, the file text is checked, and
 * root.load() confirms the edits survived while the removed block stays gone.
 */
package oracle.ohs.modoradav;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.nio.file.Files;

import javax.management.JMX;

import org.junit.Test;

import oracle.ohs.HostedTestBase;

/** A WebDAV location's MBean (GAPS.md job 23) on the sample's /dav and /portal blocks. */
public class OradavLocationTest extends HostedTestBase {

    /**
     * An MXBean proxy is enough here because the methods used take and return only strings.
     */
    private OradavLocationMXBean location(String name) throws Exception {
        return JMX.newMXBeanProxy(server, child("OradavLocation-" + name, "OradavLocation"), OradavLocationMXBean.class);
    }

    /** Job 23: getters read the block's lines, setters rewrite them in the served file, remove() drops the block. */
    @Test
    public void readsChangesAndRemovesItsBlock() throws Exception {
        OradavLocationMXBean dav = location("dav");
        assertEquals("Oracle", dav.getDAV());
        assertEquals("600", dav.getMinTimeout());
        assertEquals("On", dav.getDepthInfinity());
        assertEquals("1000000", dav.getLimitXMLRequestBody());
        assertEquals("orcl", dav.getService());
        assertEquals("scott", dav.getUser());
        assertEquals("1", dav.getTraceLevel());
        // A parameter absent from the block reads as null, not as an empty string.
        assertNull(dav.getPassword());

        dav.setMinTimeout("900");
        dav.setUser("tiger");
        // setReadOnly writes a DAVORAREADONLY line.
        dav.setReadOnly("On");
        dav.setDirective("DAVDepthInfinity", "Off");
        dav.setDavParam("OraContainerName", "box");
        // Generic lookups ignore case: the lowercase name finds the DAVDepthInfinity value just
        // set.
        assertEquals("Off", dav.getDirective("davdepthinfinity"));
        assertEquals("box", dav.getDavParam("oracontainername"));
        // Both an unknown name and "DavParam" are refused, so DAVPARAM lines are reached only
        // through setDavParam.
        for (String name : new String[] {"NoSuchDirective", "DavParam"}) {
            try {
                dav.setDirective(name, "1");
                fail(name);
            } catch (IllegalArgumentException e) {
                assertEquals("Illegal Argument Exception", e.getMessage());
            }
        }
        // remove() unregisters the MBean and deletes its block from the file.
        location("portal").remove();
        assertFalse(server.isRegistered(child("OradavLocation-portal", "OradavLocation")));
        String f = Files.readString(config.resolve("moduleconf/mod_oradav.conf"));
        assertTrue(f, f.contains("DAVMINTIMEOUT 900\n") && f.contains("DAVDEPTHINFINITY Off\n")
            && f.contains("DAVORAREADONLY On\n") && f.contains("DAVPARAM ORAUSER tiger\n")
            && f.contains("DAVPARAM ORACONTAINERNAME box\n") && f.contains("    Options Indexes\n"));
        assertFalse(f, f.contains("/portal"));

        root.load();
        dav = location("dav");
        assertEquals("900", dav.getMinTimeout());
        assertEquals("Off", dav.getDepthInfinity());
        assertEquals("On", dav.getReadOnly());
        assertEquals("tiger", dav.getUser());
        // The typed getter reads the DAVPARAM line written by the generic setDavParam, so both
        // reach the same lines.
        assertEquals("box", dav.getContainerName());
        assertFalse(server.isRegistered(child("OradavLocation-portal", "OradavLocation")));
    }
}
