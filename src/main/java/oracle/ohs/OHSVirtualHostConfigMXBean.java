/*
 * Declares the JMX management interface for reading and changing one virtual host's configuration.
 * It is an MXBean: get/set/is methods become attributes, and methods taking parameters become
 * operations. It covers directives addressed by name or by module, document root and type/language
 * defaults, Osso and Perl settings, MIME maps, aliases, WebLogic routing values, path handling,
 * logs and locations. Every description is a key looked up in the oracle.ohs.Messages bundle, not
 * literal text. Every read method except isBaseVirtualHost requires the Monitor or Operator role,
 * while no setter, update or remove method here carries a role annotation.
 */
package oracle.ohs;

import oracle.as.jmx.framework.annotations.AttributeGetterRequiredGlobalSecurityRoles;
import oracle.as.jmx.framework.annotations.Description;
import oracle.as.jmx.framework.annotations.GlobalSecurityRole;
import oracle.as.jmx.framework.annotations.Impact;
import oracle.as.jmx.framework.annotations.Name;
import oracle.as.jmx.framework.annotations.OperationRequiredGlobalSecurityRoles;
import oracle.as.jmx.framework.annotations.Visibility;
import oracle.as.jmx.framework.annotations.VisibilityLevel;

/**
 * The type-level key and every member's key resolve against oracle.ohs.Messages, so a key changed
 * here must also exist in that bundle for the description to appear.
 */
@Description(resourceKey="OHSVirtualHostConfigMXBean.description",
  resourceBundleBaseName="oracle.ohs.Messages")
public abstract interface OHSVirtualHostConfigMXBean
{
  /**
   * A primitive boolean with an is prefix, so JMX exposes it as the read-only attribute
   * BaseVirtualHost; unlike the other read methods it has no role annotation and declares no
   * checked exception.
   */
  @Visibility(VisibilityLevel.Basic)
  @Description(resourceKey="OHSVirtualHostConfigMXBean.isBaseVirtualHost.description",
    resourceBundleBaseName="oracle.ohs.Messages")
  public abstract boolean isBaseVirtualHost();
  
  /**
   * With no setVirtualHostName in the interface, VirtualHostName is a read-only attribute; it
   * declares no checked exception, so only unchecked failures can reach a caller.
   */
  @AttributeGetterRequiredGlobalSecurityRoles({GlobalSecurityRole.Monitor, GlobalSecurityRole.Operator})
  @Visibility(VisibilityLevel.Basic)
  @Description(resourceKey="OHSVirtualHostConfigMXBean.getVirtualHostName.description",
    resourceBundleBaseName="oracle.ohs.Messages")
  public abstract String getVirtualHostName();
  
  /**
   * Because it takes an argument, JMX treats this as an operation rather than an attribute getter,
   * which is why it uses the Operation role annotation and states an Impact; throughout the
   * interface, reads are marked 0 and writes 1.
   */
  @OperationRequiredGlobalSecurityRoles({GlobalSecurityRole.Monitor, GlobalSecurityRole.Operator})
  @Impact(0)
  @Visibility(VisibilityLevel.Basic)
  @Description(resourceKey="OHSVirtualHostConfigMXBean.getDirective.description",
    resourceBundleBaseName="oracle.ohs.Messages")
  public abstract String getDirective(@Name("directivename")
  @Description(resourceKey="OHSMXBean.directiveName.description",
      resourceBundleBaseName="oracle.ohs.Messages")
  String directiveName)
  throws Exception;
  
  /**
   * Although named set, it takes two arguments, so it is an operation invoked by name with the
   * signature String, String, not an attribute setter; it shares the directiveName parameter key
   * with getDirective.
   */
  @Impact(1)
  @Visibility(VisibilityLevel.Basic)
  @Description(resourceKey="OHSVirtualHostConfigMXBean.setDirective.description",
    resourceBundleBaseName="oracle.ohs.Messages")
  public abstract void setDirective(@Name("directivename")
  @Description(resourceKey="OHSMXBean.directiveName.description",
      resourceBundleBaseName="oracle.ohs.Messages")
  String directiveName, @Name("value")
  @Description(resourceKey="OHSMXBean.directiveValue.description",
      resourceBundleBaseName="oracle.ohs.Messages")
  String value)
  throws Exception;
  
