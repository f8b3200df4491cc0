package oracle.ohs.modoradav;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.StringTokenizer;

import javax.management.MBeanRegistration;
import javax.management.ObjectName;

import oracle.as.jmx.framework.MessageLocalizationHelper;
import oracle.as.jmx.framework.services.JMXSupport;
import oracle.as.jmx.framework.util.ConfigMBeanSupport;
import oracle.as.management.mbeans.register.ComponentConfig;

public class OradavLocation extends ConfigMBeanSupport implements OradavLocationMXBean,
        MBeanRegistration, Serializable
{
    private ComponentConfig mComponentConfig = null;

    /**
     * Holds one entry per mDirectives row. A "directive" row maps to a String, DAVPARAM maps to a
     * map of upper-cased parameter names to values, and "UnKnown" maps to a list of raw lines. The
     * casts in writeOraDAV and the getters rely on these types.
     */
    private HashMap<String, Object> mHashmap;
    private String mName;
    private String mLocationType;

    private ObjectName mObjectName = null;
    private HashMap<String, String> mConfigAttributes;

    private OradavConfig mConfig = null;

    private JMXSupport mJMXSupport;
    private MessageLocalizationHelper mLocalizationHelper;

    // List of design time directive names
    private String[][] mDirectives =
    {
	    { "DAV",                        "Off",  "directive"},
	    { "DAVMINTIMEOUT",              "",     "directive"},
	    { "DAVDEPTHINFINITY",           "",     "directive"},
	    { "LIMITXMLREQUESTBODY",        "",     "directive"},
            { "DAVORAREADONLY",             "",     "directive"},
	    { "DAVORANLSLANGCLIENT",        "",     "directive"},
	    { "DAVORAWEBCACHEHOST",         "",     "directive"},
	    { "DAVORAWEBCACHEPORT",         "",     "directive"},
	    { "DAVORAWEBCACHEPASSWORD",     "",     "directive"},
	    { "DAVORAWEBCACHEPASSREADONLY", "",     "directive"},
	    { "DAVPARAM",                   "",     "davparam"},
            { "UnKnown",                    "",     "unknown"},
    };


    /**
     * Constructor Method
     *
     * @param oradavName
     * @throws Exception
     */
    public OradavLocation(String oradavName, String oraService, String oraUser, String oraPassword,
    		              String oraContainer, String oraPackage, String oraLockExp, String oraException,
                              String oraTrace, String oraCookieAge, OradavConfig oConf) throws Exception
    {
        mConfig     = oConf;
        mHashmap    = new HashMap<String, Object>();
        mName       = oradavName;
        mLocationType = "Oracle";
        // Defaults are seeded before the overrides, so every directive key exists.
        initializeOradavLocation(mHashmap);
        mHashmap.put("DAV",              "Oracle");
        mHashmap.put("DAVDEPTHINFINITY", "On");
        HashMap<String, String> davparamMap = new HashMap<String, String>();
        davparamMap.put("ORASERVICE",        oraService);
        davparamMap.put("ORAUSER",           oraUser);
        davparamMap.put("ORAPASSWORD",       oraPassword);
        davparamMap.put("ORACONTAINERNAME",  oraContainer);
        davparamMap.put("ORAPACKAGENAME",    oraPackage);
        davparamMap.put("ORALOCKEXPIRATIONPAD", oraLockExp);
        davparamMap.put("ORAEXCEPTION",      oraException);
        davparamMap.put("ORATRACELEVEL",     oraTrace);
        davparamMap.put("ORACOOKIEMAXAGE",   oraCookieAge);
        // Values are stored as given, with no check for null.
        mHashmap.put("DAVPARAM", davparamMap);
    }

    /**
     * Creates a location with default values and the given dav type.
     *
     * @param oradavName location name
     * @param type dav type, off, on, oracle; "On" if null
     * @param oConf
     */

    public OradavLocation(String oradavName, String type, OradavConfig oConf)
    {
        mConfig     = oConf;
        mHashmap    = new HashMap<String, Object>();
        mName       = oradavName;
        initializeOradavLocation(mHashmap);
        // A null type falls back to "On".
        if (null == type)
            mLocationType = "On";
        else
            mLocationType = type;
        mHashmap.put("DAV", mLocationType);
    }


    /**
     * Constructor Method to read the parameter map for each <Location>
     * <ul>
     *      <li>
     *	    oradavName
     *      <li>
     *      BufferReader inputStream, the data from the <Location> directive
     *      <li>
     *	    OradavConfig oConf
     *</ul>
     * @param oradavName, BufferedReader, OradavConfig
     * @throws Exception
     */
    public OradavLocation(String oradavName, BufferedReader inputStream,
                          OradavConfig oConf) throws Exception
    {
        mConfig = oConf;
        mName = oradavName;
        HashMap<String, Object> oradavHashmap = parseOraDAV(inputStream);

        mHashmap = new HashMap<String, Object>();
        // Defaults are seeded first and parsed values laid over them, so directives absent from
        // the block keep their defaults. Every directive key is therefore present.
        initializeOradavLocation(mHashmap);
        Set set = oradavHashmap.keySet();
        Iterator iter = set.iterator();
        while (iter.hasNext())
        {
            String key = (String)iter.next();
            // Every key from parseOraDAV is a table name, so the type is never null here.
            String typ = getConfigParamType(key);
            if (typ.matches("davparam"))
                mHashmap.put(key, oradavHashmap.get(key));
            else
            {
                List<String> list = (List<String>)oradavHashmap.get(key);
                if (list != null)
                {
                    // parseOraDAV always builds a one-element list for a directive, so the first
                    // element is the whole value.
                    if (typ.matches("directive"))
                        mHashmap.put(key, list.get(0));
                    else
                        mHashmap.put(key, list);
                }
            }
        }
     }
    /**
     * doSave ConfigAttribute
     * @throws IOException on an error
     */
    public void doSave()  throws IOException
    {
        // Delegates to the owning configuration, which saves all locations together.
        mConfig.doSave();
    }

    /**
     * load method 
     * @throws IOException on an error
     */
    public void load() throws java.io.IOException
    {
    }

    /**
     * get directive type of parameter, directive, Dav parameter
     * @param key: the key of  param
     * @return the type of the param, or null if unknown
     */
    private String getConfigParamType(String key) {
        // Built on first use. Returns null for any name not in mDirectives; the lookup is
        // case-sensitive, so callers pass upper-cased names.
        if (mConfigAttributes == null)
          initConfigLookupTable();
        return mConfigAttributes.get(key);
      }

   /**
    * Builds the lookup table from directive name to directive type
    */
    private void initConfigLookupTable()
    {
        mConfigAttributes = new HashMap<String, String>();
        for (int index = 0; index < mDirectives.length; index++)
            mConfigAttributes.put(mDirectives[index][0], mDirectives[index][2]);
    }


    /**
     * parses the data from a Location dirctive in mod_oradav.conf
     *
     * @param inputStream of data from the Location dirctive
     * @throws IOException
     * @throws FileNotFoundException
     */
    private HashMap<String,Object> parseOraDAV(BufferedReader inputStream)
            throws FileNotFoundException, IOException
    {
        HashMap<String, Object> configMap = new HashMap<String, Object>();
        List<String> cList = new ArrayList<String>();
        String line;
        // Reads up to the closing Location line and no further, so the reader is left just past
        // that line for the caller. With no closing line, it reads to the end of the stream. Blank
        // lines are dropped and are not written back.
        while ((line = inputStream.readLine()) != null)
        {
            if (null == line || line.trim().equals(""))
                continue;
            List<String> list = new ArrayList<String>();
            StringTokenizer st = new StringTokenizer(line);
            String token = st.nextToken();
            // The match is case-sensitive and on the first token only. The closing line itself is
            // neither stored nor written back by writeOraDAV.
            if (token.startsWith("</Location"))
                break;

            // Directive names are matched case-insensitively and stored upper-cased, so "DavParam"
            // and "DAVPARAM" share one entry. Every table name is upper case except "UnKnown",
            // which an upper-cased token can never match.
            String dType=getConfigParamType(token.toUpperCase());
            if(null != dType)
            {
                // Only the second token is kept; anything after it is dropped. A repeated
                // directive replaces the earlier one. A recognised name with no value throws
                // NoSuchElementException from the tokenizer.
                if(dType.equals("directive"))
                {
                    list.add(st.nextToken());
                    configMap.put(token.toUpperCase(), list);
                }
                else
                {
                    // Repeated DAVPARAM lines merge into one map keyed by the upper-cased
                    // parameter name, and a repeated name keeps the last value. For example,
                    // "DavParam OraTraceLevel 3" gives {ORATRACELEVEL=3}. The value keeps its
                    // case, and tokens past the third are dropped.
                    if(configMap.containsKey(token.toUpperCase()))
                    {
                        HashMap<String,String> paramMap= 
                             (HashMap<String,String>)configMap.get(token.toUpperCase());
                        paramMap.put(st.nextToken().toUpperCase(), st.nextToken());
                    }
                    else
                    {
                        HashMap<String, String> paramMap = new HashMap<String, String>();
                        paramMap.put(st.nextToken().toUpperCase(), st.nextToken());
                        configMap.put(token.toUpperCase(), paramMap);
                    }
                }
            }
            else
                cList.add(line);
        }
        // The "UnKnown" entry exists only when at least one such line was seen.
        if (cList.size() > 0)
            configMap.put("UnKnown",cList);
        return configMap;
    }

    /**
     * Write the OraDAV parameters to a buffer. This buffer is written
     * back to the master OraDAV configuration file. 
     *
     * @param outBuf buffer that the parameters are written to.
     */
    public void writeOraDAV(StringBuffer outBuf)
    {
        // Output order follows the rows of mDirectives, not the order of the source file. Only the
        // body is written, without the opening or closing Location line.
        for(int index=0; index < mDirectives.length; index++)
        {
            String attributeName=mDirectives[index][0];
            String defaultValue=mDirectives[index][1];
            String attributeType=mDirectives[index][2];
            if(attributeType.matches("davparam"))
            {
            	HashMap value=(HashMap)mHashmap.get(attributeName);
            	if(null != value)
            	{
	            	// HashMap iteration order is unspecified, so DAVPARAM lines may come out in a
	            	// different order from the one read.
	            	Iterator keys=value.keySet().iterator();
	            	while(keys.hasNext())
	            	{
		            	String aKey=(String)keys.next();
		            	String aVal=(String)value.get(aKey);
		            	outBuf.append("    "+attributeName+" "+aKey+" "+aVal+"\n");
	            	}
            	}
            }
            else if(attributeType.matches("directive"))
            {
                String attributeValue=(String)mHashmap.get(attributeName);
                if(attributeValue != null)
                {
                    // Empty values and values matching the row's default are not written. The
                    // default is used as a regular expression, so with this table only "DAV Off"
                    // is suppressed. For example, DAV=On, DAVDEPTHINFINITY=On and DAVPARAM
                    // {ORASERVICE=x} produce "    DAV On", "    DAVDEPTHINFINITY On" and "
                    // DAVPARAM ORASERVICE x", in that order.
                    if(!attributeValue.matches("") && !attributeValue.matches(defaultValue))
                        outBuf.append("    "+attributeName+" " + attributeValue + "\n");
                }
            }
            else if(attributeType.matches("unknown"))
            {
                List<String> list = (List<String>)mHashmap.get(attributeName);
                if(null != list)
                {
                    Iterator iter = list.listIterator();
                    while(iter.hasNext())
                    {
                    	String val=(String)iter.next();
                        // Skipping empty strings keeps the [""] placeholder seeded by
                        // initializeOradavLocation from producing a blank line.
                        if (!val.equals(""))
                    	    outBuf.append(val + "\n");
                    }
                }
            }
        }
    }

    /**
     * Initialize the default hashmap for the OradavLocation
     *
     * @param map HashMap of default values
     */
    private void initializeOradavLocation(HashMap<String, Object> map)
    {
        for(int index=0; index < mDirectives.length;index++)
        {
            // Directive rows get their default string. DAVPARAM rows get no entry, which leaves it
            // to getDavParams to create one. Other rows get a list built from the comma-separated
            // default, or [""] when the default is empty.
            if (mDirectives[index][2].matches("directive"))
                map.put(mDirectives[index][0], mDirectives[index][1]);
            else if (!mDirectives[index][2].matches("davparam"))
            {
                List<String> list = new ArrayList<String>();
                if (mDirectives[index][1].matches(""))
                    list.add("");
                else
                {
                    StringTokenizer st = new StringTokenizer(
                            mDirectives[index][1],",");
                    while (st.hasMoreTokens())
                        list.add(st.nextToken());
                }
                map.put(mDirectives[index][0],list);
            }
        }
    }

    private MessageLocalizationHelper getLocalizationHelper() {
        // The locale is fixed when the helper is first created, and later locale changes are not
        // picked up. Without a JMXSupport, the default locale is used.
        if (mLocalizationHelper == null) {
          Locale locale =
            mJMXSupport == null? Locale.getDefault() : mJMXSupport.getLocale();
          mLocalizationHelper =
                new MessageLocalizationHelper("oracle.ohs.modoradav.OradavMessages",
                                              locale);
        }
        return mLocalizationHelper;
      }

    /**
     * get DAV mod_oradav enabled (Off or On or Oracle) 
   * @throws Exception
     */
    public String getDAV() throws Exception
    {
        return(String)mHashmap.get("DAV");
    }

    /**
     * set DAV mod_oradav enabled (Off or On or Oracle) 
     *
     * @param oradavType
   * @throws Exception
     */

    public void setDAV(String oradavType) throws Exception
    {
            // The in-memory value is replaced before the file is rewritten. If writeNewOraDAVFile
            // fails, the new value stays in the map and the failure surfaces as
            // IllegalArgumentException carrying the original message.
            try
            {
                mHashmap.put("DAV", oradavType);
                mConfig.writeNewOraDAVFile();
            }
            catch (Exception e)
            {
                throw new IllegalArgumentException(getLocalizationHelper()
                        .getLocalizedMessage("oradav.resource.illegalArgumentException",
                                e.getMessage()));
            }
    }

    /**
     * Get the minimum timeout

     * @return oradavMinTimeout
     * @throws Exception on an error
     */
    public String getMinTimeout() throws Exception{

        return(String)mHashmap.get("DAVMINTIMEOUT");
    }
    /**
     * set MinTimeout
     *
     * @param oradavMinTimeout
     * @throws Exception on an error
     */
    public void setMinTimeout(String oradavMinTimeout) throws Exception{
      try
      {
        mHashmap.put("DAVMINTIMEOUT", oradavMinTimeout);
        mConfig.writeNewOraDAVFile();
      }
      catch (Exception e)
      {
            throw new IllegalArgumentException(getLocalizationHelper()
                      .getLocalizedMessage("oradav.resource.illegalArgumentException",e.getMessage()));
      }
    }

    /**
     * get getDepthInfinity

     * @return
   * @throws Exception on error

     */
    public String getDepthInfinity() throws Exception{

        return(String)mHashmap.get("DAVDEPTHINFINITY");
    }
    /**
     * set DepthInfinity

     * @param oraDAVDEPTHINFINITY
   * @throws Exception on error
     */
    public void setDepthInfinity(String oraDAVDEPTHINFINITY) throws Exception{
      try
      {
        mHashmap.put("DAVDEPTHINFINITY", oraDAVDEPTHINFINITY);
        mConfig.writeNewOraDAVFile();
      }
      catch (Exception e)
      {
            throw new IllegalArgumentException(getLocalizationHelper()
                      .getLocalizedMessage("oradav.resource.illegalArgumentException",e.getMessage()));
      }
    }

    /**
     * get getLimitXMLRequestBody

     * @return
   * @throws Exception on error

     */
    public String getLimitXMLRequestBody() throws Exception {

        return(String)mHashmap.get("LIMITXMLREQUESTBODY");
    }

    /**
     * set LimitXMLRequestBody

     * @param oradavLIMITXMLREQUESTBODY
   * @throws Exception on error

     */
    public void setLimitXMLRequestBody(String oradavLIMITXMLREQUESTBODY) throws Exception {
      try
      {
        mHashmap.put("LIMITXMLREQUESTBODY", oradavLIMITXMLREQUESTBODY);
        mConfig.writeNewOraDAVFile();
      }
      catch (Exception e)
      {
            throw new IllegalArgumentException(getLocalizationHelper()
                      .getLocalizedMessage("oradav.resource.illegalArgumentException",e.getMessage()));
      }
    }

    /**
     * get ReadOnly

     * @return
   * @throws Exception on error
     */
    public String getReadOnly() throws Exception {

        return(String)mHashmap.get("DAVORAREADONLY");
    }
    /**
     * set ReadOnly

     * @param oradavReadOnly
   * @throws IOException on error
     */
    public void setReadOnly(String oradavReadOnly) throws IOException{
      // Only IOException is wrapped here; any other exception from the write propagates unchanged.
      try
      {
        mHashmap.put("DAVORAREADONLY", oradavReadOnly);
        mConfig.writeNewOraDAVFile();
      }
      catch (IOException e)
      {
            throw new IllegalArgumentException(getLocalizationHelper()
                      .getLocalizedMessage("oradav.resource.illegalArgumentException",e.getMessage()));
      }
    }

    /**
     * get NLSLangClient

     * @return
   * @throws Exception on error
     */
    public String getNLSLangClient() throws Exception {

        return(String)mHashmap.get("DAVORANLSLANGCLIENT");
    }

    /**
     * set NLSLangClient

     * @param oradavNLSLangClient
   * @throws Exception on error
     */
    public void setNLSLangClient(String oradavNLSLangClient) throws Exception {
      try
      {
        mHashmap.put("DAVORANLSLANGCLIENT", oradavNLSLangClient);
        mConfig.writeNewOraDAVFile();
      }
      catch (Exception e)
      {
            throw new IllegalArgumentException(getLocalizationHelper()
                      .getLocalizedMessage("oradav.resource.illegalArgumentException",e.getMessage()));
      }
    }

    /**
     * get WebCacheHost

     * @return
   * @throws Exception on error
     */
    public String getWebCacheHost() throws Exception {

        return(String)mHashmap.get("DAVORAWEBCACHEHOST");
    }

    /**
     * set WebCacheHost

     * @param oradavWebCacheHost
   * @throws Exception on error
     */
    public void setWebCacheHost(String oradavWebCacheHost) throws Exception {
      try
      {
        mHashmap.put("DAVORAWEBCACHEHOST", oradavWebCacheHost);
        mConfig.writeNewOraDAVFile();
      }
      catch (Exception e)
      {
            throw new IllegalArgumentException(getLocalizationHelper()
                      .getLocalizedMessage("oradav.resource.illegalArgumentException",e.getMessage()));
      }
    }

    /**
     * get WebCachePort

     * @return
   * @throws Exception on error
     */
    public String getWebCachePort() throws Exception {
        return(String)mHashmap.get("DAVORAWEBCACHEPORT");
    }

    /**
     * set WebCachePort

     * @param oradavWebCachePort
   * @throws Exception on error
     */
    public void setWebCachePort(String oradavWebCachePort) throws Exception {
      try
      {
        mHashmap.put("DAVORAWEBCACHEPORT", oradavWebCachePort);
        mConfig.writeNewOraDAVFile();
      }
      catch (Exception e)
      {
            throw new IllegalArgumentException(getLocalizationHelper()
                      .getLocalizedMessage("oradav.resource.illegalArgumentException",e.getMessage()));
      }
    }

    /**
     * get WebCachePassword

     * @return
   * @throws Exception on error
     */
    public String getWebCachePassword() throws Exception {

        return(String)mHashmap.get("DAVORAWEBCACHEPASSWORD");
    }

    /**
     * set WebCachePassword

     * @param oradavWebCachePassword
   * @throws Exception on error
     */
    public void setWebCachePassword(String oradavWebCachePassword) throws Exception {
      try
      {
        mHashmap.put("DAVORAWEBCACHEPASSWORD", oradavWebCachePassword);
        mConfig.writeNewOraDAVFile();
      }
      catch (Exception e)
      {
            throw new IllegalArgumentException(getLocalizationHelper()
                      .getLocalizedMessage("oradav.resource.illegalArgumentException",e.getMessage()));
      }
    }

    /**
     * get WebCacheReadOnly

     * @return
   * @throws Exception on error
     */
    public String getWebCacheReadOnly() throws Exception {

        return(String)mHashmap.get("DAVORAWEBCACHEPASSREADONLY");
    }
    /**
     * set WebCacheReadOnly

     * @param oradavWebCacheReadOnly
   * @throws Exception on error
     */
    public void setWebCacheReadOnly(String oradavWebCacheReadOnly) throws Exception {
      try
      {
        mHashmap.put("DAVORAWEBCACHEPASSREADONLY", oradavWebCacheReadOnly);
        mConfig.writeNewOraDAVFile();
      }
      catch (Exception e)
      {
            throw new IllegalArgumentException(getLocalizationHelper()
                      .getLocalizedMessage("oradav.resource.illegalArgumentException",e.getMessage()));
      }
    }


    /**
     * get Service

     * @return
   * @throws Exception on error
     */
    public String getService() throws Exception {

        // Returns null when ORASERVICE has never been set.
        HashMap<String, String> davParams=getDavParams();
        if (null != davParams)
            return davParams.get("ORASERVICE");
        else
            return null;
    }

    /**
     * set Service

     * @param service
   * @throws Exception on error
     */
    public void setService(String service) throws Exception {
      try
      {
          // Creates the DAVPARAM map if missing, so setting a parameter on a location without one
          // adds a DAVPARAM line on the next write.
          HashMap<String, String> davParams=getDavParams();
          davParams.put("ORASERVICE",service);
          mConfig.writeNewOraDAVFile();
      }
      catch (Exception e)
      {
            throw new IllegalArgumentException(getLocalizationHelper()
                      .getLocalizedMessage("oradav.resource.illegalArgumentException",e.getMessage()));

      }
    }


    /**
     * get Connect

     * @return
   * @throws Exception on error
     */
    public String getConnect() throws Exception {

        HashMap<String, String> davParams=getDavParams();
          if (null != davParams)
            return davParams.get("ORACONNECT");
          else
            return null;
    }

    /**
     * set Connect

     * @param connection
   * @throws Exception on error
     */
    public void setConnect(String connection) throws Exception {
      try
      {
          HashMap<String, String> davParams=getDavParams();
          davParams.put("ORACONNECT", connection);
          mConfig.writeNewOraDAVFile();
      }
      catch (Exception e)
      {
            throw new IllegalArgumentException(getLocalizationHelper()
                      .getLocalizedMessage("oradav.resource.illegalArgumentException",e.getMessage()));
      }
    }

    /**
     * get ConnectSN

     * @return
   * @throws Exception on error
     */
    public String getConnectSN() throws Exception {

        HashMap<String, String> davParams=getDavParams();
          if (null != davParams)
            return davParams.get("ORACONNECTSN");
          else
            return null;
    }

    /**
     * set ConnectSN

     * @param connectionSN
   * @throws Exception on error
     */
    public void setConnectSN(String connectionSN) throws Exception {
      try
      {
          HashMap<String, String> davParams=getDavParams();
          davParams.put("ORACONNECTSN", connectionSN);
          mConfig.writeNewOraDAVFile();
      }
      catch (Exception e)
      {
            throw new IllegalArgumentException(getLocalizationHelper()
                      .getLocalizedMessage("oradav.resource.illegalArgumentException",e.getMessage()));
      }
    }


    /**
     * get User

     * @return
   * @throws Exception
     */
    public String getUser() throws Exception {

        HashMap<String, String> davParams=getDavParams();
          if (null != davParams)
            return davParams.get("ORAUSER");
          else
            return null;
    }

    /**
     * set User

     * @param user
   * @throws Exception
     */
    public void setUser(String user) throws Exception {
      try
      {
          HashMap<String, String> davParams=getDavParams();
          davParams.put("ORAUSER", user);
          mConfig.writeNewOraDAVFile();
      }
      catch (Exception e)
      {
            throw new IllegalArgumentException(getLocalizationHelper()
                      .getLocalizedMessage("oradav.resource.illegalArgumentException",e.getMessage()));
      }
    }

    /**
     * get Password

     * @return
   * @throws Exception
     */
    public String getPassword() throws Exception {

        HashMap<String, String> davParams=getDavParams();
          if (null != davParams)
            return davParams.get("ORAPASSWORD");
          else
            return null;
    }
    /**
     * set Password

     * @param password
   * @throws Exception
     */
    public void setPassword(String password) throws Exception {
      try
      {
          HashMap<String, String> davParams=getDavParams();
          davParams.put("ORAPASSWORD", password);
          mConfig.writeNewOraDAVFile();
      }
      catch (Exception e)
      {
            throw new IllegalArgumentException(getLocalizationHelper()
                      .getLocalizedMessage("oradav.resource.illegalArgumentException",e.getMessage()));
      }
    }

    /**
     * get AltPassword

     * @return
   * @throws Exception
     */
    public String getAltPassword() throws Exception {

        HashMap<String, String> davParams=getDavParams();
          if (null != davParams)
            return davParams.get("ORAALTPASSWORD");
          else
            return null;
    }

    /**
     * set AltPassword

     * @param oradavAltPassword
   * @throws Exception
     */
    public void setAltPassword(String oradavAltPassword) throws Exception {
      try
      {
          HashMap<String, String> davParams=getDavParams();
          davParams.put("ORAALTPASSWORD", oradavAltPassword);
          mConfig.writeNewOraDAVFile();
      }
      catch (Exception e)
      {
            throw new IllegalArgumentException(getLocalizationHelper()
                      .getLocalizedMessage("oradav.resource.illegalArgumentException",e.getMessage()));
      }
    }

    /**
     * get CryptPassword

     * @return
   * @throws Exception
     */
    public String getCryptPassword() throws Exception {

        HashMap<String, String> davParams=getDavParams();
          if (null != davParams)
            return davParams.get("ORACRYPTPASSWORD");
          else
            return null;
    }

    /**
     * set CryptPassword

     * @param oradavCryptPassword
   * @throws Exception
     */
    public void setCryptPassword(String oradavCryptPassword) throws Exception {
      try
      {
          HashMap<String, String> davParams=getDavParams();
          davParams.put("ORACRYPTPASSWORD", oradavCryptPassword);
          mConfig.writeNewOraDAVFile();
      }
      catch (Exception e)
      {
            throw new IllegalArgumentException(getLocalizationHelper()
                      .getLocalizedMessage("oradav.resource.illegalArgumentException",e.getMessage()));
      }
    }


    /**
     * get ContainerName

     * @return
   * @throws Exception
     */
    public String getContainerName() throws Exception {

        HashMap<String, String> davParams=getDavParams();
          if (null != davParams)
            return davParams.get("ORACONTAINERNAME");
          else
            return null;
    }

    /**
     * set ContainerName

     * @param oradavContainerName
   * @throws Exception
     */
    public void setContainerName(String oradavContainerName) throws Exception {
      try
      {
          HashMap<String, String> davParams=getDavParams();
          davParams.put("ORACONTAINERNAME",oradavContainerName);
          mConfig.writeNewOraDAVFile();
      }
      catch (Exception e)
      {
            throw new IllegalArgumentException(getLocalizationHelper()
                      .getLocalizedMessage("oradav.resource.illegalArgumentException",e.getMessage()));
      }
    }

    /**
     * get PackageName

     * @return
   * @throws Exception
     */
    public String getPackageName() throws Exception {

        HashMap<String, String> davParams=getDavParams();
          if (null != davParams)
            return davParams.get("ORAPACKAGENAME");
          else
            return null;
    }

    /**
     * set PackageName

     * @param oradavPackageName
   * @throws Exception
     */
    public void setPackageName(String oradavPackageName) throws Exception {
      try
      {
          HashMap<String, String> davParams=getDavParams();
          davParams.put("ORAPACKAGENAME", oradavPackageName);
          mConfig.writeNewOraDAVFile();
      }
      catch (Exception e)
      {
            throw new IllegalArgumentException(getLocalizationHelper()
                      .getLocalizedMessage("oradav.resource.illegalArgumentException",e.getMessage()));
      }
    }

    /**
     * get TraceLevel

     * @return
   * @throws Exception
     */
    public String getTraceLevel() throws Exception {

        HashMap<String, String> davParams=getDavParams();
          if (null != davParams)
            return davParams.get("ORATRACELEVEL");
          else
            return null;
    }

    /**
     * set TraceLevel

     * @param oradavTraceLevel
   * @throws Exception
     */
    public void setTraceLevel(String oradavTraceLevel) throws Exception {
      try
      {
          HashMap<String, String> davParams=getDavParams();
          davParams.put("ORATRACELEVEL", oradavTraceLevel);
          mConfig.writeNewOraDAVFile();
      }
      catch (Exception e)
      {
            throw new IllegalArgumentException(getLocalizationHelper()
                      .getLocalizedMessage("oradav.resource.illegalArgumentException",e.getMessage()));
      }
    }

    /**
     * get TraceEvents

     * @return
   * @throws Exception
     */
    public String getTraceEvents() throws Exception {

        HashMap<String, String> davParams=getDavParams();
          if (null != davParams)
            return davParams.get("ORATRACEEVENTS");
          else
            return null;
    }

    /**
     * set TraceEvents

     * @param oradavTraceEvents
   * @throws Exception
     */
    public void setTraceEvents(String oradavTraceEvents) throws Exception {
      try
      {
          HashMap<String, String> davParams=getDavParams();
          davParams.put("ORATRACEEVENTS", oradavTraceEvents);
          mConfig.writeNewOraDAVFile();
      }
      catch (Exception e)
      {
            throw new IllegalArgumentException(getLocalizationHelper()
                      .getLocalizedMessage("oradav.resource.illegalArgumentException",e.getMessage()));
      }
    }

    /**
     * get PortalUIURL

     * @return
   * @throws Exception
     */
    public String getPortalUIURL() throws Exception {

        HashMap<String, String> davParams=getDavParams();
          if (null != davParams)
            return davParams.get("ORAPORTALUIURL");
          else
            return null;
    }

    /**
     * set PortalUIURL

     * @param oradavPortalUIURL
   * @throws Exception
     */
    public void setPortalUIURL(String oradavPortalUIURL) throws Exception {
      try
      {
          HashMap<String, String> davParams=getDavParams();
          davParams.put("ORAPORTALUIURL", oradavPortalUIURL);
          mConfig.writeNewOraDAVFile();
      }
      catch (Exception e)
      {
            throw new IllegalArgumentException(getLocalizationHelper()
                      .getLocalizedMessage("oradav.resource.illegalArgumentException",e.getMessage()));
      }
    }

    /**
     * get CookieMaxAge

     * @return
   * @throws Exception
     */
    public String getCookieMaxAge() throws Exception {

        HashMap<String, String> davParams=getDavParams();
          if (null != davParams)
            return davParams.get("ORACOOKIEMAXAGE");
          else
            return null;
    }

    /**
     * set CookieMaxAge

     * @param oradavCookieMaxAge
   * @throws Exception
     */
    public void setCookieMaxAge(String oradavCookieMaxAge) throws Exception {
      try
      {
          HashMap<String, String> davParams=getDavParams();
          davParams.put("ORACOOKIEMAXAGE", oradavCookieMaxAge);
          mConfig.writeNewOraDAVFile();
      }
      catch (Exception e)
      {
            throw new IllegalArgumentException(getLocalizationHelper()
                      .getLocalizedMessage("oradav.resource.illegalArgumentException",e.getMessage()));
      }
    }

    /**
     * get RootPrefix

     * @return
   * @throws Exception
     */
    public String getRootPrefix() throws Exception {

        HashMap<String, String> davParams=getDavParams();
          if (null != davParams)
            return davParams.get("ORAROOTPREFIX");
          else
            return null;
    }

    /**
     * set RootPrefix

     * @param oradavRootPrefix
   * @throws Exception
     */
    public void setRootPrefix(String oradavRootPrefix) throws Exception {
      try
      {
          HashMap<String, String> davParams=getDavParams();
          davParams.put("ORAROOTPREFIX",oradavRootPrefix);
          mConfig.writeNewOraDAVFile();
      }
      catch (Exception e)
      {
            throw new IllegalArgumentException(getLocalizationHelper()
                      .getLocalizedMessage("oradav.resource.illegalArgumentException",e.getMessage()));
      }
    }

    /**
     * get DriverException

     * @return
   * @throws Exception
     */
    public String getDriverException() throws Exception {

        HashMap<String, String> davParams=getDavParams();
          if (null != davParams)
            return davParams.get("ORAEXCEPTION");
          else
            return null;
    }

    /**
     * set DriverException

     * @param oradavDriverException
   * @throws Exception
     */
    public void setDriverException(String oradavDriverException) throws Exception {
      try
      {
          HashMap<String, String> davParams=getDavParams();
          davParams.put("ORAEXCEPTION", oradavDriverException);
          mConfig.writeNewOraDAVFile();
      }
      catch (Exception e)
      {
            throw new IllegalArgumentException(getLocalizationHelper()
                      .getLocalizedMessage("oradav.resource.illegalArgumentException",e.getMessage()));
      }
    }

    /**
     * get Annotate

     * @return
   * @throws Exception
     */
    public String getAnnotate() throws Exception {

        HashMap<String, String> davParams=getDavParams();
          if (null != davParams)
            return davParams.get("ORAANNOTATE");
          else
            return null;
    }


    /**
     * set Annotate

     * @param oradavAnnotate
   * @throws Exception
     */
    public void setAnnotate(String oradavAnnotate) throws Exception {
      try
      {
          HashMap<String, String> davParams=getDavParams();
          davParams.put("ORAANNOTATE", oradavAnnotate);
          mConfig.writeNewOraDAVFile();
      }
      catch (Exception e)
      {
            throw new IllegalArgumentException(getLocalizationHelper()
                      .getLocalizedMessage("oradav.resource.illegalArgumentException",e.getMessage()));
      }
    }

    /**
     * get LockExpirationPad

     * @return
   * @throws Exception
     */
    public String getLockExpirationPad() throws Exception {

        HashMap<String, String> davParams=getDavParams();
          if (null != davParams)
            return davParams.get("ORALOCKEXPIRATIONPAD");
          else
            return null;
    }
    /**
     * set LockExpirationPad

     * @param oradavLockExpirationPad
   * @throws Exception
     */
    public void setLockExpirationPad(String oradavLockExpirationPad) throws Exception {
      try
      {
          HashMap<String, String> davParams=getDavParams();
          davParams.put("ORALOCKEXPIRATIONPAD", oradavLockExpirationPad);
          mConfig.writeNewOraDAVFile();
      }
      catch (Exception e)
      {
            throw new IllegalArgumentException(getLocalizationHelper()
                      .getLocalizedMessage("oradav.resource.illegalArgumentException",e.getMessage()));
      }
    }

    /**
     * get AllowIndexDetails

     * @return
   * @throws Exception
     */
    public String getAllowIndexDetails() throws Exception {

        HashMap<String, String> davParams=getDavParams();
          if (null != davParams)
            return davParams.get("ORAALLOWINDEXDETAILS");
          else
            return null;
    }

    /**
     * set AllowIndexDetails

     * @param oradavAllowIndexDetails
   * @throws Exception
     */
    public void setAllowIndexDetails(String oradavAllowIndexDetails) throws Exception {
    try
      {
          HashMap<String, String> davParams=getDavParams();
          davParams.put("ORAALLOWINDEXDETAILS",oradavAllowIndexDetails);
          mConfig.writeNewOraDAVFile();
      }
      catch (Exception e)
      {
            throw new IllegalArgumentException(getLocalizationHelper()
                      .getLocalizedMessage("oradav.resource.illegalArgumentException",e.getMessage()));
      }
    }

    /**
     * remove location
     * @throws Exception
     */
    public void remove() throws Exception {
       try
       {
           // Removes this location from the configuration by name. The stack trace is printed and
           // the same exception rethrown.
           mConfig.removeLocation(mName);
       }
       catch(Exception e)
       {
          e.printStackTrace();
          throw e;
       }
    }

    /**
     * get the davParams(modily, add) from the directive DAVPARAM
     */
    private HashMap<String, String>  getDavParams()
    {
        // Never returns null. When no DAVPARAM entry exists, an empty map is created and stored,
        // so a setter's put reaches the map that writeOraDAV reads. Even a getter call leaves that
        // empty entry behind, but an empty map writes nothing.
        if (null != mHashmap.get("DAVPARAM"))
        	return (HashMap<String, String> )mHashmap.get("DAVPARAM");
        else
        {
            HashMap<String, String> davParams = new HashMap<String, String>();
            mHashmap.put("DAVPARAM", davParams);
            return davParams;
        }
    }

    /**
     * get the attribute of the design time mx interface
     * @param directive, the design time attribute
     * @return
     * @throws Exception
     */
    public String getDirective(String directive) throws Exception
    {
        // Upper-cases the name. Returns null for a name with no entry.
        return (String)mHashmap.get(directive.toUpperCase());
    }

    /**
     * set the attribute of the design time mx interface
     * @param directive, the design time attribute
     * @param value, the value of the design time attribute

     * @throws Exception
     */
    public void setDirective(String directive, String value) throws Exception
    {
        // Only directive rows are accepted (DAVPARAM holds a map), and names are upper-cased, so the
        // check is case-insensitive. Unlike the named setters, a failing write is not wrapped.
        if(!"directive".equals(getConfigParamType(directive.toUpperCase())))
            throw new IllegalArgumentException(getLocalizationHelper()
                    .getLocalizedMessage("oradav.resource.illegalArgumentException"));
        else
        {
            mHashmap.put(directive.toUpperCase(), value);
            mConfig.writeNewOraDAVFile();
        }
    }

    /**
     * get the attribute of the design time mx interface
     * @param davParam, the design time attribute
     * @return
     * @throws Exception
     */
    public String getDavParam(String davParam) throws Exception
    {
    	// Parameter names are stored upper-cased, so the lookup is case-insensitive.
    	HashMap<String, String> davParams = getDavParams();
    	if(null != davParams)
    		return davParams.get(davParam.toUpperCase());
    	else
    		return null;
    }

    /**
     * set the attribute of the design time mx interface
     * @param davParam, the design time attribute
     * @param value, the value of the design time attribute
     * @throws Exception
     */
    public void setDavParam(String davParam, String value) throws Exception
    {
        // Any parameter name is accepted and added if absent. A failing write is not wrapped.
        HashMap<String, String> davParams = getDavParams();
        davParams.put(davParam.toUpperCase(), value);
        mConfig.writeNewOraDAVFile();
    }
    
    public void setObjectName(ObjectName mObjectName)
    {
        this.mObjectName = mObjectName;
    }

    public ObjectName getObjectName() {
        return mObjectName;
    }
    
    public void setComponentConfig(ComponentConfig componentConfig) 
    {
        this.mComponentConfig = componentConfig;
    }
}
