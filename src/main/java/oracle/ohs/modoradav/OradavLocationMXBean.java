/*
 * Declares the management contract for one mod_oradav location as a JMX MXBean. Each getter/setter
 * pair without parameters exposes one location directive as a read-write String attribute. Two
 * parameterized get/set pairs handle DAVParam entries and arbitrary directives by name, and remove
 * deletes the location. Every Description annotation names OradavMessages as its bundle and gives
 * a resourceKey, so the text a management client sees comes from that table. DAV is the only
 * attribute tagged Basic, remove has no visibility tag, and every other method is tagged Advanced.
 * Every method is declared to throw Exception, so callers must handle a failure on any read or
 * write.
 */
package oracle.ohs.modoradav;

import oracle.as.jmx.framework.annotations.Description;
import oracle.as.jmx.framework.annotations.Name;
import oracle.as.jmx.framework.annotations.Visibility;
import oracle.as.jmx.framework.annotations.VisibilityLevel;
import oracle.as.jmx.framework.lifecycle.Persistable;
import oracle.as.management.mbeans.register.ComponentProxy;

/**
 * Represents a mod_oradav location configuration.
 */
@Description(resourceBundleBaseName="oracle.ohs.modoradav.OradavMessages", resourceKey="oradav.resource.OraDAVConfigMBeanDescription")
public interface OradavLocationMXBean extends ComponentProxy, Persistable
{

    /**
     * Under MXBean naming this getter and setDAV form the read-write attribute DAV. It is the only
     * member tagged Basic, so it sits apart from the Advanced tuning attributes. Its key,
     * oradav.resource.dav, resolves to "DAV Repository Type".
     */
    @Visibility(VisibilityLevel.Basic) @Description(resourceBundleBaseName="oracle.ohs.modoradav.OradavMessages", resourceKey="oradav.resource.dav")
    public String getDAV() throws Exception;

    /**
     * The repository type arrives as free text. The interface imposes no set of allowed values, so
     * a String that is not a valid type is not rejected by anything declared here.
     */
    @Visibility(VisibilityLevel.Basic) @Description(resourceBundleBaseName="oracle.ohs.modoradav.OradavMessages", resourceKey="oradav.resource.dav")
    public void setDAV(String type) throws Exception;

    // minimum timeout
    @Visibility(VisibilityLevel.Advanced) @Description(resourceBundleBaseName="oracle.ohs.modoradav.OradavMessages", resourceKey="oradav.resource.mintimeout")
    public String getMinTimeout() throws Exception;
    /**
     * The timeout is passed and returned as a String like every other attribute, so callers format
     * and parse any number themselves. Both halves share the key oradav.resource.mintimeout so the
     * attribute has one description, "DAV minimum timeout".
     */
    @Visibility(VisibilityLevel.Advanced) @Description(resourceBundleBaseName="oracle.ohs.modoradav.OradavMessages", resourceKey="oradav.resource.mintimeout")
    public void setMinTimeout(String value) throws Exception;

    // depth infinity allowed
    @Visibility(VisibilityLevel.Advanced) @Description(resourceBundleBaseName="oracle.ohs.modoradav.OradavMessages", resourceKey="oradav.resource.depthinfinity")
    public String getDepthInfinity() throws Exception;
    /**
     * The flag travels as a String rather than a boolean, so the exact spelling accepted depends
     * on the implementation. The bundle labels it "DAV allow depth infinity requests".
     */
    @Visibility(VisibilityLevel.Advanced) @Description(resourceBundleBaseName="oracle.ohs.modoradav.OradavMessages", resourceKey="oradav.resource.depthinfinity")
    public void setDepthInfinity(String value) throws Exception;

    // limit XML request body
    @Visibility(VisibilityLevel.Advanced) @Description(resourceBundleBaseName="oracle.ohs.modoradav.OradavMessages", resourceKey="oradav.resource.limitxmlrequestbody")
    public String getLimitXMLRequestBody() throws Exception;
    /**
     * The size limit is also a String. Its key resolves to "DAV limit request body".
     */
    @Visibility(VisibilityLevel.Advanced) @Description(resourceBundleBaseName="oracle.ohs.modoradav.OradavMessages", resourceKey="oradav.resource.limitxmlrequestbody")
    public void setLimitXMLRequestBody(String value) throws Exception;

