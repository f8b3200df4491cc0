/*
 * Declares the JMX MXBean contract through which a client reads and changes one server instance's
 * global configuration, from virtual hosts and directives to tuning numbers, configuration files,
 * modules, Listen ports, logging and auditing. The standard MXBean rules sort its methods: a
 * no-argument getX becomes a readable attribute X, a one-argument void setX becomes the matching
 * writable attribute, and every other method is an operation, so a get-prefixed method that takes
 * parameters is an operation. Clients reach attributes through getAttribute and setAttribute, and
 * operations through invoke with a signature of open-type class names. Every getter and every
 * operation marked Impact 0 lists the Monitor and Operator roles, while the operations that set,
 * add, remove, create, enable or disable something are marked Impact 1.
 */
package oracle.ohs;

import java.io.IOException;
import java.util.Date;

import javax.management.ObjectName;

import oracle.as.jmx.framework.annotations.AttributeGetterRequiredGlobalSecurityRoles;
import oracle.as.jmx.framework.annotations.Description;
import oracle.as.jmx.framework.annotations.GlobalSecurityRole;
import oracle.as.jmx.framework.annotations.Impact;
import oracle.as.jmx.framework.annotations.Name;
import oracle.as.jmx.framework.annotations.OperationRequiredGlobalSecurityRoles;
import oracle.as.jmx.framework.annotations.Visibility;
import oracle.as.jmx.framework.annotations.VisibilityLevel;
import oracle.as.jmx.framework.lifecycle.Persistable;
import oracle.as.management.mbeans.register.ComponentProxy;

/**
 * Management interface of the root MBean of one server instance, OHSGlobalConfig. It covers the
 * global part of httpd.conf and its includes: virtual host navigation and creation, global and
 * module directives, performance and MPM settings, configuration files, modules, Listen ports,
 * logging, wallets and the audit switch. load() and save() come from Persistable.
 * <p>
 * Every parameter and return type maps to a JMX open type. ObjectName, String, Integer, Boolean
 * and Date map to simple types; OHSVHProp, OHSConfigNameValuePair and LogInfo become CompositeData,
 * and arrays of them arrays of CompositeData. A getter and its setter always use the same type, so
 * each pair forms one read-write attribute. Host-side methods of the implementation (component
 * configuration and service injection, registration callbacks, the plain-object views of the
 * virtual hosts and the internal helpers) are left out on purpose.
 */
@Description(resourceKey="OHSGlobalConfigMXBean.description",
  resourceBundleBaseName="oracle.ohs.Messages")