  /**
   * Scopes the lookup to a module; arguments go in the order module then directive. Its second
   * parameter is labelled directive, while getDirective labels the same value directivename under
   * the same description key.
   */
  @OperationRequiredGlobalSecurityRoles({GlobalSecurityRole.Monitor, GlobalSecurityRole.Operator})
  @Impact(0)
  @Visibility(VisibilityLevel.Basic)
  @Description(resourceKey="OHSVirtualHostConfigMXBean.getModuleDirective.description",
    resourceBundleBaseName="oracle.ohs.Messages")
  public abstract String getModuleDirective(@Name("module")
  @Description(resourceKey="OHSMXBean.moduleName.description",
      resourceBundleBaseName="oracle.ohs.Messages")
  String module, @Name("directive")
  @Description(resourceKey="OHSMXBean.directiveName.description",
      resourceBundleBaseName="oracle.ohs.Messages")
  String directive)
  throws Exception;
  
  /**
   * An operation with three String arguments in the order module, directive, value, matching the
   * first two of getModuleDirective so a value read there can be written back here.
   */
  @Impact(1)
  @Visibility(VisibilityLevel.Basic)
  @Description(resourceKey="OHSVirtualHostConfigMXBean.setModuleDirective.description",
    resourceBundleBaseName="oracle.ohs.Messages")
  public abstract void setModuleDirective(@Name("module")
  @Description(resourceKey="OHSMXBean.moduleName.description",
      resourceBundleBaseName="oracle.ohs.Messages")
  String module, @Name("directive")
  @Description(resourceKey="OHSMXBean.directiveName.description",
      resourceBundleBaseName="oracle.ohs.Messages")
  String directive, @Name("value")
  @Description(resourceKey="OHSMXBean.directiveValue.description",
      resourceBundleBaseName="oracle.ohs.Messages")
  String value)
  throws Exception;
  
  /**
   * Together with setServerDocumentRoot this forms the read-write attribute ServerDocumentRoot,
   * and both halves share one description key; through MBeanServer.getAttribute or setAttribute,
   * an exception thrown here reaches the client wrapped in an MBeanException.
   */
  @AttributeGetterRequiredGlobalSecurityRoles({GlobalSecurityRole.Monitor, GlobalSecurityRole.Operator})
  @Visibility(VisibilityLevel.Basic)
  @Description(resourceKey="OHSVirtualHostConfigMXBean.ServerDocumentRoot.description",
    resourceBundleBaseName="oracle.ohs.Messages")
  public abstract String getServerDocumentRoot()
  throws Exception;
  
  @Visibility(VisibilityLevel.Basic)
  @Description(resourceKey="OHSVirtualHostConfigMXBean.ServerDocumentRoot.description",
    resourceBundleBaseName="oracle.ohs.Messages")
  public abstract void setServerDocumentRoot(String documentRoot)
  throws Exception;
  
  /**
   * DefaultType and DefaultLanguage follow the same get/set pattern; they are distinct attributes
   * from MimeDefaultType and MimeDefaultLanguage, which have keys of their own.
   */
  @AttributeGetterRequiredGlobalSecurityRoles({GlobalSecurityRole.Monitor, GlobalSecurityRole.Operator})
  @Visibility(VisibilityLevel.Basic)
  @Description(resourceKey="OHSVirtualHostConfigMXBean.DefaultType.description",
    resourceBundleBaseName="oracle.ohs.Messages")
  public abstract String getDefaultType()
  throws Exception;
  
  @Visibility(VisibilityLevel.Basic)
  @Description(resourceKey="OHSVirtualHostConfigMXBean.DefaultType.description",
    resourceBundleBaseName="oracle.ohs.Messages")
  public abstract void setDefaultType(String defaultType)
  throws Exception;
  
  @AttributeGetterRequiredGlobalSecurityRoles({GlobalSecurityRole.Monitor, GlobalSecurityRole.Operator})
  @Visibility(VisibilityLevel.Basic)
  @Description(resourceKey="OHSVirtualHostConfigMXBean.DefaultLanguage.description",
    resourceBundleBaseName="oracle.ohs.Messages")
  public abstract String getDefaultLanguage()
  throws Exception;
  
  @Visibility(VisibilityLevel.Basic)
  @Description(resourceKey="OHSVirtualHostConfigMXBean.DefaultLanguage.description",
    resourceBundleBaseName="oracle.ohs.Messages")
  public abstract void setDefaultLanguage(String defaultLanguage)
  throws Exception;
  