    // read only
    @Visibility(VisibilityLevel.Advanced) @Description(resourceBundleBaseName="oracle.ohs.modoradav.OradavMessages", resourceKey="oradav.resource.readonly")
    public String getReadOnly() throws Exception;
    /**
     * The value is a String flag whose key resolves to "DAV read-only access". It is a separate
     * attribute from WebCacheReadOnly, which has its own key.
     */
    @Visibility(VisibilityLevel.Advanced) @Description(resourceBundleBaseName="oracle.ohs.modoradav.OradavMessages", resourceKey="oradav.resource.readonly")
    public void setReadOnly(String value) throws Exception;

    // set oranlslangclient boolean
    @Visibility(VisibilityLevel.Advanced) @Description(resourceBundleBaseName="oracle.ohs.modoradav.OradavMessages", resourceKey="oradav.resource.oranlslangclient")
    public String getNLSLangClient() throws Exception;
    /**
     * The Java name drops the ORA prefix that the key keeps (oranlslangclient). Its text is "DAV
     * use client NLS_LANG".
     */
    @Visibility(VisibilityLevel.Advanced) @Description(resourceBundleBaseName="oracle.ohs.modoradav.OradavMessages", resourceKey="oradav.resource.oranlslangclient")
    public void setNLSLangClient (String value) throws Exception;

    // orawebcachehost names
    @Visibility(VisibilityLevel.Advanced) @Description(resourceBundleBaseName="oracle.ohs.modoradav.OradavMessages", resourceKey="oradav.resource.orawebcachehost")
    public String getWebCacheHost() throws Exception;
    /**
     * This is one of four WebCache attributes (host, port, password, read-only), each a separate
     * String attribute with its own orawebcache key.
     */
    @Visibility(VisibilityLevel.Advanced) @Description(resourceBundleBaseName="oracle.ohs.modoradav.OradavMessages", resourceKey="oradav.resource.orawebcachehost")
    public void setWebCacheHost(String host) throws Exception;

    // orawebcacheport names
    @Visibility(VisibilityLevel.Advanced) @Description(resourceBundleBaseName="oracle.ohs.modoradav.OradavMessages", resourceKey="oradav.resource.orawebcacheport")
    public String getWebCachePort() throws Exception;
    /**
     * The port is a String, not an int, so a client can write a non-numeric value and this
     * interface will not stop it.
     */
    @Visibility(VisibilityLevel.Advanced) @Description(resourceBundleBaseName="oracle.ohs.modoradav.OradavMessages", resourceKey="oradav.resource.orawebcacheport")
    public void setWebCachePort(String port) throws Exception;

    // orawebcachepassword names
    @Visibility(VisibilityLevel.Advanced) @Description(resourceBundleBaseName="oracle.ohs.modoradav.OradavMessages", resourceKey="oradav.resource.orawebcachepassword")
    public String getWebCachePassword() throws Exception;
    /**
     * The setter parameter is named passwd, but the attribute name comes from the method name,
     * giving WebCachePassword. Its text is "DAV webcache password".
     */
    @Visibility(VisibilityLevel.Advanced) @Description(resourceBundleBaseName="oracle.ohs.modoradav.OradavMessages", resourceKey="oradav.resource.orawebcachepassword")
    public void setWebCachePassword(String passwd) throws Exception;

    // orawebcacheReadOnly
    @Visibility(VisibilityLevel.Advanced) @Description(resourceBundleBaseName="oracle.ohs.modoradav.OradavMessages", resourceKey="oradav.resource.orawebcachereadonly")
    public String getWebCacheReadOnly() throws Exception;
    /**
     * The parameter is named flag. Its key orawebcachereadonly resolves to "DAV webcache read-only
     * access".
     */
    @Visibility(VisibilityLevel.Advanced) @Description(resourceBundleBaseName="oracle.ohs.modoradav.OradavMessages", resourceKey="oradav.resource.orawebcachereadonly")
    public void setWebCacheReadOnly(String flag) throws Exception;

