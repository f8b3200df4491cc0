/*
 * Holds the OraDAV module configuration file in memory and writes it back as a whole. load parses
 * the file into the LoadModule value, the DAVLockDB path and an ordered map of OradavLocation
 * objects, each registered as a child MBean. Every other line is kept as comment text, tied to the
 * location that follows it or to the file end. The public setters and the create and remove
 * methods change these maps and then call writeNewOraDAVFile, which rebuilds the file from them.
 * Reads and writes go through an HttpFileHandler built from the ComponentConfig, or through a
 * local file when the readfromfiles system property is set.
 */
package oracle.ohs.modoradav;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

import javax.management.InstanceAlreadyExistsException;
import javax.management.MBeanRegistration;
import javax.management.MBeanServer;
import javax.management.ObjectName;

import oracle.as.jmx.framework.MessageLocalizationHelper;
import oracle.as.jmx.framework.PortableMBeanFactory;
import oracle.as.jmx.framework.annotations.Inject;
import oracle.as.jmx.framework.exceptions.ManagementException;
import oracle.as.jmx.framework.services.JMXSupport;
import oracle.as.jmx.framework.util.ConfigMBeanSupport;
import oracle.as.management.mbeans.register.ComponentConfig;
import oracle.as.management.mbeans.util.MBeanNameFactory;
import oracle.ohs.Constants;
import oracle.ohs.Messages;
import oracle.ohs.parser.HttpFileHandler;

/**
* Config MBean for the OHS Web Dav component
* 
*/
public class OradavConfig extends ConfigMBeanSupport implements OradavConfigMXBean, Serializable, MBeanRegistration
{
	
	/**
	 * Supplies the host, port, names and the ORACLE_HOME and INSTANCE_HOME properties for the file
	 * handler and the MBean names; while it is unset, getFileHandler yields null.
	 */
	private ComponentConfig mComponentConfig;
	/**
	 * Locations keyed by the path as written in the Location tag, in file order;
	 * writeNewOraDAVFile writes them back in this order.
	 */
	private LinkedHashMap<String, OradavLocation> mLocations;
	/**
	 * Same keys as mLocations; each value is the text (comment lines and unrecognised lines) that
	 * stood before that location, written back above it.
	 */
	private LinkedHashMap<String, String> mOraDAVComments;
	private JMXSupport mJMXSupport;
	/**
	 * Text after the last location; a newly created location takes it over, because new locations
	 * are appended at the end.
	 */
	private String mOraDAVFileEndComments;
	private String mOraDAVLockDB = null;
	/**
	 * Module name and file joined by one space, as read from the LoadModule line; null leaves the
	 * line out on write, as does a null mOraDAVLockDB.
	 */
	private String mLoadModule = null;
	/**
	 * True selects the local file instead of the file handler, for both reading and writing.
	 */
	private boolean mReadFromFiles = false;
	/**
	 * Created lazily by getFileHandler and reused after that; mOracleHome and mInstanceHome are
	 * set at that moment.
	 */
	private HttpFileHandler mFileHandler = null;
	private String mOracleHome;
	private String mInstanceHome;
	private String fileSeparator;
       /**
        * Built in setJMXSupport; the location accessors take their unknown-location message from
        * it.
        */
       private MessageLocalizationHelper mLocalizationHelper;
	
	/**
	 * Relative path: handed unchanged to the file handler, or resolved against the working
	 * directory in local mode.
	 */
	private static final String CONFIG_FILE_PATH = "moduleconf/mod_oradav.conf";
	
	public OradavConfig(String fileSep) {
		mLocations = new LinkedHashMap<String, OradavLocation>();
		mOraDAVComments = new LinkedHashMap<String, String>();
		
		mOraDAVFileEndComments = "";
		fileSeparator = fileSep;
		// Only the presence of the property counts, not its value.
		if (System.getProperty("oracle.ohs.oradav.readfromfiles")!= null) {
			mReadFromFiles = true;
		}
		
	}
	