  /**
   * The Osso flags use the Boolean wrapper rather than primitive boolean, so by the Java types
   * alone a null may be returned or passed where a primitive attribute could not carry one.
   */
  @AttributeGetterRequiredGlobalSecurityRoles({GlobalSecurityRole.Monitor, GlobalSecurityRole.Operator})
  @Visibility(VisibilityLevel.Basic)
  @Description(resourceKey="OHSVirtualHostConfigMXBean.OssoIpCheck.description",
    resourceBundleBaseName="oracle.ohs.Messages")
  public abstract Boolean getOssoIpCheck()
  throws Exception;
  
  @Visibility(VisibilityLevel.Basic)
  @Description(resourceKey="OHSVirtualHostConfigMXBean.OssoIpCheck.description",
    resourceBundleBaseName="oracle.ohs.Messages")
  public abstract void setOssoIpCheck(Boolean ipCheck)
  throws Exception;
  
  @AttributeGetterRequiredGlobalSecurityRoles({GlobalSecurityRole.Monitor, GlobalSecurityRole.Operator})
  @Visibility(VisibilityLevel.Basic)
  @Description(resourceKey="OHSVirtualHostConfigMXBean.OssoIdleTimeout.description",
    resourceBundleBaseName="oracle.ohs.Messages")
  public abstract Boolean getOssoIdleTimeout()
  throws Exception;
  
  @Visibility(VisibilityLevel.Basic)
  @Description(resourceKey="OHSVirtualHostConfigMXBean.OssoIdleTimeout.description",
    resourceBundleBaseName="oracle.ohs.Messages")
  public abstract void setOssoIdleTimeout(Boolean idleTimeout)
  throws Exception;
  
  @AttributeGetterRequiredGlobalSecurityRoles({GlobalSecurityRole.Monitor, GlobalSecurityRole.Operator})
  @Visibility(VisibilityLevel.Basic)
  @Description(resourceKey="OHSVirtualHostConfigMXBean.OssoConfigFile.description",
    resourceBundleBaseName="oracle.ohs.Messages")
  public abstract String getOssoConfigFile()
  throws Exception;
  
  @Visibility(VisibilityLevel.Basic)
  @Description(resourceKey="OHSVirtualHostConfigMXBean.OssoConfigFile.description",
    resourceBundleBaseName="oracle.ohs.Messages")
  public abstract void setOssoConfigFile(String configFile)
  throws Exception;
  
  @AttributeGetterRequiredGlobalSecurityRoles({GlobalSecurityRole.Monitor, GlobalSecurityRole.Operator})
  @Visibility(VisibilityLevel.Basic)
  @Description(resourceKey="OHSVirtualHostConfigMXBean.OssoSendCacheHeaders.description",
    resourceBundleBaseName="oracle.ohs.Messages")
  public abstract Boolean getOssoSendCacheHeaders()
  throws Exception;
  
  @Visibility(VisibilityLevel.Basic)
  @Description(resourceKey="OHSVirtualHostConfigMXBean.OssoSendCacheHeaders.description",
    resourceBundleBaseName="oracle.ohs.Messages")
  public abstract void setOssoSendCacheHeaders(Boolean sendCacheHeaders)
  throws Exception;
  
  @AttributeGetterRequiredGlobalSecurityRoles({GlobalSecurityRole.Monitor, GlobalSecurityRole.Operator})
  @Visibility(VisibilityLevel.Basic)
  @Description(resourceKey="OHSVirtualHostConfigMXBean.OssoSecureCookies.description",
    resourceBundleBaseName="oracle.ohs.Messages")
  public abstract Boolean getOssoSecureCookies()
  throws Exception;
  
  @Visibility(VisibilityLevel.Basic)
  @Description(resourceKey="OHSVirtualHostConfigMXBean.OssoSecureCookies.description",
    resourceBundleBaseName="oracle.ohs.Messages")
  public abstract void setOssoSecureCookies(Boolean secureCookies)
  throws Exception;
  
  @AttributeGetterRequiredGlobalSecurityRoles({GlobalSecurityRole.Monitor, GlobalSecurityRole.Operator})
  @Visibility(VisibilityLevel.Basic)
  @Description(resourceKey="OHSVirtualHostConfigMXBean.OssoLegacyApp.description",
    resourceBundleBaseName="oracle.ohs.Messages")
  public abstract Boolean getOssoLegacyApp()
  throws Exception;
  
