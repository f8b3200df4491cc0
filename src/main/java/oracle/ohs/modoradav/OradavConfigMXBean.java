/*
 * Declares the management operations for the OraDAV configuration: the module and lock-database
 * attributes, creating, looking up, removing and listing locations, and per-location directive and
 * DavParam access. It extends ComponentProxy and Persistable. Each operation carries a Description
 * whose text comes from the OradavMessages resource bundle; the four per-location parameter
 * accessors are at Advanced visibility and the rest at Basic.
 */
package oracle.ohs.modoradav;

import oracle.as.jmx.framework.annotations.Description;
import oracle.as.jmx.framework.annotations.Name;
import oracle.as.jmx.framework.annotations.Visibility;
import oracle.as.jmx.framework.annotations.VisibilityLevel;
import oracle.as.jmx.framework.lifecycle.Persistable;
import oracle.as.management.mbeans.register.ComponentProxy;

/** MXBean for reading and writing the OraDAV configuration file. */

@Description(resourceBundleBaseName = "oracle.ohs.modoradav.OradavMessages", resourceKey = "OradavConfigMXBean.description")
public interface OradavConfigMXBean extends ComponentProxy, Persistable  {

	/**
	 * Each getter and setter pair shares one resource key, so both show the same description.
	 */
	@Visibility(VisibilityLevel.Basic)
	@Description(resourceBundleBaseName = "oracle.ohs.modoradav.OradavMessages", resourceKey = "oradav.resource.loadModule")
	 public String getLoadModule() throws Exception;
	
	/**
	 * In OradavConfig this setter rewrites the configuration file at once.
	 */
	@Visibility(VisibilityLevel.Basic)
        @Description(resourceBundleBaseName = "oracle.ohs.modoradav.OradavMessages", resourceKey = "oradav.resource.loadModule")
        public void setLoadModule(String loadModule) throws Exception;
	
	/**
	 * The value given after DAVLockDB in the file.
	 */
	@Visibility(VisibilityLevel.Basic)
        @Description(resourceBundleBaseName = "oracle.ohs.modoradav.OradavMessages", resourceKey = "oradav.resource.lockDBPath")
        public String getLockDBPath() throws Exception;
         
	/**
	 * Also written to the file immediately.
	 */
	@Visibility(VisibilityLevel.Basic)
        @Description(resourceBundleBaseName = "oracle.ohs.modoradav.OradavMessages", resourceKey = "oradav.resource.lockDBPath")
        public void setLockDBPath(String lockDBPath) throws Exception;
	
	/**
	 * Returns the OradavLocation held in the map, looked up by exact name.
	 */
	@Visibility(VisibilityLevel.Basic)
	@Description(resourceBundleBaseName = "oracle.ohs.modoradav.OradavMessages", resourceKey = "oradav.resource.getLocation")
	public OradavLocation getLocation(@Name("locationName") String locationName) throws Exception;
	
	/**
	 * This form names its parameter oradavName, while the two-argument form uses locationName;
	 * both share the createLocation description.
	 */
	@Visibility(VisibilityLevel.Basic)
	@Description(resourceBundleBaseName = "oracle.ohs.modoradav.OradavMessages", resourceKey = "oradav.resource.createLocation")
	public void createLocation(@Name("oradavName") String oradavName) throws Exception;
	
	/**
	 * type may be null; the one-argument form passes null.
	 */
	@Visibility(VisibilityLevel.Basic)
	@Description(resourceBundleBaseName = "oracle.ohs.modoradav.OradavMessages", resourceKey = "oradav.resource.createLocation")
	public void createLocation(@Name("locationName") String locationName, @Name("type") String type) throws Exception;
	
	/**
	 * Creates a location from portal connection values; a path already present raises
	 * InstanceAlreadyExistsException.
	 */
	@Visibility(VisibilityLevel.Basic)
	@Description(resourceBundleBaseName = "oracle.ohs.modoradav.OradavMessages", resourceKey = "oradav.resource.createPortalLocation")
    void createPortalLocation(@Name("locationName") String locationName, @Name("service") String service, @Name("user") String user, 
                @Name("password") String password, @Name("container") String container, @Name("packageName") String packageName, 
                @Name("lockExp") String lockExp, @Name("exception") String exception, 
                @Name("trace") String trace, @Name("cookieAge") String cookieAge) throws Exception;

	/**
	 * Uses the deleteLocation resource key for the removeLocation operation.
	 */
	@Visibility(VisibilityLevel.Basic)
	@Description(resourceBundleBaseName = "oracle.ohs.modoradav.OradavMessages", resourceKey = "oradav.resource.deleteLocation")
	public void removeLocation(@Name("locationName") String locationName) throws Exception;
	
	/**
	 * The leading slash is optional.
	 */
	@Visibility(VisibilityLevel.Basic)
	@Description(resourceBundleBaseName = "oracle.ohs.modoradav.OradavMessages", resourceKey = "oradav.resource.hasLocation")
	public boolean hasLocation(@Name("locationName") String locationName) throws Exception;
	
	/**
	 * Each getter and setter pair shares one resource key.
	 */
	@Visibility(VisibilityLevel.Advanced)
	@Description(resourceBundleBaseName = "oracle.ohs.modoradav.OradavMessages", resourceKey = "oradav.resource.davparam")
	 public String getLocationDavParam(@Name("location") String location, @Name("davParam") String davParam) throws Exception;
	 
	@Visibility(VisibilityLevel.Advanced)
	@Description(resourceBundleBaseName = "oracle.ohs.modoradav.OradavMessages", resourceKey = "oradav.resource.davparam")
      	public void setLocationDavParam(@Name("location") String location, @Name("davParam") String davParam, @Name("value") String value) throws Exception;

	/**
	 * An unknown location raises IllegalArgumentException.
	 */
	@Visibility(VisibilityLevel.Advanced)
	@Description(resourceBundleBaseName = "oracle.ohs.modoradav.OradavMessages", resourceKey = "oradav.resource.directive")
	public String getLocationDirective(@Name("location") String location, @Name("directive") String directive) throws Exception;
	  
	@Visibility(VisibilityLevel.Advanced)
	@Description(resourceBundleBaseName = "oracle.ohs.modoradav.OradavMessages", resourceKey = "oradav.resource.directive")
	public void setLocationDirective(@Name("location") String location, @Name("directive") String directive, @Name("value") String value) throws Exception;
	
	/**
	 * Returns a single placeholder message entry when no location exists.
	 */
	@Visibility(VisibilityLevel.Basic)
     @Description(resourceBundleBaseName = "oracle.ohs.modoradav.OradavMessages", resourceKey = "oradav.resource.listLocations")
      public String[] listLocations() throws Exception;

}