	/**
	 * Creates the handler on first use from the ComponentConfig and caches it; returns null as
	 * long as no ComponentConfig is set, which processOradavLocation treats as nothing to load.
	 */
	private HttpFileHandler getFileHandler()	{
		if (null == mFileHandler)	{
			if (null == mComponentConfig)	
				return null;
			
			HashMap<String, String> properties = (HashMap<String, String>)mComponentConfig.getProperties();
			mOracleHome = properties.get("ORACLE_HOME");
			mInstanceHome = properties.get("INSTANCE_HOME");
			
			mFileHandler = new HttpFileHandler(mComponentConfig.getHost(), mComponentConfig.getPort().toString(),
				mOracleHome, mInstanceHome, mComponentConfig.getComponentType(), mComponentConfig.getComponentName(),
				mComponentConfig.getInstanceName(), fileSeparator);
		}
		return mFileHandler;
	}
	
        /*
         *  set ComponentConfig object
         */ 
	public void setComponentConfig(ComponentConfig componentConfig)
	{
		mComponentConfig = componentConfig;
		
	}

	
        /*
         *  dump config info
         */ 
	public String dumpConfig()
	{
		
		// Needs a ComponentConfig; builds a single diagnostic string, with the properties one per
		// line.
		String conn = "ORADAV MBean info : instanceName = "+mComponentConfig.getInstanceName()+
		" componentName = "+mComponentConfig.getComponentName() +" mbean name "+ mComponentConfig.getProxyMBeanName().getCanonicalName();
		
		conn += "OHS MBean connection : host = "+mComponentConfig.getHost() +
			" port = "+mComponentConfig.getPort()+ 
			" wallet= "+mComponentConfig.getWalletPath();
		
		
		if(mComponentConfig.getProperties() != null )
		{
			conn+="\nProperties:\n";
			for(Map.Entry <String, String> entry: mComponentConfig.getProperties().entrySet()){
				conn+="\t"+ entry.getKey()+":"+entry.getValue()+"\n";
			}

		}
		conn += " OHS GLOBAL Configuration End";
		return conn;
		
	}
	
	
        /*
         *  unregisterLocations
         */ 
	public void unregisterLocations() {
		
		// Unregisters each location MBean that is still registered under its stored name, directly
		// on the MBean server; the first failure is printed and ends the loop, and the maps are
		// left as they are.
		try {
		    	MBeanServer server = null;			
			
			 PortableMBeanFactory portableMBeanFactory = new PortableMBeanFactory();
			 server = portableMBeanFactory.getMBeanServer();
			
			Iterator locations = mLocations.keySet().iterator();
			while (locations.hasNext()) {
				
				OradavLocation oLoc = mLocations.get(locations.next());
				if( server.isRegistered(oLoc.getObjectName()))
					server.unregisterMBean(oLoc.getObjectName());
					
			}
			
		} catch (Exception e) {
			System.out.println(" OradavConfig.unregisterLocations() Exception: " +e.getMessage());
			e.printStackTrace();
		}

	}
	
        /*
         *  set JMXSupport
         */ 
	@Inject
	public void setJMXSupport(JMXSupport jmxSupport) {
		mJMXSupport = jmxSupport;
		// The location lookup and update methods take their unknown-location message from this
		// helper, so they rely on this injection having run.
		mLocalizationHelper = new MessageLocalizationHelper("oracle.ohs.modoradav.OradavMessages", jmxSupport.getLocale());
	}
	
        /*
         *  save the DAV config 
         */ 
	public void doSave() throws IOException
	{
             writeNewOraDAVFile();
	}
	
        /*
         *  load the DAV config 
         */ 
	public void load() throws IOException {
		// ManagementException is converted to IOException. A read failure through the handler is
		// thrown as it is; a missing file ends the load quietly.
		try
		{
			
			processOradavLocation();
		}
		catch(ManagementException e)
		{
		    System.out.println("OradavConfig.load(): Exception: "+e.getMessage());
		    e.printStackTrace();
			throw new IOException(Messages.GET_CONFIG_FROM_CONFIG_SEVICE_EXCEPTION);
		}
	}
	