  @Visibility(VisibilityLevel.Basic)
  @Description(resourceKey="OHSVirtualHostConfigMXBean.OssoLegacyApp.description",
    resourceBundleBaseName="oracle.ohs.Messages")
  public abstract void setOssoLegacyApp(Boolean legacyApp)
  throws Exception;
  
  /**
   * The protected locations are read and written as one String array; this interface offers no
   * per-element add or remove for them.
   */
  @AttributeGetterRequiredGlobalSecurityRoles({GlobalSecurityRole.Monitor, GlobalSecurityRole.Operator})
  @Visibility(VisibilityLevel.Basic)
  @Description(resourceKey="OHSVirtualHostConfigMXBean.OssoProtectedLocations.description",
    resourceBundleBaseName="oracle.ohs.Messages")
  public abstract String[] getOssoProtectedLocations()
  throws Exception;
  
  @Visibility(VisibilityLevel.Basic)
  @Description(resourceKey="OHSVirtualHostConfigMXBean.OssoProtectedLocations.description",
    resourceBundleBaseName="oracle.ohs.Messages")
  public abstract void setOssoProtectedLocations(String[] protectedLocations)
  throws Exception;
  
  /**
   * The Perl settings through PerlRequire are plain String attributes, each a get/set pair sharing
   * one description key.
   */
  @AttributeGetterRequiredGlobalSecurityRoles({GlobalSecurityRole.Monitor, GlobalSecurityRole.Operator})
  @Visibility(VisibilityLevel.Basic)
  @Description(resourceKey="OHSVirtualHostConfigMXBean.PerlModule.description",
    resourceBundleBaseName="oracle.ohs.Messages")
  public abstract String getPerlModule()
  throws Exception;
  
  @Visibility(VisibilityLevel.Basic)
  @Description(resourceKey="OHSVirtualHostConfigMXBean.PerlModule.description",
    resourceBundleBaseName="oracle.ohs.Messages")
  public abstract void setPerlModule(String perlModule)
  throws Exception;
  
  @AttributeGetterRequiredGlobalSecurityRoles({GlobalSecurityRole.Monitor, GlobalSecurityRole.Operator})
  @Visibility(VisibilityLevel.Basic)
  @Description(resourceKey="OHSVirtualHostConfigMXBean.PerlSwitches.description",
    resourceBundleBaseName="oracle.ohs.Messages")
  public abstract String getPerlSwitches()
  throws Exception;
  
  @Visibility(VisibilityLevel.Basic)
  @Description(resourceKey="OHSVirtualHostConfigMXBean.PerlSwitches.description",
    resourceBundleBaseName="oracle.ohs.Messages")
  public abstract void setPerlSwitches(String perlSwitches)
  throws Exception;
  
  @AttributeGetterRequiredGlobalSecurityRoles({GlobalSecurityRole.Monitor, GlobalSecurityRole.Operator})
  @Visibility(VisibilityLevel.Basic)
  @Description(resourceKey="OHSVirtualHostConfigMXBean.PerlPassEnv.description",
    resourceBundleBaseName="oracle.ohs.Messages")
  public abstract String getPerlPassEnv()
  throws Exception;
  
  @Visibility(VisibilityLevel.Basic)
  @Description(resourceKey="OHSVirtualHostConfigMXBean.PerlPassEnv.description",
    resourceBundleBaseName="oracle.ohs.Messages")
  public abstract void setPerlPassEnv(String perlPassEnv)
  throws Exception;
  
  @AttributeGetterRequiredGlobalSecurityRoles({GlobalSecurityRole.Monitor, GlobalSecurityRole.Operator})
  @Visibility(VisibilityLevel.Basic)
  @Description(resourceKey="OHSVirtualHostConfigMXBean.PerlRequire.description",
    resourceBundleBaseName="oracle.ohs.Messages")
  public abstract String getPerlRequire()
  throws Exception;
  
  @Visibility(VisibilityLevel.Basic)
  @Description(resourceKey="OHSVirtualHostConfigMXBean.PerlRequire.description",
    resourceBundleBaseName="oracle.ohs.Messages")
  public abstract void setPerlRequire(String perlRequire)
  throws Exception;
  
