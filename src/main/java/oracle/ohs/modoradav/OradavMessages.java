/*
 * Supplies the English display text that the OraDAV management annotations look up, by
 * resourceKey, under the base name oracle.ohs.modoradav.OradavMessages. ListResourceBundle calls
 * getContents once and loads the returned key/text pairs in order into its own map. When a key
 * appears twice, as service and password do, the later pair replaces the earlier one, and that
 * later text is what every lookup returns.
 */
package oracle.ohs.modoradav;

import java.util.ListResourceBundle;

/**
 * Under standard ResourceBundle lookup, locale variants would be sibling classes with a locale
 * suffix. This class is the base bundle used when no variant matches.
 */
public class OradavMessages extends ListResourceBundle
{
    /**
     * Each row is a two-element pair of a String key and its text. Keys are grouped by the inline
     * comments into operations, table columns and options, directives, and exceptions. Most keys
     * use the oradav.resource prefix, but "OraDAV Name" and "OradavConfigMXBean.description" are
     * looked up exactly as written.
     */
    private final Object[][] mMessages = { 
                    { "OradavConfigMXBean.description", "mod_oradav OraDAV Configuration MBean" },
                    { "oradav.resource.createLocation", "Create an OraDAV Location" },
                    { "oradav.resource.getLocation",    "Get an OraDAV Location object" },
                    { "oradav.resource.createPortalLocation",    "Create a Portal OraDAV Location" },
                    { "oradav.resource.deleteLocation",    "Delete an OraDAV Location" },
                    { "oradav.resource.hasLocation",    "Check for an OraDAV Location" },
                    { "oradav.resource.testLocation",    "Test an OraDAV Location" },
                    { "oradav.resource.deletePortalLocation",    "Delete a Portal OraDAV Location" },
                    { "oradav.resource.listLocations",    "List OraDAV Locations" },
                    //--------------------------TABLE COLUMN & DESCRIPTION---------------------------------------------
                    { "oradav.resource.getLoadModule",   "OraDAV module path"},
                    { "oradav.resource.setLoadModule",   "OraDAV module path"},
                    { "oradav.resource.getLockDBPath",   "Current filesystem lock db path"},
                    { "oradav.resource.setLockDBPath",   "Current filesystem lock db path"},
                    { "oradav.resource.oradavName",      "OraDAV Location"},
                    { "oradav.resource.loadModule",      "OraDAV module Path"},
                    { "oradav.resource.lockDBPath",      "OraDAV LockDB Path"},
                    { "oradav.resource.oradavType",      "OraDAV Repository Type"},
                    { "OraDAV Name",                     "OraDAV Location Name"},
                    { "oradav.resource.OraDAVMBeanDescription", "mod_oradav OraDAV MBean" },
                    { "oradav.resource.DeleteOraDAV",    "Delete an OraDAV Location" },
                    { "oradav.resource.TestOraDAV",      "Test OraDAV Location" },
                    { "oradav.resource.type.Off",          "Off" },        //TABLE OPTION
                    { "oradav.resource.type.FS",          "On" },        //TABLE OPTION
                    { "oradav.resource.type.Portal",          "Oracle" },        //TABLE OPTION
                    { "oradav.resource.lockdb",           "DAV Repository Type" },
                    //-------- mod_oradav directives
                    { "oradav.resource.dav",          "DAV Repository Type" },
                    { "oradav.resource.mintimeout",          "DAV minimum timeout" },
                    { "oradav.resource.depthinfinity",          "DAV allow depth infinity requests" },
                    { "oradav.resource.limitxmlrequestbody",          "DAV limit request body" },
                    { "oradav.resource.readonly",          "DAV read-only access" },
                    { "oradav.resource.oranlslangclient",          "DAV use client NLS_LANG" },
                    { "oradav.resource.orawebcachehost",          "DAV webcache host" },
                    { "oradav.resource.orawebcacheport",          "DAV webcache port" },
                    { "oradav.resource.orawebcachepassword",          "DAV webcache password" },
                    { "oradav.resource.orawebcachereadonly",          "DAV webcache read-only access" },
                    { "oradav.resource.service",          "Portal Database Service" },
                    { "oradav.resource.user",          "Portal Database User" },
                    { "oradav.resource.password",          "Portal Database Password" },
                    { "oradav.resource.service",          "Database service name" },
                    { "oradav.resource.connect",          "Database connection" },
                    { "oradav.resource.connectsn",          "Database connection" },
                    { "oradav.resource.password",          "Database password" },
                    { "oradav.resource.altpassword",          "Database password" },
                    { "oradav.resource.cryptpassword",          "Database password" },
                    { "oradav.resource.containername",          "Portal container name" },
                    { "oradav.resource.packagename",          "Portal driver package name" },
                    { "oradav.resource.tracelevel",          "Debug trace level" },
                    { "oradav.resource.traceevents",          "Debug trace events" },
                    { "oradav.resource.portaluiurl",          "Portal UI URL" },
                    { "oradav.resource.cookiemaxage",          "Cookie age from driver" },
                    { "oradav.resource.rootprefix",          "Re-direct the repository root" },
                    { "oradav.resource.driverexception",          "Driver exception handling" },
                    { "oradav.resource.annotate",          "Annotate iMedia content" },
                    { "oradav.resource.lockexpirationpad",          "Lock expiration pad" },
                    { "oradav.resource.allowindexdetails",          "Allow Index access" },
                    { "oradav.resource.davparam",          "DAVParam directive" },
                    { "oradav.resource.directive",          "mod_oradav specific directive" },
                    //Exceptions
                    { "oradav.resource.illegalArgumentException",  "Illegal Argument Exception" }
                };

    /**
     * ListResourceBundle requires every key here to be a non-null String and every text to be
     * non-null. A bad row makes the first lookup fail, not construction of the class.
     */
    @Override
    protected Object[][] getContents() {
        // Returning the field directly is enough because ListResourceBundle copies the pairs into
        // its own map on first load. Changing rows after that point does not change what lookups
        // return.
        return mMessages;
    }
}