        /*
         *  process the DAV config and store the result
         */ 
	private void processOradavLocation() throws IOException, ManagementException
	{
		 BufferedReader inputStream = null;
		 
		// In handler mode, a missing handler or file returns with the maps unchanged, and any other
		// read error is thrown.
		if(true != mReadFromFiles) {
			try {
				
				
				HttpFileHandler fHandler = getFileHandler();
				
				if (null == fHandler)
					return;
				inputStream = new BufferedReader(new InputStreamReader(fHandler.readFile(CONFIG_FILE_PATH)));
				
			} catch (FileNotFoundException e) {
				return;
			} catch (Exception e) {
			       System.out.println("OradavConfig.processOradavLocation(): Exception: "+e.getMessage());
				 e.printStackTrace();
				throw e;
			}
		} else {
			// In local mode a missing file throws FileNotFoundException out of load, unlike
			// handler mode.
			FileReader inputFileReader  = new FileReader(new File(CONFIG_FILE_PATH).getAbsolutePath());
			inputStream = new BufferedReader(inputFileReader);
		}

		String line;
		  
		// Collects each line that is not used as LoadModule, DAVLockDB or a Location start, until
		// the next Location claims it.
		String commentString = "";
		// Entries are added without clearing the maps, so a repeated load replaces same-named
		// locations and keeps the rest.
		while ((line = inputStream.readLine()) != null)
		{
			// Only an empty line is skipped here; a line of blanks yields no token and is dropped
			// below, so neither reaches the comment text.
			if (line.matches(""))
				continue;
			StringTokenizer st = new StringTokenizer(line);
					
			if (st.hasMoreTokens())
			{
				String token = st.nextToken();
				// Case-insensitive prefix match; the next two tokens are joined, e.g. "LoadModule
				// dav_mod lib/dav.so" stores "dav_mod lib/dav.so". With fewer than two further
				// tokens, nextToken throws NoSuchElementException.
				if (token.toUpperCase().startsWith("LOADMODULE"))
				{
					mLoadModule =  st.nextToken();
					mLoadModule = mLoadModule + " " + st.nextToken();
					continue;
				}
				// Only the first value token is kept.
				if (token.toUpperCase().startsWith("DAVLOCKDB"))
				{
					mOraDAVLockDB =  st.nextToken();
					continue;
				}
				// Case-sensitive, unlike the two checks above; a bare "<Location" with no path
				// falls through to the comment text.
				if (token.startsWith("<Location") && st.hasMoreTokens())
				{
				    String oradavName = st.nextToken();
				    int index;
						
				    // Cuts a '>' attached to the path, e.g. "/dav>" becomes "/dav".
				    if ((index = oradavName.indexOf('>')) != -1)
					oradavName = oradavName.substring(0, index);
				    OradavLocation oradavLocation = null;
					
				    try
				    {
				        // The location gets the same reader, so whatever lines its constructor
				        // reads are not seen by this loop. A failure building it is rethrown as an
				        // IOException carrying only the message; registerLocationMBean swallows
				        // its own failures.
				        oradavLocation = new OradavLocation(oradavName, inputStream, this);
				        oradavLocation.setComponentConfig(mComponentConfig);
				        registerLocationMBean(oradavName, oradavLocation);
				    }
				    catch (Exception e)
				    {
				        throw new IOException(e.getMessage());
				    }

				    mLocations.put(oradavName,  oradavLocation);
				    // The comment text gathered so far belongs to this location and is reset for
				    // the next one.
				    mOraDAVComments.put( oradavName, commentString);
					
				    commentString = "";
					
				}
				else 
				{
					commentString += line + "\n";
				}
			}
		}
		// Whatever follows the last location becomes the file-end text.
		mOraDAVFileEndComments = commentString;
		inputStream.close();
	}