  /**
   * An MXBean converts PerlLocationInfo to an open type, so generic JMX clients see a
   * CompositeData array; if the type cannot be converted, registering the bean fails with
   * NotCompliantMBeanException.
   */
  @AttributeGetterRequiredGlobalSecurityRoles({GlobalSecurityRole.Monitor, GlobalSecurityRole.Operator})
  @Visibility(VisibilityLevel.Basic)
  @Description(resourceKey="OHSVirtualHostConfigMXBean.PerlLocations.description",
    resourceBundleBaseName="oracle.ohs.Messages")
  public abstract PerlLocationInfo[] getPerlLocations()
  throws Exception;
  
  @Visibility(VisibilityLevel.Basic)
  @Description(resourceKey="OHSVirtualHostConfigMXBean.PerlLocations.description",
    resourceBundleBaseName="oracle.ohs.Messages")
  public abstract void setPerlLocations(PerlLocationInfo[] perlLocations)
  throws Exception;
  
  /**
   * Looks up a single Perl location by name; as an operation taking one String, its parameter gets
   * its own key, namePerlLocation, rather than the shared directive keys.
   */
  @OperationRequiredGlobalSecurityRoles({GlobalSecurityRole.Monitor, GlobalSecurityRole.Operator})
  @Visibility(VisibilityLevel.Basic)
  @Impact(0)
  @Description(resourceKey="OHSVirtualHostConfigMXBean.getNamedPerlLocation.description",
    resourceBundleBaseName="oracle.ohs.Messages")
  public abstract PerlLocationInfo getNamedPerlLocation(@Name("name")
  @Description(resourceKey="OHSVirtualHostConfigMXBean.namePerlLocation.description",
      resourceBundleBaseName="oracle.ohs.Messages")
  String name)
  throws Exception;
  
  /**
   * One parameter and a set prefix make JMX treat this as the setter of the write-only attribute
   * NamedPerlLocations, not as an operation, despite its Impact mark and setNamedPerlLocation key;
   * reading a single entry goes through getNamedPerlLocation with a name instead.
   */
  @Visibility(VisibilityLevel.Basic)
  @Impact(1)
  @Description(resourceKey="OHSVirtualHostConfigMXBean.setNamedPerlLocation.description",
    resourceBundleBaseName="oracle.ohs.Messages")
  public abstract void setNamedPerlLocations(PerlLocationInfo perlLocation)
  throws Exception;
  
  /**
   * MimeEncodings, MimeTypes, MimeLanguages and Alias all carry arrays of OHSConfigNameValuePair,
   * which generic clients receive as CompositeData arrays, each read and written whole.
   */
  @AttributeGetterRequiredGlobalSecurityRoles({GlobalSecurityRole.Monitor, GlobalSecurityRole.Operator})
  @Visibility(VisibilityLevel.Basic)
  @Description(resourceKey="OHSVirtualHostConfigMXBean.MimeEncodings.description",
    resourceBundleBaseName="oracle.ohs.Messages")
  public abstract OHSConfigNameValuePair[] getMimeEncodings()
  throws Exception;
  
  @Visibility(VisibilityLevel.Basic)
  @Description(resourceKey="OHSVirtualHostConfigMXBean.MimeEncodings.description",
    resourceBundleBaseName="oracle.ohs.Messages")
  public abstract void setMimeEncodings(OHSConfigNameValuePair[] mimeEncodings)
  throws Exception;
  
  @AttributeGetterRequiredGlobalSecurityRoles({GlobalSecurityRole.Monitor, GlobalSecurityRole.Operator})
  @Visibility(VisibilityLevel.Basic)
  @Description(resourceKey="OHSVirtualHostConfigMXBean.MimeDefaultType.description",
    resourceBundleBaseName="oracle.ohs.Messages")
  public abstract String getMimeDefaultType()
  throws Exception;
  
  @Visibility(VisibilityLevel.Basic)
  @Description(resourceKey="OHSVirtualHostConfigMXBean.MimeDefaultType.description",
    resourceBundleBaseName="oracle.ohs.Messages")
  public abstract void setMimeDefaultType(String mimeDefaultType)
  throws Exception;
  