public abstract interface OHSGlobalConfigMXBean
  extends ComponentProxy, Persistable
{
  /**
   * Takes a parameter, so this is an operation. Returns the name of the virtual host MBean whose
   * virtual host matches the given name.
   */
  @OperationRequiredGlobalSecurityRoles({GlobalSecurityRole.Monitor, GlobalSecurityRole.Operator})
  @Impact(0)
  @Visibility(VisibilityLevel.Basic)
  @Description(resourceKey="OHSGlobalConfigMXBean.getVirtualHostByName.description",
    resourceBundleBaseName="oracle.ohs.Messages")
  public abstract ObjectName getVirtualHostByName(@Name("vhost")
  @Description(resourceKey="OHSGlobalConfigMXBean.virtualHost.description",
      resourceBundleBaseName="oracle.ohs.Messages")
  String vhost)
  throws Exception;
  
  /**
   * Not a getter by name, so it is an operation even without parameters.
   */
  @OperationRequiredGlobalSecurityRoles({GlobalSecurityRole.Monitor, GlobalSecurityRole.Operator})
  @Impact(0)
  @Visibility(VisibilityLevel.Basic)
  @Description(resourceKey="OHSGlobalConfigMXBean.obtainBaseVirtualHost.description",
    resourceBundleBaseName="oracle.ohs.Messages")
  public abstract ObjectName obtainBaseVirtualHost()
  throws Exception;
  
  /**
   * Read-only attribute VirtualHosts: the names of all virtual host MBeans.
   */
  @AttributeGetterRequiredGlobalSecurityRoles({GlobalSecurityRole.Monitor, GlobalSecurityRole.Operator})
  @Visibility(VisibilityLevel.Basic)
  @Description(resourceKey="OHSGlobalConfigMXBean.getVirtualHosts.description",
    resourceBundleBaseName="oracle.ohs.Messages")
  public abstract ObjectName[] getVirtualHosts()
  throws Exception;
  
  @OperationRequiredGlobalSecurityRoles({GlobalSecurityRole.Monitor, GlobalSecurityRole.Operator})
  @Impact(0)
  @Visibility(VisibilityLevel.Basic)
  public abstract String[] listVirtualHosts()
  throws Exception;
  
  /**
   * Returned as an array of CompositeData.
   */
  @OperationRequiredGlobalSecurityRoles({GlobalSecurityRole.Monitor, GlobalSecurityRole.Operator})
  @Impact(0)
  @Visibility(VisibilityLevel.Basic)
  public abstract OHSVHProp[] listVirtualHostProperties()
  throws Exception;
  
  /**
   * Despite the get prefix, the directive-name parameter makes this an operation. Clients
   * therefore call MBeanServer.invoke with a signature of one java.lang.String rather than
   * getAttribute. The result is a single String.
   */
  @OperationRequiredGlobalSecurityRoles({GlobalSecurityRole.Monitor, GlobalSecurityRole.Operator})
  @Impact(0)
  @Visibility(VisibilityLevel.Basic)
  @Description(resourceKey="OHSGlobalConfigMXBean.getDirective.description",
    resourceBundleBaseName="oracle.ohs.Messages")
  public abstract String getDirective(@Name("directivename")
  @Description(resourceKey="OHSMXBean.directiveName.description",
      resourceBundleBaseName="oracle.ohs.Messages")
  String directiveName)
  throws Exception;
  
  /**
   * It has two parameters, and the attribute-setter pattern needs exactly one, so MBeanInfo lists
   * setDirective as an operation with Impact 1, not as an attribute write. Both arguments are
   * Strings, in the order name, value.
   */
  @Impact(1)
  @Visibility(VisibilityLevel.Basic)
  @Description(resourceKey="OHSGlobalConfigMXBean.setDirective.description",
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
   * Adds one more line of the directive instead of replacing the existing one. No description key
   * of its own exists in Messages.
   */
  @Impact(1)
  @Visibility(VisibilityLevel.Basic)
  public abstract void addDirective(@Name("directivename")
  @Description(resourceKey="OHSMXBean.directiveName.description",
      resourceBundleBaseName="oracle.ohs.Messages")
  String directiveName, @Name("value")
  @Description(resourceKey="OHSMXBean.directiveValue.description",
      resourceBundleBaseName="oracle.ohs.Messages")
  String value)
  throws Exception;
  
  /**
   * The parameters make this an operation rather than an attribute. Both are Strings, so a caller
   * that swaps module and directive still compiles and runs, but asks for something else.
   */
  @OperationRequiredGlobalSecurityRoles({GlobalSecurityRole.Monitor, GlobalSecurityRole.Operator})
  @Impact(0)
  @Visibility(VisibilityLevel.Basic)
  @Description(resourceKey="OHSGlobalConfigMXBean.getModuleDirective.description",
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
   * Takes three Strings in the order module, directive, value. Nothing in the types tells them
   * apart, so getModuleDirective and this method match up only when callers keep module before
   * directive in both calls.
   */
  @Impact(1)
  @Visibility(VisibilityLevel.Basic)
  @Description(resourceKey="OHSGlobalConfigMXBean.setModuleDirective.description",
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
   * The second argument is published as searchstring but reuses the directive-value description.
   * This interface fixes no rule for how it is matched against existing lines. The void return
   * gives no count of what was removed.
   */
  @Impact(1)
  @Visibility(VisibilityLevel.Basic)
  public abstract void removeDirectiveWithValue(@Name("directivename")
  @Description(resourceKey="OHSMXBean.directiveName.description",
      resourceBundleBaseName="oracle.ohs.Messages")
  String directiveName, @Name("searchstring")
  @Description(resourceKey="OHSMXBean.directiveValue.description",
      resourceBundleBaseName="oracle.ohs.Messages")
  String searchString)
  throws Exception;
  
  /**
   * Both sides use boxed Boolean, so KeepAlive is one read-write attribute.
   */
  @AttributeGetterRequiredGlobalSecurityRoles({GlobalSecurityRole.Monitor, GlobalSecurityRole.Operator})
  @Visibility(VisibilityLevel.Basic)
  @Description(resourceKey="OHSGlobalConfigMXBean.KeepAlive.description",
    resourceBundleBaseName="oracle.ohs.Messages")
  public abstract Boolean getKeepAlive()
  throws Exception;
  
  /**
   * Its Boolean parameter must stay the same type as getKeepAlive's return. If the two types
   * differed, JMX introspection would not pair them into one attribute, and registration would
   * fail as not compliant.
   */
  @Visibility(VisibilityLevel.Basic)
  @Description(resourceKey="OHSGlobalConfigMXBean.KeepAlive.description",
    resourceBundleBaseName="oracle.ohs.Messages")
  public abstract void setKeepAlive(Boolean keepAlive)
  throws Exception;
  
  /**
   * The Integer attributes below use boxed Integer on both sides. The setters of MaxClients,
   * ServerLimit, ThreadsPerChild and ThreadLimit check the value against the others and the
   * limits of the MPM in use.
   */
  @AttributeGetterRequiredGlobalSecurityRoles({GlobalSecurityRole.Monitor, GlobalSecurityRole.Operator})
  @Visibility(VisibilityLevel.Basic)
  @Description(resourceKey="OHSGlobalConfigMXBean.Timeout.description",
    resourceBundleBaseName="oracle.ohs.Messages")
  public abstract Integer getTimeout()
  throws Exception;
  
  /**
   * Taking Integer rather than int lets a client set the attribute to null, a value an int setter
   * could not receive. Nothing in the signature bounds the number.
   */
  @Visibility(VisibilityLevel.Basic)
  @Description(resourceKey="OHSGlobalConfigMXBean.Timeout.description",
    resourceBundleBaseName="oracle.ohs.Messages")
  public abstract void setTimeout(Integer timeout)
  throws Exception;
  
  /**
   * Clients read it with getAttribute under the name MaxClients, which is the getter name without
   * get. As a boxed Integer it may come back null, and unboxing a null result on the client throws
   * NullPointerException.
   */
  @AttributeGetterRequiredGlobalSecurityRoles({GlobalSecurityRole.Monitor, GlobalSecurityRole.Operator})
  @Visibility(VisibilityLevel.Basic)
  @Description(resourceKey="OHSGlobalConfigMXBean.MaxClients.description",
    resourceBundleBaseName="oracle.ohs.Messages")
  public abstract Integer getMaxClients()
  throws Exception;
  
  /**
   * Clients write it with setAttribute and an Attribute named MaxClients. The name comes from the
   * method name, so renaming this setter and its getter together renames the attribute clients
   * must use.
   */
  @Visibility(VisibilityLevel.Basic)
  @Description(resourceKey="OHSGlobalConfigMXBean.MaxClients.description",
    resourceBundleBaseName="oracle.ohs.Messages")
  public abstract void setMaxClients(Integer maxClients)
  throws Exception;
  
  /**
   * ServerLimit is read on its own. A client that wants it together with MaxClients,
   * ThreadsPerChild and ThreadLimit can name all four in one getAttributes call, though this
   * interface promises no atomic view of them.
   */
  @AttributeGetterRequiredGlobalSecurityRoles({GlobalSecurityRole.Monitor, GlobalSecurityRole.Operator})
  @Visibility(VisibilityLevel.Basic)
  @Description(resourceKey="OHSGlobalConfigMXBean.ServerLimit.description",
    resourceBundleBaseName="oracle.ohs.Messages")
  public abstract Integer getServerLimit()
  throws Exception;
  
  /**
   * Declares Exception. Through MBeanServer.setAttribute, a checked exception thrown here reaches
   * the client wrapped in an MBeanException, which is how JMX reports failures from attribute
   * setters.
   */
  @Visibility(VisibilityLevel.Basic)
  @Description(resourceKey="OHSGlobalConfigMXBean.ServerLimit.description",
    resourceBundleBaseName="oracle.ohs.Messages")
  public abstract void setServerLimit(Integer serverLimit)
  throws Exception;
  
  /**
   * Like the other Integer getters here, it maps to SimpleType.INTEGER, so generic consoles show
   * it as a plain number attribute.
   */
  @AttributeGetterRequiredGlobalSecurityRoles({GlobalSecurityRole.Monitor, GlobalSecurityRole.Operator})
  @Visibility(VisibilityLevel.Basic)
  @Description(resourceKey="OHSGlobalConfigMXBean.ThreadsPerChild.description",
    resourceBundleBaseName="oracle.ohs.Messages")
  public abstract Integer getThreadsPerChild()
  throws Exception;
  
  /**
   * A generic client must send an Integer. A value of another open type, such as a Long or a
   * String, does not fit the SimpleType.INTEGER attribute and is rejected before this method runs.
   */
  @Visibility(VisibilityLevel.Basic)
  @Description(resourceKey="OHSGlobalConfigMXBean.ThreadsPerChild.description",
    resourceBundleBaseName="oracle.ohs.Messages")
  public abstract void setThreadsPerChild(Integer threadsPerChild)
  throws Exception;
  
  /**
   * Declares Exception. A client using an MXBean proxy gets that checked exception back from the
   * call itself, while a client using getAttribute gets it wrapped in an MBeanException.
   */
  @AttributeGetterRequiredGlobalSecurityRoles({GlobalSecurityRole.Monitor, GlobalSecurityRole.Operator})
  @Visibility(VisibilityLevel.Basic)
  @Description(resourceKey="OHSGlobalConfigMXBean.ThreadLimit.description",
    resourceBundleBaseName="oracle.ohs.Messages")
  public abstract Integer getThreadLimit()
  throws Exception;
  
  /**
   * Forms the writable half of ThreadLimit. JMX pairs a getter and a setter by attribute name and
   * type only, so the annotations on the two halves may differ without splitting the attribute.
   */
  @Visibility(VisibilityLevel.Basic)
  @Description(resourceKey="OHSGlobalConfigMXBean.ThreadLimit.description",
    resourceBundleBaseName="oracle.ohs.Messages")
  public abstract void setThreadLimit(Integer threadLimit)
  throws Exception;
  
  /**
   * Read-write through its pairing with setListenBacklog. Removing either method does not fail
   * registration; it turns ListenBacklog into a read-only or write-only attribute instead.
   */
  @AttributeGetterRequiredGlobalSecurityRoles({GlobalSecurityRole.Monitor, GlobalSecurityRole.Operator})
  @Visibility(VisibilityLevel.Basic)
  @Description(resourceKey="OHSGlobalConfigMXBean.ListenBacklog.description",
    resourceBundleBaseName="oracle.ohs.Messages")
  public abstract Integer getListenBacklog()
  throws Exception;
  
  /**
   * The Java parameter name listenBacklog is not published anywhere. An attribute write carries
   * only the attribute name and the value.
   */
  @Visibility(VisibilityLevel.Basic)
  @Description(resourceKey="OHSGlobalConfigMXBean.ListenBacklog.description",
    resourceBundleBaseName="oracle.ohs.Messages")
  public abstract void setListenBacklog(Integer listenBacklog)
  throws Exception;
  
  /**
   * Kept apart from the Boolean KeepAlive attribute. The two are read and written by independent
   * calls, and there is no combined setter here.
   */
  @AttributeGetterRequiredGlobalSecurityRoles({GlobalSecurityRole.Monitor, GlobalSecurityRole.Operator})
  @Visibility(VisibilityLevel.Basic)
  @Description(resourceKey="OHSGlobalConfigMXBean.KeepAliveTimeout.description",
    resourceBundleBaseName="oracle.ohs.Messages")
  public abstract Integer getKeepAliveTimeout()
  throws Exception;
  
  /**
   * Boxed Integer, like its getter. Changing only one side to int would break the pairing, because
   * the return type and the parameter type would then differ; changing both still yields one
   * attribute of open type Integer.
   */
  @Visibility(VisibilityLevel.Basic)
  @Description(resourceKey="OHSGlobalConfigMXBean.KeepAliveTimeout.description",
    resourceBundleBaseName="oracle.ohs.Messages")
  public abstract void setKeepAliveTimeout(Integer keepAliveTimeout)
  throws Exception;
  
  /**
   * Reaches generic clients as a java.lang.Integer of SimpleType.INTEGER. This interface declares
   * no range for it in MBeanInfo.
   */
  @AttributeGetterRequiredGlobalSecurityRoles({GlobalSecurityRole.Monitor, GlobalSecurityRole.Operator})
  @Visibility(VisibilityLevel.Basic)
  @Description(resourceKey="OHSGlobalConfigMXBean.StartServers.description",
    resourceBundleBaseName="oracle.ohs.Messages")
  public abstract Integer getStartServers()
  throws Exception;
  
  /**
   * A client must write it under the name StartServers. JMX attribute names are case sensitive, so
   * startServers would not match.
   */
  @Visibility(VisibilityLevel.Basic)
  @Description(resourceKey="OHSGlobalConfigMXBean.StartServers.description",
    resourceBundleBaseName="oracle.ohs.Messages")
  public abstract void setStartServers(Integer startServers)
  throws Exception;
  
  /**
   * MinSpareServers and MaxSpareServers are separate attributes. Any check that keeps the minimum
   * below the maximum is not expressed in these signatures.
   */
  @AttributeGetterRequiredGlobalSecurityRoles({GlobalSecurityRole.Monitor, GlobalSecurityRole.Operator})
  @Visibility(VisibilityLevel.Basic)
  @Description(resourceKey="OHSGlobalConfigMXBean.MinSpareServers.description",
    resourceBundleBaseName="oracle.ohs.Messages")
  public abstract Integer getMinSpareServers()
  throws Exception;
  
  /**
   * The void return leaves an exception as this setter's only way to report a value it refuses.
   */
  @Visibility(VisibilityLevel.Basic)
  @Description(resourceKey="OHSGlobalConfigMXBean.MinSpareServers.description",
    resourceBundleBaseName="oracle.ohs.Messages")
  public abstract void setMinSpareServers(Integer minSpareServers)
  throws Exception;
  
  /**
   * Read as its own Integer attribute, MaxSpareServers. Comparing it with MinSpareServers takes
   * two reads, or one getAttributes call that names both.
   */
  @AttributeGetterRequiredGlobalSecurityRoles({GlobalSecurityRole.Monitor, GlobalSecurityRole.Operator})
  @Visibility(VisibilityLevel.Basic)
  @Description(resourceKey="OHSGlobalConfigMXBean.MaxSpareServers.description",
    resourceBundleBaseName="oracle.ohs.Messages")
  public abstract Integer getMaxSpareServers()
  throws Exception;
  
  /**
   * Under the MXBean mapping of a boxed Integer, an Attribute whose value is null reaches this
   * setter as null.
   */
  @Visibility(VisibilityLevel.Basic)
  @Description(resourceKey="OHSGlobalConfigMXBean.MaxSpareServers.description",
    resourceBundleBaseName="oracle.ohs.Messages")
  public abstract void setMaxSpareServers(Integer maxSpareServers)
  throws Exception;
  
  /**
   * The thread-level spare count, read as a boxed Integer attribute of its own, just like the
   * server-level spare counts above.
   */
  @AttributeGetterRequiredGlobalSecurityRoles({GlobalSecurityRole.Monitor, GlobalSecurityRole.Operator})
  @Visibility(VisibilityLevel.Basic)
  @Description(resourceKey="OHSGlobalConfigMXBean.MinSpareThreads.description",
    resourceBundleBaseName="oracle.ohs.Messages")
  public abstract Integer getMinSpareThreads()
  throws Exception;
  
  /**
   * A RuntimeException from this setter reaches a setAttribute client wrapped in
   * RuntimeMBeanException, as the MBeanServer contract requires.
   */
  @Visibility(VisibilityLevel.Basic)
  @Description(resourceKey="OHSGlobalConfigMXBean.MinSpareThreads.description",
    resourceBundleBaseName="oracle.ohs.Messages")
  public abstract void setMinSpareThreads(Integer minSpareThreads)
  throws Exception;
  
  /**
   * The getter half of the read-write MaxSpareThreads attribute. It is published as
   * SimpleType.INTEGER and declares Exception for a failed read.
   */
  @AttributeGetterRequiredGlobalSecurityRoles({GlobalSecurityRole.Monitor, GlobalSecurityRole.Operator})
  @Visibility(VisibilityLevel.Basic)
  @Description(resourceKey="OHSGlobalConfigMXBean.MaxSpareThreads.description",
    resourceBundleBaseName="oracle.ohs.Messages")
  public abstract Integer getMaxSpareThreads()
  throws Exception;
  
  /**
   * Writes MaxSpareThreads on its own. A client changing both spare-thread values makes two
   * setAttribute calls, or one setAttributes call carrying both.
   */
  @Visibility(VisibilityLevel.Basic)
  @Description(resourceKey="OHSGlobalConfigMXBean.MaxSpareThreads.description",
    resourceBundleBaseName="oracle.ohs.Messages")
  public abstract void setMaxSpareThreads(Integer maxSpareThreads)
  throws Exception;
  
  /**
   * The attribute name MaxRequestsPerChild is derived by dropping the get prefix:
   * getMaxRequestsPerChild becomes MaxRequestsPerChild, and setMaxRequestsPerChild below maps to
   * the same name.
   */
  @AttributeGetterRequiredGlobalSecurityRoles({GlobalSecurityRole.Monitor, GlobalSecurityRole.Operator})
  @Visibility(VisibilityLevel.Basic)
  @Description(resourceKey="OHSGlobalConfigMXBean.MaxRequestsPerChild.description",
    resourceBundleBaseName="oracle.ohs.Messages")
  public abstract Integer getMaxRequestsPerChild()
  throws Exception;
  
  /**
   * Last of the Integer tuning setters. Like the others it takes a boxed value, so it can receive
   * null, and it reports a refusal only by throwing.
   */
  @Visibility(VisibilityLevel.Basic)
  @Description(resourceKey="OHSGlobalConfigMXBean.MaxRequestsPerChild.description",
    resourceBundleBaseName="oracle.ohs.Messages")
  public abstract void setMaxRequestsPerChild(Integer maxRequestsPerChild)
  throws Exception;
  
  /**
   * Read-only attribute MpmName, the short MPM name (worker, prefork, mpm_winnt or async).
   */
  @AttributeGetterRequiredGlobalSecurityRoles({GlobalSecurityRole.Monitor, GlobalSecurityRole.Operator})
  @Visibility(VisibilityLevel.Basic)
  @Description(resourceKey="OHSGlobalConfigMXBean.MpmName.description",
    resourceBundleBaseName="oracle.ohs.Messages")
  public abstract String getMpmName()
  throws Exception;
  
  /**
   * Read-only attribute OhsMpmName, the same MPM as its module name (for example mpm_worker_module).
   * It shares the MpmName description, as no key of its own exists.
   */
  @AttributeGetterRequiredGlobalSecurityRoles({GlobalSecurityRole.Monitor, GlobalSecurityRole.Operator})
  @Visibility(VisibilityLevel.Basic)
  @Description(resourceKey="OHSGlobalConfigMXBean.MpmName.description",
    resourceBundleBaseName="oracle.ohs.Messages")
  public abstract String getOhsMpmName()
  throws Exception;
  
  /**
   * Read-only, because no setMpmPerformanceDirectives exists. MBeanInfo therefore marks this
   * String[] attribute as not writable, and setAttribute on it fails.
   */
  @AttributeGetterRequiredGlobalSecurityRoles({GlobalSecurityRole.Monitor, GlobalSecurityRole.Operator})
  @Visibility(VisibilityLevel.Basic)
  @Description(resourceKey="OHSGlobalConfigMXBean.MpmPerformanceDirectives.description",
    resourceBundleBaseName="oracle.ohs.Messages")
  public abstract String[] getMpmPerformanceDirectives()
  throws Exception;
  
  /**
   * A read-only array of OHSConfigNameValuePair. A generic client receives it as an array of
   * CompositeData and reads each element's items from that CompositeData.
   */
  @AttributeGetterRequiredGlobalSecurityRoles({GlobalSecurityRole.Monitor, GlobalSecurityRole.Operator})
  @Visibility(VisibilityLevel.Basic)
  @Description(resourceKey="OHSGlobalConfigMXBean.DefaultPerformanceValues.description",
    resourceBundleBaseName="oracle.ohs.Messages")
  public abstract OHSConfigNameValuePair[] getDefaultPerformanceValues()
  throws Exception;
  
  /**
   * ServerUser is a read-write String attribute, and a String maps to SimpleType.STRING unchanged.
   */
  @AttributeGetterRequiredGlobalSecurityRoles({GlobalSecurityRole.Monitor, GlobalSecurityRole.Operator})
  @Visibility(VisibilityLevel.Basic)
  @Description(resourceKey="OHSGlobalConfigMXBean.ServerUser.description",
    resourceBundleBaseName="oracle.ohs.Messages")
  public abstract String getServerUser()
  throws Exception;
  
  /**
   * A null String passes through the MXBean mapping to this setter; the signature alone does not
   * exclude it.
   */
  @Visibility(VisibilityLevel.Basic)
  @Description(resourceKey="OHSGlobalConfigMXBean.ServerUser.description",
    resourceBundleBaseName="oracle.ohs.Messages")
  public abstract void setServerUser(String serverUser)
  throws Exception;
  
  /**
   * Read like ServerUser, as a plain String attribute with its own description key.
   */
  @AttributeGetterRequiredGlobalSecurityRoles({GlobalSecurityRole.Monitor, GlobalSecurityRole.Operator})
  @Visibility(VisibilityLevel.Basic)
  @Description(resourceKey="OHSGlobalConfigMXBean.ServerGroup.description",
    resourceBundleBaseName="oracle.ohs.Messages")
  public abstract String getServerGroup()
  throws Exception;
  
  /**
   * The writable half of ServerGroup. Its parameter type matches the getter's String return, which
   * keeps the pair one attribute.
   */
  @Visibility(VisibilityLevel.Basic)
  @Description(resourceKey="OHSGlobalConfigMXBean.ServerGroup.description",
    resourceBundleBaseName="oracle.ohs.Messages")
  public abstract void setServerGroup(String serverGroup)
  throws Exception;
  
  /**
   * ServerRoot is read as a String. The value is not typed as a path or a file, so clients get
   * whatever text the implementation returns.
   */
  @AttributeGetterRequiredGlobalSecurityRoles({GlobalSecurityRole.Monitor, GlobalSecurityRole.Operator})
  @Visibility(VisibilityLevel.Basic)
  @Description(resourceKey="OHSGlobalConfigMXBean.ServerRoot.description",
    resourceBundleBaseName="oracle.ohs.Messages")
  public abstract String getServerRoot()
  throws Exception;
  
  /**
   * Takes a String, so any text reaches the implementation. The type imposes no check on form or
   * existence.
   */
  @Visibility(VisibilityLevel.Basic)
  @Description(resourceKey="OHSGlobalConfigMXBean.ServerRoot.description",
    resourceBundleBaseName="oracle.ohs.Messages")
  public abstract void setServerRoot(String serverRoot)
  throws Exception;
  
  /**
   * The attribute name Oc4jCacheSize is taken verbatim from the method name, digit and capitals
   * included, and clients must use that exact spelling.
   */
  @AttributeGetterRequiredGlobalSecurityRoles({GlobalSecurityRole.Monitor, GlobalSecurityRole.Operator})
  @Visibility(VisibilityLevel.Basic)
  @Description(resourceKey="OHSGlobalConfigMXBean.Oc4jCacheSize.description",
    resourceBundleBaseName="oracle.ohs.Messages")
  public abstract Integer getOc4jCacheSize()
  throws Exception;
  
  /**
   * The parameter is called cacheSize, but only the method name fixes the attribute, so this pair
   * still forms Oc4jCacheSize.
   */
  @Visibility(VisibilityLevel.Basic)
  @Description(resourceKey="OHSGlobalConfigMXBean.Oc4jCacheSize.description",
    resourceBundleBaseName="oracle.ohs.Messages")
  public abstract void setOc4jCacheSize(Integer cacheSize)
  throws Exception;
  
  /**
   * An operation because its name has no get prefix. The String[] result maps to an ArrayType of
   * SimpleType.STRING for remote clients.
   */
  @OperationRequiredGlobalSecurityRoles({GlobalSecurityRole.Monitor, GlobalSecurityRole.Operator})
  @Impact(0)
  @Visibility(VisibilityLevel.Basic)
  @Description(resourceKey="OHSGlobalConfigMXBean.listAllConfFiles.description",
    resourceBundleBaseName="oracle.ohs.Messages")
  public abstract String[] listAllConfFiles()
  throws Exception;
  
  /**
   * Same list as listAllConfFiles, each name with its full path. It shares that description.
   */
  @OperationRequiredGlobalSecurityRoles({GlobalSecurityRole.Monitor, GlobalSecurityRole.Operator})
  @Impact(0)
  @Visibility(VisibilityLevel.Basic)
  @Description(resourceKey="OHSGlobalConfigMXBean.listAllConfFiles.description",
    resourceBundleBaseName="oracle.ohs.Messages")
  public abstract String[] listAllConfFilesWithFullPath()
  throws Exception;
  
  /**
   * The filename parameter makes this an operation. The whole file comes back as one String, so a
   * large file travels in a single JMX response.
   */
  @OperationRequiredGlobalSecurityRoles({GlobalSecurityRole.Monitor, GlobalSecurityRole.Operator})
  @Impact(0)
  @Visibility(VisibilityLevel.Basic)
  @Description(resourceKey="OHSGlobalConfigMXBean.getFileContents.description",
    resourceBundleBaseName="oracle.ohs.Messages")
  public abstract String getFileContents(@Name("filename")
  @Description(resourceKey="OHSGlobalConfigMXBean.fileName.description",
      resourceBundleBaseName="oracle.ohs.Messages")
  String fileName)
  throws Exception;
  
  /**
   * Refuses admin.conf. The current files are backed up first and restored when the new
   * contents do not validate.
   */
  @Impact(1)
  @Visibility(VisibilityLevel.Basic)
  @Description(resourceKey="OHSGlobalConfigMXBean.setFileContents.description",
    resourceBundleBaseName="oracle.ohs.Messages")
  public abstract void setFileContents(@Name("filename")
  @Description(resourceKey="OHSGlobalConfigMXBean.fileName.description",
      resourceBundleBaseName="oracle.ohs.Messages")
  String fileName, @Name("contents")
  @Description(resourceKey="OHSGlobalConfigMXBean.contents.description",
      resourceBundleBaseName="oracle.ohs.Messages")
  String contents)
  throws IOException;
  
  /**
   * Read-only attribute AllConfigFileContents: pairs of file name and contents.
   */
  @AttributeGetterRequiredGlobalSecurityRoles({GlobalSecurityRole.Monitor, GlobalSecurityRole.Operator})
  @Visibility(VisibilityLevel.Basic)
  @Description(resourceKey="OHSGlobalConfigMXBean.AllConfigFileContents.description",
    resourceBundleBaseName="oracle.ohs.Messages")
  public abstract OHSConfigNameValuePair[] getAllConfigFileContents()
  throws Exception;
  
  /**
   * The filename argument reuses the fileName description key shared with getFileContents and
   * setFileContents. The parameter makes this an operation, even though it reads like a getter.
   */
  @OperationRequiredGlobalSecurityRoles({GlobalSecurityRole.Monitor, GlobalSecurityRole.Operator})
  @Impact(0)
  @Visibility(VisibilityLevel.Basic)
  @Description(resourceKey="OHSGlobalConfigMXBean.getFileLastModifiedTime.description",
    resourceBundleBaseName="oracle.ohs.Messages")
  public abstract Date getFileLastModifiedTime(@Name("filename")
  @Description(resourceKey="OHSGlobalConfigMXBean.fileName.description",
      resourceBundleBaseName="oracle.ohs.Messages")
  String fileName)
  throws Exception;
  
  /**
   * Reads an included file by the path given in the configuration. It shares the getFileContents
   * description.
   */
  @OperationRequiredGlobalSecurityRoles({GlobalSecurityRole.Monitor, GlobalSecurityRole.Operator})
  @Impact(0)
  @Visibility(VisibilityLevel.Basic)
  @Description(resourceKey="OHSGlobalConfigMXBean.getFileContents.description",
    resourceBundleBaseName="oracle.ohs.Messages")
  public abstract String readIncludeFileContents(@Name("path")
  @Description(resourceKey="OHSGlobalConfigMXBean.fileName.description",
      resourceBundleBaseName="oracle.ohs.Messages")
  String path)
  throws Exception;
  
  /**
   * Backs up, writes the configuration and the wallets, then validates; unlike save() it does not
   * restore the backup when validation fails, it only raises the validation result.
   */
  @Impact(1)
  @Visibility(VisibilityLevel.Basic)
  public abstract void saveWithOutRestore()
  throws IOException;
  
  /**
   * The result text of the server's syntax check; it contains "Syntax OK" on success.
   */
  @OperationRequiredGlobalSecurityRoles({GlobalSecurityRole.Monitor, GlobalSecurityRole.Operator})
  @Impact(0)
  @Visibility(VisibilityLevel.Basic)
  public abstract String validateConfFile();
  
  /**
   * Declares no checked exception and returns a String. A failure can therefore show only in that
   * String or as an unchecked exception.
   */
  @Impact(1)
  @Visibility(VisibilityLevel.Basic)
  public abstract String takeBackUp();
  
  /**
   * Has the same shape as takeBackUp: no parameters, a String result and no throws clause. It
   * takes no argument saying which backup to use.
   */
  @Impact(1)
  @Visibility(VisibilityLevel.Basic)
  public abstract String restore();
  
  /**
   * Its description key is getInstalledModules, a getter-style name, but the list prefix keeps the
   * method itself an operation.
   */
  @OperationRequiredGlobalSecurityRoles({GlobalSecurityRole.Monitor, GlobalSecurityRole.Operator})
  @Impact(0)
  @Visibility(VisibilityLevel.Basic)
  @Description(resourceKey="OHSGlobalConfigMXBean.getInstalledModules.description",
    resourceBundleBaseName="oracle.ohs.Messages")
  public abstract String[] listInstalledModules()
  throws Exception;
  
  /**
   * Described under the getEnabledModules key. The list prefix keeps it an operation, so clients
   * invoke it rather than read an EnabledModules attribute.
   */
  @OperationRequiredGlobalSecurityRoles({GlobalSecurityRole.Monitor, GlobalSecurityRole.Operator})
  @Impact(0)
  @Visibility(VisibilityLevel.Basic)
  @Description(resourceKey="OHSGlobalConfigMXBean.getEnabledModules.description",
    resourceBundleBaseName="oracle.ohs.Messages")
  public abstract String[] listEnabledModules()
  throws Exception;
  
  /**
   * Returns boxed Boolean and takes a parameter, so this is an operation, not an attribute.
   */
  @OperationRequiredGlobalSecurityRoles({GlobalSecurityRole.Monitor, GlobalSecurityRole.Operator})
  @Impact(0)
  @Visibility(VisibilityLevel.Basic)
  public abstract Boolean isModInstalled(@Name("modname")
  @Description(resourceKey="OHSMXBean.moduleName.description",
      resourceBundleBaseName="oracle.ohs.Messages")
  String modName)
  throws Exception;
  
  /**
   * Takes a module name and returns a boxed Boolean, which makes it an operation. Unlike
   * isModInstalled, it has a description key of its own.
   */
  @OperationRequiredGlobalSecurityRoles({GlobalSecurityRole.Monitor, GlobalSecurityRole.Operator})
  @Impact(0)
  @Visibility(VisibilityLevel.Basic)
  @Description(resourceKey="OHSGlobalConfigMXBean.isModConfigured.description",
    resourceBundleBaseName="oracle.ohs.Messages")
  public abstract Boolean isModConfigured(@Name("modname")
  @Description(resourceKey="OHSMXBean.moduleName.description",
      resourceBundleBaseName="oracle.ohs.Messages")
  String modName)
  throws Exception;
  
  /**
   * Returns void, so success shows only as the absence of an exception. enableModule and
   * disableModule, by contrast, return a primitive boolean.
   */
  @Impact(1)
  @Visibility(VisibilityLevel.Basic)
  @Description(resourceKey="OHSGlobalConfigMXBean.configureModule.description",
    resourceBundleBaseName="oracle.ohs.Messages")
  public abstract void configureModule(@Name("modulename")
  @Description(resourceKey="OHSMXBean.moduleName.description",
      resourceBundleBaseName="oracle.ohs.Messages")
  String moduleName)
  throws Exception;
  
  /**
   * Returns a primitive boolean, which reaches remote clients as SimpleType.BOOLEAN and is never
   * null. Unlike disableModule, it carries no method description.
   */
  @Impact(1)
  @Visibility(VisibilityLevel.Basic)
  public abstract boolean enableModule(@Name("modulename")
  @Description(resourceKey="OHSMXBean.moduleName.description",
      resourceBundleBaseName="oracle.ohs.Messages")
  String moduleName)
  throws Exception;
  
  /**
   * The boolean result is its only signal besides an exception. This interface does not define how
   * a false result differs from a thrown exception.
   */
  @Impact(1)
  @Visibility(VisibilityLevel.Basic)
  @Description(resourceKey="OHSGlobalConfigMXBean.disableModule.description",
    resourceBundleBaseName="oracle.ohs.Messages")
  public abstract boolean disableModule(@Name("modulename")
  @Description(resourceKey="OHSMXBean.moduleName.description",
      resourceBundleBaseName="oracle.ohs.Messages")
  String moduleName)
  throws Exception;
  
  /**
   * The three create operations take the same six Strings, in this order. A Listen line is added
   * when the virtual host's port is not yet listened on.
   */
  @Impact(1)
  @Visibility(VisibilityLevel.Basic)
  public abstract boolean createVirtualHost(@Name("virtualhostname")
  @Description(resourceKey="OHSGlobalConfigMXBean.virtualHost.description",
      resourceBundleBaseName="oracle.ohs.Messages")
  String virtualHostName,
  @Name("servername") String serverName,
  @Name("documentroot") String documentRoot,
  @Name("serverpath") String serverPath,
  @Name("serverdirectoryindex") String serverDirectoryIndex,
  @Name("serveradmin") String serverAdmin)
  throws Exception;
  
  /**
   * Takes the same six String parameters as createVirtualHost. Only the operation name tells the
   * two apart on the wire, so the client chooses the kind of host by the name it invokes.
   */
  @Impact(1)
  @Visibility(VisibilityLevel.Basic)
  public abstract boolean createNamedVirtualHost(@Name("virtualhostname")
  @Description(resourceKey="OHSGlobalConfigMXBean.virtualHost.description",
      resourceBundleBaseName="oracle.ohs.Messages")
  String virtualHostName,
  @Name("servername") String serverName,
  @Name("documentroot") String documentRoot,
  @Name("serverpath") String serverPath,
  @Name("serverdirectoryindex") String serverDirectoryIndex,
  @Name("serveradmin") String serverAdmin)
  throws Exception;
  
  /**
   * The third six-parameter create. Every parameter is a String, so mix-ups such as swapping
   * documentroot and serverpath compile and are not caught by the type system.
   */
  @Impact(1)
  @Visibility(VisibilityLevel.Basic)
  public abstract boolean createDefaultVirtualHost(@Name("virtualhostname")
  @Description(resourceKey="OHSGlobalConfigMXBean.virtualHost.description",
      resourceBundleBaseName="oracle.ohs.Messages")
  String virtualHostName,
  @Name("servername") String serverName,
  @Name("documentroot") String documentRoot,
  @Name("serverpath") String serverPath,
  @Name("serverdirectoryindex") String serverDirectoryIndex,
  @Name("serveradmin") String serverAdmin)
  throws Exception;
  
  /**
   * Takes the virtual host name as a String and returns a primitive boolean. It does not accept
   * the ObjectNames returned by VirtualHosts or getVirtualHostByName.
   */
  @Impact(1)
  @Visibility(VisibilityLevel.Basic)
  public abstract boolean removeVirtualHost(@Name("virtualhostname")
  @Description(resourceKey="OHSGlobalConfigMXBean.virtualHost.description",
      resourceBundleBaseName="oracle.ohs.Messages")
  String virtualHostName)
  throws Exception;
  
  /**
   * Declares no checked exception and returns a primitive boolean. Nothing in this interface
   * chains it to the create operations, so checking before creating is left to the client.
   */
  @OperationRequiredGlobalSecurityRoles({GlobalSecurityRole.Monitor, GlobalSecurityRole.Operator})
  @Impact(0)
  @Visibility(VisibilityLevel.Basic)
  public abstract boolean checkIfVHAlreadyExists(@Name("virtualhostname")
  @Description(resourceKey="OHSGlobalConfigMXBean.virtualHost.description",
      resourceBundleBaseName="oracle.ohs.Messages")
  String virtualHostName);
  
  /**
   * Ports is one read-write String[] attribute; getter and setter keep the same array type.
   */
  @AttributeGetterRequiredGlobalSecurityRoles({GlobalSecurityRole.Monitor, GlobalSecurityRole.Operator})
  @Visibility(VisibilityLevel.Basic)
  public abstract String[] getPorts()
  throws Exception;
  
  /**
   * The parameter is named listenAlias, but the method name fixes the attribute as Ports. The
   * setter receives the whole array in one call; addListenDirective and removeListenDirective
   * handle one value at a time.
   */
  @Visibility(VisibilityLevel.Basic)
  public abstract void setPorts(String[] listenAlias)
  throws Exception;
  
  /**
   * Takes a single value String, where setPorts takes the full array. The void return reports
   * nothing back.
   */
  @Impact(1)
  @Visibility(VisibilityLevel.Basic)
  public abstract void addListenDirective(@Name("value")
  @Description(resourceKey="OHSMXBean.directiveValue.description",
      resourceBundleBaseName="oracle.ohs.Messages")
  String value)
  throws Exception;
  
  /**
   * Takes the same single value String as addListenDirective. The void return gives no count of
   * the lines removed.
   */
  @Impact(1)
  @Visibility(VisibilityLevel.Basic)
  public abstract void removeListenDirective(@Name("value")
  @Description(resourceKey="OHSMXBean.directiveValue.description",
      resourceBundleBaseName="oracle.ohs.Messages")
  String value)
  throws Exception;
  
  /**
   * A primitive int parameter maps to the open type Integer.
   */
  @Impact(1)
  @Visibility(VisibilityLevel.Basic)
  public abstract void addPortObject(@Name("port") int port,
  @Name("ipaddress") String ipAddress)
  throws Exception;
  
  /**
   * Deletes by a name String, while addPortObject takes a port number and an IP address. This
   * interface does not state how that name relates to those two values.
   */
  @Impact(1)
  @Visibility(VisibilityLevel.Basic)
  public abstract void deletePortObject(@Name("name") String name)
  throws Exception;
  
  /**
   * The OraLog getters declare no checked exception; they return null when the directive is
   * absent.
   */
  @AttributeGetterRequiredGlobalSecurityRoles({GlobalSecurityRole.Monitor, GlobalSecurityRole.Operator})
  @Visibility(VisibilityLevel.Basic)
  public abstract String getOraLogPath();
  
  /**
   * Unlike its getter, this setter declares Exception. A getter and a setter may differ in their
   * throws clauses and still form one attribute, because JMX pairs them by name and type only.
   */
  @Visibility(VisibilityLevel.Basic)
  public abstract void setOraLogPath(String value)
  throws Exception;
  
  /**
   * The readable half of OraLogMod, a String attribute that, like the other OraLog getters,
   * declares no checked exception.
   */
  @AttributeGetterRequiredGlobalSecurityRoles({GlobalSecurityRole.Monitor, GlobalSecurityRole.Operator})
  @Visibility(VisibilityLevel.Basic)
  public abstract String getOraLogMod();
  
  /**
   * The writable half of OraLogMod. It takes the same String type the getter returns and may throw
   * Exception.
   */
  @Visibility(VisibilityLevel.Basic)
  public abstract void setOraLogMod(String value)
  throws Exception;
  
  /**
   * Returns one level as a String. The lists that getAllOraLogLevels and getAllApacheLogLevels
   * return are separate read-only attributes.
   */
  @AttributeGetterRequiredGlobalSecurityRoles({GlobalSecurityRole.Monitor, GlobalSecurityRole.Operator})
  @Visibility(VisibilityLevel.Basic)
  public abstract String getOraLogLevel();
  
  /**
   * Takes any String. No type restricts it to the values that getAllOraLogLevels lists.
   */
  @Visibility(VisibilityLevel.Basic)
  public abstract void setOraLogLevel(String value)
  throws Exception;
  
  /**
   * OraLogRotationParams travels as a single String, so whatever parts it holds are packed into
   * that one value for clients.
   */
  @AttributeGetterRequiredGlobalSecurityRoles({GlobalSecurityRole.Monitor, GlobalSecurityRole.Operator})
  @Visibility(VisibilityLevel.Basic)
  public abstract String getOraLogRotationParams();
  
  /**
   * Writes the whole rotation parameter String in one call. There are no separate setters for its
   * parts.
   */
  @Visibility(VisibilityLevel.Basic)
  public abstract void setOraLogRotationParams(String value)
  throws Exception;
  
  /**
   * A String[] attribute that forms one read-write attribute with setOraLogModuleLogLevel.
   * setOraLogModuleLogLevelPair writes name-value pairs under a separate, write-only attribute
   * name.
   */
  @AttributeGetterRequiredGlobalSecurityRoles({GlobalSecurityRole.Monitor, GlobalSecurityRole.Operator})
  @Visibility(VisibilityLevel.Basic)
  public abstract String[] getOraLogModuleLogLevel()
  throws Exception;
  
  /**
   * Receives the whole String[] in one call, so the array a client sends is all this setter gets.
   */
  @Visibility(VisibilityLevel.Basic)
  public abstract void setOraLogModuleLogLevel(String[] moduleLogLevels)
  throws Exception;
  
  /**
   * No getter named getOraLogModuleLogLevelPair exists, so this is the write-only attribute
   * OraLogModuleLogLevelPair. OHSConfigNameValuePair is accepted here, so it must stay
   * reconstructible from CompositeData (its static from method).
   */
  @Visibility(VisibilityLevel.Basic)
  @Impact(1)
  public abstract void setOraLogModuleLogLevelPair(OHSConfigNameValuePair[] moduleLogLevels)
  throws Exception;
  
  /**
   * ErrorLog is one read-write attribute of CompositeData type LogInfo. The setter accepts
   * LogInfo, so LogInfo must stay reconstructible from CompositeData (its static from method).
   */
  @AttributeGetterRequiredGlobalSecurityRoles({GlobalSecurityRole.Monitor, GlobalSecurityRole.Operator})
  @Visibility(VisibilityLevel.Basic)
  public abstract LogInfo getErrorLog()
  throws IOException;
  
  /**
   * Declares no checked exception, while getErrorLog declares IOException; the pairing ignores
   * throws clauses. Incoming CompositeData is converted into a LogInfo before this method is
   * called.
   */
  @Visibility(VisibilityLevel.Basic)
  public abstract void setErrorLog(LogInfo value);
  
  /**
   * Has no parameters, returns void and has no throws clause. Its Impact 1 marks it as an action,
   * not a read.
   */
  @Impact(1)
  @Visibility(VisibilityLevel.Basic)
  public abstract void removeAllLogConfiguration();
  
  /**
   * A read-only String[] with no throws clause. With no setter, it cannot be written through
   * setAttribute.
   */
  @AttributeGetterRequiredGlobalSecurityRoles({GlobalSecurityRole.Monitor, GlobalSecurityRole.Operator})
  @Visibility(VisibilityLevel.Basic)
  public abstract String[] getAllOraLogLevels();
  
  /**
   * Shaped like getAllOraLogLevels but kept as a separate read-only attribute, AllApacheLogLevels.
   */
  @AttributeGetterRequiredGlobalSecurityRoles({GlobalSecurityRole.Monitor, GlobalSecurityRole.Operator})
  @Visibility(VisibilityLevel.Basic)
  public abstract String[] getAllApacheLogLevels();
  
  /**
   * An operation with no method description. It returns a String[] and declares no checked
   * exception.
   */
  @OperationRequiredGlobalSecurityRoles({GlobalSecurityRole.Monitor, GlobalSecurityRole.Operator})
  @Impact(0)
  @Visibility(VisibilityLevel.Basic)
  public abstract String[] listInUseFormats();
  
  /**
   * Writes the wallets held by the key-store MBean back to the instance.
   */
  @Impact(1)
  @Visibility(VisibilityLevel.Basic)
  public abstract void saveWallets()
  throws Exception;
  
  /**
   * The audit switch is a String rather than a Boolean, so it travels as SimpleType.STRING, and
   * the spellings it accepts are not fixed by its type.
   */
  @AttributeGetterRequiredGlobalSecurityRoles({GlobalSecurityRole.Monitor, GlobalSecurityRole.Operator})
  @Visibility(VisibilityLevel.Basic)
  public abstract String getOraAuditEnable();
  
  /**
   * Takes the same String type that getOraAuditEnable returns, which keeps OraAuditEnable one
   * read-write attribute. Only this side declares Exception.
   */
  @Visibility(VisibilityLevel.Basic)
  public abstract void setOraAuditEnable(String value)
  throws Exception;
}