    //service
    @Visibility(VisibilityLevel.Advanced) @Description(resourceBundleBaseName="oracle.ohs.modoradav.OradavMessages", resourceKey="oradav.resource.service")
    public String getService() throws Exception;
    /**
     * The key oradav.resource.service appears twice in OradavMessages. ListResourceBundle keeps
     * the later pair, so this attribute shows "Database service name", not "Portal Database
     * Service".
     */
    @Visibility(VisibilityLevel.Advanced) @Description(resourceBundleBaseName="oracle.ohs.modoradav.OradavMessages", resourceKey="oradav.resource.service")
    public void setService(String service) throws Exception;

    //connect
    @Visibility(VisibilityLevel.Advanced) @Description(resourceBundleBaseName="oracle.ohs.modoradav.OradavMessages", resourceKey="oradav.resource.connect")
    public String getConnect() throws Exception;
    /**
     * Connect and ConnectSN both resolve to the identical text "Database connection", so a console
     * can tell them apart only by attribute name.
     */
    @Visibility(VisibilityLevel.Advanced) @Description(resourceBundleBaseName="oracle.ohs.modoradav.OradavMessages", resourceKey="oradav.resource.connect")
    public void setConnect(String connect) throws Exception;

    //connect SN
    @Visibility(VisibilityLevel.Advanced) @Description(resourceBundleBaseName="oracle.ohs.modoradav.OradavMessages", resourceKey="oradav.resource.connectsn")
    public String getConnectSN() throws Exception;
    /**
     * The key connectsn is distinct from connect even though the two texts match, so either text
     * can be changed alone.
     */
    @Visibility(VisibilityLevel.Advanced) @Description(resourceBundleBaseName="oracle.ohs.modoradav.OradavMessages", resourceKey="oradav.resource.connectsn")
    public void setConnectSN(String connectsn) throws Exception;

    //user
    @Visibility(VisibilityLevel.Advanced) @Description(resourceBundleBaseName="oracle.ohs.modoradav.OradavMessages", resourceKey="oradav.resource.user")
    public String getUser() throws Exception;
    /**
     * The key oradav.resource.user appears once, so it resolves to "Portal Database User".
     */
    @Visibility(VisibilityLevel.Advanced) @Description(resourceBundleBaseName="oracle.ohs.modoradav.OradavMessages", resourceKey="oradav.resource.user")
    public void setUser(String user) throws Exception;

    //password
    @Visibility(VisibilityLevel.Advanced) @Description(resourceBundleBaseName="oracle.ohs.modoradav.OradavMessages", resourceKey="oradav.resource.password")
    public String getPassword() throws Exception;
    /**
     * The key oradav.resource.password appears twice in the bundle. The later pair wins, so this
     * shows "Database password".
     */
    @Visibility(VisibilityLevel.Advanced) @Description(resourceBundleBaseName="oracle.ohs.modoradav.OradavMessages", resourceKey="oradav.resource.password")
    public void setPassword(String password) throws Exception;

    //altPassword
    @Visibility(VisibilityLevel.Advanced) @Description(resourceBundleBaseName="oracle.ohs.modoradav.OradavMessages", resourceKey="oradav.resource.altpassword")
    public String getAltPassword() throws Exception;
    /**
     * AltPassword reuses the text "Database password", so Password, AltPassword and CryptPassword
     * all display the same description.
     */
    @Visibility(VisibilityLevel.Advanced) @Description(resourceBundleBaseName="oracle.ohs.modoradav.OradavMessages", resourceKey="oradav.resource.altpassword")
    public void setAltPassword(String altpassword) throws Exception;

    //passwordCrypt
    @Visibility(VisibilityLevel.Advanced) @Description(resourceBundleBaseName="oracle.ohs.modoradav.OradavMessages", resourceKey="oradav.resource.cryptpassword")
    public String getCryptPassword() throws Exception;
    /**
     * The key cryptpassword differs from the Java name order (getCryptPassword), which is harmless
     * because keys and names are matched only through this annotation.
     */
    @Visibility(VisibilityLevel.Advanced) @Description(resourceBundleBaseName="oracle.ohs.modoradav.OradavMessages", resourceKey="oradav.resource.cryptpassword")
    public void setCryptPassword(String cryptpassword) throws Exception;