  @AttributeGetterRequiredGlobalSecurityRoles({GlobalSecurityRole.Monitor, GlobalSecurityRole.Operator})
  @Visibility(VisibilityLevel.Basic)
  @Description(resourceKey="OHSVirtualHostConfigMXBean.MimeTypes.description",
    resourceBundleBaseName="oracle.ohs.Messages")
  public abstract OHSConfigNameValuePair[] getMimeTypes()
  throws Exception;
  
  @Visibility(VisibilityLevel.Basic)
  @Description(resourceKey="OHSVirtualHostConfigMXBean.MimeTypes.description",
    resourceBundleBaseName="oracle.ohs.Messages")
  public abstract void setMimeTypes(OHSConfigNameValuePair[] mimeTypes)
  throws Exception;
  
  @AttributeGetterRequiredGlobalSecurityRoles({GlobalSecurityRole.Monitor, GlobalSecurityRole.Operator})
  @Visibility(VisibilityLevel.Basic)
  @Description(resourceKey="OHSVirtualHostConfigMXBean.MimeDefaultLanguage.description",
    resourceBundleBaseName="oracle.ohs.Messages")
  public abstract String getMimeDefaultLanguage()
  throws Exception;
  
  @Visibility(VisibilityLevel.Basic)
  @Description(resourceKey="OHSVirtualHostConfigMXBean.MimeDefaultLanguage.description",
    resourceBundleBaseName="oracle.ohs.Messages")
  public abstract void setMimeDefaultLanguage(String mimeDefaultLanguage)
  throws Exception;
  
  @AttributeGetterRequiredGlobalSecurityRoles({GlobalSecurityRole.Monitor, GlobalSecurityRole.Operator})
  @Visibility(VisibilityLevel.Basic)
  @Description(resourceKey="OHSVirtualHostConfigMXBean.MimeLanguages.description",
    resourceBundleBaseName="oracle.ohs.Messages")
  public abstract OHSConfigNameValuePair[] getMimeLanguages()
  throws Exception;
  
  @Visibility(VisibilityLevel.Basic)
  @Description(resourceKey="OHSVirtualHostConfigMXBean.MimeLanguages.description",
    resourceBundleBaseName="oracle.ohs.Messages")
  public abstract void setMimeLanguages(OHSConfigNameValuePair[] mimeLanguages)
  throws Exception;
  
  @AttributeGetterRequiredGlobalSecurityRoles({GlobalSecurityRole.Monitor, GlobalSecurityRole.Operator})
  @Visibility(VisibilityLevel.Basic)
  @Description(resourceKey="OHSVirtualHostConfigMXBean.ServerAdmin.description",
    resourceBundleBaseName="oracle.ohs.Messages")
  public abstract String getServerAdmin()
  throws Exception;
  
  @Visibility(VisibilityLevel.Basic)
  @Description(resourceKey="OHSVirtualHostConfigMXBean.ServerAdmin.description",
    resourceBundleBaseName="oracle.ohs.Messages")
  public abstract void setServerAdmin(String serverAdmin)
  throws Exception;
  
  @AttributeGetterRequiredGlobalSecurityRoles({GlobalSecurityRole.Monitor, GlobalSecurityRole.Operator})
  @Visibility(VisibilityLevel.Basic)
  @Description(resourceKey="OHSVirtualHostConfigMXBean.ServerDirectoryIndex.description",
    resourceBundleBaseName="oracle.ohs.Messages")
  public abstract String getServerDirectoryIndex()
  throws Exception;
  
  @Visibility(VisibilityLevel.Basic)
  @Description(resourceKey="OHSVirtualHostConfigMXBean.ServerDirectoryIndex.description",
    resourceBundleBaseName="oracle.ohs.Messages")
  public abstract void setServerDirectoryIndex(String directoryIndex)
  throws Exception;
  
  /**
   * The attribute name Alias comes from the method name, singular, even though the setter's
   * parameter is called aliases.
   */
  @AttributeGetterRequiredGlobalSecurityRoles({GlobalSecurityRole.Monitor, GlobalSecurityRole.Operator})
  @Visibility(VisibilityLevel.Basic)
  @Description(resourceKey="OHSVirtualHostConfigMXBean.Alias.description",
    resourceBundleBaseName="oracle.ohs.Messages")
  public abstract OHSConfigNameValuePair[] getAlias()
  throws Exception;
  
  @Visibility(VisibilityLevel.Basic)
  @Description(resourceKey="OHSVirtualHostConfigMXBean.Alias.description",
    resourceBundleBaseName="oracle.ohs.Messages")
  public abstract void setAlias(OHSConfigNameValuePair[] aliases)
  throws Exception;
  
