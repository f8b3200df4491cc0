package oracle.ohs;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.management.ObjectName;

import oracle.as.jmx.framework.InternalStateManagementFull;
import oracle.as.jmx.framework.InternalStateManagementLight;
import oracle.as.jmx.framework.InternalStateManagementLightSupport;
import oracle.as.jmx.framework.StateManagement;
import oracle.as.jmx.framework.annotations.Inject;
import oracle.as.jmx.framework.services.EventBroadcaster;
import oracle.as.jmx.framework.services.JMXSupport;
import oracle.as.management.mbeans.register.ComponentConfig;
import oracle.ohs.parser.Container;
import oracle.ohs.parser.DirectiveLine;
import oracle.ohs.parser.FileHandler;
import oracle.ohs.parser.ParserException;
import oracle.security.sslconfig.client.utils.SSLConfigProperties;
import oracle.security.sslconfig.client.utils.SSLValidator;
import oracle.security.sslconfig.ohs.ssl.OHSVirtualHostSSLObject;
import oracle.security.sslconfig.ohs.ssl.OHSVirtualHostSSLResource;

/**
 * 
 * This class provides set and get methods for configuration directives under
 * VirtualHost block.
 * 
 */
public class OHSVirtualHostConfig implements OHSVirtualHostConfigMXBean,
                                             OHSSSLConfigMXBean {

  private Container           vhostContainer;
  private boolean             isBaseVirtualHost =  false;
  private String              vhostName;
  private OHSGlobalConfig     myparent           = null;
  private ObjectName          objectName         = null;
  private ComponentConfig     componentConfig    = null;
  private boolean             admin;


  private  OHSVirtualHostSSLResource _obj = null;
  private InternalStateManagementFull _state = null;
  private JMXSupport _jmx = null;
  private EventBroadcaster _event = null;
  private SSLValidator _validate = null;
  private  FileHandler fh = null;
  private String type = "IPBASED";
  private static Logger logger = Logger.getLogger("oracle.ohs");
  private String fileSeparator = null;


  /**
   * A base VirtualHost gets no SSL resource and no validator, so _obj and _validate stay null on
   * it. The SSL methods below dereference them and are meant for non-base hosts only. A non-base
   * host loads its SSL settings during construction, so a load failure makes the constructor
   * throw.
   */
  OHSVirtualHostConfig(OHSGlobalConfig parent, Container vhcontainer,
                       boolean isbase, String name, FileHandler fileHandler, ComponentConfig compConfig, 
                       boolean admin, String fileSep) throws IOException, Exception  {
    this.vhostContainer     = vhcontainer;
    this.isBaseVirtualHost  = isbase;
    this.vhostName          = name;
    this.myparent           = parent;
    this.objectName         = null;
    this.fh                 = fileHandler;
    this.componentConfig    = compConfig;
    this.admin              = admin;
    this.fileSeparator     = fileSep;
    if(isbase == false) {
      Locale lcl = Locale.getDefault();
      // This local shadows the field _obj. The field is filled through setSSLManagedObject on the
      // next line, which the later load() relies on.
      OHSVirtualHostSSLResource _obj = new OHSVirtualHostSSLResource("main", lcl,
                                                           vhostContainer, fh, componentConfig, fileSeparator);
      setSSLManagedObject(_obj);
      _validate = new SSLValidator();
      _validate.setLocale(lcl);
      // This runs before any @Inject setter, so _jmx is still null. load() therefore uses the JVM
      // default locale at this point.
      load();
    }

  }

  public String getLookUpName() {
    String mbnLookupName = vhostContainer.getContainerValue();
    try {
      if(getServerName() != null) {
           mbnLookupName = vhostContainer.getContainerValue() +
                                  "-" + getServerName();
      }
    }
    catch(Exception e){}
    return mbnLookupName;
  }

  /**
   * Builds the same name as getLookUpName.
   */
  public String getMBeanLookUpName() {
    String mbnLookupName = vhostContainer.getContainerValue();
    try {
      if(getServerName() != null) {
           mbnLookupName = vhostContainer.getContainerValue() +
                                  "-" + getServerName();
      }
    }
    catch(Exception e){}
    return mbnLookupName;
  }

  public ObjectName getObjectName() {
    return this.objectName;
  }

  public void setObjectName(ObjectName name) {
    this.objectName = name;
  }

  public Container getVirtualHostContainer() {
    return vhostContainer;
  }

  public  boolean isBaseVirtualHost() {
    return (isBaseVirtualHost);
  }

  public String getVirtualHostName() {
    return (vhostName);
  }
 
  public String getDirective(String directivename) throws Exception {
      try {
          return OHSConfigHelper.getStringDirective(vhostContainer, 
                                                           directivename, false);
      } catch (Exception e) {
          throw OHSConfigHelper.interpretException(e);
      }

  }

  /**
   * Setters are synchronized on this instance and getters are not, so a read may run while a write
   * is changing the tree. Every public method passes its failure through interpretException.
   */
  public synchronized void setDirective(String directivename,
                                        String value) throws Exception {
      try {
          OHSConfigHelper.setStringDirective(vhostContainer,
                                                    directivename, value, false);
      } catch (Exception e) {
          throw OHSConfigHelper.interpretException(e);
      }
  }
  
  public String getModuleDirective(String module, String directive)
                                       throws Exception {
      try { 
          return OHSConfigHelper.getModuleDirectiveByContainer(vhostContainer,
                                                          module, directive);

      } catch (Exception e) {
          throw OHSConfigHelper.interpretException(e);
      }
  }
  
  public synchronized void setModuleDirective(String module, String directive,
                                  String value) throws Exception {

      try {
          OHSConfigHelper.setModuleDirectiveByContainer(vhostContainer,
                                                          module, directive, value);

      } catch (Exception e) {
          throw OHSConfigHelper.interpretException(e);
      }

  }

  public String getServerDocumentRoot() throws Exception {
      try { 
          return OHSConfigHelper.getStringDirective(vhostContainer, 
                                                                  "DocumentRoot", false);
                        
      } catch (Exception e) {
          throw OHSConfigHelper.interpretException(e);
      }
  }
  
  public synchronized void setServerDocumentRoot(String value) throws Exception {
      try {  
          OHSConfigHelper.setStringDirective(vhostContainer, 
                                                       "DocumentRoot", value, false);

      } catch (Exception e) {
          throw OHSConfigHelper.interpretException(e);
      }
  }
  

  public String getDefaultType() throws Exception {
      try {
          return OHSConfigHelper.getStringDirective(vhostContainer, 
                                                                "DefaultType", false);
      
      } catch (Exception e) {
          throw OHSConfigHelper.interpretException(e);
      }
  }
  
  public synchronized void setDefaultType(String value) throws Exception {

      try { 
          OHSConfigHelper.setStringDirective(vhostContainer, 
                                                           "DefaultType", value, false);

      } catch (Exception e) {
          throw OHSConfigHelper.interpretException(e);
      }

  }
  
  public String getDefaultLanguage() throws Exception {
      try {
          return OHSConfigHelper.getStringDirective(vhostContainer,
                                                               "DefaultLanguage", false);
 
      } catch (Exception e) {
          throw OHSConfigHelper.interpretException(e);
      }
  }
  
  public synchronized void setDefaultLanguage(String value) throws Exception {
      try { 
         OHSConfigHelper.setStringDirective(vhostContainer,
                                                     "DefaultLanguage", value, false);

      } catch (Exception e) {
          throw OHSConfigHelper.interpretException(e);
      }
  }
                        
  /**
   * Finds the IfModule block with this name inside the VirtualHost. With createIfNull, a missing
   * block is appended as an empty <IfModule containerName>. Getters pass false so a read never
   * changes the configuration. Setters pass true, so they create the block even when the value
   * they write is null.
   */
  private Container getContainer(String containerName, boolean createIfNull) {
      Container moduleContainer = OHSConfigHelper.getModuleContainer(vhostContainer,
                                                           containerName, false);

      if (moduleContainer == null && createIfNull) {
          // add it
          moduleContainer = new Container("IfModule", containerName);
          vhostContainer.add(moduleContainer);
      }

      return moduleContainer;
  }
  
  /**
   * Get the value of the OssoIpCheck setting.  This is how it looks in the
   * httpd.conf file:
   *
   *    <VirtualHost 1.2.3.4>
   *    ...
   *      OssoIpCheck [On|Off]
   *
   */
  public Boolean getOssoIpCheck() throws Exception {
     // An absent osso_module block or absent directive reads as false.
     try {
         Boolean ret = OHSConfigHelper.getBooleanDirective(
                                                      getContainer("osso_module", false),
                                                      "OssoIpCheck", false);
         if (ret == null) {
             ret = false;
         }
         return ret;

     } catch (Exception e) {
          throw OHSConfigHelper.interpretException(e);
     }
  }
  
  /**
   * Set the value of the OssoIpcheck setting.  This is how it looks in the
   * httpd.conf file:
   *
   *    <VirtualHost 1.2.3.4>
   *    ...
   *      OssoIpCheck [On|Off]
   *
   */
  public synchronized void setOssoIpCheck(Boolean ipcheck) throws Exception {
     try {
         if (System.getProperty("oracle.ohs.readfromfiles") == null) {
            checkIfModOssoIsEnabled();
         }
         Container ossomod_container = getContainer("osso_module", true);
         OHSConfigHelper.setBooleanDirective(ossomod_container,
                                            "OssoIpCheck", ipcheck, false);

     } catch (Exception e) {
          throw OHSConfigHelper.interpretException(e);
     }
  }
  
  /**
   * Get the value of the OssoIdleTimeout setting.  This is how it looks in the
   * httpd.conf file:
   *
   *    <VirtualHost 1.2.3.4>
   *    ...
   *      OssoIdleTimeout [On|Off]
   *
   */
  public Boolean getOssoIdleTimeout() throws Exception {
     try {
         Boolean ret = OHSConfigHelper.getBooleanDirective(
                                                      getContainer("osso_module", false),
                                                      "OssoIdleTimeout", false);
         if (ret == null) {
             ret = false;
         }
         return ret;

     } catch (Exception e) {
          throw OHSConfigHelper.interpretException(e);
     }
  }
  
  /**
   * Set the value of the OssoIdleTimeout setting.  This is how it looks in the
   * httpd.conf file:
   *
   *    <VirtualHost 1.2.3.4>
   *    ...
   *      OssoIdleTimeout [On|Off]
   *
   */
  public synchronized void setOssoIdleTimeout(Boolean idletimeout) throws Exception {
    try {
        if (System.getProperty("oracle.ohs.readfromfiles") == null) {
           checkIfModOssoIsEnabled();
        }
        Container ossomod_container = getContainer("osso_module", true);
        OHSConfigHelper.setBooleanDirective(ossomod_container,
                                           "OssoIdleTimeout", idletimeout, false);
    } catch (Exception e) {
         throw OHSConfigHelper.interpretException(e);
    }
  }
  
  /**
   * Get the value of the OssoConfigFile setting.  This is how it looks in the
   * httpd.conf file.  Make sure that this method is called within a
   * <VirtualHost ...> directive.
   *
   *    <VirtualHost 1.2.3.4>
   *    ...
   *      OssoConfigFile <some file containing Osso config>
   *
   */
  public String getOssoConfigFile() throws Exception {
      try {
          return getModuleDirective("osso_module", "OssoConfigFile");
  
      } catch (Exception e) {
          throw OHSConfigHelper.interpretException(e);
      }
  }

  private void checkIfModOssoIsEnabled() throws Exception {
  }

  /**
   * Set the value of the OssoConfigFile setting.  This is how it looks in the
   * httpd.conf file.  Make sure that this method is called within a
   * <VirtualHost ...> directive.
   *
   *    <VirtualHost 1.2.3.4>
   *    ...
   *      OssoConfigFile <some file containing Osso config>
   *
   */
  public synchronized void setOssoConfigFile(String configfile) throws Exception {
    try {
        if (System.getProperty("oracle.ohs.readfromfiles") == null) {
           checkIfModOssoIsEnabled();
        }
        Container ossomod_container = getContainer("osso_module", true);
        OHSConfigHelper.setStringDirective(ossomod_container,
                                          "OssoConfigFile", configfile, false);
    } catch (Exception e) {
         throw OHSConfigHelper.interpretException(e);
    }
  }

  /**
   * Get the value of the OssoSendCacheHeaders setting.  This is how it looks in the
   * httpd.conf file:
   *
   *    <VirtualHost 1.2.3.4>
   *    ...
   *      OssoSendCacheHeaders [On|Off]
   *
   */
  public Boolean getOssoSendCacheHeaders() throws Exception {
     try {
         Boolean ret = OHSConfigHelper.getBooleanDirective(
                                                      getContainer("osso_module", false),
                                                      "OssoSendCacheHeaders", false);
         // OssoSendCacheHeaders default is on
         if (ret == null) {
             // Unlike the other Osso flags, an absent OssoSendCacheHeaders reads as true.
             ret = true;
         }
         return ret;

     } catch (Exception e) {
          throw OHSConfigHelper.interpretException(e);
     }
  }

  /**
   * Set the value of the OssoSendCacheHeaders setting.  This is how it looks in the
   * httpd.conf file:
   *
   *    <VirtualHost 1.2.3.4>
   *    ...
   *      OssoSendCacheHeaders [On|Off]
   *
   */
  public synchronized void setOssoSendCacheHeaders(Boolean sendcacheheaders) throws Exception {
    try {
        if (System.getProperty("oracle.ohs.readfromfiles") == null) {
           checkIfModOssoIsEnabled();
        }
        Container ossomod_container = getContainer("osso_module", true);
        OHSConfigHelper.setBooleanDirective(ossomod_container,
                                           "OssoSendCacheHeaders", sendcacheheaders, false);
    } catch (Exception e) {
         throw OHSConfigHelper.interpretException(e);
    }
  }

  /**
   * Get the value of the OssoSecureCookies setting.  This is how it looks in the
   * httpd.conf file:
   *
   *    <VirtualHost 1.2.3.4>
   *    ...
   *      OssoSecureCookies [On|Off]
   *
   */
  public Boolean getOssoSecureCookies() throws Exception {
     try {
         Boolean ret = OHSConfigHelper.getBooleanDirective(
                                                      getContainer("osso_module", false),
                                                      "OssoSecureCookies", false);
         // default is off
         if (ret == null) {
             ret = false;
         }
         return ret;

     } catch (Exception e) {
          throw OHSConfigHelper.interpretException(e);
     }
  }

  /**
   * Set the value of the OssoSecureCookies setting.  This is how it looks in the
   * httpd.conf file:
   *
   *    <VirtualHost 1.2.3.4>
   *    ...
   *      OssoSecureCookies [On|Off]
   *
   */
  public synchronized void setOssoSecureCookies(Boolean securecookies) throws Exception {
    try {
        if (System.getProperty("oracle.ohs.readfromfiles") == null) {
           checkIfModOssoIsEnabled();
        }
        Container ossomod_container = getContainer("osso_module", true);
        OHSConfigHelper.setBooleanDirective(ossomod_container,
                                           "OssoSecureCookies", securecookies, false);
    } catch (Exception e) {
         throw OHSConfigHelper.interpretException(e);
    }
  }

  /**
   * Get the value of the OssoLegacyApp setting.  This is how it looks in the
   * httpd.conf file:
   *
   *    <VirtualHost 1.2.3.4>
   *    ...
   *      OssoLegacyApp [On|Off]
   *
   */
  public Boolean getOssoLegacyApp() throws Exception {
     try {
         Boolean ret = OHSConfigHelper.getBooleanDirective(
                                                      getContainer("osso_module", false),
                                                      "OssoLegacyApp", false);
         // default is off
         if (ret == null) {
             ret = false;
         }
         return ret;

     } catch (Exception e) {
          throw OHSConfigHelper.interpretException(e);
     }
  }

  /**
   * Set the value of the OssoLegacyApp setting.  This is how it looks in the
   * httpd.conf file:
   *
   *    <VirtualHost 1.2.3.4>
   *    ...
   *      OssoLegacyApp [On|Off]
   *
   */
  public synchronized void setOssoLegacyApp(Boolean legacyapp) throws Exception {
    try {
        if (System.getProperty("oracle.ohs.readfromfiles") == null) {
           checkIfModOssoIsEnabled();
        }
        Container ossomod_container = getContainer("osso_module", true);
        OHSConfigHelper.setBooleanDirective(ossomod_container,
                                           "OssoLegacyApp", legacyapp, false);
    } catch (Exception e) {
         throw OHSConfigHelper.interpretException(e);
    }
  }

  /**
   * Get the protected locations. This is how it looks like in the httpd.conf
   * file.
   *
   *    <VirtualHost 1.2.3.4>
   *    ...
   *    <Location /ossoprotected_admin>
   *      require valid-user
   *      AuthType Osso
   *    </Location>
   *
   *    <Location /ossoprotected1/foo.txt>
   *      require valid-user
   *      AuthType Osso
   *    </Location>
   *
   * This method would return String Array containing [/ossoprotected_admin,
   * /ossoprotected1/foo.txt]. If no file has been protected locations, it
   * would return null.
   */
  public String[] getOssoProtectedLocations() throws Exception {
      // Returns the URIs of Location blocks in the osso_module block that carry "AuthType Osso".
      // It returns null, never an empty array, when the module block is absent or no such block
      // exists.
      try {
          ArrayList<String> values = new ArrayList<String>();
          Container module = getContainer("osso_module", false);
          if (module == null)
              return null;
          LinkedList<Container> list = module.findContainerByName("Location");

          for (Container ci : list) {
              // get dl with name AuthType
             LinkedList<DirectiveLine> dlist = ci.findDirectiveByNameAndValue("AuthType", "Osso");
             if(dlist!= null && dlist.size() > 0) {
                values.add(ci.getContainerValue());
             }
          }
          String[] returnValue = null;
          if (values.size() > 0) {

              returnValue = values
                                                .toArray(new String[values
                                                                       .size()]);
          }
          return returnValue;
      } catch (Exception e) {
          throw OHSConfigHelper.interpretException(e);
      }
  }
  
  /**
   * Set new protected locations. This is how it looks like in the httpd.conf
   * file.
   *
   *    <VirtualHost 1.2.3.4>
   *    ...
   *    <Location /ossoprotected_admin>
   *      require valid-user
   *      AuthType Osso
   *    </Location>
   *
   * <Location /ossoprotected1/foo.txt> require valid-user AuthType
   * </Location>
   *
   * If this resource is protected, value of this resource sent in array.
   * ( e.g.: [/ossoprotected_admin, /ossoprotected1/foo.txt])
   *
   * To remove protection, null must must be sent as an input.
   * 
   */
  public synchronized void setOssoProtectedLocations(String[] list)
                                                           throws Exception {
      // Makes the Osso-protected Location blocks inside the osso_module block match list. Only
      // blocks carrying "AuthType Osso" are compared and possibly removed. A URI that is still
      // listed keeps its existing block untouched. Listed URIs without a block get a new one.
      try {
          if (System.getProperty("oracle.ohs.readfromfiles") == null) {
             checkIfModOssoIsEnabled();
          }
          ArrayList<String> values = new ArrayList<String>();
          // The IfModule osso_module block is created if missing, even when list is null and
          // nothing else changes.
          Container module = getContainer("osso_module", true);
          LinkedList<Container> locationContainers = module.findContainerByName("Location");
          // Null removes every Location block in the module, whether or not it uses AuthType Osso.
          // A ParserException on one block is ignored and the rest are still removed.
          if( list == null) {
             for(Container container : locationContainers) {
                try {
                    module.remove(container);
                }
                catch(ParserException e) {
                } 
             }
             return;
         }
  
          for(String i : list) {
             values.add(i);
          }
          // Location blocks without "AuthType Osso" are never removed when list is non-null. An
          // empty, non-null list therefore removes only the Osso blocks and adds none.
          for(Container container : locationContainers) {
              LinkedList<DirectiveLine> directiveLine = container.findDirectiveByNameAndValue("AuthType","Osso");
              if(directiveLine !=null) {
                 if(directiveLine.size() > 0) {
                     boolean found = false;
                     for(String i: list) {
                        if(i.equals(container.getContainerValue())) {
                           found = true;
                           break;
                       }
                     }
                    if(found== false) {
                      try {
                          module.remove(container);
                      }
                      catch(ParserException e) {
                          e.printStackTrace();
                       }
                    } 
                    else {
                       // Only the first equal entry is removed from values. With list ["/a", "/a"]
                       // and an existing Osso block for "/a", one "/a" remains. A second "/a"
                       // block is then added.
                       values.remove(container.getContainerValue());
                    }
                  }
             }
          }
          // Each new block gets "require valid-user" followed by "AuthType Osso", appended at the
          // end of the module.
          for(String i : values) {
             Container location = new Container("Location", i);
             // add require valid-user
             DirectiveLine reqLine = new DirectiveLine("require", "valid-user",null);
             // add Auth Type
             DirectiveLine authLine = new DirectiveLine("AuthType", "Osso",null);
             location.add(reqLine);
             location.add(authLine);
             module.add(location);
         }
      } catch (Exception e) {
          throw OHSConfigHelper.interpretException(e);
      }
  }

 /**
   * Get the PerlModule name.  This is how it looks in the httpd.conf file:
   *
   *   <VirtualHost 1.2.3.9>
   *   ...
   *   <IfModule perl_module>
   *     ...
   *     PerlModule my-perl-module.pm
   *     ...
   *   </IfModule>
   *  ...
   *  </VirtualHost>
   *
   * The above perldirective value has its PerlModule name as "my-perl-module.pm".
   *
   * @return PerlDirectives Name of the PerlModule (may be null if not configured).
   * @throws Exception   Thrown for errors when attempting to get this value.
   */
  public String getPerlModule() throws Exception {
      try {
        return OHSConfigHelper.getStringDirective(getContainer("perl_module",false), 
                                                 "PerlModule", false);
      } catch (Exception e) {
        throw OHSConfigHelper.interpretException(e);
      }
  }

  /**
   * Set the PerlModule name. This is how it looks in the httpd.conf file:
   *
   *   <VirtualHost 1.2.3.9>
   *   ...
   *   <IfModule perl_module>
   *     ...
   *     PerlModule my-perl-module.pm
   *     ...
   *   </IfModule>
   *  ...
   *  </VirtualHost>
   *
   * @param perlmodule   name of the perlModule Ex: "my-perl-module.pm"
   * @throws Exception:  Thrown if given value is empty.
   */
  public synchronized void setPerlModule(String perlmodule)  throws Exception {

    try {
      Container perlmodule_container = getContainer("perl_module", true);
      OHSConfigHelper.setStringDirective(perlmodule_container,
                                         "PerlModule", perlmodule, false);

    } catch (Exception e) {
      throw OHSConfigHelper.interpretException(e);
    }
  }

  /**
   * Get the PerlSwitches.  This is how it looks in the httpd.conf file:
   *
   *   <VirtualHost 1.2.3.9>
   *   ...
   *   <IfModule perl_module>
   *     ...
   *     PerlSwitches   -w -T=
   *     ...
   *   </IfModule>
   *  ...
   *  </VirtualHost>
   *
   * The above perldirective value has its PerlSwitches as "-w -T=".
   *
   * @return PerlDirectives perlSwitches
   * @throws Exception   Thrown for errors when attempting to get this value.
   */
  public String getPerlSwitches() throws Exception {

     try {
       return OHSConfigHelper.getStringDirective(getContainer("perl_module",false), 
                                                 "PerlSwitches", false);
     } catch (Exception e) {
       throw OHSConfigHelper.interpretException(e);
     }
  }
  
  /**
   * Set the PerlSwitches. This is how it looks in the httpd.conf file:
   *
   *   <VirtualHost 1.2.3.9>
   *   ...
   *   <IfModule perl_module>
   *     ...
   *     PerlSwitches    <something>
   *     ...
   *   </IfModule>
   *  ...
   *  </VirtualHost>
   *
   * @param perlswitches
   * @throws Exception:  Thrown if given value is empty.
   */
  public synchronized void setPerlSwitches(String perlswitches) throws Exception {

    try {
       Container perlmodule_container = getContainer("perl_module", true); 
       OHSConfigHelper.setStringDirective(perlmodule_container,
                                          "PerlSwitches", 
                                          perlswitches, false);
    } catch (Exception e) {
       throw OHSConfigHelper.interpretException(e);
    } 
  }


  /**
   * Get the PerlPassEnv.  This is how it looks in the httpd.conf file:
   *
   *   <VirtualHost 1.2.3.9>
   *   ...
   *   <IfModule perl_module>
   *     ...
   *     PerlPassEnv    <something>
   *     ...
   *   </IfModule>
   *  ...
   *  </VirtualHost>
   *
   * @return PerlDirectives PerlPassEnv value (may be null if not configured).
   * @throws Exception   Thrown for errors when attempting to get this value.
   */
  public String getPerlPassEnv() throws Exception {

      try {
        return OHSConfigHelper.getStringDirective(getContainer("perl_module",false), 
                                                       "PerlPassEnv", false);
      } catch (Exception e) {
        throw OHSConfigHelper.interpretException(e);
      }
  }
  
  /**
   * Set the PerlPassEnv. This is how it looks in the httpd.conf file:
   *
   *   <VirtualHost 1.2.3.9>
   *   ...
   *   <IfModule perl_module>
   *     ...
   *     PerlPassEnv   ORACLE_HOME ORACLE_HOME
   *     ...
   *   </IfModule>
   *  ...
   *  </VirtualHost>
   *
   * @param perlpassenv
   * @throws Exception:  Thrown if given value is empty.
   */
  public synchronized void setPerlPassEnv(String perlpassenv) throws Exception {

    try {
       Container perlmodule_container = getContainer("perl_module", true);
       OHSConfigHelper.setStringDirective(perlmodule_container,
                                          "PerlPassEnv", 
                                          perlpassenv, false);
    } catch (Exception e) {
       throw OHSConfigHelper.interpretException(e);
    } 
  }

  /**
   * Get the PerlRequire.  This is how it looks in the httpd.conf file:
   *
   *   <VirtualHost 1.2.3.9>
   *   ...
   *   <IfModule perl_module>
   *     ...
   *     PerlRequire     <something>
   *     ...
   *   </IfModule>
   *  ...
   *  </VirtualHost>
   *
   * @return PerlDirectives PerlRequire value (may be null if not configured).
   * @throws Exception   Thrown for errors when attempting to get this value.
   */
    public String getPerlRequire() throws Exception {

       try {
         return OHSConfigHelper.getStringDirective(getContainer("perl_module",false), 
                                                   "PerlRequire", false);
       } catch (Exception e) {
         throw OHSConfigHelper.interpretException(e);
       }
     } 

    
  /**
   * Set the PerlRequire. This is how it looks in the httpd.conf file:
   *
   *   <VirtualHost 1.2.3.9>
   *   ...
   *   <IfModule perl_module>
   *     ...
   *     PerlRequire  <something>
   *     ...
   *   </IfModule>
   *  ...
   *  </VirtualHost>
   *
   * @param perlrequire PerlRequire name 
   * @throws Exception:  Thrown if given value is empty.
   */
  public synchronized void setPerlRequire(String perlrequire)
                              throws Exception {
    
    try {
       Container perlmodule_container = getContainer("perl_module", true);
       OHSConfigHelper.setStringDirective(perlmodule_container,
                                          "PerlRequire", 
                                          perlrequire, false);
    } catch (Exception e) {
       throw OHSConfigHelper.interpretException(e);
    } 
  }

  public PerlLocationInfo[] getPerlLocations() throws Exception {
     try {
         Container ifmodcontainer = getContainer("perl_module",false);
         PerlLocationInfo[] ret = null;

         // Returns null, never an empty array, when the perl_module block is absent or holds no
         // Location blocks.
         if (ifmodcontainer != null) {
             LinkedList<Container> locContainers = ifmodcontainer.findContainerByName(
                                       "Location",true,true, false);
             if(locContainers!=null && locContainers.size() > 0 ) {
                 int index = 0;
                 ret = new PerlLocationInfo[locContainers.size()];
                 for ( Container c : locContainers) {
                     String locationValue= c.getContainerValue();
                     Boolean sendheader= OHSConfigHelper.getBooleanDirective(c,
                                               "PerlSendHeader",false);
                     String optsValue  = OHSConfigHelper.getStringDirective(c,
                                               "PerlOptions",false);
                     String handler    = OHSConfigHelper.getStringDirective(c,
                                               "PerlResponseHandler", false);
                     String authHndlValue  = OHSConfigHelper.getStringDirective(c,
                                               "PerlAuthenHandler",false);
                     String setEnvValue = OHSConfigHelper.getStringDirective(c,
                                               "PerlSetEnv",false);
                     // A Location without PerlSendHeader is reported as sending headers (true).
                     // getNamedPerlLocation applies the same default.
                     if(sendheader == null) {
                        sendheader = true;
                     }
                     ret[index++] = new PerlLocationInfo(locationValue, sendheader, optsValue, 
                                         handler, authHndlValue, setEnvValue);
                 }
             }
         }
         return ret;
     } catch (Exception e) { 
         throw OHSConfigHelper.interpretException(e);
     }
  }

  
   /**
    * Used as setter for PerlLocation directive. Can also be used for update/delete option.
    * This is how it looks in the httpd.conf file:
    * 
    *   <VirtualHost 1.2.3.4:7777>
    *   ...
    *   <IfModule perl_module>
    *     ...
    *    <Location /example>
    *        PerlOptions   +ParseHeaders
    *        PerlSendHeader    off
    *        PerlResponseHandler    ModPerl::Registry
    *    </Location>
    *   ...
    *   </IfModule>
    *   ...
    *  </VirtualHost>
    *  
    *  This method -- takes PerlLocationInfo[] as a parameter.
    *  Parameter values: Each value contains location name. 
    *  
    *  Each location value would be checked in the existing Location container.
    *  If duplicate locaion values are found in the location array, an exception will be thrown.
    *  
    *  If there is no Location container match, then new Location container would be 
    *  created and its corresponding options like (PerlOptions,PerlResponseHandler) 
    *  inside the Location container.
    *  
    *  Even if there is such kind of Location container is found, 
    *  the corresponding container's (<Location>) options like PerlResponseHandler(like getUri) 
    *  would be overwritten.
    *  
    *  If No such location instance is found in the existing Location container,
    *  then the existing container would be removed.
    *  
    */

  public synchronized void setPerlLocations(PerlLocationInfo[] locations) 
                                                throws Exception {
    // Makes the Location blocks inside the perl_module block match locations. Listed URIs are
    // rewritten in place and missing ones are added. Every other Location block in the module is
    // removed, whatever directives it holds. An empty array removes them all. A null array throws
    // at locations.length before anything but the module block creation happens.
    try {
       Container modulecontainer = getContainer("perl_module",true);
       LinkedList<Container> locationContainers= new LinkedList<Container>();
       ArrayList<String> strList = new  ArrayList<String>();
       ArrayList<PerlLocationInfo> newlocations = new ArrayList<PerlLocationInfo>(locations.length);
        
       // URIs are compared with equals, so the check is case-sensitive. A duplicate such as ["/a",
       // "/a"] throws before any Location is touched. The perl_module block may already have been
       // created by the line above.
       for(PerlLocationInfo i: locations) {
          if(strList.contains(i.getLocationUri())) {
             throw new Exception(Messages.OHS_DUPLICATE_LOCATION_BLOCK);
          }

          newlocations.add(i);
          strList.add(i.getLocationUri());
       }

       locationContainers = modulecontainer.findContainerByName("Location",true,true,false);
       for(Container ci : locationContainers) {
          boolean found = false;
          PerlLocationInfo deletethisone=null;
          for(PerlLocationInfo perllocinfo : locations) {
              if(ci.getContainerValue().equals(perllocinfo.getLocationUri())){
                 updatePerlLocation(ci,perllocinfo);
                 deletethisone=perllocinfo;
                 found=true;
                 break;
             }
         }
         if(found) {
           // deletethisone is the element taken from locations, the same object stored in
           // newlocations, so the matched entry is dropped. It is then not added a second time
           // below.
           newlocations.remove(deletethisone);
         }
         else {
            try {
               // A ParserException while removing one block is ignored and the loop continues with
               // the next block.
               modulecontainer.remove(ci);
            }
            catch (ParserException e) {

            }
         }
      }
      // Each new block is attached to the module before its directives are written, so it is
      // appended at the end of the module.
      for(PerlLocationInfo pli : newlocations) {
        Container newlocation=new Container("Location",pli.getLocationUri());
        modulecontainer.add(newlocation);
        updatePerlLocation(newlocation,pli);
      }
    } catch (Exception e){ 
        throw OHSConfigHelper.interpretException(e);
    }
  }


  /**
   * Rewrites all four string directives and PerlSendHeader from newinfo. A null field removes the
   * directive.
   */
  private void updatePerlLocation(Container perlloc,PerlLocationInfo newinfo) throws OhsConfigException {

     OHSConfigHelper.setBooleanDirective(perlloc,"PerlSendHeader", newinfo.getSendHeader(), false);
     String options = newinfo.getOptions();
     // An empty string is treated like null, so the directive is removed instead of written with
     // no value. Only the exact empty string is treated so; a blank " " is written as given.
     if (options != null && options.compareToIgnoreCase("") == 0)
         options = null;
     OHSConfigHelper.setStringDirective(perlloc,"PerlOptions",options, false);
     String responseHandler = newinfo.getResponseHandler();
     if (responseHandler != null && responseHandler.compareToIgnoreCase("") == 0)
         responseHandler = null;
     OHSConfigHelper.setStringDirective(perlloc,"PerlResponseHandler", responseHandler, false);
     String authenHandler = newinfo.getAuthenHandler();
     if (authenHandler != null && authenHandler.compareToIgnoreCase("") == 0)
         authenHandler = null;
     OHSConfigHelper.setStringDirective(perlloc,"PerlAuthenHandler", authenHandler, false);
     String setEnv = newinfo.getSetEnv();
     if (setEnv != null && setEnv.compareToIgnoreCase("") == 0)
         setEnv = null;
     OHSConfigHelper.setStringDirective(perlloc,"PerlSetEnv",setEnv,false);

   }

   /**
    * Used as getter by passing Locationuri. This is how it looks in the
    * httpd.conf file:
    * 
    *   <VirtualHost 1.2.3.4:7777>
    *   ...
    *   <IfModule perl_module>
    *     ...
    *    <Location /example>
    *        PerlOptions +ParseHeaders -- optional
    *        PerlSendHeader   off -- optional
    *        PerlResponseHandler ModPerl::Registry
    *    </Location>
    *   ...
    *   </IfModule>
    *   ...
    *  </VirtualHost>
    *  
    *  This method -- takes String as a parameter.
    *  Parameter values: It contains the location name. 
    *  If there is no location instance match, then it would return null.
    *
    *  Otherwise in location container, its corresponding Location values would be returned.
    *  (ex: ParPerlOptions, PerlSendHeader, value)
    *  
    *  If there are more than one location(duplicate),
    *  always the first location value would be returned.
    */


  public  PerlLocationInfo getNamedPerlLocation(String name) throws Exception { 
    try {
         Container ifmodcontainer = getContainer("perl_module", false);
         PerlLocationInfo ret = null;

         if (ifmodcontainer != null) {
             // Only the first block with this URI is read. Duplicates beyond it are ignored, and
             // null is returned when there is none.
             LinkedList<Container> locContainers = ifmodcontainer.findContainerByNameAndValue(
                               "Location",name,true,true,false);

             if(locContainers!=null && locContainers.size() > 0) {
                 Container c = locContainers.getFirst();
                 String locationValue= c.getContainerValue();
                 Boolean sendheader= OHSConfigHelper.getBooleanDirective(c,
                                           "PerlSendHeader",false);
                 String optsValue  = OHSConfigHelper.getStringDirective(c,
                                           "PerlOptions",false);
                 String handler    = OHSConfigHelper.getStringDirective(c,
                                           "PerlResponseHandler", false);
                 String authHndlValue  = OHSConfigHelper.getStringDirective(c,
                                           "PerlAuthenHandler",false);
                 String setEnvValue = OHSConfigHelper.getStringDirective(c,
                                               "PerlSetEnv",false);
                 if(sendheader == null) {
                   sendheader = true;
                 }
                 ret = new PerlLocationInfo(locationValue, sendheader, optsValue, 
                                      handler, authHndlValue, setEnvValue); 
            }
       }
       return(ret);
   } catch(Exception e){
        throw OHSConfigHelper.interpretException(e);
   }
  }
 
   /**
    * Used as setter for NamedPerlLocation directive. This is how it looks in the
    * httpd.conf file:
    * 
    *   <VirtualHost 1.2.3.4:7777>
    *   ...
    *   <IfModule perl_module>
    *     ...
    *    <Location /example>
    *        PerlOptions +ParseHeaders -- optional
    *        PerlSendHeader   off  -- optional
    *        PerlResponseHandler ModPerl::Registry
    *    </Location>
    *   ...
    *   </IfModule>
    *   ...
    *  </VirtualHost>
    *  
    *  This method -- takes PerlLocationInfo as a parameter.
    *  Parameter values: It contains the location name. 
    *  
    *  If there is no location container match, then new Location container would be created and 
    *  its corresponding options like (PerlOptions,PerlResponseHandler)inside the Location container.
    *  
    *  Even if there is such kind of Location container is found the corresponding container's value 
    *  like PerlResponseHandler(like getUri) would be overwritten.
    *  
    *  If there are more than one location(duplicate) then always the first location container would be updated. 
    */

  public  synchronized void setNamedPerlLocations(PerlLocationInfo locationinfo)
                                     throws Exception {
     // Creates the perl_module block if missing. Then it updates the first Location with the given
     // URI, or appends a new one. Further duplicates are left as they are. A null locationinfo
     // throws.
     try {
         Container ifmodcontainer = getContainer("perl_module",true);
         LinkedList<Container> locContainers = ifmodcontainer.findContainerByNameAndValue(
                                               "Location",locationinfo.getLocationUri(),
                                               true,true,false);
         Container containertoupdate;
         if(locContainers!=null && locContainers.size() > 0) {
             containertoupdate=locContainers.getFirst();
         }
         else {
             containertoupdate= new Container("Location",locationinfo.getLocationUri());
             ifmodcontainer.add(containertoupdate);
          }
          updatePerlLocation(containertoupdate,locationinfo);
    } catch (Exception e){
        throw OHSConfigHelper.interpretException(e);
    }
  }

  /**
   * Get the mime encodings from AddEncoding directive.  These are how they look
   * in the httpd.conf file:
   *
   *   <VirtualHost 1.2.3.9>
   *   ...
   *   AddEncoding x-mime bmp
   *   AddEncoding x-compress mime
   *   AddEncoding x-gzip doctype
   *   ...
   *  </VirtualHost>
   *
   * This method would return an OHSConfigNameValuePair array containing something like
   * the following from the AddEncoding lines in httpd.conf:
   *
   *   { (x-mime, bmp), (x-compress, mime), (x-gzip, doctype) }
   *
   * If null is returned, then no mime encodings have been configured.
   */
  public OHSConfigNameValuePair[] getMimeEncodings() throws Exception {
    try {
        return OHSConfigHelper.getNameValuePairDirectiveValues(
                                                    vhostContainer, "AddEncoding");
   } catch(Exception e) {
       throw OHSConfigHelper.interpretException(e); 
   }
  }

  /**
   * Replace all mime encodings in the VirtualHost with the given encodings.
   *
   * To understand how this works, remember that mime encodings are set using
   * the AddEncoding directive in httpd.conf.  Multiple AddEncoding
   * directives may appear in httpd.conf.  Each AddEncoding directive
   * conceptually has three pieces:
   *
   *   AddEncoding {x-gzip} {doctype}
   *                  ^       ^
   *                  |       |
   *                  --------- this is the name-value pair
   *
   * When this method is called, then all existing AddEncoding directives are
   * 1st removed, then as many new AddEncoding directives are added as there
   * are OHSConfigNameValuePair objects given in the array.
   *
   * @param encodings - an array of OHSConfigNameValuePair objects.  Calling
   * this method with null for values is allowed, and means just remove any existing
   * AddEncoding directives.
   *
   */
  public synchronized void setMimeEncodings(OHSConfigNameValuePair[] encodings) throws
                                                                            Exception {
    try {
        OHSConfigHelper.setNameValuePairDirectiveValues(
                                                  vhostContainer, "AddEncoding", encodings);
    } catch(Exception e) {
       throw OHSConfigHelper.interpretException(e); 
   }
  }

  /**
   * Get the default MIME type specified in the VirtualHost.  This is how it
   * looks in the httpd.conf file:
   *
   * <VirtualHost 1.2.3.4>
   * ...
   *   DefaultType <mime-type>
   * ...
   * </VirtualHost>
   *
   * If null is returned for the mime-type, then the mime type has not been configured.
   */
  public String getMimeDefaultType() throws Exception {
    // Reads the same DefaultType directive as getDefaultType, and setMimeDefaultType writes it
    // too. Both pairs see each other's changes.
    try {
        return OHSConfigHelper.getStringDirective(vhostContainer,
                                                       "DefaultType", false);
    } catch(Exception e) {
       throw OHSConfigHelper.interpretException(e); 
   }
  }

  /**
   * Set the default MIME type in the VirtualHost.  This is how it
   * looks in the httpd.conf file:
   *
   * <VirtualHost 1.2.3.4>
   * ...
   *   DefaultType <mime-type>
   * ...
   * </VirtualHost>
   *
   * If null is passed for the mime-type, then this DefaultType directive will be removed
   * form the configuration file if it exists.
   */
  public synchronized void setMimeDefaultType(String defaulttype) throws Exception {
    try {
        OHSConfigHelper.setStringDirective(vhostContainer,
                                                   "DefaultType", defaulttype, false);
    } catch(Exception e) {
        throw OHSConfigHelper.interpretException(e); 
   }
  }
  
  /**
   * Get the mime types from AddType directive.  These are how they look
   * in the httpd.conf file:
   *
   *   # changing value for type.
   *   AddType text/html html
   *   AddType image/png    png
   *   AddType audio/mpeg   mp3
   *
   * This method would return an OHSConfigNameValuePair array containing something like
   * the following from the AddType lines in httpd.conf:
   *
   *   { (text/html, html), (image/png, png), (audio/mpeg, mp3) }
   *
   * If null is returned, then no mime types have been configured.
   */
  public OHSConfigNameValuePair[] getMimeTypes() throws Exception {
    try {
        return OHSConfigHelper.getNameValuePairDirectiveValues(vhostContainer, "AddType");
    } catch(Exception e) {
        throw OHSConfigHelper.interpretException(e); 
   }
  }

  /**
   * Replace all mime types in the VirtualHost with the given types.
   *
   * To understand how this works, remember that mime types are set using
   * the AddType directive in httpd.conf.  Multiple AddType directives
   * may appear in httpd.conf.  Each AddType directive conceptually has three pieces:
   *
   *   AddType {text/html} {html}
   *              ^        ^
   *              |        |
   *              ----------- this is the name-value pair
   *
   * When this method is called, then all existing AddType directives are
   * 1st removed, then as many new AddType directives are added as there
   * are OHSConfigNameValuePair objects given in the array.
   *
   * @param types - an OHSConfigNameValuePair array of types.
   *
   */
  public synchronized void setMimeTypes(OHSConfigNameValuePair[] types) throws Exception {
    try {
        OHSConfigHelper.setNameValuePairDirectiveValues(vhostContainer, "AddType", types);
    } catch(Exception e) {
        throw OHSConfigHelper.interpretException(e); 
    }
  }

  /**
   * Get the default language for the MIME Directives in the VirtualHost.  This is
   * how it looks in the httpd.conf file:
   *
   * <VirtualHost 1.2.3.4>
   * ...
   *   This is equivalent to AddLanguage en html
   *   unless only one AddLanguage directive is specified.
   *   DefaultLanguage <languagecode>
   * ...
   * </VirtualHost>
   *
   * If null is returned for the language, then the language has not been configured.
   */
  public String getMimeDefaultLanguage() throws Exception {
    // Same DefaultLanguage directive as getDefaultLanguage and setDefaultLanguage.
    try {
        return OHSConfigHelper.getStringDirective(vhostContainer, "DefaultLanguage", false);
    } catch(Exception e) {
        throw OHSConfigHelper.interpretException(e); 
    }
  }

  /**
   * Set the default language for the MIME Directives in the VirtualHost.  This is
   * how it looks in the httpd.conf file:
   *
   * <VirtualHost 1.2.3.4>
   * ...
   *   This is equivalent to AddLanguage en html
   *   unless only one AddLanguage directive is specified.
   *   DefaultLanguage <languagecode>
   * ...
   * </VirtualHost>
   *
   * This directive can be removed entirely if set to null.
   *
   * @param language - the language to set.
   */
  public synchronized void setMimeDefaultLanguage(String language) throws Exception {
    try {
        OHSConfigHelper.setStringDirective(vhostContainer, "DefaultLanguage", language, false);
    } catch(Exception e) {
        throw OHSConfigHelper.interpretException(e); 
   }

  }

  /**
   * Get the mime languages from AddLanguage directive.  These are how they look
   * in the httpd.conf file:
   *
   *   # changing value for language.
   *   AddLanguage en html
   *   AddLanguage fr html
   *
   * This method would return an OHSConfigNameValuePair array containing something like
   * the following from the AddLanguage lines in httpd.conf:
   *
   *   { (en, html), (fr, html) }
   *
   * If null is returned, then no languages have been configured.
   */
  public OHSConfigNameValuePair[] getMimeLanguages() throws Exception {
    try {
        return OHSConfigHelper.getNameValuePairDirectiveValues(
                                                       vhostContainer, "AddLanguage");
    } catch(Exception e) {
        throw OHSConfigHelper.interpretException(e); 
    }
  }

  /**
   * Replace all languages in the VirtualHost with the given languages.
   *
   * To understand how this works, remember that languages are set using
   * the AddLanguage directive in httpd.conf.  Multiple AddLanguage directives
   * may appear in httpd.conf.  Each AddLanguage directive conceptually has three pieces:
   *
   *   AddLanguage {en} {html}
   *                  ^     ^
   *                  |     |
   *                  ------- this is the name-value pair
   *
   * When this method is called, then all existing AddLanguage directives are
   * 1st removed, then as many new AddLanguage directives are added as there
   * are OHSConfigNameValuePair objects given in the array.
   *
   * @param languages - an array OHSConfigNameValuePair objects of languages.
   *
   */
  public synchronized void setMimeLanguages(OHSConfigNameValuePair[] languages) throws Exception {
    try {
        OHSConfigHelper.setNameValuePairDirectiveValues(vhostContainer,
                                                                   "AddLanguage", languages);
    } catch(Exception e) {
        throw OHSConfigHelper.interpretException(e); 
    }

  }
  
  /**
   * Get the admin email address for the VirtualHost.  This is how it looks in
   * the httpd.conf file:
   *
   * ServerAdmin <email-address>
   *
   * This property can be null if not configured.
   */
  public String getServerAdmin() throws Exception {
      try {
         return OHSConfigHelper.getStringDirective(vhostContainer, "ServerAdmin", false);
      } catch(Exception e) {
        throw OHSConfigHelper.interpretException(e); 
      }
  }

  /**
   * Set the admin email address for the VirtualHost.  This is how it
   * looks in the httpd.conf file:
   *
   * ServerAdmin <email-address>
   */
  public synchronized void setServerAdmin(String serveradmin) throws Exception {
      try {
         OHSConfigHelper.setStringDirective(vhostContainer, "ServerAdmin", serveradmin, false);
      } catch(Exception e) {
        throw OHSConfigHelper.interpretException(e); 
      }
  }

  /**
   * Get the directory index info for the VirtualHost. These are how they look
   * in the httpd.conf file:
   *
   *   DirectoryIndex index.html index.htm
   *   DirectoryIndex index.html
   *
   * This property can be null if not configured.
   */
  public String getServerDirectoryIndex() throws Exception {
    try {
         return OHSConfigHelper.getStringDirective(vhostContainer, "DirectoryIndex", false);
    } catch(Exception e) {
        throw OHSConfigHelper.interpretException(e); 
    }
  }

  /**
   * Set the DirectoryIndex info for the VirtualHost.  This is how they look
   * in the httpd.conf file:
   *
   *   DirectoryIndex index.html index.htm
   *   DirectoryIndex index.html
   */
  public synchronized void setServerDirectoryIndex(String directoryindex) throws Exception {
   try {
        OHSConfigHelper.setStringDirective(vhostContainer,
                                                 "DirectoryIndex", directoryindex, false);
    } catch(Exception e) {
        throw OHSConfigHelper.interpretException(e); 
    }
  }

  public String getServerName() throws Exception {
      try {
         return OHSConfigHelper.getStringDirective(vhostContainer, "ServerName", false);
      } catch(Exception e) {
        throw OHSConfigHelper.interpretException(e); 
      }
  }
  
  /**
   * Sets the ServerName of VirtualHost container
   * @param value 
   * @throws Exception
   */
  public synchronized void setServerName(String value) throws Exception {
    try {
        OHSConfigHelper.setStringDirective(vhostContainer,
                                                  "ServerName", value, false);
    } catch(Exception e) {
        throw OHSConfigHelper.interpretException(e); 
   }

  }

  
  /**
   * Get the alias for the VirtualHost.  This is how they look
   * in the httpd.conf file:
   *
   *   Alias /news/hypermails "/home/webdocs/public_html/news/hypermails"
   *   Alias /admin /home/webdocs/docs/admin
   *
   * If null is returned for the alias, then Alias has not been configured.
   */
  public OHSConfigNameValuePair[] getAlias() throws Exception {
   try {
         return OHSConfigHelper.getNameValuePairDirectiveValues(vhostContainer, "Alias");
    } catch(Exception e) {
        e.printStackTrace(); 
        throw OHSConfigHelper.interpretException(e); 
    }
  }

  /**
   * Sets the alias info for the VirtualHost.
   *
   * To understand how this works, remember that informatiom is set using
   * the Alias directive in httpd.conf, two pieces:
   *
   *   Alias  {/home/doc/public_html/doc/example/example}
   *       ^  ^
   *       |  |
   *       ----------- this is the name-value pair
   *
   * @param alias - an OHSConfigNameValuePair representing the Alias info.
   *
   */
  public synchronized void setAlias(OHSConfigNameValuePair[] alias) throws Exception {
    try {
        OHSConfigHelper.setNameValuePairDirectiveValues_WithRetain(vhostContainer,
                                                                     "Alias", alias);
    } catch(Exception e) {
        throw OHSConfigHelper.interpretException(e); 
   }
  }
  

  protected void doSave() throws IOException {
  }
  /* retrieve the (proxy) managed object */
  public OHSVirtualHostSSLObject getManagedObject(){
    return _obj;
  }
  /* set the managed object for this object. May be null*/
  public void setSSLManagedObject(OHSVirtualHostSSLObject obj){
    // obj must be an OHSVirtualHostSSLResource or null; any other implementation throws
    // ClassCastException here.
    _obj = (OHSVirtualHostSSLResource) obj;
  }
  
  /**
   * Base hosts do nothing. Otherwise the validator locale comes from the injected JMXSupport when
   * present, else from the JVM default. Any failure from the SSL resource surfaces as an
   * IOException with no message.
   */
  public void load()throws Exception{
    if(isBaseVirtualHost == false){
      Locale lcl = null;
      if(_jmx != null){
        lcl = _jmx.getLocale();
      } else { 
        lcl =  Locale.getDefault();
      }
      _validate.setLocale(lcl);
      try{
         _obj.load();
      }catch (Exception e){
        throw new IOException();
      }
    }
  }
  /**
   * Writes only the SSL settings, and only for non-base hosts.
   */
  public void save()throws Exception{
    if(isBaseVirtualHost == false){
      _obj.save();
    }
  }
  /**
   * From here on, the SSL accessors delegate to _obj or _validate, both of which exist only on
   * non-base hosts.
   */
  public HashMap<String, String> listKeyStoreNames() {
    return _obj.listKeyStoreNames();
  }
  public boolean isJavaComponent() {
      return false;
  }
  public boolean isInboundConfiguration() {
      return true;
  }
  public String[] listAllCiphers(boolean isJavaComponent) {
    return _validate.listAllCiphers(isJavaComponent);
  }
  public HashMap<String,String>  listAllVersions(boolean isJavaComponent)
  {
    return _validate.listAllVersions(isJavaComponent);
  }
  public String[]  getValidCiphers(boolean isJavaComponent, String authType)
  {
      return _validate.getValidCiphers(isJavaComponent,authType);
  }
  public HashMap<String, String>  getValidVersions(boolean isJavaComponent, String[]  ciphers)
  {
      return _validate.getValidVersions( isJavaComponent, ciphers);
  }
  public String[] getValidAuthenticationType(boolean isInboundConfiguration)
  {
      return _validate.getValidAuthenticationType(isInboundConfiguration);
  }
  public void validate(SSLConfigProperties prop, boolean isJavaComponent, boolean isInboundConfiguration)
  throws Exception {
       _validate.validate(prop, isJavaComponent, isInboundConfiguration);
  }
  public String[] getValidCertValidation()
	{
    return _validate.getValidCertValidation();
  }

  public void setSSLConfig(SSLConfigProperties prop) throws Exception
  {
    _obj.setSSLConfig(prop);
    
  }
  public SSLConfigProperties getSSLConfig() throws Exception {
    return _obj.getSSLConfig();
  }

  public void setSSLEnabled(boolean status) throws Exception {
    _obj.setSSLEnabled(status);
  }
  public boolean isSSLEnabled() throws Exception {
    return _obj.isSSLEnabled();
  }

  public void setCertValidation(String certValidation) throws Exception {
    _obj.setCertValidation(certValidation);
  }
  public String getCertValidation() throws Exception {
    return _obj.getCertValidation();
  }

  public void setCertValidationPath(String path) throws Exception {
    _obj.setCertValidationPath(path);
  }

  public String getCertValidationPath() throws Exception {
    return _obj.getCertValidationPath();
  }
  public void setHostNameVerifier(String hostnameVerifier) throws Exception {
    _obj.setHostNameVerifier(hostnameVerifier);
  }
  public void setSSLVersions(String versions) throws Exception {
    _obj.setSSLVersions(versions);
  }
  public String getSSLVersions() throws Exception {
    return _obj.getSSLVersions();
  }
  public  void setCiphers(String ciphers) throws Exception  {
    _obj.setCiphers(ciphers);
  }
  public String getCiphers() throws Exception {
    return _obj.getCiphers();
  }
  public  void setAuthenticationType(String authType) throws Exception {
    _obj.setAuthenticationType(authType);
  }
  public String getAuthenticationType() throws Exception {
    return _obj.getAuthenticationType();
  }
  public  void setKeyStore(String keystoreName) throws Exception {
    _obj.setKeyStore(keystoreName);
  }
  public String getKeyStore() throws Exception {
    return _obj.getKeyStore();
  }
  public void setKeyStorePassword(char[] password) throws Exception {
  }
  public String getHostNameVerifier() throws Exception {
    return _obj.getHostNameVerifier();
  }
  public void setTrustStore(String truststoreName) throws Exception {
    _obj.setTrustStore(truststoreName);
  }
  public String getTrustStore() throws Exception {
    return _obj.getTrustStore();
  }
  public void setTrustStorePassword(char[] password) throws Exception {
  }
  public void setSSLAttribute(String name, String value) throws Exception {
    _obj.setSSLAttribute(name, value);
  }
  public String getSSLAttribute(String name) throws Exception {
    return _obj.getSSLAttribute(name);
  }
  public String[] getSSLAttributeNames() throws Exception {
    return _obj.getSSLAttributeNames();
  }
  public String[] getSSLAttributeValues() throws Exception {
    return _obj.getSSLAttributeValues();
  }

  public int getstate() {
    return getStateManagementSupport().getState();
  }

  public long getstartTime(){
    return getStateManagementSupport().getStartTime();
  }
  public void start()throws IllegalStateException {
    getStateManagementSupport().start();
  }
  public void startRecursive()throws IllegalStateException  {
    getStateManagementSupport().startRecursive();
  }
  public void stop()throws IllegalStateException {
    getStateManagementSupport().stop();
  }

  @Inject
  public void setJMXSupport(JMXSupport support){
    _jmx = support;
  }

  @Inject
  public void setEventBroadcaster(EventBroadcaster event){
    _event = event;
  }

  /**
   * The state support is created on the first state call and keeps the _event and _jmx values
   * present at that moment. Calls made before injection therefore capture nulls. The initial state
   * is Stopped.
   */
  private InternalStateManagementFull getStateManagementSupport(){
    if(_state == null){
      _state = new InternalStateManagementLightSupport(new StateManagementFunctionality(),
                                                       _event, 
                                                       _jmx, 
                                                       this, 
                                                       StateManagement.Stopped.value(), 
                                                       -1,
                                                       "oracle.security.sslconfig.mesg.SSLMBeanInfoBundle",
                                                       "oracle.security.sslconfig.MXBeanImpl.state.starting",
                                                       "oracle.security.sslconfig.MXBeanImpl.state.started",
                                                       "oracle.security.sslconfig.MXBeanImpl.state.stopping",
                                                       "oracle.security.sslconfig.MXBeanImpl.state.stopped",
                                                       "oracle.security.sslconfig.MXBeanImpl.state.failed");
                                                       
    } 
    return _state;
  }


  /**
   * Bridges state transitions to the SSL resource. startRecursive does the same as start because
   * _obj exposes only start().
   */
  private class StateManagementFunctionality implements InternalStateManagementLight{
    public void start()throws IllegalStateException {
     _obj.start();
    }
    public void startRecursive()throws IllegalStateException  {
     _obj.start();
    }
    public void stop()throws IllegalStateException {
     _obj.stop();
    }
  }

  /**
   * True exactly when getWLCluster returns a non-null value.
   */
  public Boolean isRoutedToWLCluster() throws Exception{
    try{
      if(getWLCluster() == null){
        return false;
      }
    }
    catch(Exception e){
      throw OHSConfigHelper.interpretException(e);
    }

    return true;
  }

  /**
   * Unlike getDynamicServerListOn, this method has no catch, so a read failure propagates
   * unchanged. An absent directive is logged and reads as false. Only "On", ignoring case, reads
   * as true.
   */
  public Boolean getDynamicServerList() {
      
      String value = null;
      
     value = OHSConfigHelper.getStringDirective(getContainer("weblogic_module", false),
            "DynamicServerList", true);
     
      if (value == null) {
          OHSConfigHelper.ohsLogger(Constants.INFO, this.getClass().getName(),
                    "getDynamicServerList", Messages.OHS_WLCONF_ILLEGAL_USAGE_DYNAMIC_SERVERLIST_ON);
          return false;
      }
      if (value.equalsIgnoreCase("On") ) {
          return true;
      }
      return false;
  }

  /**
   * Any failure reading WebLogicCluster is logged and turned into null. A null result therefore
   * means either absent or unreadable, and isRoutedToWLCluster reports false in both cases.
   */
  public String getWLCluster() throws Exception{
    String clusterList = null;
    try {
        clusterList = OHSConfigHelper.getWLStringDirective(getContainer("weblogic_module", false),
                                                        "WebLogicCluster", true);
    } catch (Exception e) {
        OHSConfigHelper.ohsLogger(Constants.INFO, this.getClass().getName(),
              "getWLCluster", Messages.OHS_WLCONF_ILLEGAL_USAGE_WLCLUSTER_ON);
        return null;
     }

     if (clusterList == null) {
        return null;
     }

     clusterList = clusterList.trim();
     if (clusterList == null) {
         return null;
     }
     return clusterList;
  }

  /**
   * Like getWLCluster, read failures are logged and reported as null instead of thrown. getWLPort
   * behaves the same way.
   */
  public String getWLHost() throws Exception{
    try {
        return OHSConfigHelper.getWLStringDirective(getContainer("weblogic_module", false),
                                                          "WebLogicHost", true);
     } catch (Exception e) {
        OHSConfigHelper.ohsLogger(Constants.INFO, this.getClass().getName(),
              "getWLHost", Messages.OHS_WLCONF_ILLEGAL_USAGE_WLHOST);
        return null;
     }

  }

  public String getWLPort() throws Exception{
    try {
        return OHSConfigHelper.getWLStringDirective(getContainer("weblogic_module", false),
                                                        "WebLogicPort", true);
     } catch (Exception e) {
        OHSConfigHelper.ohsLogger(Constants.INFO, this.getClass().getName(),
              "getWLPort", Messages.OHS_WLCONF_ILLEGAL_USAGE_WLHOST);
        return null;
     }
  }

  public void setWLCluster(String clusterInfo)throws Exception {
    try {
      OHSConfigHelper.setWLStringDirective(getContainer("weblogic_module", true),
                                                    "WebLogicCluster", clusterInfo, true);
    } catch(Exception e) {
       throw OHSConfigHelper.interpretException(e);
     }
  }

  public void setWLHost(String host) throws Exception{
    try {
      OHSConfigHelper.setWLStringDirective(getContainer("weblogic_module", true),
                                                    "WebLogicHost", host, false);
    } catch(Exception e) {
       throw OHSConfigHelper.interpretException(e);
     }
  }

  public void setWLPort(String port)throws Exception {
    try {
       OHSConfigHelper.setWLStringDirective(getContainer("weblogic_module", true),
                                                    "WebLogicPort", port, false);
    } catch(Exception e) {
       throw OHSConfigHelper.interpretException(e);
     }
  }

  /**
   * Always writes the literal "On" or "Off". Both getters compare against "On" ignoring case.
   */
  public void setDynamicServerListOn(boolean value) throws Exception{
   try {
      if(value) {
         OHSConfigHelper.setStringDirective(getContainer("weblogic_module", true),
                                 "DynamicServerList", "On", true);
      } else {
         OHSConfigHelper.setStringDirective(getContainer("weblogic_module", true),
                                 "DynamicServerList", "Off", true);
      }
    } catch (Exception e) {
       throw OHSConfigHelper.interpretException(e);
     }
  }
   
  /**
   * Both an absent directive and a read failure are logged and reported as false, so false does
   * not prove the directive says Off.
   */
  public boolean getDynamicServerListOn() throws Exception{
     try {
        String value = OHSConfigHelper.getStringDirective(getContainer("weblogic_module", false),
            "DynamicServerList", true);
        if (value == null) {
           OHSConfigHelper.ohsLogger(Constants.INFO,this.getClass().getName(), 
                                     "getDynamicServerListOn", Messages.OHS_WLCONF_ILLEGAL_USAGE_DYNAMIC_SERVERLIST_ON);
           return false;
        }
        if (!value.equalsIgnoreCase("On") ) {
          return false;
        }
        return true;
     } catch (Exception e) {
        OHSConfigHelper.ohsLogger(Constants.INFO,this.getClass().getName(), 
                                 "getDynamicServerListOn",  Messages.OHS_WLCONF_ILLEGAL_USAGE_DYNAMIC_SERVERLIST_ON);
        return false;
     }
  }
  

  public synchronized void setPathTrim(String pathtrim) throws Exception{
    try {
        OHSConfigHelper.setStringDirective(getContainer("weblogic_module", true),
                                 "PathTrim", pathtrim, true);
    } catch (Exception e) {
            throw OHSConfigHelper.interpretException(e);
    }
  }
  
  /**
   * A read failure is logged at SEVERE and reported as null, so null does not tell absent from
   * failed. getPathPrepend, getDebug and getWLLogFile do the same. getWLTempDir, getErrorPage and
   * getWLExcludePathOrMimeType rethrow instead.
   */
  public String getPathTrim() throws  Exception{
    try {
       return OHSConfigHelper.getStringDirective(getContainer("weblogic_module", false),
                                        "PathTrim", true);
    } catch (Exception e) {
       logger.log(Level.SEVERE," PathTrim not configured; Illegal Usage" + e);
       return null;
    }
  }

  public synchronized void setPathPrepend(String pathPrepend) throws Exception{
    try {
        OHSConfigHelper.setStringDirective(getContainer("weblogic_module", true),
                                 "PathPrepend", pathPrepend, true);
    } catch (Exception e) {
        throw OHSConfigHelper.interpretException(e);
    }
  }
  
  public String getPathPrepend() throws  Exception{
    try {
       return OHSConfigHelper.getStringDirective(getContainer("weblogic_module", false),
                                        "PathPrepend", true);
    } catch (Exception e) {
       logger.log(Level.SEVERE," PathPrepend not configured; Illegal Usage" + e);
       return null;
    }
  }

  public synchronized void setDebug(String debug) throws Exception{
    try {
        OHSConfigHelper.setWLStringDirective(getContainer("weblogic_module", true),
                                 "Debug", debug, true);
    } catch (Exception  e) {
            throw OHSConfigHelper.interpretException(e);
    }
  }
  
  public String getDebug() throws  Exception{
    try {
       return OHSConfigHelper.getWLStringDirective(getContainer("weblogic_module", false),
                                        "Debug", true);
    } catch (Exception e) {
       logger.log(Level.SEVERE," Debug not configured; Illegal Usage" + e);
       return null;
    }
  }

  /**
   * A new array is built on each call, so callers may modify the result.
   */
  public String[]    getAllDebugValues() throws Exception{
    String[] allDebugValues = {Constants.MOD_WL_DEBUG_ON,
                               Constants.MOD_WL_DEBUG_OFF,
                               Constants.MOD_WL_DEBUG_HFC,
                               Constants.MOD_WL_DEBUG_HTW,
                               Constants.MOD_WL_DEBUG_HFW,
                               Constants.MOD_WL_DEBUG_HTC,
                               Constants.MOD_WL_DEBUG_ERR,
                               Constants.MOD_WL_DEBUG_ALL };
    return allDebugValues;
  }

  public synchronized void setWLLogFile(String wlLogFile) throws  Exception{
    try {
        OHSConfigHelper.setWLStringDirective(getContainer("weblogic_module", true),
                                 "WLLogFile", wlLogFile, true);
    } catch (Exception e) {
        throw OHSConfigHelper.interpretException(e);
    }
  }
  
  public String getWLLogFile() throws Exception {
    try {
       return OHSConfigHelper.getWLStringDirective(getContainer("weblogic_module", false),
                                        "WLLogFile", true);
    } catch (Exception e) {
       logger.log(Level.SEVERE," WLHost not configured; Illegal Usage" + e);
       return null;
    }
  }

  public synchronized void setWLTempDir(String wlTempDir) throws  Exception{
    try {
       OHSConfigHelper.setStringDirective(getContainer("weblogic_module", true),
                                             "WLTempDir", wlTempDir, true);
    } catch (Exception e) {
       throw OHSConfigHelper.interpretException(e);
    }
  }

  public String getWLTempDir() throws Exception {
      try {
         return OHSConfigHelper.getStringDirective(getContainer("weblogic_module", false),
                                           "WLTempDir", true);
     } catch (Exception e) {
         throw  OHSConfigHelper.interpretException(e);
     }
  }

  public synchronized void setErrorPage(String errorPage) throws Exception{
    try {
      OHSConfigHelper.setStringDirective(getContainer("weblogic_module", true),
                                            "ErrorPage", errorPage, true);
    } catch (Exception e) {
       throw OHSConfigHelper.interpretException(e);
    }
  }
  public String getErrorPage() throws Exception{
    try {
       return OHSConfigHelper.getStringDirective(getContainer("weblogic_module", false),
                                        "ErrorPage", true);
    } catch (Exception e) {
       throw  OHSConfigHelper.interpretException(e);
    }
  }
  public synchronized void setWLExcludePathOrMimeType(String excludePathOrMimeType) throws Exception{
    try {
       OHSConfigHelper.setStringDirective(getContainer("weblogic_module", true),
                                             "WLExcludePathOrMimeType", excludePathOrMimeType, true);
    } catch (Exception e) {
       throw OHSConfigHelper.interpretException(e);
    }
  }

  public String getWLExcludePathOrMimeType() throws Exception{
    try {
      return OHSConfigHelper.getStringDirective(getContainer("weblogic_module", false),
                                       "WLExcludePathOrMimeType", true);
    } catch (Exception e) {
       throw OHSConfigHelper.interpretException(e);
    }
  }
  public synchronized void setMatchExpression(String[] matchExpression) throws Exception{
      try {
          OHSConfigHelper.setStringArrayDirective(getContainer("weblogic_module", 
                                   true), "MatchExpression", matchExpression, true);
      } catch (Exception e) {
          throw OHSConfigHelper.interpretException(e);
      }
  }
  public String[] getMatchExpression() throws Exception{
    try {
          return OHSConfigHelper.getStringArrayDirective(getContainer("weblogic_module", 
                                  false), "MatchExpression", true);
    } catch (Exception e) {
            throw OHSConfigHelper.interpretException(e);
    }
  }

  /**
   * Get the values of the directive "LogFormat".
   */
  public String[] getLogFormats() throws Exception
  { 
    // Returns null when the lookup yields no list. Otherwise there is one entry per LogFormat
    // directive, in the order found.
    try {
      LinkedList<DirectiveLine> directives = vhostContainer.findDirectiveByName(Constants.LOGFORMAT,true,true,false);
      if(directives == null)
        return null;
     String[] logF = new String[directives.size()];
     for(int i = 0; i <directives.size(); i++)
      {
        logF[i] = directives.get(i).getValue();
      }
      return logF;
    } catch (Exception e) {
      e.printStackTrace();
      throw OHSConfigHelper.interpretException(e);
   }
  }

  /**
   * Set the values of the directive "LogFormat".
   */
  public synchronized void setLogFormats(String[] logFormats) throws Exception{
    try
    {  
        // Null leaves the configuration unchanged. setMimeEncodings and similar setters differ
        // here, since null there removes the directives.
        if (logFormats == null) {
            return;
        }
        OHSConfigNameValuePair[] tempPair = OHSConfigHelper.fromStringArray(logFormats);
        // The logio_module block is created if missing before the helper runs, so this call can
        // add that block on its own.
        Container logioModuleContainer = getContainer("logio_module", true);
        OHSConfigHelper.setNameValuePairDirectiveValuesForLogFormats(vhostContainer,
                                Constants.LOGFORMAT, tempPair, logioModuleContainer);
    }
    catch (Exception e){
        throw OHSConfigHelper.interpretException(e);
    }
  }

  /**
   * Get the values of the directive "CustomLog"
   */
  public String[] getCustomLogs() throws Exception
  {
    try {
      LinkedList<DirectiveLine> directives = vhostContainer.findDirectiveByName(Constants.CUSTOMLOG,true,true,false);

     if(directives == null) {
		return null;
     }
     String[] logF = new String[directives.size()];
     for(int i = 0; i <directives.size(); i++) {
        logF[i] = directives.get(i).getValue();
     }
     return(logF);
  } catch (Exception e) {
        e.printStackTrace();
        throw OHSConfigHelper.interpretException(e);
  }
  }

  /**
   * Get the values of the directive "CustomLog" and return the LogInfo object.
   */  
  
  public LogInfo[] getAccessLogs() throws Exception
  {
     try {
        // Returns null when there is no CustomLog directive. One unparsable directive makes the
        // whole call fail.
        String[] cArray = getCustomLogs();
		if(cArray != null && cArray.length > 0) {
			LogInfo[] logArray = new LogInfo[cArray.length];
			for(int i = 0; i< cArray.length; i++) {
				logArray[i] = buildCLogInfo(cArray[i]);
			}
			return(logArray);
		}
     } catch (Exception e) {
		e.printStackTrace();
        throw OHSConfigHelper.interpretException(e);

     }
        return(null);

  }  
  
  /**
   * Parses a CustomLog directive value into a LogInfo object.
   */  
  
  private LogInfo buildCLogInfo(String value) throws IOException
  {
     // Parses one CustomLog value, already read from the file, into a LogInfo. It splits the value
     // into a trailing format and a leading log target. The target is either a plain file or a
     // piped rotation command. Any runtime failure while cutting the string is caught below and
     // rethrown as an IOException. One malformed directive therefore fails the whole caller.
     try {
		String rt = null;
		String rp = null;
		String maxSize = null;
		String maxFiles = null;
		String retentionTime = null;
		String startTime  = null;
		String rotationTime = null;
		String logDir = null;
		String level = null;
		String format = null;
		String rotationBinary = "odl_rotatelogs";
			
		String typeOfRotation = Constants.ORALOG_SIZE_MAP;
		String mode = Constants.ORALOG_TEXT_MAP;
		value = value.trim();
		int indexOfFormat = -1;
		// Quoted format case. For `"|/bin/odl_rotatelogs /logs 10M 70M" "%h %l"`, the last quote
		// is dropped first, so lastIndexOf finds the opening quote of the format. indexOfFormat
		// points at that quote. After the trim, format is `"%h %l"` with its quotes kept.
		if( value.endsWith("\"") ) {
			// to deal with the format which ends with "format".
			String tmpValue = value.substring(0, value.length() - 1);
			// find the "
			int indeOfFormatWithQuote = tmpValue.lastIndexOf("\"");
			indexOfFormat  =   indeOfFormatWithQuote;
			format = value.substring(indeOfFormatWithQuote - 1);
			// remove any space at the end of the format.
			format = format.trim();

		} else {
			// Unquoted format case: the format is the last whitespace-separated token. For
			// `logs/access_log common` the format is "common" and indexOfFormat is 16.
			format = value.split("\\s+")[value.split("\\s+").length-1];
			indexOfFormat = value.lastIndexOf(format);
		}

		// get the left part of the format. 
		String rotationStringWithColon = value.substring(0, indexOfFormat);
		// Without a pipe before the format, the type becomes "NONE" and rotationBinary keeps its
		// default "odl_rotatelogs". logDir is then everything before the format, with quotes
		// removed and trimmed. For `"logs/access_log" common` that is logDir "logs/access_log".
		if(rotationStringWithColon.indexOf("|") < 0) {
			// rotation is none
			typeOfRotation = "NONE";
		}
		// remove all quotes, to make the format simple. 
		String rotationString = rotationStringWithColon.replace("\"", "");
		if(!typeOfRotation.equals("NONE")) {
			// remove all extra spaces.
			rotationString = rotationString.trim();
		// Piped form. Token 0 is the binary, still carrying the leading "|", and token 1 is the
		// log directory. With fewer than two tokens the index throws, and that surfaces as the
		// IOException below.
		String[] rotationSplit = rotationString.split("\\s+");
		rotationBinary = rotationSplit[0];
		logDir = rotationSplit[1];
		// Any binary whose path contains Constants.ODL_ROTATE_LOGS is reported as that constant,
		// dropping the "|" and the directory part. Token 2 must then exist or the parse fails.
		if(rotationBinary.indexOf(Constants.ODL_ROTATE_LOGS) >= 0) {
				rotationBinary = Constants.ODL_ROTATE_LOGS;
				rt = rotationSplit[2];
				// Size rotation when token 2 contains "M". "10M" gives maxSize "10", and an
				// optional token 3 "70M" gives maxFiles "70". A token 3 without "M" makes
				// substring(0, -1) throw, so the directive is rejected.
				if(rt.indexOf("M") >= 0) {
					typeOfRotation = Constants.ORALOG_SIZE_MAP;
					int indexOfM = rt.indexOf("M");
					maxSize =rt.substring(0, indexOfM);
					if(rotationSplit.length > 3) {
						String rt2 = rotationSplit[3];
						indexOfM = rt2.indexOf("M");
						maxFiles = rt2.substring(0,indexOfM);
			         }

				} else {
					// Any token 2 without "M" is taken as time rotation, and the token is kept
					// verbatim as rotationTime. Token 3 is retention and token 4 is start time. A
					// literal "0" in either means undefined and becomes null. buildCustomDirective
					// writes "0" back for null, so the positions survive a round trip.
					typeOfRotation = Constants.ORALOG_TIME_MAP;
					rotationTime = rt;
					// constract retention time.
					if(rotationSplit.length > 3) {
						retentionTime = rotationSplit[3];
						// 0 means undefined.
						if(retentionTime.equals("0")) {
							retentionTime = null;
						}
					}
					if(rotationSplit.length > 4) {
						startTime = rotationSplit[4];
						if(startTime.equals("0")) {
							startTime = null;
						}
					}
				} 
		}
		else {
			// A piped binary other than the ODL one is kept as its raw first token, "|" included,
			// with a null rotation type. buildCustomDirective returns null for a null type, so
			// such an entry cannot be written back through setAccessLogs.
			rotationBinary = rotationSplit[0];
			typeOfRotation = null;
		}
		} else {
			// no rotation. direct log files
			logDir = rotationString.trim();
		}
		// mode is always Constants.ORALOG_TEXT_MAP and level is always null here. Nothing in the
		// directive text sets them.
		LogInfo logData = new LogInfo(mode,logDir, level, rotationBinary, 
									   typeOfRotation, maxSize, maxFiles, startTime,
		                               rotationTime, retentionTime, format);
		return(logData);
     } catch (Exception e) {
        e.printStackTrace();
		// The message logged here is also the IOException message, so callers see the configured
		// error text.
		String logMsg = OHSConfigHelper.ohsExceptionLog(this.getClass().getName(), "buildCLogInfo", Messages.OHS_CUSTOMLOG_CONFIGURATION_ERROR, e);
		throw new IOException(logMsg);

     }
  }  

  
  /**
   * Sets the value of the directive customLogs
   *
   */  
  
  public synchronized void setCustomLogs(String[] customLogs) throws Exception{
    try {
        // Null leaves CustomLog unchanged. An empty array is passed through to the helper.
        if (customLogs == null) {
            return;
        }
        OHSConfigNameValuePair[] tempPair = OHSConfigHelper.fromStringArray(customLogs);
        OHSConfigHelper.setNameValuePairDirectiveValues(vhostContainer, Constants.CUSTOMLOG, tempPair);
    } catch(Exception e) {
        throw OHSConfigHelper.interpretException(e);
    }
  }

  /**
   *  Sets the value of the directive CustomLog 
   *
   */
   public synchronized void setAccessLogs(LogInfo[] values) throws Exception{
     // Rebuilds the CustomLog directives of this VirtualHost from values. Existing directives may
     // be kept or removed one by one as they are examined. Values that were not matched to a kept
     // directive are then appended as new directives.
     try {
       // Null means leave the configuration alone. An empty array is different: it removes every
       // CustomLog directive.
       if(values == null) {
         return; // no need to do any thing.
       }
       if(values.length == 0) {
         OHSConfigHelper.setNameValuePairDirectiveValues(vhostContainer, Constants.CUSTOMLOG, null);
         return; // no need to do any thing.
       }
       // retainMark[j] becomes true when values[j] already matches a kept directive. Such an entry
       // is not added again at the end.
       boolean[] retainMark = new boolean[values.length];
       for(int index = 0; index < values.length; index++) {
        retainMark[index] = false;
       }
       LinkedList<DirectiveLine> directives = vhostContainer.findDirectiveByName(Constants.CUSTOMLOG,true,true,false);
       if(directives !=null) {
          for(int i = 0; i <directives.size(); i++) {
            // get the customLog of directive.
            String customLogOfDirective = directives.get(i).getValue();
            // Each existing directive is parsed first. A malformed one throws out of this method,
            // and any removals made for earlier directives in this loop stay in the container.
            LogInfo tmpLogInfo =  buildCLogInfo(customLogOfDirective);
            
            Container tempContainer = null;
            //Now if rotation binary is odl_rotatelogs, then replace the directive with the new values. 
            if(tmpLogInfo.getRotationBinary().indexOf("odl_rotatelogs") < 0) {

                // Reached for directives whose parsed binary does not contain "odl_rotatelogs".
                // Such a directive is kept only if some value has equal logDir, format and
                // rotation binary. Otherwise it is removed. Only the first matching value is
                // marked.
                boolean falgForRetention = false;
                for(int j = 0; j < values.length; j++) {
                  // if all fields are same, then consider the existing.
                  if( (tmpLogInfo.getLogDir().equals(values[j].getLogDir())) && 
                       (tmpLogInfo.getFormat().equals(values[j].getFormat())) && 
                       (tmpLogInfo.getRotationBinary().equals(values[j].getRotationBinary()))) {
                      falgForRetention = true;
                      retainMark[j] = true;
                      break;
                  }
                }
				// if flag is false, then delete it.
                if(falgForRetention == false) {
                      tempContainer= directives.get(i).getOwningContainer();
                      tempContainer.remove(directives.get(i));
                }
            } else {
                 // delete the directive. Don't consider ODL logs.
                  tempContainer = directives.get(i).getOwningContainer();
                  // Reached for directives whose parsed binary contains "odl_rotatelogs", which
                  // are always removed and later rebuilt from values. Unpiped CustomLog lines fall
                  // in this group as well, because buildCLogInfo leaves the default binary on
                  // them.
                  tempContainer.remove(directives.get(i));
             }
          }
       }
       // construct the customlog directive.
       String[] customLogs = new String[values.length];
       // New directives are appended at the end of the VirtualHost container, not at the position
       // of the directive they replace.
       for(int k = 0; k < values.length; k++) {
            if(retainMark[k] == false) {
               String customLogValueString = buildCustomDirective(values[k]);
               DirectiveLine newDL= new DirectiveLine(Constants.CUSTOMLOG,customLogValueString,"");
               vhostContainer.add(newDL);
	         }
        }
     } catch (Exception e){
        // The failure is logged with the set-error message before being translated for the caller.
        OHSConfigHelper.ohsExceptionLog(this.getClass().getName(), "setAccessLogs", Messages.OHS_CUSTOMLOG_CONFIGURATION_SET_ERROR, e);
		throw OHSConfigHelper.interpretException(e);
     }
  }   

  /**
   * Inverse of buildCLogInfo: builds a CustomLog value from a LogInfo. The target is quoted and
   * followed by the format. Fields are written in the positions buildCLogInfo reads them from, so
   * a parsed LogInfo can be rebuilt.
   */
  private String buildCustomDirective(LogInfo value) {
		String rt = null;
		String rp = null;
		String maxSize = null;
		String maxFiles = null;
		String retentionTime = null;
		String startTime  = null;
		String rotationTime = null;
		String logDir = null;
		String level = null;
		String format = null;
		String rotationBinary = "odl_rotatelogs";
			
		String typeOfRotation = Constants.ORALOG_SIZE_MAP;
		String mode = Constants.ORALOG_TEXT_MAP;
		String CustomLogDir = "";
		logDir = value.getLogDir();
		
		typeOfRotation = value.getRotationType();
		rotationBinary = value.getRotationBinary();
		// A null rotation type yields null instead of a directive string.
		if(typeOfRotation ==  null) {
			return null;
		}
        if(!typeOfRotation.equals("NONE") && 
				(rotationBinary != null) && (rotationBinary.indexOf("old_rotatelogs") < 0)) {
			// append the rotation Binary with directory to make the value
			// as value1: "|/path/odl_rotatelogs /dir"
			CustomLogDir = "\"|" + Constants.ODL_ROTATE_LOGS_LOCATION + " " + logDir;
			// append the type of rotation.
			if(typeOfRotation.equals(Constants.ORALOG_SIZE_MAP)) {
				// Size form. maxSize "10" and getMaxLogSize "70" with logDir "/logs" give
				// `"|<ODL_ROTATE_LOGS_LOCATION> /logs 10M 70M"`. The second figure comes from
				// getMaxLogSize and is read back by buildCLogInfo as maxFiles. It is omitted when
				// null.
				maxSize = value.getMaxSize() + "M";
				CustomLogDir = CustomLogDir + " " + maxSize;
				maxFiles = value.getMaxLogSize();
				if(maxFiles != null) {
					CustomLogDir = CustomLogDir + " " + maxFiles + "M";
				}
			} else if(typeOfRotation.equals(Constants.ORALOG_TIME_MAP)) {
				// Time form. Null retention or start time is written as "0" so that the start time
				// stays at token 4. The parser maps "0" back to null.
				rotationTime = value.getRotationTime();
				CustomLogDir = CustomLogDir + " " + rotationTime;
				retentionTime = value.getRetentionTime();
				if(retentionTime != null) {
					CustomLogDir = CustomLogDir + " " + retentionTime;
				} else {
					CustomLogDir = CustomLogDir + " " + "0";
				} 
				startTime = value.getStartTime();
				if(startTime != null) {
					CustomLogDir = CustomLogDir + " " + startTime;
				} else {
					CustomLogDir = CustomLogDir + " " + "0";
				} 
			}
			// append closing double quotes.
			CustomLogDir = CustomLogDir + "\"";
		} else {
			// No rotation: only the quoted directory is written, for example `"logs/access_log"`,
			// followed by the format.
			CustomLogDir = "\"" + logDir + "\"";
		}
		// append format
		// if format doesn't have begining with quotes .
		// then value is <directory location +  something>
		// something contain the format. put the format in quotes.
		String inFormat = value.getFormat();
		// A format containing a space and not already starting with a quote is wrapped in quotes.
		// `%h %l` becomes `"%h %l"`. "common" stays bare, and an already quoted format is left
		// unchanged.
		if((value.getFormat().indexOf(" ") >= 0) && (value.getFormat().indexOf("\"") != 0)) {
		    inFormat = "\"" + value.getFormat() + "\"";
		}
		CustomLogDir = CustomLogDir + " " + inFormat;
		// The trim removes the trailing space left when the format is empty.
		CustomLogDir = CustomLogDir.trim();
		return CustomLogDir;
  }

  /**
   * type is only a field with default "IPBASED". It is neither read from nor written to the
   * configuration.
   */
  public String getType(){
    return type;
  }


  public void setType(String value){
    type = value;
  }


  /**
   * Passes false so removing never creates an empty weblogic_module block. removeWLPort and
   * removeWLCluster do the same.
   */
  public synchronized void removeWLHost() throws Exception {
     try {
        OHSConfigHelper.removeDirective(getContainer("weblogic_module", false),
                                                     "WebLogicHost", false);
     } catch (Exception e) {
        throw OHSConfigHelper.interpretException(e);
     }
  }

  public synchronized void removeWLPort() throws Exception {
     try {
        OHSConfigHelper.removeDirective(getContainer("weblogic_module", false),
                                                     "WebLogicPort", false);
     } catch (Exception e) {
        throw OHSConfigHelper.interpretException(e);
     }
  }

  public synchronized void removeWLCluster() throws Exception {
     try {
        OHSConfigHelper.removeDirective(getContainer("weblogic_module", false),
                                                     "WebLogicCluster", false);
     } catch (Exception e) {
        throw OHSConfigHelper.interpretException(e);
     }
  }
  
  /**
   * Writes WebLogicHost with setStringDirective and true, while setWLHost uses
   * setWLStringDirective with false. The two are not interchangeable.
   */
  public void updateWLHost(String host) throws Exception{
      try {
        OHSConfigHelper.setStringDirective(getContainer("weblogic_module", true),
                                          "WebLogicHost", host, true);
       } catch(Exception e) {
          throw OHSConfigHelper.interpretException(e);
        }

  }

  public void updateWLPort(String port)throws Exception {
       try {
         OHSConfigHelper.setStringDirective(getContainer("weblogic_module", true),
                                                       "WebLogicPort", port, true);
        } catch(Exception e) {
          throw OHSConfigHelper.interpretException(e);
        }
  }
  
  public void updateWLCluster(String clusterInfo)throws Exception{
       try {
         OHSConfigHelper.setStringDirective(getContainer("weblogic_module", true),
                                                       "WebLogicCluster", clusterInfo, true);
       } catch(Exception e) {
          throw OHSConfigHelper.interpretException(e);
        }

  }
  
  public boolean getAdmin() {

	return admin;
  }
  
  public LocationInfo[] getLocations() throws Exception {
     try {
         Container ifmodcontainer = getContainer("weblogic_module",false);
         LocationInfo[] ret = null;
         LinkedList<LocationInfo> locInfoLL = new LinkedList<LocationInfo>();
 
         // Only Location blocks in the weblogic_module block are read.
         if (ifmodcontainer != null) {
             LinkedList<Container> locContainers = ifmodcontainer.findContainerByName(
                                      "Location", true, true, false);
             if(locContainers != null && locContainers.size() > 0 ) {
                 ret = new LocationInfo[locContainers.size()];
                 for ( Container c : locContainers) {
                     String locationValue= c.getContainerValue();
                     String setHandler  = OHSConfigHelper.getStringDirective(c,
                                           "SetHandler",false);
                     String wlLogFile   = OHSConfigHelper.getStringDirective(c,
                                           "WLLogFile", false);
                     String debug       = OHSConfigHelper.getStringDirective(c,
                                           "Debug", false);
                     String pathTrim    = OHSConfigHelper.getStringDirective(c,
                                           "PathTrim", false);
                     String pathPrepend = OHSConfigHelper.getStringDirective(c,
                                           "PathPrepend", false);
                     String wlTempDir   = OHSConfigHelper.getStringDirective(c,
                                           "WLTempDir", false);
                     String wlHost      = OHSConfigHelper.getStringDirective(c,
                                           "WebLogicHost", false);
                     String wlPort      = OHSConfigHelper.getStringDirective(c,
                                           "WebLogicPort", false);
                     String wlCluster   = OHSConfigHelper.getStringDirective(c,
                                           "WebLogicCluster", false);
         
                     // A block is returned only when its SetHandler equals "weblogic-handler",
                     // ignoring case. Other Location blocks in the module are skipped.
                     if( setHandler != null && 
                        setHandler.equalsIgnoreCase("weblogic-handler")) {
                        LocationInfo l =  new LocationInfo(locationValue, setHandler, wlLogFile, 
                                                           debug, pathTrim, pathPrepend, wlTempDir, 
                                                           wlHost, wlPort, wlCluster);
                        locInfoLL.add(l);
                     }
                 }
             }
         }
         // ret is rebuilt from the filtered list, so the result is an empty array rather than null
         // when nothing matches. getPerlLocations returns null in that case.
         ret = new LocationInfo[locInfoLL.size()];
         ret = locInfoLL.toArray(ret);
         return ret;
     } catch (Exception e) { 
        throw  OHSConfigHelper.interpretException(e);
     }
  }

   /**
    * Used as setter for Location directive. Can also be used for update/delete option.
    * This is how it looks in the httpd.conf file:
    * 
    * <VirtualHost 1.2.3.4:7777>
    *   ...
    *   <IfModule weblogic_module>
    *     ...
    *    <Location /example>
    *        SetHandler    weblogic-handler
    *        WLLogFile    /disk1/stuff
    *        Debug    DBG2
    *        PathTrim   /xxx
    *        PathPrepend   /yyy
    *        WLTempDir    /tmp
    *        WebLogicHost    bar1
    *        WebLogicPort    2468
    *        WebLogicCluster   host1:1234,
    *    </Location>
    *   ...
    *   </IfModule>
    *   ...
    *  </VirtualHost>
    *  
    *  This method -- takes LocationInfo[] as a parameter.
    *  Parameter values: Each value contains location name. 
    *  
    *  Each location value would be checked in the existing Location container.
    *  If duplicate locaion values are found in the location array, an exception will be thrown.
    *  
    *  If there is no Location container match, then new Location container would be 
    *  created and its corresponding options like (SetHandler,WLTempDir) 
    *  inside the Location container.
    *  
    *  Even if there is such kind of Location container is found, 
    *  the corresponding container's (<Location>) options like SetHandler(like getUri) 
    *  would be overwritten.
    *  
    *  If No such location instance is found in the existing Location container,
    *  then the existing container would be removed if it uses the weblogic-handler.
    *  
    */

  public synchronized void setLocations(LocationInfo[] locations) 
                                                throws Exception {
    // Same scheme as setPerlLocations but inside the weblogic_module block. An unlisted Location
    // block is removed only when it carries "SetHandler weblogic-handler". Other unlisted blocks
    // are kept. A null array throws at locations.length.
    try {
         Container container = getVirtualHostContainer();
         LocationInfo[] ret = null;
         Container modulecontainer = getContainer("weblogic_module",true);
         LinkedList<Container> locationContainers= new LinkedList<Container>();
         ArrayList<String> strList = new  ArrayList<String>();
         ArrayList<LocationInfo> newlocations = new ArrayList<LocationInfo>(locations.length);
        
         for(LocationInfo i: locations) {
            // Duplicate URIs are rejected before any block is changed. The comparison is
            // case-sensitive.
            if(strList.contains(i.getLocationUri())) {
               throw new Exception(Messages.OHS_DUPLICATE_LOCATION_BLOCK);
            }
            newlocations.add(i);
            strList.add(i.getLocationUri());
         }
         locationContainers = modulecontainer.findContainerByName("Location",true,true,false);
         for(Container ci : locationContainers) {
            boolean found = false;
            LocationInfo deletethisone=null;
            for(LocationInfo locinfo : locations) {
              if(ci.getContainerValue().equals(locinfo.getLocationUri())){
                 updateLocation(ci,locinfo);
                 deletethisone=locinfo;
                 found=true;
                 break;
              }
           }
           if(found) {
              newlocations.remove(deletethisone);
            }
            else {
                try {
                    LinkedList<DirectiveLine> dl =
                                  ci.findDirectiveByNameAndValue("SetHandler", "weblogic-handler");
                      // A block without the weblogic-handler SetHandler survives even though its
                      // URI is not in locations.
                      if(dl.size() !=0){
                         modulecontainer.remove(ci);
                      }
                 }
                 catch (ParserException e) {
        
                 }
            }
         }
         for(LocationInfo li : newlocations) {
            Container newlocation=new Container("Location",li.getLocationUri());
            modulecontainer.add(newlocation);
            updateLocation(newlocation,li);
         }
      } catch (Exception e){ 
          throw OHSConfigHelper.interpretException(e);
   }
  }


  /**
   * Rewrites all nine directives of the block from newinfo. A null or exactly empty field removes
   * the corresponding directive.
   */
  private void updateLocation(Container loc,LocationInfo newinfo) throws OhsConfigException {

     String setHandler = newinfo.getSetHandler();
     if(setHandler != null && setHandler.compareToIgnoreCase("") == 0) {
         setHandler = null;
     }
     OHSConfigHelper.setStringDirective(loc,"SetHandler", 
                                        setHandler, false);

     String wlLogFile = newinfo.getWLLogFile();
     if(wlLogFile != null && wlLogFile.compareToIgnoreCase("") == 0) {
        wlLogFile = null;
     }
     OHSConfigHelper.setStringDirective(loc,"WLLogFile", 
                                        wlLogFile, false);

     String debug = newinfo.getDebug();
     if (debug != null && debug.compareToIgnoreCase("") == 0) {
         debug = null;
     }
     OHSConfigHelper.setStringDirective(loc,"Debug", debug, false);

     String pathTrim = newinfo.getPathTrim();
     if (pathTrim != null && pathTrim.compareToIgnoreCase("") == 0) {
         pathTrim = null;
     }
     OHSConfigHelper.setStringDirective(loc,"PathTrim", 
                                        pathTrim, false);

     String pathPrepend = newinfo.getPathPrepend();
     if (pathPrepend != null && pathPrepend.compareToIgnoreCase("") == 0) {
         pathPrepend = null;
     }
     OHSConfigHelper.setStringDirective(loc,"PathPrepend", pathPrepend, false);

     String wlTempDir = newinfo.getWLTempDir();
     if (wlTempDir != null && wlTempDir.compareToIgnoreCase("") == 0) {
         wlTempDir = null;
     }
     OHSConfigHelper.setStringDirective(loc,"WLTempDir", 
                                                  wlTempDir, false);

     String wlHost = newinfo.getWLHost();
     if (wlHost != null && wlHost.compareToIgnoreCase("") == 0) {
         wlHost = null;
     }
     OHSConfigHelper.setStringDirective(loc,"WebLogicHost", wlHost, false);

     String wlPort = newinfo.getWLPort();
     if (wlPort != null && wlPort.compareToIgnoreCase("") == 0) {
         wlPort = null;
     }
     OHSConfigHelper.setStringDirective(loc,"WebLogicPort", wlPort, false);
   
     String wlCluster = newinfo.getWLCluster();
     if (wlCluster != null && wlCluster.compareToIgnoreCase("") == 0) {
         wlCluster = null;
     }
     OHSConfigHelper.setStringDirective(loc,"WebLogicCluster", wlCluster, false);

  }

   /**
    * Used as getter by passing Locationuri. This is how it looks in the
    * httpd.conf file:
    * 
    * <VirtualHost 1.2.3.4:7777>
    *      ...
    *     <Location /example>
    *         SetHandler        weblogic-handler (Optional)
    *         WLLogFile         /disk1/stuff     (Optional)
    *         Debug             DBG2             (Optional)
    *         PathTrim          /xxx             (Optional)
    *         PathPrepend       /yyy             (Optional)
    *         WLTempDir         /tmp             (Optional)
    *         WebLogicHost      bar1             (Optional)
    *         WebLogicPort      2468             (Optional)
    *         WebLogicCluster   host1:1234,host2 (Optional)
    *     </Location>
    *      ...
    *  </VirtualHost>
    *  
    *  This method -- takes String as a parameter.
    *  Parameter values: It contains the location name. 
    *  If there is no location instance match, then it would return null.
    *
    *  Otherwise in location container, its corresponding Location values would be returned.
    *  (ex: SetHandler, WLTempDir, value)
    *  
    *  If there are more than one location(duplicate),
    *  always the first location value would be returned.
    */

 public  LocationInfo getNamedLocation(String name) throws Exception {
    try {
              Container container = getVirtualHostContainer();
              LocationInfo ret = null;

              if (container != null) {
                  // The search starts at the VirtualHost container, not at the weblogic_module
                  // block, and there is no SetHandler filter. It can therefore return a Location
                  // that getLocations leaves out. Only the first match is read.
                  LinkedList<Container> locContainers = container.findContainerByNameAndValue(
                                         "Location", name, true, true, false);
                  if(locContainers != null && locContainers.size() > 0) {
                      Container c = locContainers.getFirst();
                      String locationValue = c.getContainerValue();
                      String setHandler  = OHSConfigHelper.getStringDirective(c,
                                          "SetHandler", false);
                      String wlLogFile   = OHSConfigHelper.getStringDirective(c,
                                          "WLLogFile", false);
                      String debug       = OHSConfigHelper.getStringDirective(c,
                                          "Debug", false);
                      String pathTrim    = OHSConfigHelper.getStringDirective(c,
                                          "PathTrim", false);
                      String pathPrepend = OHSConfigHelper.getStringDirective(c,
                                          "PathPrepend", false);
                      String wlTempDir   = OHSConfigHelper.getStringDirective(c,
                                          "WLTempDir", false);
                      String wlHost      = OHSConfigHelper.getStringDirective(c,
                                           "WebLogicHost", false);
                      String wlPort      = OHSConfigHelper.getStringDirective(c,
                                           "WebLogicPort", false);
                      String wlCluster   = OHSConfigHelper.getStringDirective(c,
                                           "WebLogicCluster", false);
                      ret = new LocationInfo(locationValue, setHandler, wlLogFile,
                                             debug, pathTrim, pathPrepend, wlTempDir,
                                             wlHost, wlPort, wlCluster);
                  }
              }
              return(ret);
      } catch(Exception e){
           throw OHSConfigHelper.interpretException(e);
      }
  }

   /**
    * Used as setter for NamedLocation directive. This is how it looks in the
    * httpd.conf file:
    * 
    * <VirtualHost 1.2.3.4:7777>
    *   ...
    *    <Location /example>
    *        SetHandler    weblogic-handler
    *        WLLogFile    /disk1/stuff
    *        Debug    DBG2
    *        PathTrim   /xxx
    *        PathPrepend   /yyy
    *        WLTempDir    /tmp
    *        WebLogicHost    bar1
    *        WebLogicPort    2468
    *        WebLogicCluster   host1:1234,
    *    </Location>
    *   ...
    *  </VirtualHost>
    *  
    *  This method -- takes LocationInfo as a parameter.
    *  Parameter values: It contains the location name. 
    *  
    *  If there is no location container match, then new Location container would be created and 
    *  its corresponding options like (SetHandler,WLTempDir)inside the Location container.
    *  
    *  Even if there is such kind of Location container is found the corresponding container's value 
    *  like SetHandler(like getUri) would be overwritten.
    *  
    *  If there are more than one location(duplicate) then always the first location container would be updated. 
    */
 
 public  synchronized void setNamedLocations(LocationInfo locationinfo)
                                     throws Exception {
     try {
         Container container = getVirtualHostContainer();
         LinkedList<Container> locContainers = container.findContainerByNameAndValue(
                                               "Location", 
                                               locationinfo.getLocationUri(), 
                                               true, true, false);
            Container containertoupdate;
            if(locContainers != null && locContainers.size() > 0) {
                containertoupdate = locContainers.getFirst();
            }
            else {
                // A new block is added directly under the VirtualHost, outside the IfModule
                // weblogic_module block that getLocations and setLocations work on.
                containertoupdate = new Container("Location", locationinfo.getLocationUri());
                container.add(containertoupdate);
            }
            updateLocation(containertoupdate,locationinfo);
    } catch (Exception e){
           throw  OHSConfigHelper.interpretException(e);
    }
 }

  public String getContainerValue() {
      return vhostContainer.getContainerValue();
  }
}