        /*
         *  register OradavLocation MBean
         */  
	private void registerLocationMBean(String locationName, Object locationObject) throws Exception 
	{
        	// The path's slashes become dashes, e.g. "/dav" gives "OradavLocation-dav"; this
        	// becomes the child key appended to the component's proxy MBean name.
        	String childName = new String("OradavLocation" + locationName).replace('/', '-');
		String childType = Constants.ORADAV_LOCATION_TYPE;
		Class interfaceClass = OradavLocationMXBean.class;
       
       try{
           String childConfigString_Prefix = null;
           String childConfigString = null;
           
       if(mComponentConfig != null) {
           childConfigString_Prefix = MBeanNameFactory.getProxyMBeanName(mComponentConfig.getInstanceName(), mComponentConfig.getComponentName());
  
       }
       else {
           // Without a ComponentConfig, a fixed proxy prefix with an empty instance name is used.
           childConfigString_Prefix = "oracle.as.management.mbeans:type=Proxy,instancename=";
       }
        
        childConfigString = ",child="+childName+",childtype="+childType;
            
        // Colons are replaced only in the appended child part, since an unquoted ObjectName value
        // may not contain a colon.
        String tempChildObjectString= childConfigString.replace(':', '-');
        
        String newChildObjectString = childConfigString_Prefix + tempChildObjectString ;
        ObjectName name = new ObjectName(newChildObjectString);
        OradavLocation location =(OradavLocation)locationObject;
        // The name is stored on the location before registration so that removeLocation and
        // unregisterLocations can find it later.
        location.setObjectName(name);
        
        
            MBeanServer server = null;
			
			 PortableMBeanFactory portableMBeanFactory = new PortableMBeanFactory();
			 server = portableMBeanFactory.getMBeanServer();
			Object mbean = portableMBeanFactory.createMBean(locationObject, interfaceClass);

        // An MBean already under the same name, e.g. from an earlier load, is replaced.
        if(server.isRegistered(name))
                server.unregisterMBean(name);
        server.registerMBean(mbean, name);
            
        }
       catch (Exception e)
       {
           // Every failure is printed and swallowed, so callers go on to store the location even
           // when it was not registered.
           System.out.println("Exception Caught.....");
           e.printStackTrace();
           
       }
    }
	

        /*
         *  regenerate the DAV config
         */  
	public void writeNewOraDAVFile() throws IOException {

		PrintWriter pWriter = null;
		StringBuffer outBuffer = new StringBuffer();

		try {

			
			// In local mode the file is opened, and so truncated, before the buffer is built.
			if(true ==  mReadFromFiles) {
				String filePath = new File(CONFIG_FILE_PATH).getAbsolutePath();
				FileOutputStream out = new FileOutputStream(filePath);
				pWriter = new PrintWriter(out);
			}
			
			// Layout: a blank line, the LoadModule and DAVLockDB lines when set, a blank line,
			// then each location in map order with its stored text (or a blank line) above its
			// Location block.
			outBuffer.append("\n");
			if (null != mLoadModule)
				outBuffer.append("LoadModule " + mLoadModule + "\n");
			if (null != mOraDAVLockDB)
				outBuffer.append("DAVLockDB " + mOraDAVLockDB + "\n");
			outBuffer.append("\n");
			Iterator iter = mLocations.keySet().iterator();
			while (iter.hasNext()) {
				String oradavName = (String) iter.next();
				String commentString = mOraDAVComments.get(oradavName);
				if (commentString != null && !commentString.matches(""))
					outBuffer.append(commentString);
				else
					outBuffer.append("\n"); // add a line
				outBuffer.append("<Location " + oradavName + ">\n");
				OradavLocation oLocation = mLocations.get(oradavName);
				// The location appends its own body lines to the shared buffer.
				oLocation.writeOraDAV(outBuffer);
				outBuffer.append("</Location>\n\n");
			}
			String commentString = mOraDAVFileEndComments;
			// Trailing text is written with an added newline unless it is empty or exactly one
			// newline.
			if (commentString != null && !commentString.matches("")
					&& !commentString.matches("\n")) // don't print extra line
														// if file already ends
														// with empty line
				outBuffer.append(commentString + "\n");
			if(true ==  mReadFromFiles) {
				pWriter.append(outBuffer);
				pWriter.close();
			} else {
				// Handler mode sends the whole buffer at once to the same relative path that load
				// reads.
				getFileHandler().postData(outBuffer, CONFIG_FILE_PATH);
			}
			
		} catch (IOException e) {
			// The writer is closed on failure and the exception is passed on to the caller.
			if (pWriter != null)
				pWriter.close();
			System.err.println("OradavConfig: Error writing OraDAV file");
			e.printStackTrace();
			throw e;
		}

	}
	
