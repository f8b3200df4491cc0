/*
 * Holds ten string settings for one location and converts them to and from JMX open data. A static
 * initializer builds one shared CompositeType when the class loads. toCompositeData fills a
 * CompositeDataSupport with the fields in itemNames_ order, and from rebuilds an instance from a
 * CompositeData by looking up each item name. The fields are package-private, so classes in the
 * same package can change them without going through the setters.
 */
package oracle.ohs;

import java.io.Serializable;

import javax.management.openmbean.CompositeData;
import javax.management.openmbean.CompositeDataSupport;
import javax.management.openmbean.CompositeType;
import javax.management.openmbean.OpenDataException;
import javax.management.openmbean.OpenType;
import javax.management.openmbean.SimpleType;

/**
 * Location Data holder object for JMX interaction.
 */
public class LocationInfo implements Serializable {
	
	String locationuri;
	String setHandler;
	String wlLogFile;
	String debug;
	String pathTrim;
	String pathPrepend;
	String wlTempDir;
	String wlHost;
	String wlPort;
	String wlCluster;
	
	/**
	 * Static, so it is shared by every instance and is not part of the serialized state; each JVM
	 * rebuilds it in the static block below.
	 */
	private static CompositeType cType_ = null;
    /**
     * itemTypes in the static block and itemValues in toCompositeData follow this order. The three
     * arrays must keep the same length and order, because the CompositeType and
     * CompositeDataSupport constructors pair names with types or values by position.
     */
    private static final String[] itemNames_ = {
	"locationuri",
	"setHandler",
	"wlLogFile",
	"debug",
	"pathTrim",
	"pathPrepend",
	"wlTempDir",
	"wlHost",
	"wlPort",
	"wlCluster",
    };
	
	static {
		// The names array is passed both as item names and as item descriptions. If CompositeType
		// rejects the arrays with OpenDataException, the trace is printed and cType_ stays null,
		// so toCompositeType returns null and toCompositeData cannot build data.
		try {
			OpenType[] itemTypes = {
			    SimpleType.STRING, // locationuri
			    SimpleType.STRING, // setHandler
			    SimpleType.STRING, // wlLogFile
			    SimpleType.STRING, // debug
			    SimpleType.STRING, // pathTrim
			    SimpleType.STRING, // pathPrepend
			    SimpleType.STRING, //	wlTempDir
			    SimpleType.STRING, //	wlHost
			    SimpleType.STRING, //	wlPort
			    SimpleType.STRING, //	wlCluster
			};
			
			cType_ = new CompositeType("oracle.ohs.LocationInfo",
			    "oracle.ohs.LocationInfo",
			    itemNames_, 
			    itemNames_, 
			    itemTypes); 
		}
		catch (OpenDataException ode) 
		{
		    ode.printStackTrace(); 
		}	
	}

	/**
	 * Stores the ten arguments as given, including nulls, with no checks.
	 */
	public LocationInfo(String locationuri, String setHandler,String wlLogFile,
			String debug,String pathTrim,String pathPrepend,
			String wlTempDir, String wlHost, String wlPort, String wlCluster) {
		this.locationuri = locationuri;
		this.setHandler = setHandler;
		this.wlLogFile = wlLogFile;
		this.debug = debug;
		this.pathTrim = pathTrim;
		this.pathPrepend = pathPrepend;
		this.wlTempDir = wlTempDir;
		this.wlHost = wlHost;
		this.wlPort = wlPort;
		this.wlCluster = wlCluster;
	}	
	
	

	public String getLocationUri() {
		return locationuri;
	}

	public void setLocationUri(String locationuri) {
		this.locationuri = locationuri;
	}
	
	public String getSetHandler() {
		return setHandler;
	}

	public void setSetHandler(String setHandler) {
		this.setHandler = setHandler;
	}

	public String getWLLogFile() {
		return wlLogFile;
	}

	public void setWLLogFile(String wlLogFile) {
		this.wlLogFile = wlLogFile;
	}
	
	public String getDebug() {
		return debug;
	}

	public void setDebug(String debug) {
		this.debug = debug;
	}
	
	public String getPathTrim() {
		return pathTrim;
	}

	public void setPathTrim(String pathTrim) {
		this.pathTrim = pathTrim;
	}
	public String getPathPrepend() {
		return pathPrepend;
	}

	public void setPathPrepend(String pathPrepend) {
		this.pathPrepend = pathPrepend;
	}

	public String getWLTempDir() {
		return wlTempDir;
	}

	public void setWLTempDir(String wlTempDir) {
		this.wlTempDir = wlTempDir;
	}

	public String getWLHost() {
		return wlHost;
	}

	public void setWLHost(String wlHost) {
		this.wlHost = wlHost;
	}

	public String getWLPort() {
		return wlPort;
	}

	public void setWLPort(String wlPort) {
		this.wlPort = wlPort;
	}

	public String getWLCluster() {
		return wlCluster;
	}

	public void setWLCluster(String wlCluster) {
		this.wlCluster = wlCluster;
	}

    public static CompositeType toCompositeType() {
        return cType_;
    }
    
    public CompositeData toCompositeData(CompositeType ct) {
    	// Values follow the order of itemNames_; a null field becomes a null item, which
    	// CompositeDataSupport accepts.
    	Object[] itemValues = {
    			locationuri,
    			setHandler,
    			wlLogFile,
    			debug,
    			pathTrim,
    			pathPrepend,
    			wlTempDir,
    			wlHost,
    			wlPort,
    			wlCluster
    	};
    	
	    // Stays null if CompositeDataSupport throws OpenDataException; the trace is then printed
	    // and the method returns null.
	    CompositeData cData = null;
		try {
			cData = new CompositeDataSupport(cType_, itemNames_, itemValues);
		}
		catch (OpenDataException ode) {
		    ode.printStackTrace();
		}
		
		return cData;
    }

    /**
     * Null in, null out. Each key must be an item name the MXBean mapping derives from the getters
     * (getWLLogFile gives "WLLogFile"), since CompositeData.get throws InvalidKeyException for an
     * unknown name. An item that is not a String fails the cast.
     */
    public static LocationInfo from(CompositeData cd) {
        if (cd == null) {
            return null;
        }
        
        // Arguments are matched by position, so their order must follow the constructor's
        // parameter list.
        return new LocationInfo(
        		(String) cd.get("locationUri"),
        		(String) cd.get("setHandler"),
        		(String) cd.get("WLLogFile"),
        		(String) cd.get("debug"), 
        		(String) cd.get("pathTrim"), 
        		(String) cd.get("pathPrepend"),
        		(String) cd.get("WLTempDir"),
        		(String) cd.get("WLHost"),
        		(String) cd.get("WLPort"),
        		(String) cd.get("WLCluster")
        );
    }
	
    @Override
    public String toString() {
    	// Builds one labelled line per printed field, joined by newline characters; a null field
    	// prints as "null".
    	StringBuilder returnString = new StringBuilder();
        returnString.append("Location URI: "+locationuri);
        returnString.append("\nSetHandler: "+setHandler);
        returnString.append("\nDebug: "+debug);
        returnString.append("\nPath Trim: "+pathTrim);
        returnString.append("\nPath Prepend: "+pathPrepend);
        returnString.append("\nWLTempDir: "+wlTempDir);
        returnString.append("\nWLHost: "+wlHost);
        returnString.append("\nWLPort: "+wlPort);
        returnString.append("\nWLCluster: "+wlCluster);
        return returnString.toString();
	}
}