    //container name
    @Visibility(VisibilityLevel.Advanced) @Description(resourceBundleBaseName="oracle.ohs.modoradav.OradavMessages", resourceKey="oradav.resource.containername")
    public String getContainerName() throws Exception;
    /**
     * The parameter is named name. Its key resolves to "Portal container name".
     */
    @Visibility(VisibilityLevel.Advanced) @Description(resourceBundleBaseName="oracle.ohs.modoradav.OradavMessages", resourceKey="oradav.resource.containername")
    public void setContainerName(String name) throws Exception;

    //package name
    @Visibility(VisibilityLevel.Advanced) @Description(resourceBundleBaseName="oracle.ohs.modoradav.OradavMessages", resourceKey="oradav.resource.packagename")
    public String getPackageName() throws Exception;
    /**
     * PackageName uses the same parameter name as ContainerName, but it is a separate attribute
     * whose text is "Portal driver package name".
     */
    @Visibility(VisibilityLevel.Advanced) @Description(resourceBundleBaseName="oracle.ohs.modoradav.OradavMessages", resourceKey="oradav.resource.packagename")
    public void setPackageName(String name) throws Exception;

    //trace level
    @Visibility(VisibilityLevel.Advanced) @Description(resourceBundleBaseName="oracle.ohs.modoradav.OradavMessages", resourceKey="oradav.resource.tracelevel")
    public String getTraceLevel() throws Exception;
    /**
     * The level is a String. Its key resolves to "Debug trace level".
     */
    @Visibility(VisibilityLevel.Advanced) @Description(resourceBundleBaseName="oracle.ohs.modoradav.OradavMessages", resourceKey="oradav.resource.tracelevel")
    public void setTraceLevel(String level) throws Exception;

    //trace events
    @Visibility(VisibilityLevel.Advanced) @Description(resourceBundleBaseName="oracle.ohs.modoradav.OradavMessages", resourceKey="oradav.resource.traceevents")
    public String getTraceEvents() throws Exception;
    /**
     * The parameter is named names and the key resolves to "Debug trace events". Any list format
     * inside the String is left to the implementation.
     */
    @Visibility(VisibilityLevel.Advanced) @Description(resourceBundleBaseName="oracle.ohs.modoradav.OradavMessages", resourceKey="oradav.resource.traceevents")
    public void setTraceEvents(String names) throws Exception;


    // portal UI URL
    @Visibility(VisibilityLevel.Advanced) @Description(resourceBundleBaseName="oracle.ohs.modoradav.OradavMessages", resourceKey="oradav.resource.portaluiurl")
    public String getPortalUIURL() throws Exception;
    /**
     * The URL is taken as an unvalidated String. Its text is "Portal UI URL".
     */
    @Visibility(VisibilityLevel.Advanced) @Description(resourceBundleBaseName="oracle.ohs.modoradav.OradavMessages", resourceKey="oradav.resource.portaluiurl")
    public void setPortalUIURL(String value) throws Exception;


    // Cookie maxage
    @Visibility(VisibilityLevel.Advanced) @Description(resourceBundleBaseName="oracle.ohs.modoradav.OradavMessages", resourceKey="oradav.resource.cookiemaxage")
    public String getCookieMaxAge() throws Exception;
    /**
     * The age is a String value whose text reads "Cookie age from driver".
     */
    @Visibility(VisibilityLevel.Advanced) @Description(resourceBundleBaseName="oracle.ohs.modoradav.OradavMessages", resourceKey="oradav.resource.cookiemaxage")
    public void setCookieMaxAge(String value) throws Exception;

    // Root prefix
    @Visibility(VisibilityLevel.Advanced) @Description(resourceBundleBaseName="oracle.ohs.modoradav.OradavMessages", resourceKey="oradav.resource.rootprefix")
    public String getRootPrefix() throws Exception;
    /**
     * Its key resolves to "Re-direct the repository root".
     */
    @Visibility(VisibilityLevel.Advanced) @Description(resourceBundleBaseName="oracle.ohs.modoradav.OradavMessages", resourceKey="oradav.resource.rootprefix")
    public void setRootPrefix(String value) throws Exception;


