/*
 * Drives the per-virtual-host SSL MBeans and the wallet key store MBean through the MBean server.
 * The SSL MBean is called with getAttribute, setAttribute and invoke, and the key store through a
 * typed proxy. SSL changes reach ssl.conf only when the root saves; saveAndLoad captures the file
 * between save() and load() so a test can check both the written text and the values read back.
 * Wallet changes need a separate root.saveWallets() step, and load() refreshes the key store names
 * offered.
 */
package oracle.ohs;

import static org.junit.Assert.*;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.management.Attribute;
import javax.management.JMX;
import javax.management.ObjectName;
import javax.management.openmbean.CompositeData;
import javax.management.openmbean.CompositeDataSupport;
import javax.management.openmbean.TabularData;

import org.junit.Test;

import oracle.security.sslconfig.client.mbean.ComponentKeyStoreMBean;

/**
 * The SSL MBeans of the virtual hosts (job 21) and the wallets behind the key store MBean (job 12),
 * over JMX: saved through the root to the served folder and read back after a new load(). The SSL
 * MBean is called with generic MBeanServer calls, as a generic JMX client does.
 */
public class SSLConfigTest extends HostedTestBase {
    /**
     * The cipher the secure host starts with in the fixture.
     */
    private static final String CIPHER = "TLS_RSA_WITH_AES_128_CBC_SHA";
    /**
     * Type name used in invoke signatures for a CompositeData parameter; the server matches
     * operations by these strings.
     */
    private static final String CD = "javax.management.openmbean.CompositeData";

    private static ObjectName sslName(String child) throws Exception {
        // SSL MBeans sit in their own domain but carry the same child name as the virtual host
        // MBean, which is how registeredForEachVirtualHost pairs them.
        return new ObjectName("oracle.as.ohs:type=component.sslconfig,name=" + child
                + ",instance=instance1,component=ohs1");
    }

    /** Reads an attribute of the SSL MBean of the secure virtual host. */
    private Object ssl(String attribute) throws Exception {
        return server.getAttribute(sslName("OHSVhostConfig---4443-secure.example.com"), attribute);
    }

    private void ssl(String attribute, Object value) throws Exception {
        server.setAttribute(sslName("OHSVhostConfig---4443-secure.example.com"), new Attribute(attribute, value));
    }

    /**
     * Each signature string must match the operation's declared parameter type. Passing null args
     * suits operations that take no parameters.
     */
    private Object call(String op, Object[] args, String... sig) throws Exception {
        return server.invoke(sslName("OHSVhostConfig---4443-secure.example.com"), op, args, sig);
    }

    /** A Map<String, String> as it comes over JMX. */
    private static Map<String, String> map(Object tabular) {
        // Each row of the TabularData is a CompositeData with key and value items, and is
        // flattened here for equality checks.
        Map<String, String> map = new HashMap<>();
        for (Object row : ((TabularData) tabular).values())
            map.put((String) ((CompositeData) row).get("key"), (String) ((CompositeData) row).get("value"));
        return map;
    }

    /** The SSL config read with one item changed. */
    private static CompositeData with(CompositeData props, String item, Object value) throws Exception {
        // CompositeData cannot be changed, so every item is copied, one is replaced, and a new
        // instance is built on the same type; an item name missing from the type makes the
        // constructor throw.
        Map<String, Object> items = new HashMap<>();
        for (String key : props.getCompositeType().keySet())
            items.put(key, props.get(key));
        items.put(item, value);
        return new CompositeDataSupport(props.getCompositeType(), items);
    }

    /** Saves through the root, loads again and gives ssl.conf as saved. */
    private String saveAndLoad() throws Exception {
        root.save();
        String conf = file("ssl.conf");
        root.load();
        return conf;
    }

    @Test
    public void registeredForEachVirtualHost() throws Exception {
        Set<ObjectName> hosts = server.queryNames(new ObjectName(host.rootName + ",childtype=VhostConfig,*"), null);
        // There are five virtual host MBeans but four SSL MBeans: the base host has none, and the
        // other four have one each.
        assertEquals(5, hosts.size());
        for (ObjectName vh : hosts) {
            String child = vh.getKeyProperty("child");
            // Registration must be true exactly when the child name does not end in <base>.
            assertEquals(child, !child.endsWith("<base>"), server.isRegistered(sslName(child)));
        }
        assertEquals(4, server.queryNames(sslName("*"), null).size());
    }