        /*
         *  get OradavLocation MBean
         */  
	public OradavLocation getLocation(String locationName) throws Exception {
		// Exact key match: unlike hasLocation and createLocation, no leading slash is added, so
		// "dav" finds nothing when the file has "/dav"; an unknown name gives null.
		return mLocations.get(locationName);
	}
    
        /*
         *  get directive value of the location MBean
         */ 
	public String getLocationDirective(String location, String directive) throws Exception {
		// Same exact-key lookup as getLocation, but an unknown location throws
		// IllegalArgumentException with the localized message; the three methods below do the
		// same.
		OradavLocation oLoc = mLocations.get(location);
		if (null == oLoc)
			throw new IllegalArgumentException(mLocalizationHelper.getLocalizedMessage("oradav.resource.illegalArgumentException"));
		return oLoc.getDirective(directive);
	}
	
        /*
         *  set directive value of the location MBean
         */ 
	public void setLocationDirective(String location, String directive, String value) throws Exception {
		OradavLocation oLoc = mLocations.get(location);
		if (null == oLoc)
			throw new IllegalArgumentException(mLocalizationHelper.getLocalizedMessage("oradav.resource.illegalArgumentException"));
		oLoc.setDirective(directive, value);
	}
    
        /*
         *  get DavParam value of the location MBean
         */ 
	public String getLocationDavParam(String location, String davParam) throws Exception {
		OradavLocation oLoc = mLocations.get(location);
		if (null == oLoc)
			throw new IllegalArgumentException(mLocalizationHelper.getLocalizedMessage("oradav.resource.illegalArgumentException"));
		return oLoc.getDavParam(davParam);
	}
	
        /*
         *  set DavParam value of the location MBean
         */ 
	public void setLocationDavParam(String location, String davParam, String value) throws Exception {
		OradavLocation oLoc = mLocations.get(location);
		if (null == oLoc)
			throw new IllegalArgumentException(mLocalizationHelper.getLocalizedMessage("oradav.resource.illegalArgumentException"));
		oLoc.setDavParam(davParam, value);
	}
	
        /*
         *  remove location MBean
         */ 
	public void removeLocation(String locationName) throws Exception {

		try {

			// Adds a leading slash so "dav" and "/dav" name the same location.
			if (!locationName.startsWith("/")) {
				locationName = "/" + locationName;
			}
			// The walk only moves the removed location's text so it is kept: to the next location,
			// or to the front of the file-end text if it was last. E.g. with /a holding "# A\n"
			// and /b holding "# B\n", removing /a leaves /b with "# A\n# B\n".
			Iterator iter = mLocations.keySet().iterator();
			while (iter.hasNext()) {
				String key = (String) iter.next();
				// The name must equal the key.
				if (!key.equals(locationName))
					continue;
				String commentString = mOraDAVComments.get(locationName);
				if (!commentString.matches("")) {
					if (iter.hasNext()) // if deleted group is in middle of list, allocate it's comment to the next
										// group
					{
						String nextOraDAVName = (String) iter.next();
						String nextOraDAVComments = mOraDAVComments.get(nextOraDAVName);
						mOraDAVComments.put(nextOraDAVName, commentString + nextOraDAVComments);
					} else
						mOraDAVFileEndComments = commentString + mOraDAVFileEndComments;
				}
				break;
			}
			// A name that is not present removes and unregisters nothing, but the rewrite below
			// still runs.
			OradavLocation oLoc = mLocations.remove(locationName);
			mOraDAVComments.remove(locationName);
			// Unregistered through the framework's factory support rather than directly on the
			// MBean server, and only when JMXSupport was injected.
			if (mJMXSupport != null && oLoc != null) {
				// The name registerLocationMBean stored on the location.
				mJMXSupport.getMBeanFactorySupport().unregisterChildConfigMBean(oLoc.getObjectName());
			}
			writeNewOraDAVFile();

		} catch (Exception e) {
			e.printStackTrace();
			throw e;

		}
	}