  /**
   * JMX treats an is-prefixed method as a getter only when it returns primitive boolean; this one
   * returns Boolean, so it is exposed as an operation, consistent with its Operation role
   * annotation. From here to the end, members carry no Visibility or Description annotations.
   */
  @OperationRequiredGlobalSecurityRoles({GlobalSecurityRole.Monitor, GlobalSecurityRole.Operator})
  public abstract Boolean isRoutedToWLCluster()
  throws Exception;
  
  /**
   * WLCluster, WLHost and WLPort are String attributes, so the port is not restricted to digits by
   * its type; each also has a no-argument remove operation and a one-argument update operation.
   */
  @AttributeGetterRequiredGlobalSecurityRoles({GlobalSecurityRole.Monitor, GlobalSecurityRole.Operator})
  public abstract String getWLCluster()
  throws Exception;
  
  public abstract void setWLCluster(String cluster)
  throws Exception;
  
  @AttributeGetterRequiredGlobalSecurityRoles({GlobalSecurityRole.Monitor, GlobalSecurityRole.Operator})
  public abstract String getWLHost()
  throws Exception;
  
  public abstract void setWLHost(String host)
  throws Exception;
  
  @AttributeGetterRequiredGlobalSecurityRoles({GlobalSecurityRole.Monitor, GlobalSecurityRole.Operator})
  public abstract String getWLPort()
  throws Exception;
  
  public abstract void setWLPort(String port)
  throws Exception;
  
  /**
   * A get prefix on a primitive boolean still forms a getter, giving the read-write attribute
   * DynamicServerListOn, which unlike the Osso flags cannot be null.
   */
  @AttributeGetterRequiredGlobalSecurityRoles({GlobalSecurityRole.Monitor, GlobalSecurityRole.Operator})
  public abstract boolean getDynamicServerListOn()
  throws Exception;
  
  public abstract void setDynamicServerListOn(boolean dynamicServerListOn)
  throws Exception;
  
  /**
   * With no parameters and neither a get, set nor is prefix, each remove method is an operation
   * invoked by name with an empty signature.
   */
  public abstract void removeWLHost()
  throws Exception;
  
  public abstract void removeWLPort()
  throws Exception;
  
  public abstract void removeWLCluster()
  throws Exception;
  
  /**
   * A one-argument method without a set prefix is an operation, so it exists alongside
   * setWLCluster: setAttribute on WLCluster reaches the setter, while invoke with updateWLCluster
   * reaches this method.
   */
  public abstract void updateWLCluster(String cluster)
  throws Exception;
  
  public abstract void updateWLHost(String host)
  throws Exception;
  
  public abstract void updateWLPort(String port)
  throws Exception;
  
  /**
   * Declaring the setter before the getter has no effect, because JMX pairs accessors by attribute
   * name, here PathTrim, and ignores declaration order.
   */
  public abstract void setPathTrim(String pathTrim)
  throws Exception;
  
  @AttributeGetterRequiredGlobalSecurityRoles({GlobalSecurityRole.Monitor, GlobalSecurityRole.Operator})
  public abstract String getPathTrim()
  throws Exception;
  
  public abstract void setPathPrepend(String pathPrepend)
  throws Exception;
  
  @AttributeGetterRequiredGlobalSecurityRoles({GlobalSecurityRole.Monitor, GlobalSecurityRole.Operator})
  public abstract String getPathPrepend()
  throws Exception;
  
  public abstract void setDebug(String debug)
  throws Exception;
  
  @AttributeGetterRequiredGlobalSecurityRoles({GlobalSecurityRole.Monitor, GlobalSecurityRole.Operator})
  public abstract String getDebug()
  throws Exception;
  
  /**
   * AllDebugValues is a read-only String array attribute of its own, with no setter, separate from
   * the single-valued Debug attribute.
   */
  @AttributeGetterRequiredGlobalSecurityRoles({GlobalSecurityRole.Monitor, GlobalSecurityRole.Operator})
  public abstract String[] getAllDebugValues()
  throws Exception;
  
  public abstract void setWLLogFile(String logFile)
  throws Exception;
  
  @AttributeGetterRequiredGlobalSecurityRoles({GlobalSecurityRole.Monitor, GlobalSecurityRole.Operator})
  public abstract String getWLLogFile()
  throws Exception;
  