    @Test
    public void sslSettings() throws Exception {
        assertEquals(true, ssl("SSLEnabled"));
        // Six attributes are joined with | so they can be compared in one assertion; an unset
        // validation path shows as the text null.
        assertEquals("nzos_Version_1_0|" + CIPHER + "|server|default|none|null", ssl("SSLVersions") + "|"
                + ssl("Ciphers") + "|" + ssl("AuthenticationType") + "|" + ssl("KeyStore") + "|"
                + ssl("CertValidation") + "|" + ssl("CertValidationPath"));
        assertEquals(CIPHER, ((CompositeData) ssl("SSLConfig")).get("ciphers"));
        assertEquals(Map.of("default", "true"), map(call("listKeyStoreNames", null)));
        Map<String, String> versions = map(call("listAllVersions", new Object[] { false }, "boolean"));
        // listAllVersions(false) offers the nzos-named versions and not TLSv1.2, which is why
        // setting TLSv1.2 is refused in unknownCipherOrVersionRefused.
        assertTrue(versions.containsKey("nzos_Version_1_0") && !versions.containsKey("TLSv1.2"));
        ssl("Ciphers", "TLS_RSA_WITH_AES_256_CBC_SHA," + CIPHER);
        // Values are comma-separated here, but the versions are written to SSLProtocol separated
        // by spaces.
        ssl("SSLVersions", "nzos_Version_1_0,nzos_Version_3_0");
        // mutual is written as SSLVerifyClient require and crl turns on SSLCRLCheck. The file: URL
        // is written as a plain path in SSLCARevocationFile but read back as the URL.
        ssl("AuthenticationType", "mutual");
        ssl("CertValidation", "crl");
        ssl("CertValidationPath", "file:///etc/crl.pem");
        String conf = saveAndLoad();
        assertTrue(conf, conf.contains("SSLVerifyClient require") && conf.contains("SSLProtocol nzos_Version_1_0 nzos_Version_3_0")
                && conf.contains("SSLCRLCheck On") && conf.contains("SSLCARevocationFile /etc/crl.pem"));
        assertEquals("nzos_Version_1_0,nzos_Version_3_0|TLS_RSA_WITH_AES_256_CBC_SHA," + CIPHER
                + "|mutual|default|crl|file:///etc/crl.pem", ssl("SSLVersions") + "|" + ssl("Ciphers") + "|"
                + ssl("AuthenticationType") + "|" + ssl("KeyStore") + "|" + ssl("CertValidation") + "|"
                + ssl("CertValidationPath"));
    }

    /** setSSLConfig takes the whole set; with SSL off only SSLEngine is written. */
    @Test
    public void sslConfigDisabled() throws Exception {
        // With SSL off, the new cipher list is not written: the file keeps the old SSLCipherSuite
        // and Ciphers reads back the old value.
        CompositeData props = with((CompositeData) ssl("SSLConfig"), "SSLEnabled", false);
        ssl("SSLConfig", with(props, "ciphers", "TLS_RSA_WITH_AES_256_CBC_SHA"));
        String conf = saveAndLoad();
        assertTrue(conf, conf.contains("SSLEngine off") && conf.contains("SSLCipherSuite " + CIPHER));
        assertEquals(false, ssl("SSLEnabled"));
        assertEquals(CIPHER, ssl("Ciphers"));
    }

    @Test
    public void unknownCipherOrVersionRefused() throws Exception {
        CompositeData props = (CompositeData) ssl("SSLConfig");
        // The current config passes validation; both calls pass the same two flags, so only the
        // cipher list differs.
        call("validate", new Object[] { props, false, true }, CD, "boolean", "boolean");
        CompositeData bad = with(props, "ciphers", CIPHER + ",TLS_NO_SUCH_CIPHER");
        assertThrows(Exception.class, () -> call("validate", new Object[] { bad, false, true }, CD, "boolean", "boolean"));
        assertRefused("Unsupported SSL version: TLSv1.2", () -> ssl("SSLVersions", "TLSv1.2"));
        // The refused calls left both attributes unchanged.
        assertEquals(CIPHER + "|nzos_Version_1_0", ssl("Ciphers") + "|" + ssl("SSLVersions"));
    }

    /** A wallet outside keystores/ is kept by path until another key store is chosen. */
    @Test
    public void walletOutsideKeystores() throws Exception {
        // Because . does not match a newline, only the rest of the first SSLWallet line is
        // replaced.
        Files.writeString(config.resolve("ssl.conf"), file("ssl.conf").replaceFirst("SSLWallet .*", "SSLWallet /etc/wallets/site"));
        root.load();
        // A wallet outside keystores is reported as PKCS11Wallet, and saving keeps its path as it
        // was.
        assertEquals("PKCS11Wallet", ssl("KeyStore"));
        assertTrue(saveAndLoad().contains("SSLWallet /etc/wallets/site"));
        ssl("KeyStore", "default");
        // Choosing a named key store rewrites the wallet path into the keystores folder.
        assertTrue(saveAndLoad().contains("/keystores/default"));
        assertEquals("default", ssl("KeyStore"));
    }

    @Test
    public void wallets() throws Exception {
        ComponentKeyStoreMBean keyStore = JMX.newMBeanProxy(server, new ObjectName(
                "oracle.as.ohs:type=component.keystore,name=keystore,instance=instance1,component=ohs1"),
                ComponentKeyStoreMBean.class);
        // The two wallet files come back in a fixed order: ewallet.p12 first, cwallet.sso second.
        ArrayList<byte[]> sample = keyStore.readKeyStore("default");
        assertEquals(2, sample.size());
        assertArrayEquals(Files.readAllBytes(config.resolve("keystores/default/ewallet.p12")), sample.get(0));
        assertArrayEquals(Files.readAllBytes(config.resolve("keystores/default/cwallet.sso")), sample.get(1));
        // A two-entry list gives a new store in that same order, and null marks the default store
        // for removal. saveWallets then writes the new folder and deletes the old one.
        keyStore.writeKeyStore("extra", new ArrayList<byte[]>(List.of("p12".getBytes(), "sso".getBytes())));
        keyStore.writeKeyStore("default", null);
        root.saveWallets();
        assertEquals("p12", file("keystores/extra/ewallet.p12"));
        assertEquals("sso", file("keystores/extra/cwallet.sso"));
        assertFalse(Files.exists(config.resolve("keystores/default")));
        root.load();
        assertEquals(Map.of("extra", "true"), map(call("listKeyStoreNames", null)));
        // After the reload, reading the deleted store gives null.
        assertNull(keyStore.readKeyStore("default"));
        assertEquals(2, keyStore.readKeyStore("extra").size());
        keyStore.writeKeyStore("extra", null);
        root.saveWallets();
        root.load();
        // Removing the last store leaves no key store names at all.
        assertEquals(Map.of(), map(call("listKeyStoreNames", null)));
    }
}
