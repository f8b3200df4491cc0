/* Stand-in for the SSL configuration library's SSLValidator (the real library is not available here): checks SSL settings against the cipher suites the JDK supports and the web server's version names, or the JDK's protocols for a Java component. */
package oracle.security.sslconfig.client.utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLParameters;

public class SSLValidator {
    /* Version names of the web server, each mapped to the server's own protocol list. */
    private static final Map<String, String> SERVER_VERSIONS = new LinkedHashMap<String, String>();
    static {
        SERVER_VERSIONS.put("nzos_Version_1_0", "TLSv1");
        SERVER_VERSIONS.put("nzos_Version_2_0", "SSLv2");
        SERVER_VERSIONS.put("nzos_Version_3_0", "SSLv3");
        SERVER_VERSIONS.put("nzos_Version_3_0_With_2_0_Hello", "TLSv1 SSLv2 SSLv3");
        SERVER_VERSIONS.put("TLSv1", "TLSv1");
        SERVER_VERSIONS.put("SSLv2", "SSLv2");
        SERVER_VERSIONS.put("SSLv3", "SSLv3");
    }
    private static final String[] INBOUND_AUTH_TYPES = { "none", "server", "mutual", "optional" };
    private static final String[] OUTBOUND_AUTH_TYPES = { "none", "server", "mutual" };
    private static final String[] CERT_VALIDATIONS = { "none", "crl" };

    private static SSLParameters jdkParameters;
    /* The locale of the messages; they are in English only here. */
    private Locale locale = Locale.getDefault();

    public void setLocale(Locale locale) {
        this.locale = locale;
    }

    /** Every cipher suite the JDK supports. */
    public String[] listAllCiphers(boolean isJavaComponent) {
        return jdk().getCipherSuites();
    }

    /** Every version name, mapped to the protocol list it stands for: the web server's names, or the JDK's protocols for a Java component. */
    public HashMap<String, String> listAllVersions(boolean isJavaComponent) {
        HashMap<String, String> versions = new HashMap<String, String>();
        if (!isJavaComponent) {
            versions.putAll(SERVER_VERSIONS);
            return versions;
        }
        for (String protocol : jdk().getProtocols()) {
            versions.put(protocol, protocol);
        }
        return versions;
    }

    /** The cipher suites that go with an authentication type: anonymous ones for "none", the others otherwise. */
    public String[] getValidCiphers(boolean isJavaComponent, String authType) {
        List<String> valid = new ArrayList<String>();
        for (String cipher : listAllCiphers(isJavaComponent)) {
            boolean anonymous = cipher.contains("_anon_");
            if (authType == null || anonymous == authType.equalsIgnoreCase("none")) {
                valid.add(cipher);
            }
        }
        return valid.toArray(new String[valid.size()]);
    }

    /** The versions usable with at least one of the ciphers (TLS 1.3 suites only with TLSv1.3); all when none are given. */
    public HashMap<String, String> getValidVersions(boolean isJavaComponent, String[] ciphers) {
        HashMap<String, String> all = listAllVersions(isJavaComponent);
        if (ciphers == null || ciphers.length == 0) {
            return all;
        }
        HashMap<String, String> valid = new HashMap<String, String>();
        for (Map.Entry<String, String> version : all.entrySet()) {
            for (String cipher : ciphers) {
                if (isTls13Cipher(cipher) == version.getKey().equals("TLSv1.3")) {
                    valid.put(version.getKey(), version.getValue());
                }
            }
        }
        return valid;
    }

    public String[] getValidAuthenticationType(boolean isInboundConfiguration) {
        return (isInboundConfiguration ? INBOUND_AUTH_TYPES : OUTBOUND_AUTH_TYPES).clone();
    }

    public String[] getValidCertValidation() {
        return CERT_VALIDATIONS.clone();
    }

    /**
     * Throws an exception naming the first setting that is not valid: a cipher suite or version
     * outside the lists, an unknown authentication type or cert validation, or a cert validation
     * path that does not start with file:// or dir://. Unset settings pass.
     */
    public void validate(SSLConfigProperties prop, boolean isJavaComponent, boolean isInboundConfiguration)
            throws Exception {
        if (prop == null) {
            throw new IllegalArgumentException("No SSL configuration given");
        }
        List<String> ciphers = Arrays.asList(listAllCiphers(isJavaComponent));
        for (String cipher : split(prop.getCiphers())) {
            if (!ciphers.contains(cipher)) {
                throw new IllegalArgumentException("Unsupported cipher suite: " + cipher);
            }
        }
        HashMap<String, String> versions = listAllVersions(isJavaComponent);
        for (String version : split(prop.getSSLVersions())) {
            if (!versions.containsKey(version)) {
                throw new IllegalArgumentException("Unsupported SSL version: " + version);
            }
        }
        check("authentication type", prop.getAuthenticationType(),
                getValidAuthenticationType(isInboundConfiguration));
        check("cert validation", prop.getCertValidation(), CERT_VALIDATIONS);
        String path = prop.getCertValidationPath();
        if (path != null && !path.startsWith("file://") && !path.startsWith("dir://")) {
            throw new IllegalArgumentException("Cert validation path must start with file:// or dir://: " + path);
        }
    }

    private static void check(String what, String value, String[] valid) {
        if (value == null) {
            return;
        }
        for (String v : valid) {
            if (v.equalsIgnoreCase(value)) {
                return;
            }
        }
        throw new IllegalArgumentException("Invalid " + what + ": " + value);
    }

    private static String[] split(String list) {
        if (list == null || list.trim().isEmpty()) {
            return new String[0];
        }
        return list.trim().split("[,\\s]+");
    }

    private static boolean isTls13Cipher(String cipher) {
        return cipher.startsWith("TLS_AES_") || cipher.startsWith("TLS_CHACHA20_");
    }

    private static synchronized SSLParameters jdk() {
        if (jdkParameters == null) {
            try {
                jdkParameters = SSLContext.getDefault().getSupportedSSLParameters();
            } catch (Exception e) {
                jdkParameters = new SSLParameters(new String[0], new String[0]);
            }
        }
        return jdkParameters;
    }
}