    // Driver Exception
    @Visibility(VisibilityLevel.Advanced) @Description(resourceBundleBaseName="oracle.ohs.modoradav.OradavMessages", resourceKey="oradav.resource.driverexception")
    public String getDriverException() throws Exception;
    /**
     * This is a String setting whose key resolves to "Driver exception handling".
     */
    @Visibility(VisibilityLevel.Advanced) @Description(resourceBundleBaseName="oracle.ohs.modoradav.OradavMessages", resourceKey="oradav.resource.driverexception")
    public void setDriverException(String value) throws Exception;


    // Annotate
    @Visibility(VisibilityLevel.Advanced) @Description(resourceBundleBaseName="oracle.ohs.modoradav.OradavMessages", resourceKey="oradav.resource.annotate")
    public String getAnnotate() throws Exception;
    /**
     * The Annotate attribute is described as "Annotate iMedia content".
     */
    @Visibility(VisibilityLevel.Advanced) @Description(resourceBundleBaseName="oracle.ohs.modoradav.OradavMessages", resourceKey="oradav.resource.annotate")
    public void setAnnotate(String value) throws Exception;


    // LockExpPad
    @Visibility(VisibilityLevel.Advanced) @Description(resourceBundleBaseName="oracle.ohs.modoradav.OradavMessages", resourceKey="oradav.resource.lockexpirationpad")
    public String getLockExpirationPad() throws Exception;
    /**
     * The Java name spells out Expiration while the comment above abbreviates it. The key
     * lockexpirationpad resolves to "Lock expiration pad".
     */
    @Visibility(VisibilityLevel.Advanced) @Description(resourceBundleBaseName="oracle.ohs.modoradav.OradavMessages", resourceKey="oradav.resource.lockexpirationpad")
    public void setLockExpirationPad(String value) throws Exception;


    // AllowIndexDetails
    @Visibility(VisibilityLevel.Advanced) @Description(resourceBundleBaseName="oracle.ohs.modoradav.OradavMessages", resourceKey="oradav.resource.allowindexdetails")
    public String getAllowIndexDetails() throws Exception;
    /**
     * Its key resolves to "Allow Index access".
     */
    @Visibility(VisibilityLevel.Advanced) @Description(resourceBundleBaseName="oracle.ohs.modoradav.OradavMessages", resourceKey="oradav.resource.allowindexdetails")
    public void setAllowIndexDetails(String value) throws Exception;


    // DAVParam

    @Visibility(VisibilityLevel.Advanced) @Description(resourceBundleBaseName="oracle.ohs.modoradav.OradavMessages", resourceKey="oradav.resource.davparam")
    public String getDavParam(@Name("davParam") String param) throws Exception;
    @Visibility(VisibilityLevel.Advanced) @Description(resourceBundleBaseName="oracle.ohs.modoradav.OradavMessages", resourceKey="oradav.resource.davparam")
    public void setDavParam(@Name("davParam") String param, @Name("value") String value) throws Exception;


    // generic getter and setter for mod_oradav directives

    @Visibility(VisibilityLevel.Advanced) @Description(resourceBundleBaseName="oracle.ohs.modoradav.OradavMessages", resourceKey="oradav.resource.directive")
    public String getDirective(@Name("directive") String directive) throws Exception;
    /**
     * This pair reads or writes any directive named at call time, so it reaches settings that also
     * have typed attributes above. A caller can change the same directive through either route,
     * and no ordering between them is declared here.
     */
    @Visibility(VisibilityLevel.Advanced) @Description(resourceBundleBaseName="oracle.ohs.modoradav.OradavMessages", resourceKey="oradav.resource.directive")
    public void setDirective(@Name("directive") String directive, @Name("value") String value) throws Exception;


    @Description(resourceBundleBaseName="oracle.ohs.modoradav.OradavMessages", resourceKey="oradav.resource.deleteLocation")
	public void remove() throws Exception;
}
