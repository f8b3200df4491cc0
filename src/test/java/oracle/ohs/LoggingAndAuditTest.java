/*
 * Exercises the logging and audit settings of a hosted component through the root MXBean and the
 * audit child MBean. Each test starts from a fresh copy of the sample instance. It changes
 * settings through the MBeans, calls save, and reads the config files back from disk with file().
 * It calls load after a file is edited by hand or after a save, so that the getters report what is
 * on disk rather than what is held in memory.
 */
package oracle.ohs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import javax.management.ObjectName;

import org.junit.Test;

/** Logging and audit settings (GAPS.md jobs 11 and 13). */
public class LoggingAndAuditTest extends HostedTestBase {

    @Test
    public void readsAndSetsLogging() throws Exception {
        // The getter gives the directive as written: quotes kept and the ${...} placeholders left
        // unexpanded.
        assertEquals("\"${ORACLE_INSTANCE}/diagnostics/logs/${COMPONENT_TYPE}/${COMPONENT_NAME}\"", root.getOraLogPath());
        assertEquals("TEXT", root.getOraLogMod());
        assertEquals("NOTIFICATION:32", root.getOraLogLevel());
        assertEquals("S 10:70", root.getOraLogRotationParams());
        assertArrayEquals(new String[] {"mod_ossl:TRACE:16"}, root.getOraLogModuleLogLevel());
        assertEquals(8, root.getAllOraLogLevels().length);
        assertEquals(root.getAllOraLogLevels().length, root.getAllApacheLogLevels().length);
        assertTrue(Arrays.asList(root.listInUseFormats()).contains("common"));
        LogInfo log = root.getErrorLog();
        // Joining the fields with "|" compares them in one assertion. The rotation text "S 10:70"
        // comes back as rotation type SIZE, max size 10 and max log size 70.
        assertEquals("TEXT|SIZE|10|70|NOTIFICATION:32", String.join("|", log.getMode(), log.getRotationType(),
            log.getMaxSize(), log.getMaxLogSize(), log.getLevel()));

        // The mode is given as "XML" but written as "odl-xml", as the assertion below checks.
        root.setOraLogMod("XML");
        root.setOraLogLevel("TRACE:32");
        root.setOraLogPath("/var/log/ohs");
        root.setOraLogRotationParams("T 3600:86400");
        // The pair replaces every module level, so the sample's mod_ossl:TRACE:16 must be gone
        // from the saved file.
        root.setOraLogModuleLogLevelPair(new OHSConfigNameValuePair[] {new OHSConfigNameValuePair("mod_a:ERROR", null)});
        root.save();
        String httpd = file("httpd.conf");
        assertTrue(httpd.contains("OraLogMode odl-xml\n") && httpd.contains("OraLogSeverity TRACE:32\n")
            && httpd.contains("OraLogDir /var/log/ohs\n") && httpd.contains("OraLogRotationParams T 3600:86400\n")
            && httpd.contains("OraLogModuleLogLevel mod_a:ERROR\n") && !httpd.contains("mod_ossl:TRACE"));
        // No save or load follows, so the getter must reflect the setter from memory.
        root.setOraLogModuleLogLevel(new String[] {"mod_b:TRACE:16"});
        assertArrayEquals(new String[] {"mod_b:TRACE:16"}, root.getOraLogModuleLogLevel());
    }

    @Test
    public void setsTheErrorLogInBothForms() throws Exception {
        // a log directive in an included file is removed as well
        Path adminConf = config.resolve("admin.conf");
        // The appended LogLevel sits in an included file; load is needed so the model sees it
        // before everything is removed.
        Files.writeString(adminConf, Files.readString(adminConf) + "LogLevel debug\n");
        root.load();
        root.removeAllLogConfiguration();
        assertNull(root.getErrorLog());
        root.save();
        assertFalse(file("admin.conf").contains("LogLevel"));
        assertFalse(file("httpd.conf").contains("OraLogMode") || file("httpd.conf").contains("OraLogDir"));

        // In APACHE mode the path is written quoted after an "OraLogMode apache" line, followed by
        // LogLevel.
        root.setErrorLog(new LogInfo("APACHE", "/var/log/error_log", "warn", null, "NONE", null, null, null, null, null, null));
        root.save();
        root.load();
        assertTrue(file("httpd.conf").contains("OraLogMode apache\nErrorLog \"/var/log/error_log\"\nLogLevel warn\n"));
        // a virtual host keeps its own lines
        assertTrue(file("httpd.conf").contains(" ErrorLog \"/var/log/ip_error_log\"\n LogLevel info\n"));
        LogInfo log = root.getErrorLog();
        assertEquals("APACHE|/var/log/error_log|warn|NONE", String.join("|", log.getMode(), log.getLogDir(),
            log.getLevel(), log.getRotationType()));

        // The eighth, ninth and tenth arguments, "2000", "3600" and "86400", come back below as
        // start time, rotation time and retention time.
        root.setErrorLog(new LogInfo("TEXT", "/var/log/ohs", "TRACE:32", "odl_rotatelogs", "TIME", null, null,
            "2000", "3600", "86400", null));
        root.save();
        root.load();
        String httpd = file("httpd.conf");
        // The leading newline matches only unindented lines, so the virtual host's indented
        // ErrorLog and LogLevel do not trip this check.
        assertFalse(httpd.contains("\nErrorLog") || httpd.contains("\nLogLevel"));
        assertTrue(httpd.contains("OraLogMode odl-text\nOraLogSeverity TRACE:32\nOraLogDir /var/log/ohs\n"));
        log = root.getErrorLog();
        assertEquals("TEXT|/var/log/ohs|TRACE:32|TIME|3600|86400|2000", String.join("|", log.getMode(),
            log.getLogDir(), log.getLevel(), log.getRotationType(), log.getRotationTime(), log.getRetentionTime(),
            log.getStartTime()));
    }

    @Test
    public void setsAuditAndLoadsAndSavesTheAuditFile() throws Exception {
        assertEquals("On", root.getOraAuditEnable());
        root.setOraAuditEnable("Off");
        root.save();
        assertTrue(file("httpd.conf").contains("OraAuditEnable Off\n"));

        ObjectName audit = child("AuditMBean", "AuditProxy");
        Path auditFile = config.resolve("auditconfig.xml");
        String changed = file("auditconfig.xml").replace("None", "Medium");
        Files.writeString(auditFile, changed);
        // Load takes the edited text into the MBean. The file is then emptied, so the later
        // equality proves that save writes the held content rather than rereading the file.
        server.invoke(audit, "load", null, null);
        Files.writeString(auditFile, "");
        server.invoke(audit, "save", null, null);
        assertEquals(changed, file("auditconfig.xml"));

        // a file that cannot be read or written is a failure, not a silent success
        Files.delete(auditFile);
        // Deleting the file makes load fail, and a directory at that path makes save fail.
        assertThrows(Exception.class, () -> server.invoke(audit, "load", null, null));
        Files.createDirectory(auditFile);
        assertThrows(Exception.class, () -> server.invoke(audit, "save", null, null));
    }
}