  public abstract void setWLTempDir(String tempDir)
  throws Exception;
  
  @AttributeGetterRequiredGlobalSecurityRoles({GlobalSecurityRole.Monitor, GlobalSecurityRole.Operator})
  public abstract String getWLTempDir()
  throws Exception;
  
  public abstract void setErrorPage(String errorPage)
  throws Exception;
  
  @AttributeGetterRequiredGlobalSecurityRoles({GlobalSecurityRole.Monitor, GlobalSecurityRole.Operator})
  public abstract String getErrorPage()
  throws Exception;
  
  public abstract void setWLExcludePathOrMimeType(String excludePathOrMimeType)
  throws Exception;
  
  @AttributeGetterRequiredGlobalSecurityRoles({GlobalSecurityRole.Monitor, GlobalSecurityRole.Operator})
  public abstract String getWLExcludePathOrMimeType()
  throws Exception;
  
  /**
   * The attribute is MatchExpression, singular, taken from the method name, yet its value is a
   * String array replaced as a whole.
   */
  public abstract void setMatchExpression(String[] matchExpressions)
  throws Exception;
  
  @AttributeGetterRequiredGlobalSecurityRoles({GlobalSecurityRole.Monitor, GlobalSecurityRole.Operator})
  public abstract String[] getMatchExpression()
  throws Exception;
  
  /**
   * LogFormats and CustomLogs are read-write String array attributes; the interface gives no link
   * between an entry in one and an entry in the other.
   */
  @AttributeGetterRequiredGlobalSecurityRoles({GlobalSecurityRole.Monitor, GlobalSecurityRole.Operator})
  public abstract String[] getLogFormats()
  throws Exception;
  
  public abstract void setLogFormats(String[] logFormats)
  throws Exception;
  
  @AttributeGetterRequiredGlobalSecurityRoles({GlobalSecurityRole.Monitor, GlobalSecurityRole.Operator})
  public abstract String[] getCustomLogs()
  throws Exception;
  
  public abstract void setCustomLogs(String[] customLogs)
  throws Exception;
  
  /**
   * Admin is a read-only primitive boolean attribute that, like isBaseVirtualHost, declares no
   * checked exception.
   */
  @AttributeGetterRequiredGlobalSecurityRoles({GlobalSecurityRole.Monitor, GlobalSecurityRole.Operator})
  public abstract boolean getAdmin();
  
  /**
   * Locations travels as a LocationInfo array, converted by the MXBean mapping to CompositeData
   * for generic clients.
   */
  @AttributeGetterRequiredGlobalSecurityRoles({GlobalSecurityRole.Monitor, GlobalSecurityRole.Operator})
  public abstract LocationInfo[] getLocations()
  throws Exception;
  
  public abstract void setLocations(LocationInfo[] locations)
  throws Exception;
  
  /**
   * An operation taking a location name; unlike getNamedPerlLocation, its parameter carries no
   * Name or Description annotation.
   */
  @OperationRequiredGlobalSecurityRoles({GlobalSecurityRole.Monitor, GlobalSecurityRole.Operator})
  public abstract LocationInfo getNamedLocation(String name)
  throws Exception;
  
  /**
   * Like setNamedPerlLocations, one parameter and a set prefix expose this as the write-only
   * attribute NamedLocations, while single-entry reads go through getNamedLocation.
   */
  public abstract void setNamedLocations(LocationInfo location)
  throws Exception;
  
  /**
   * AccessLogs is a read-write LogInfo array, seen by generic clients as CompositeData.
   */
  @AttributeGetterRequiredGlobalSecurityRoles({GlobalSecurityRole.Monitor, GlobalSecurityRole.Operator})
  public abstract LogInfo[] getAccessLogs()
  throws Exception;
  
  public abstract void setAccessLogs(LogInfo[] accessLogs)
  throws Exception;
  
  /**
   * ServerName is a plain read-write String attribute; its getter needs the Monitor or Operator
   * role, while its setter carries no role annotation.
   */
  @AttributeGetterRequiredGlobalSecurityRoles({GlobalSecurityRole.Monitor, GlobalSecurityRole.Operator})
  public abstract String getServerName()
  throws Exception;
  
  public abstract void setServerName(String serverName)
  throws Exception;
}