        /*
         *  check if location config exists or not
         */ 
	public boolean hasLocation(String locationName) throws Exception {

		try {

			// Normalized like the create and remove methods.
			if (!locationName.startsWith("/")) {
				locationName = "/" + locationName;
			}
			return (mLocations.containsKey(locationName));
		} catch (Exception e) {
			e.printStackTrace();
			throw e;

		}
	}
	
	
	public void createLocation(String locationName) throws Exception {
		// A null type is passed on to OradavLocation.
		createLocation(locationName, null);
			
		
	}

        /*
         *  get load module value
         */ 
	public String getLoadModule() throws Exception {
		return mLoadModule;
	}
	
	
        /*
         *  set load module value
         */ 
	public void setLoadModule(String loadModule) throws Exception {
		mLoadModule = loadModule;
		// Setting null leaves the line out of the rewritten file; setLockDBPath behaves the same.
		writeNewOraDAVFile();
	}
	

        /*
         *  get lock db value
         */ 
	public String getLockDBPath() throws Exception {
		return mOraDAVLockDB;
	}

        /*
         *  set lock db value
         */ 
	public void setLockDBPath(String lockDBPath) throws Exception {
		mOraDAVLockDB = lockDBPath;
		writeNewOraDAVFile();
	}
	    

        /*
         *  create location MBean
         */ 
	public void createLocation(String locationName , String type) throws Exception {
		if (!locationName.startsWith("/"))
			locationName = "/" + locationName;
		// A duplicate path throws InstanceAlreadyExistsException before anything is registered or
		// written.
		if (mLocations.get(locationName) != null)
			throw new InstanceAlreadyExistsException();
		OradavLocation oradavLocation = new OradavLocation(locationName, type, this);
		
		oradavLocation.setComponentConfig(mComponentConfig);
		registerLocationMBean(locationName,oradavLocation);
		mLocations.put(locationName,  oradavLocation);
		// The new location is appended last, so the text that ended the file now sits above it,
		// and the file-end text starts empty.
		mOraDAVComments.put( locationName, mOraDAVFileEndComments);
		mOraDAVFileEndComments = "";
		writeNewOraDAVFile();
		
	}

       /*
         *  create portal location
         */ 
    	public void createPortalLocation(String locationName, String service, String user, String password, String container, String packageName, String lockExp, String exception, String trace, String cookieAge) throws Exception 
	{
		if (!locationName.startsWith("/"))
			locationName = "/" + locationName;

		if (mLocations.get(locationName) != null)
			throw new InstanceAlreadyExistsException();
		// Same flow as createLocation, with the portal values handed to OradavLocation.
		OradavLocation oradavLocation = new OradavLocation(locationName, service, user, password, container, packageName, lockExp, exception, trace, cookieAge, this);
		
		oradavLocation.setComponentConfig(mComponentConfig);
		registerLocationMBean(locationName,oradavLocation);
		mLocations.put(locationName,  oradavLocation);
		mOraDAVComments.put( locationName, mOraDAVFileEndComments);
		mOraDAVFileEndComments = "";
		writeNewOraDAVFile();
	}

        /*
         *  get list of locations
         */ 
	public String[] listLocations() throws Exception 
	{

		String [] arr;
		Set set = mLocations.keySet();
		
		// An empty map yields a one-element array holding a message rather than an empty array.
		if (set.size() == 0)
		{
			arr = new String[1];
			arr[0] = "No Database Access Descriptors Found";
			return arr;
		}
		
	    	arr = new String[set.size()]; 
	        // Names come out in map order: locations from the file first, then created ones.
	        Iterator iter = mLocations.keySet().iterator();
	        int i = 0;
	        while(iter.hasNext()) 
			arr[i++] = (String)iter.next();
		return arr;
	}
}
