/*
 * Manages the global part of a web server configuration that is written in httpd.conf style, and
 * exposes it as a JMX MXBean whose files are read and written through an HttpFileHandler pointed
 * at the component's admin host and port. load() is the central step. It unregisters the earlier
 * child MBeans, resolves the MPM name and parses the config tree. It then builds a "<base>"
 * virtual host over the global container and one OHSVirtualHostConfig per VirtualHost block, and
 * registers those, the Listen ports, audit and SSL children as MBeans before loading wallets into
 * a keystore helper. Directive getters and setters only read and edit the parsed tree in memory;
 * save() and setFileContents() push changes back, bracketing the write with a backup, a remote
 * syntax check and a restore when the check fails. Nearly every method dereferences
 * httpdConfigTree, so load must have run first.
 */
package oracle.ohs;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.management.MBeanRegistration;
import javax.management.MBeanServer;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;
import javax.management.openmbean.CompositeData;

import oracle.as.jmx.framework.PortableMBeanFactory;
import oracle.as.jmx.framework.annotations.Inject;
import oracle.as.jmx.framework.services.EventBroadcaster;
import oracle.as.jmx.framework.services.JMXSupport;
import oracle.as.management.mbeans.register.ComponentConfig;
import oracle.as.management.mbeans.util.MBeanNameFactory;
import oracle.as.management.opmn.optic.OpmnQuery;
import oracle.ohs.modoradav.OradavConfig;
import oracle.ohs.modoradav.OradavConfigMXBean;
import oracle.ohs.parser.ConfigTree;
import oracle.ohs.parser.Container;
import oracle.ohs.parser.DirectiveLine;
import oracle.ohs.parser.FileHandler;
import oracle.ohs.parser.FileSystemFileHandler;
import oracle.ohs.parser.HttpFileHandler;
import oracle.ohs.parser.IncludedFile;
import oracle.ohs.parser.MultiFileInclude;
import oracle.ohs.parser.ParserException;
import oracle.security.sslconfig.client.mbean.KeyStoreInitializer;
import oracle.security.sslconfig.client.utils.KeyStoreHelper;
import oracle.security.sslconfig.ohs.ssl.OHSWallet;

/**
 * The class also implements MBeanRegistration, so that preDeregister can tear down every child
 * MBean that load registered before this MBean itself is removed from the server.
 */
public class OHSGlobalConfig implements OHSGlobalConfigMXBean,
		MBeanRegistration {

	/**
	 * Supplied through setComponentConfig. load reads the host, port, properties and names from
	 * it, and the MBean names built in registerChildMbean, unregisterKeyStoreMBean and getMPM_Name
	 * use its instance and component names, so it has to be set before load runs.
	 */
	private ComponentConfig componentConfig;

	/**
	 * Recreated on every load and then filled by loadWallets with one keystore per wallet
	 * directory. saveWallets later writes its keystores back through the file handler.
	 */
	public KeyStoreHelper _ksHelper = null;

	/**
	 * Holds the "pkcs12" name map taken from the keystore helper. It is replaced after each wallet
	 * is loaded and is handed to every OHSWallet this class creates.
	 */
	private HashMap<String, String> _map = null;

	/**
	 * Taken from the component property "ORACLE_HOME" during load, with a trailing fileSeparator
	 * appended when it is missing, and then passed to the HttpFileHandler.
	 */
	private String oracleHome;

	/**
	 * Taken from the component property "INSTANCE_HOME" in the same way as oracleHome, so it also
	 * always ends with fileSeparator once load has set it.
	 */
	private String instanceHome;

	/**
	 * Recorded by registerChildMbean when the audit child is registered. unregisterAll wraps it in
	 * a one-element array so that the next load removes it.
	 */
	private ObjectName auditMBeanName;

	private ObjectName[] sslObjects;

	/**
	 * Collects the names of the extra SSL MBeans that registerChildMbean registers for each
	 * virtual host other than the base one. load resets it, and getVHSSLObjects copies it into an
	 * array for unregistering.
	 */
	private ArrayList<ObjectName> sslObjectsArray;

	/**
	 * Maps three-letter month abbreviations to the zero-based month numbers that Calendar expects,
	 * for example "Oct" to 9. convertStringToDateObject uses it when it parses modification times.
	 */
	private HashMap<String, Integer> monthMap = new HashMap<String, Integer>();
	
	/**
	 * Set to a backslash when the MPM name equals "WinNT" ignoring case, and to "/" otherwise. It
	 * is set only in load and only when componentConfig is present, and it is passed to
	 * OradavConfig, HttpFileHandler and every virtual host object.
	 */
	private String fileSeparator;

	/**
	 * A no-argument constructor for use by the MBean framework. The lowercase "worker" given to
	 * mpm_Name matches none of the case-sensitive branches in getOhsMpmName, so the default
	 * mpm_worker_module is reported until load replaces the name.
	 */
	public OHSGlobalConfig() {
		this.vhosts = new HashMap<String, OHSVirtualHostConfig>();
		this.readfromfiles = false;
		this.mpm_Name = "worker";
		this.monthMap.put("Jan", 0);
		this.monthMap.put("Feb", 1);
		this.monthMap.put("Mar", 2);
		this.monthMap.put("Apr", 3);
		this.monthMap.put("May", 4);
		this.monthMap.put("Jun", 5);
		this.monthMap.put("Jul", 6);
		this.monthMap.put("Aug", 7);
		this.monthMap.put("Sep", 8);
		this.monthMap.put("Oct", 9);
		this.monthMap.put("Nov", 10);
		this.monthMap.put("Dec", 11);
	}

	private static String ADMIN_URL_POST_FIX = "/cgi-bin/a.out?";
	private static String ADMIN_PROTO_PREFIX = "http://";

	private static final String HTTPD_CONF = "httpd.conf";

	private static final String IS_INSTANCE_TOPOLOGY_ID_KEY = "FarmRoot.Farm.ASInstance.OHSComponent";
	private static final String IS_GROUP_TOPOLOGY_ID_KEY = "FarmRoot.Farm.Group.OHSComponent";

	private static final String IS_INTERNAL_ID = "internalID";

	private final String nodeModuleConfSubDir = "moduleconf";

	private final String configDocTypeName = "properties.type";

	/**
	 * The parsed tree of httpd.conf and its includes. It stays null until load or
	 * loadFromFileSystem has run, and almost every accessor below starts from its global
	 * container.
	 */
	private ConfigTree httpdConfigTree = null;

	/**
	 * Wraps the global container as the virtual host named "<base>". It is kept apart from vhosts,
	 * and it stays null when its construction fails during load.
	 */
	private OHSVirtualHostConfig baseVirtualHost = null;

	private OradavConfig oradavConfig = null;

	/**
	 * A one-slot array, so that the OradavConfig child's object name can be passed straight to
	 * unregisterObjList.
	 */
	private ObjectName[] oradavNames = new ObjectName[1];

	private HashMap<String, OHSVirtualHostConfig> vhosts = null;

	/**
	 * When true, load also parses the files from the local file system and skips registering
	 * virtual host MBeans. It is false unless something changes it.
	 */
	private boolean readfromfiles = false;

	private ObjectName thisobjname;

	private static Logger logger = Logger.getLogger("oracle.ohs");

	/**
	 * The host name used to open the HttpFileHandler connection and shown in error messages. load
	 * overwrites it from componentConfig when that is set.
	 */
	private String adminHostName;

	private String adminPort;

	/**
	 * The admin listen value found in the PortDescription directive. When that value does not
	 * contain adminPort, the field is set to "-111111", a value that does not look like any Listen
	 * or VirtualHost port, so nothing is treated as the admin port.
	 */
	private String confAdminPort;

	/**
	 * The audit child created in registerAudit. save() calls its save first and ignores any
	 * failure there.
	 */
	OHSAuditConfigMXBeanImpl ohsAudit;

	/**
	 * The port-proxy object names from the last registerPorts run that found Listen directives.
	 * When a run finds none, the field keeps its earlier value.
	 */
	private ObjectName[] proxyPort;

	/**
	 * Reset at the start of registerPorts and appended to by registerChildMbean for each port
	 * proxy it registers.
	 */
	private ArrayList<ObjectName> proxyPortArray;

	/**
	 * Stores the admin host and port and then loads at once. When componentConfig is set, load
	 * reads the host and port from it and overwrites these arguments.
	 */
	public OHSGlobalConfig(String hostName, String port) throws IOException {
		this.vhosts = new HashMap<String, OHSVirtualHostConfig>();

		try {
			this.adminHostName = hostName;
			this.adminPort = port;
			load();
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}

	}

	/**
	 * Looks the name up using the vhosts key format "value" or "value-ServerName". It returns null
	 * for "<base>" and for unknown names, because the base host is not stored in the map.
	 */
	@Override
	public ObjectName getVirtualHostByName(String vhost) throws Exception {
		ObjectName ret = null;

		OHSVirtualHostConfig vhostobj = this.vhosts.get(vhost);
		if (vhostobj != null) {
			ret = vhostobj.getObjectName();
		}
		return ret;

	}

	/**
	 * Returns the registered object name of the base host. A null baseVirtualHost raises an
	 * exception here, which is then converted by interpretException.
	 */
	public ObjectName obtainBaseVirtualHost() throws Exception {
		try {
			return this.baseVirtualHost.getObjectName();
		} catch (Exception e) {
			throw OHSConfigHelper.interpretException(e);
		}
	}

	/**
	 * Slot 0 always holds the base host, followed by the other hosts in HashMap order, so two
	 * entries in vhosts give an array of three. The method returns null when no base host exists.
	 */
	public ObjectName[] getVirtualHosts() throws Exception {
		ObjectName[] ret = new ObjectName[this.vhosts.size() + 1];
		try {
			Collection<OHSVirtualHostConfig> values = this.vhosts.values();
			int index = 1;
			if (this.baseVirtualHost == null) {
				return null;
			}
			ret[0] = this.baseVirtualHost.getObjectName();

			for (OHSVirtualHostConfig i : values) {
				ret[index] = i.getObjectName();
				index++;
			}
			return ret;
		} catch (Exception e) {
			throw OHSConfigHelper.interpretException(e);
		}

	}

	/**
	 * Returns the live values view of vhosts, so the collection changes as soon as load replaces
	 * or refills the map.
	 */
	public Collection<OHSVirtualHostConfig> getVirtualHostConfig()
			throws Exception {
		try {
			Collection<OHSVirtualHostConfig> values = this.vhosts.values();
			return values;
		} catch (Exception e) {
			throw OHSConfigHelper.interpretException(e);
		}

	}

	/**
	 * Builds one row per non-base virtual host from its container value. The type is NAME_BASED
	 * when a NameVirtualHost directive in the global container has the same value, and IP_BASED
	 * otherwise. The protocol is HTTPS when isSSLEnabled is true; an exception from that check is
	 * printed and leaves the protocol as HTTP.
	 */
	public OHSVHProp[] listVirtualHostProperties() throws Exception {
		OHSVHProp[] vhprops = new OHSVHProp[this.vhosts.size()];
		try {
			Collection<OHSVirtualHostConfig> values = this.vhosts.values();
			int index = 0;
			for (OHSVirtualHostConfig i : values) {
				String name = i.getLookUpName();
				String port = "*";
				String protocol = "HTTP";
				String type = "IP_BASED";
				String servername = i.getServerName();
				String displayName = i.getContainerValue();

				// The NameVirtualHost lookup is run twice, once for the null test and once for the
				// size test. A match on the exact container value, such as "NameVirtualHost
				// *:7777" for "<VirtualHost *:7777>", marks the host as name based.
				if (this.httpdConfigTree.getGlobalContainer()
						.findDirectiveByNameAndValue("NameVirtualHost",
								displayName) != null
						&& this.httpdConfigTree.getGlobalContainer()
								.findDirectiveByNameAndValue("NameVirtualHost",
										displayName).size() > 0) {
					type = "NAME_BASED";
				}

				if (displayName.indexOf(":") >= 0) {
					port = displayName.split(":")[1];
					if (port.indexOf("*") >= 0) {
						port = this.getPortString();
					}
				} else {
					port = this.getPortString();
				}

				try {
					if (i.isSSLEnabled()) {
						protocol = "HTTPS";
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				// The admin flag comes from the host object and becomes the literal "YES" or "NO"
				// in the row.
				if (i.getAdmin()) {
					vhprops[index] = new OHSVHProp(name, port, protocol,
							"YES", type, servername, displayName);
				} else {
					vhprops[index] = new OHSVHProp(name, port, protocol, "NO",
							type, servername, displayName);
				}
				index++;
			}
		} catch (Exception e) {
			throw OHSConfigHelper.interpretException(e);
		}
		if (vhprops == null) {
			return null;
		}
		return vhprops;
	}

	/**
	 * Returns only the lookup names of the non-base hosts, in HashMap order. The array is empty
	 * when no VirtualHost blocks were loaded.
	 */
	public String[] listVirtualHosts() throws Exception {
		String[] ret = new String[this.vhosts.size()];
		try {
			Collection<OHSVirtualHostConfig> values = this.vhosts.values();
			int index = 0;

			for (OHSVirtualHostConfig i : values) {
				ret[index] = i.getLookUpName();
				index++;
			}
			return ret;
		} catch (Exception e) {
			throw OHSConfigHelper.interpretException(e);
		}

	}

	/**
	 * Like getVirtualHostByName, but it returns the host object itself instead of its MBean object
	 * name.
	 */
	public OHSVirtualHostConfigMXBean getVirtualHostByName_POJO(String vhost)
			throws Exception {
		try {
			return this.vhosts.get(vhost);
		} catch (Exception e) {
			throw OHSConfigHelper.interpretException(e);
		}

	}

	/**
	 * Returns the base host object, which may be null when its construction failed during load.
	 */
	public OHSVirtualHostConfigMXBean getBaseVirtualHost_POJO() throws Exception {
			return this.baseVirtualHost;
	
	}

	/**
	 * Same layout as getVirtualHosts, with the base host in slot 0 and the others after it, but it
	 * holds the objects themselves. Slot 0 is null instead of the whole result when no base host
	 * exists.
	 */
	public OHSVirtualHostConfigMXBean[] getVirtualHosts_POJO() throws Exception {
		OHSVirtualHostConfigMXBean[] ret = new OHSVirtualHostConfigMXBean[this.vhosts
				.size() + 1];
		try {
			Collection<OHSVirtualHostConfig> values = this.vhosts.values();
			int index = 1;
			ret[0] = this.baseVirtualHost;
			for (OHSVirtualHostConfig i : values) {
				ret[index] = i;
				index++;
			}
			return ret;
		} catch (Exception e) {
			throw OHSConfigHelper.interpretException(e);
		}

	}

	/**
	 * Reads the directive from the global container only. Blocks such as VirtualHost or IfModule
	 * are not merged in here.
	 */
	@Override
	public String getDirective(String directivename) throws Exception {
		try {
			return OHSConfigHelper.getStringDirective(this.httpdConfigTree
					.getGlobalContainer(), directivename, false);
		} catch (Exception e) {
			throw OHSConfigHelper.interpretException(e);
		}
	}

	/**
	 * Reduces each full path to its last segment, splitting on either kind of slash, and drops "."
	 * and "..". For example
	 * "${ORACLE_INSTANCE}/config/${COMPONENT_TYPE}/${COMPONENT_NAME}/httpd.conf" becomes
	 * "httpd.conf" and "moduleconf\ssl.conf" becomes "ssl.conf".
	 */
	@Override
	public String[] listAllConfFiles() throws Exception {
		String[] fullPathList = listAllConfFilesWithFullPath();
		ArrayList<String> arrayConfFiles = new ArrayList<String>();

		if (fullPathList != null) {
			for (int i = 0; i < fullPathList.length; i++) {
				String data = fullPathList[i];
				data = data.trim();
				if (data.indexOf("/") >= 0 || data.indexOf("\\") >= 0)
				{
					// The regular expression is a character class holding a forward slash and an
					// escaped backslash, so Windows and Unix separators split alike. The last
					// element is the file name.
					String s = data.split("[/\\\\]")[data.split("[/\\\\]").length - 1];
					if (!(s.equals(".") || s.equals("..")))
					{
						arrayConfFiles.add(s);
					}
				} 
				else 
				{
					if (!(data.equals(".") || data.equals("..")))
					{
						arrayConfFiles.add(data);
					}
				}
			}
		}

		String[] ret = new String[arrayConfFiles.size()];
		for (int i = 0; i < arrayConfFiles.size(); i++) {
				ret[i] = arrayConfFiles.get(i);
		}

		return ret;
	}
	
	/**
	 * Matches by substring against the base names, so "ssl" is accepted when "ssl.conf" is listed.
	 * A null name, or any failure while listing the files, gives false.
	 */
	public boolean checkConfFileAvailable(String fileName) {
		try {
			if(fileName == null) {
				return false;
			}
			String[] fullPathList = listAllConfFiles();
			for (int i = 0; i < fullPathList.length; i++) {
				if (fullPathList[i].indexOf(fileName) >= 0) {
					return true;
				}
			}
			return false;
		} catch (Exception e) {
			return false;
		}
	}
	
	/**
	 * Names that already contain a separator are returned unchanged. Otherwise the first full path
	 * that contains the name as a substring is returned, so "ssl.conf" resolves to the first
	 * included path ending in it. When nothing matches or listing fails, the plain name is
	 * returned.
	 */
	public String findActualFilePath(String fileName) {
		try {
			if (fileName.indexOf("/") >= 0 || fileName.indexOf("\\") >= 0) {
				return fileName;
			}
			else {
				String[] fullPathList = listAllConfFilesWithFullPath();
				if (fullPathList != null) {
					for (int i = 0; i < fullPathList.length; i++) {
						if (fullPathList[i].indexOf(fileName) >= 0) {
							return fullPathList[i];
						}
					}
					return fileName;
				}
				else {
					return fileName;
				}
			}
		} catch (Exception e) {
			return fileName;
		}		
	}

	/**
	 * Slot 0 always holds the main file as a path with unexpanded variables, and each included
	 * file from the global container follows in tree order. That is why index starts at 1.
	 */
	public String[] listAllConfFilesWithFullPath() throws Exception {
		int index = 1;
		try {
			LinkedList<IncludedFile> filelist = this.httpdConfigTree
					.getGlobalContainer().getIncludedFiles();
			String[] ret = new String[filelist.size() + 1];
			
			ret[0] = "${ORACLE_INSTANCE}/config/${COMPONENT_TYPE}/${COMPONENT_NAME}/httpd.conf";

			for (IncludedFile inclf : filelist) {
				ret[index] = inclf.getIncludedFilename();
				index++;
			}
			return ret;
		} catch (Exception e) {
			throw OHSConfigHelper.interpretException(e);
		}

	}
	
	/**
	 * Refuses names that are not part of the parsed configuration, resolves the name to a full
	 * path, and reads it line by line through the tree's file handler. Each line gets a trailing
	 * "\n", so a CRLF file comes back with LF endings and an empty file gives "".
	 */
	public String getFileContents(String filename) throws Exception {
		if (!checkConfFileAvailable(filename)) {
			throw new Exception(
					" File requested is not part of the configuration, Enable / Include the configuration");
		}
		filename = findActualFilePath(filename);
		String fileContents = "";
		try {
			FileHandler fileHand = this.httpdConfigTree.getFileHandler();
			InputStream inSteam = fileHand.readFile(filename);
			BufferedReader in = new BufferedReader(new InputStreamReader(
					inSteam));
			String decodedString;
			while ((decodedString = in.readLine()) != null) {
				fileContents = fileContents + decodedString + "\n";

			}
			in.close();
			return fileContents;
		} catch (Exception e) {
			logger
					.log(
							Level.SEVERE,
							" File Handler not able to get the file contents: OHS Might be down, check connection "
									+ this.adminHostName + ":"
									+ this.adminPort);
			throw OHSConfigHelper.interpretException(e);
		}
	}

	/**
	 * Replaces a whole configuration file on the server and keeps the change only if the remote
	 * syntax check passes. Otherwise it restores the backup and also writes the earlier contents
	 * back. The method is synchronized, so two writers cannot interleave their backup, write and
	 * restore steps.
	 */
	public synchronized void setFileContents(String filename, String contents)
			throws IOException {
		String validationResult = "Unable to save Configuration";		
		try {
			// The admin file is matched by exact name only. A full path to the same file gets past
			// this check.
			if(filename.equals("admin.conf")){
				throw new Exception(" Editing this file is not allowed. Please use OPMN to change this file contents");
			}
			if (!checkConfFileAvailable(filename)) {
				throw new Exception(
						" File requested is not part of the configuration, Enable / Include the configuration");
			}
			// The current contents are read before anything is written, so that they can be posted
			// back if validation fails.
			String backFileContentsAtMBean = getFileContents(filename);
			filename = findActualFilePath(filename);
			FileHandler fileHand = this.httpdConfigTree.getFileHandler();
			// A failed backup is only logged at info level and the write still goes ahead.
			String backupResult = takeBackUp();
			if (backupResult.indexOf("Backup Failed") >= 0) {
				OHSConfigHelper.ohsLogger(Constants.INFO, this.getClass()
						.getName(), "setFileContents",
						Messages.OHS_CONFIG_BACK);
			}
			StringBuffer contentBuffer = null;
			// Contents are posted only through an HttpFileHandler. With any other handler, nothing
			// is written, but validation and reload still run.
			if (fileHand instanceof HttpFileHandler) {
				contentBuffer = new StringBuffer(contents);
				((HttpFileHandler) fileHand).postData(contentBuffer, filename);
			}
			validationResult = validateConfFile();
			// Any validation output without the text "Syntax OK" counts as a failure, including
			// the fallback message from validateConfFile.
			if (validationResult.indexOf("Syntax OK") < 0) {
				String restoreResult = restore();
				// restore() signals failure by returning text that contains "failed", as its own
				// fallback message does.
				if (restoreResult.indexOf("failed") >= 0) {
					logger
							.log(Level.SEVERE,
									" Restore failed. Please check file contents manually");
				} else {
					logger.log(Level.INFO, "Restore operation Success");
				}
				if (fileHand instanceof HttpFileHandler) {
					contentBuffer = new StringBuffer(backFileContentsAtMBean);
					((HttpFileHandler) fileHand).postData(contentBuffer,
							filename);
				}

				/*
				 * Use a verbose message containing the original validation error 
				 */
				validationResult = "Apply failed, modify required parameters and save again. Validation of configuration trying to apply failed with following error :\n" + validationResult;
				throw new IOException(validationResult);
			}
			// Save operation success
			logger.log(Level.INFO, "Syntax OK. Save operation success");
			// Reload the config objects
			load();

		} catch (Exception e) {
			logger.log(Level.SEVERE,
					" File Handler not able to set file contents");
			e.printStackTrace();
			// Every failure is rethrown as an IOException carrying validationResult. Before
			// validation has run, that is "Unable to save Configuration"; after a failed check, it
			// is the verbose message built above.
			throw new IOException(validationResult);
		}
	}
	
	/**
	 * Parses the given text into a fresh Container backed by a new HttpFileHandler. It returns
	 * true only when that parse completes without an exception, and nothing is written anywhere.
	 */
	boolean validateFileContents(String filename, String contents)
	{
		boolean result = false;
		Container container = null;
		FileHandler fileHandler = null;
		
		BufferedReader bufreader = new BufferedReader(	new StringReader(contents));
		try {
			fileHandler = new HttpFileHandler();
			container = new Container(filename, bufreader, fileHandler, false);
			result = (container != null);
		} catch (Exception e) {
			result = false;
		}
		
		return result;
	}

	/**
	 * Changes only the in-memory global container. Nothing reaches disk until save or
	 * saveWithOutRestore writes the tree.
	 */
	public synchronized void setDirective(String directivename, String value)
			throws Exception {
		try {
			OHSConfigHelper.setStringDirective(this.httpdConfigTree
					.getGlobalContainer(), directivename, value, false);
		} catch (Exception e) {
			throw OHSConfigHelper.interpretException(e);
		}
	}

	public synchronized void addDirective(String directivename, String value)
			throws Exception {
		try {
			OHSConfigHelper.addStringDirective(this.httpdConfigTree
					.getGlobalContainer(), directivename, value, false);
		} catch (Exception e) {
			throw OHSConfigHelper.interpretException(e);
		}
	}

	/**
	 * Delegates to the helper, which looks the directive up inside the container for the named
	 * module within the global container.
	 */
	public String getModuleDirective(String module, String directive)
			throws Exception {
		try {
			return OHSConfigHelper.getModuleDirectiveByContainer(
					this.httpdConfigTree.getGlobalContainer(), module,
					directive);
		} catch (Exception e) {
			throw OHSConfigHelper.interpretException(e);
		}
	}

	/**
	 * Like setDirective, this edits only the parsed tree, here inside the named module's
	 * container.
	 */
	public synchronized void setModuleDirective(String module,
			String directive, String value) throws Exception {
		try {
			OHSConfigHelper.setModuleDirectiveByContainer(this.httpdConfigTree
					.getGlobalContainer(), module, directive, value);
		} catch (Exception e) {
			throw OHSConfigHelper.interpretException(e);
		}
	}

	/**
	 * A missing KeepAlive directive is reported as TRUE. A present value is true only when it
	 * reads "on" in any case.
	 */
	public Boolean getKeepAlive() throws Exception {
		try {
			Boolean returnValue = getPerfBooleanDirective("KeepAlive");
			if (returnValue == null) {
				returnValue = Boolean.TRUE;
			}
			return returnValue;
		} catch (Exception e) {
			throw OHSConfigHelper.interpretException(e);
		}
	}

	public synchronized void setKeepAlive(Boolean value) throws Exception {
		try {
			setPerfBooleanDirective("KeepAlive", value);
		} catch (Exception e) {
			throw OHSConfigHelper.interpretException(e);
		}
	}

	/**
	 * Returns null when Timeout is set neither in the current MPM block nor at the top level. No
	 * default is filled in.
	 */
	public Integer getTimeout() throws Exception {
		try {
			return getPerfIntDirective("Timeout");
		} catch (Exception e) {
			throw OHSConfigHelper.interpretException(e);
		}
	}

	public synchronized void setTimeout(Integer value) throws Exception {
		try {
			setPerfIntDirective("Timeout", value);
		} catch (Exception e) {
			throw OHSConfigHelper.interpretException(e);
		}
	}

	/**
	 * Returns MaxClients as written. When it is absent or not numeric, a value is derived: for
	 * async, worker and winnt it is ServerLimit times ThreadsPerChild, so a worker setup with
	 * neither set gives 16 × 25 = 400; for prefork it is 256.
	 */
	public Integer getMaxClients() throws Exception {
		try {
			Integer maxClients;
			try {
				maxClients = getPerfIntDirective("MaxClients");
			} catch (Exception e) {
				maxClients = null;
			}
			// If we do not find the directive, get the default value for the
			// MPM
			if (maxClients == null) {
				String mpmName = getOhsMpmName();
				// getOhsMpmName returns only these four module names, so every branch of this
				// chain can be reached and no other case needs handling.
				if (mpmName.equals("mpm_async_module")
						|| mpmName.equals("mpm_worker_module")
						|| mpmName.equals("mpm_winnt_module")) {
					// MaxClients = serverlimit x threadsperchild
					maxClients = getServerLimit().intValue()
							* getThreadsPerChild().intValue();
				} else if (mpmName.equals("mpm_prefork_module")) {
					maxClients = 256;
				}
			}
			
			return maxClients;
		} catch (Exception e) {
			throw OHSConfigHelper.interpretException(e);
		}
	}

	/**
	 * Checks the new value against the effective limits, defaults included. For prefork the limit
	 * is ServerLimit; for the other MPMs it is ServerLimit times ThreadsPerChild, so a worker
	 * setup on defaults accepts up to 400 and rejects 500.
	 */
	public synchronized void setMaxClients(Integer value) throws Exception {
		try {
			String mpmName = getOhsMpmName();
			if (mpmName.equals("mpm_prefork_module")) {
				if (value.intValue() > getServerLimit().intValue()) {
					throw OHSConfigHelper
							.buildLocalizedException(Messages.PREFORK_MAX_CLIENT_LIMIT_EXCEEDED);
				}
			} else {
				if (value.intValue() > getServerLimit().intValue()
						* getThreadsPerChild().intValue()) {
					throw OHSConfigHelper
							.buildLocalizedException(Messages.MAX_CLIENT_LIMIT_EXCEEDED);
				}
			}
			setPerfIntDirective("MaxClients", value);
			
		} catch (Exception e) {
			throw OHSConfigHelper.interpretException(e);
		}
	}

	/**
	 * Defaults apply when ServerLimit is missing or not numeric: 16 for async and worker, 256 for
	 * prefork and -1 for winnt.
	 */
	public Integer getServerLimit() throws Exception {
		try {
			Integer serverLimit;
			try {
				serverLimit = getPerfIntDirective("ServerLimit");
			} catch (Exception e) {
				serverLimit = null;
			}
			if (serverLimit == null) {
				String mpmName = getOhsMpmName();
				if (mpmName.equals("mpm_async_module")) {
					serverLimit = 16;
				} else if (mpmName.equals("mpm_prefork_module")) {
					serverLimit = 256;
				} else if (mpmName.equals("mpm_worker_module")) {
					serverLimit = 16;
				} else if (mpmName.equals("mpm_winnt_module")) {
					serverLimit = -1;
				}
			}

			return serverLimit;

		} catch (Exception e) {
			throw OHSConfigHelper.interpretException(e);
		}
	}

	/**
	 * First caps the value at a constant that is different for prefork, and appends that cap to
	 * the error message. It then checks the value against MaxClients so that it cannot fall below
	 * what MaxClients already needs.
	 */
	public synchronized void setServerLimit(Integer serverLimit)
			throws Exception {
		try {
			Integer maxValue = Constants.MAX_SERVER_LIMIT_VALUE;
			if (getOhsMpmName().equals("mpm_prefork_module")) {
				maxValue = Constants.PREFORK_MAX_SERVER_LIMIT_VALUE;
			}
			if (serverLimit.intValue() > maxValue.intValue()) {
				throw new Exception(OHSConfigHelper
						.buildLocalizedException(Messages.MAX_SERVER_LIMIT_EXCEEDED)
						.getMessage() + maxValue.toString());
			}
			String mpmName = getOhsMpmName();
			if (mpmName.equals("mpm_async_module")
					|| mpmName.equals("mpm_worker_module")
					|| mpmName.equals("mpm_winnt_module")) {
				// If MaxClients is set and ServerLimit x ThreadsPerChild is
				// less than it, throw an exception
				Integer maxClients = getPerfIntDirective("MaxClients");
				// For threaded MPMs only an explicit MaxClients is checked. With MaxClients 400
				// and 25 threads per child, a ServerLimit of 15 gives 375 and is rejected, while
				// 16 gives exactly 400 and is accepted.
				if (maxClients != null
						&& serverLimit.intValue()
								* getThreadsPerChild().intValue() < maxClients
								.intValue()) {
					throw OHSConfigHelper
							.buildLocalizedException(Messages.SERVER_LIMIT_MULTIPLIED_BY_THREADS_PER_CHILD_LESS_THAN_MAX_CLIENTS);
				}
			} else if (mpmName.equals("mpm_prefork_module")) {
				// For prefork the effective MaxClients is used, so when MaxClients is unset a new
				// ServerLimit must be at least the prefork default of 256.
				if (serverLimit.intValue() < getMaxClients().intValue()) {
					throw OHSConfigHelper
							.buildLocalizedException(Messages.SERVER_LIMIT_LESS_THAN_MAX_CLIENTS);
				}
			}

			setPerfIntDirective("ServerLimit", serverLimit);

		} catch (Exception e) {
			throw OHSConfigHelper.interpretException(e);

		}
	}

	/**
	 * ThreadsPerChild may not exceed the effective ThreadLimit. On worker defaults that is 64, so
	 * 65 is rejected.
	 */
	public synchronized void setThreadsPerChild(Integer value) throws Exception {
		try {
			if (value.intValue() > getThreadLimit().intValue()) {
				throw OHSConfigHelper
						.buildLocalizedException(Messages.THREADS_PER_CHILD_LARGER_THAN_THREAD_LIMIT);
			}
			setPerfIntDirective("ThreadsPerChild", value);
		} catch (Exception e) {
			throw OHSConfigHelper.interpretException(e);
		}
	}

	/**
	 * Defaults apply when the directive is missing or not numeric: 25 for async, prefork and
	 * worker, and 64 for winnt. Unlike most getters here, this one does not pass errors through
	 * interpretException.
	 */
	public Integer getThreadsPerChild() throws Exception {
		Integer threadsPerChild = null;
		try {
			threadsPerChild = getPerfIntDirective("ThreadsPerChild");
		} catch (Exception e) {
			threadsPerChild = null;
		}

		if (threadsPerChild == null) {
			String mpmName = getOhsMpmName();
			if (mpmName.equals("mpm_async_module")) {
				threadsPerChild = 25;
			} else if (mpmName.equals("mpm_prefork_module")) {
				threadsPerChild = 25;
			} else if (mpmName.equals("mpm_worker_module")) {
				threadsPerChild = 25;
			} else if (mpmName.equals("mpm_winnt_module")) {
				threadsPerChild = 64;
			}
		}
		return threadsPerChild;
	}

	/**
	 * Defaults apply when the directive is missing or not numeric: 64 for async, prefork and
	 * worker, and 1920 for winnt.
	 */
	public Integer getThreadLimit() throws Exception {
		Integer threadLimit = null;
		try {
			threadLimit = getPerfIntDirective("ThreadLimit");
		} catch (Exception e) {
			threadLimit = null;
		}

		if (threadLimit == null) {
			String mpmName = getOhsMpmName();
			if (mpmName.equals("mpm_async_module")) {
				threadLimit = 64;
			} else if (mpmName.equals("mpm_prefork_module")) {
				threadLimit = 64;
			} else if (mpmName.equals("mpm_worker_module")) {
				threadLimit = 64;
			} else if (mpmName.equals("mpm_winnt_module")) {
				threadLimit = 1920;
			}
		}
		return threadLimit;
	}

	/**
	 * Caps the value at a constant that is different for winnt, and requires it to be at least the
	 * effective ThreadsPerChild. With the default of 25, a ThreadLimit of 20 is rejected.
	 */
	public synchronized void setThreadLimit(Integer threadLimit)
			throws Exception {
		try {
			Integer maxValue = Constants.MAX_THREAD_LIMIT_VALUE;
			if (getOhsMpmName().equals("mpm_winnt_module")) {
				maxValue = Constants.WINNT_MAX_THREAD_LIMIT_VALUE;
			}
			if (threadLimit.intValue() > maxValue.intValue()) {
				throw new Exception(OHSConfigHelper
						.buildLocalizedException(Messages.MAX_THREAD_LIMIT_EXCEEDED)
						.getMessage() + maxValue.toString());
			}
			if (threadLimit.intValue() < getThreadsPerChild().intValue()) {
				throw OHSConfigHelper
						.buildLocalizedException(Messages.THREAD_LIMIT_LESS_THAN_THREADS_PER_CHILD);
			}

			setPerfIntDirective("ThreadLimit", threadLimit);

		} catch (Exception e) {
			throw OHSConfigHelper.interpretException(e);
		}
	}

	/**
	 * Returns null when absent. The value is looked up first in the current MPM block and then at
	 * the top level, as every getPerf read is.
	 */
	public Integer getListenBacklog() throws Exception {
		try {
			return getPerfIntDirective("ListenBacklog");
		} catch (Exception e) {
			throw OHSConfigHelper.interpretException(e);
		}
	}

	/**
	 * Goes through setPerfIntDirective, so a null value removes the directive from whichever
	 * container holds it.
	 */
	public synchronized void setListenBacklog(Integer value) throws Exception {
		try {
			setPerfIntDirective("ListenBacklog", value);
		} catch (Exception e) {
			throw OHSConfigHelper.interpretException(e);
		}
	}

	/**
	 * Returns null when KeepAliveTimeout is absent. No default is applied here.
	 */
	public Integer getKeepAliveTimeout() throws Exception {
		try {
			return getPerfIntDirective("KeepAliveTimeout");
		} catch (Exception e) {
			throw OHSConfigHelper.interpretException(e);
		}
	}

	public synchronized void setKeepAliveTimeout(Integer value) throws Exception {
		try {
			setPerfIntDirective("KeepAliveTimeout", value);
		} catch (Exception e) {
			throw OHSConfigHelper.interpretException(e);
		}
	}

	/**
	 * Reads the User directive from the global container only.
	 */
	public String getServerUser() throws Exception {
		try {
			return OHSConfigHelper.getStringDirective(this.httpdConfigTree
					.getGlobalContainer(), "User", false);
		} catch (Exception e) {
			throw OHSConfigHelper.interpretException(e);
		}
	}

	public synchronized void setServerUser(String value) throws Exception {
		try {
			OHSConfigHelper.setStringDirective(this.httpdConfigTree
					.getGlobalContainer(), "User", value, false);
		} catch (Exception e) {
			throw OHSConfigHelper.interpretException(e);
		}
	}

	/**
	 * Reads the Group directive from the global container only.
	 */
	public String getServerGroup() throws Exception {
		try {
			return OHSConfigHelper.getStringDirective(this.httpdConfigTree
					.getGlobalContainer(), "Group", false);
		} catch (Exception e) {
			throw OHSConfigHelper.interpretException(e);
		}
	}

	public synchronized void setServerGroup(String value) throws Exception {
		try {
			OHSConfigHelper.setStringDirective(this.httpdConfigTree
					.getGlobalContainer(), "Group", value, false);
		} catch (Exception e) {
			throw OHSConfigHelper.interpretException(e);
		}
	}

	/**
	 * Returns null when absent. Unlike MaxClients, StartServers gets no MPM default.
	 */
	public Integer getStartServers() throws Exception {
		try {
			return getPerfIntDirective("StartServers");
		} catch (Exception e) {
			throw OHSConfigHelper.interpretException(e);
		}
	}

	public synchronized void setStartServers(Integer value) throws Exception {
		try {
			setPerfIntDirective("StartServers", value);
		} catch (Exception e) {
			throw OHSConfigHelper.interpretException(e);
		}
	}

	/**
	 * Reads from the prefork module block whatever the current MPM is. A non-numeric value makes
	 * the Integer constructor throw, and that exception is passed through interpretException.
	 */
	public Integer getMinSpareServers() throws Exception {
		try {
			Integer ret = null;
			String value = OHSConfigHelper.getStringDirective(
					getContainer("mpm_prefork_module", false),
					"MinSpareServers", true);
			if (value != null) {
				ret = new Integer(value);
			}
			return ret;
		} catch (Exception e) {
			throw OHSConfigHelper.interpretException(e);
		}
	}

	/**
	 * Passing true to getContainer appends a new prefork IfModule block to the global container
	 * when none exists yet, so the directive always has a home.
	 */
	public synchronized void setMinSpareServers(Integer value) throws Exception {
		try {
			OHSConfigHelper.setStringDirective(getContainer(
					"mpm_prefork_module", true), "MinSpareServers", Integer
					.toString(value.intValue()), true);
		} catch (Exception e) {
			throw OHSConfigHelper.interpretException(e);
		}
	}

	/**
	 * Mirrors getMinSpareServers and reads from the prefork block only.
	 */
	public Integer getMaxSpareServers() throws Exception {
		try {
			Integer ret = null;
			String value = OHSConfigHelper.getStringDirective(
					getContainer("mpm_prefork_module", false),
					"MaxSpareServers", true);
			if (value != null) {
				ret = new Integer(value);
			}
			return ret;
		} catch (Exception e) {
			throw OHSConfigHelper.interpretException(e);
		}
	}

	/**
	 * Mirrors setMinSpareServers and creates the prefork block when it is missing.
	 */
	public synchronized void setMaxSpareServers(Integer value) throws Exception {
		try {
			OHSConfigHelper.setStringDirective(getContainer(
					"mpm_prefork_module", true), "MaxSpareServers", Integer
					.toString(value.intValue()), true);
		} catch (Exception e) {
			throw OHSConfigHelper.interpretException(e);
		}
	}

	/**
	 * Unlike the spare-server pair, the spare-thread values go through getPerfIntDirective, so
	 * they follow the current MPM block first.
	 */
	public Integer getMinSpareThreads() throws Exception {
		try {
			return getPerfIntDirective("MinSpareThreads");
		} catch (Exception e) {
			throw OHSConfigHelper.interpretException(e);
		}
	}

	public synchronized void setMinSpareThreads(Integer value) throws Exception {
		try {
			setPerfIntDirective("MinSpareThreads", value);
		} catch (Exception e) {
			throw OHSConfigHelper.interpretException(e);
		}
	}

	public Integer getMaxSpareThreads() throws Exception {
		try {
			return getPerfIntDirective("MaxSpareThreads");
		} catch (Exception e) {
			throw OHSConfigHelper.interpretException(e);
		}
	}

	public synchronized void setMaxSpareThreads(Integer value) throws Exception {
		try {
			setPerfIntDirective("MaxSpareThreads", value);
		} catch (Exception e) {
			throw OHSConfigHelper.interpretException(e);
		}
	}

	/**
	 * Returns null when absent. The 0 default appears only in getDefaultPerformanceValues.
	 */
	public Integer getMaxRequestsPerChild() throws Exception {
		try {
			return getPerfIntDirective("MaxRequestsPerChild");
		} catch (Exception e) {
			throw OHSConfigHelper.interpretException(e);
		}
	}

	public synchronized void setMaxRequestsPerChild(Integer value)
			throws Exception {
		try {
			setPerfIntDirective("MaxRequestsPerChild", value);
		} catch (Exception e) {
			throw OHSConfigHelper.interpretException(e);
		}
	}

	/**
	 * Reads from the oc4j_module block inside the global container. The module container is looked
	 * up without being created.
	 */
	public Integer getOc4jCacheSize() throws Exception {
		try {
			return OHSConfigHelper.getIntegerDirective(
					OHSConfigHelper.getModuleContainer(this.httpdConfigTree
							.getGlobalContainer(), "oc4j_module", false),
					"Oc4jCacheSize", false);
		} catch (Exception e) {
			throw OHSConfigHelper.interpretException(e);
		}
	}

	/**
	 * Unlike the prefork setters, this does not create the module block, so the helper receives
	 * whatever the lookup returns when the block is missing.
	 */
	public synchronized void setOc4jCacheSize(Integer cachesize)
			throws Exception {
		try {
			OHSConfigHelper.setIntegerDirective(OHSConfigHelper
					.getModuleContainer(this.httpdConfigTree
							.getGlobalContainer(), "oc4j_module", false),
					"Oc4jCacheSize", cachesize, false);
		} catch (Exception e) {
			throw OHSConfigHelper.interpretException(e);
		}
	}

	/**
	 * Maps the stored MPM name to its short form with case-sensitive comparisons. Any other
	 * spelling, including the lowercase "worker" set by the default constructor, falls through to
	 * "worker".
	 */
	public String getMpmName() throws Exception {
		try {
			if (this.mpm_Name.equals("Worker")) {
				return "worker";
			} else if (this.mpm_Name.equals("WinNT")) {
				return "mpm_winnt";
			} else if (this.mpm_Name.equals("Prefork")) {
				return "prefork";
			}

			else if (this.mpm_Name.equals("Async")) {
				return "async";
			} else {
				// Default value
				return "worker";
			}
		} catch (Exception e) {
			throw OHSConfigHelper.interpretException(e);
		}
	}

	/**
	 * Gives the module name used to find the MPM's IfModule block and to choose defaults. Only the
	 * four names returned here are ever produced.
	 */
	public String getOhsMpmName() throws Exception {
		try {
			if (this.mpm_Name.equals("Worker")) {
				return "mpm_worker_module";
			} else if (this.mpm_Name.equals("WinNT")) {
				return "mpm_winnt_module";
			} else if (this.mpm_Name.equals("Prefork")) {
				return "mpm_prefork_module";
			}

			else if (this.mpm_Name.equals("Async")) {
				return "mpm_async_module";
			} else {
				// Default value
				return "mpm_worker_module";
			}
		} catch (Exception e) {
			throw OHSConfigHelper.interpretException(e);
		}
	}

	/**
	 * Starts from the directives tuned for the current MPM and then appends the four common ones.
	 * Prefork, for example, yields its six names plus Timeout, KeepAlive, KeepAliveTimeout and
	 * ListenBacklog, ten in all. The numbers given to ArrayList are only initial capacities.
	 */
	public String[] getMpmPerformanceDirectives() throws Exception {
		try {
			String mpmName = getOhsMpmName();
			ArrayList<String> returnArray = null;
			if (mpmName.equals("mpm_async_module")) {
				returnArray = new ArrayList<String>(9);
				returnArray.add(new String("StartServers"));
				returnArray.add(new String("MaxClients"));
				returnArray.add(new String("MinSpareThreads"));
				returnArray.add(new String("MaxSpareThreads"));
				returnArray.add(new String("ThreadsPerChild"));
				returnArray.add(new String("MaxRequestsPerChild"));
				returnArray.add(new String("ServerLimit"));
				returnArray.add(new String("ThreadLimit"));
			} else if (mpmName.equals("mpm_worker_module")) {
				returnArray = new ArrayList<String>(8);
				returnArray.add(new String("StartServers"));
				returnArray.add(new String("MaxClients"));
				returnArray.add(new String("MinSpareThreads"));
				returnArray.add(new String("MaxSpareThreads"));
				returnArray.add(new String("ThreadsPerChild"));
				returnArray.add(new String("MaxRequestsPerChild"));
				returnArray.add(new String("ServerLimit"));
				returnArray.add(new String("ThreadLimit"));
			} else if (mpmName.equals("mpm_prefork_module")) {
				returnArray = new ArrayList<String>(8);
				returnArray.add(new String("StartServers"));
				returnArray.add(new String("MaxClients"));
				returnArray.add(new String("MaxRequestsPerChild"));
				returnArray.add(new String("MinSpareServers"));
				returnArray.add(new String("MaxSpareServers"));
				returnArray.add(new String("ServerLimit"));
			} else if (mpmName.equals("mpm_winnt_module")) {
				returnArray = new ArrayList<String>(8);
				returnArray.add(new String("MaxRequestsPerChild"));
				returnArray.add(new String("ThreadsPerChild"));
				returnArray.add(new String("ThreadLimit"));
			}

			returnArray.add(new String("Timeout"));
			returnArray.add(new String("KeepAlive"));
			returnArray.add(new String("KeepAliveTimeout"));
			returnArray.add(new String("ListenBacklog"));

			return returnArray
					.toArray(new String[returnArray.size()]);

		} catch (Exception e) {
			throw OHSConfigHelper.interpretException(e);
		}
	}

	/**
	 * Returns fixed defaults and reads nothing from the configuration. The first pair names the
	 * MPM as PERFORM_PLATFORM, the MPM-specific values follow, and the same four common values end
	 * every list.
	 */
	public OHSConfigNameValuePair[] getDefaultPerformanceValues()
			throws Exception {
		try {
			String mpmName = getOhsMpmName();
			ArrayList<OHSConfigNameValuePair> returnArray = null;
			if (mpmName.equals("mpm_async_module")) {
				returnArray = new ArrayList<OHSConfigNameValuePair>(8);
				returnArray.add(new OHSConfigNameValuePair(
						"PERFORM_PLATFORM", "async"));
				returnArray.add(new OHSConfigNameValuePair("StartServers",
						Integer.toString(2)));
				returnArray.add(new OHSConfigNameValuePair("MaxClients",
						Integer.toString(150)));
				returnArray.add(new OHSConfigNameValuePair("MinSpareThreads",
						Integer.toString(25)));
				returnArray.add(new OHSConfigNameValuePair("MaxSpareThreads",
						Integer.toString(75)));
				returnArray.add(new OHSConfigNameValuePair("ThreadsPerChild",
						Integer.toString(25)));
				returnArray.add(new OHSConfigNameValuePair("MaxRequestsPerChild",
						Integer.toString(0)));
				returnArray.add(new OHSConfigNameValuePair("ServerLimit",
						Integer.toString(16)));
				returnArray.add(new OHSConfigNameValuePair("ThreadLimit",
						Integer.toString(64)));
			} else if (mpmName.equals("mpm_worker_module")) {
				returnArray = new ArrayList<OHSConfigNameValuePair>(8);
				returnArray.add(new OHSConfigNameValuePair(
						"PERFORM_PLATFORM", "worker"));
				returnArray.add(new OHSConfigNameValuePair("StartServers",
						Integer.toString(2)));
				returnArray.add(new OHSConfigNameValuePair("MaxClients",
						Integer.toString(150)));
				returnArray.add(new OHSConfigNameValuePair("MinSpareThreads",
						Integer.toString(25)));
				returnArray.add(new OHSConfigNameValuePair("MaxSpareThreads",
						Integer.toString(75)));
				returnArray.add(new OHSConfigNameValuePair("ThreadsPerChild",
						Integer.toString(25)));
				returnArray.add(new OHSConfigNameValuePair("MaxRequestsPerChild",
						Integer.toString(0)));
				returnArray.add(new OHSConfigNameValuePair("ServerLimit",
						Integer.toString(16)));
				returnArray.add(new OHSConfigNameValuePair("ThreadLimit",
						Integer.toString(64)));
			} else if (mpmName.equals("mpm_prefork_module")) {
				returnArray = new ArrayList<OHSConfigNameValuePair>(8);
				returnArray.add(new OHSConfigNameValuePair(
						"PERFORM_PLATFORM", "prefork"));
				returnArray.add(new OHSConfigNameValuePair("StartServers",
						Integer.toString(5)));
				returnArray
						.add(new OHSConfigNameValuePair("MaxClients",
								Integer.toString(150)));
				returnArray.add(new OHSConfigNameValuePair("MaxRequestsPerChild",
						Integer.toString(0)));
				returnArray.add(new OHSConfigNameValuePair("MinSpareServers",
						Integer.toString(5)));
				returnArray.add(new OHSConfigNameValuePair("MaxSpareServers",
						Integer.toString(10)));
				returnArray.add(new OHSConfigNameValuePair("ServerLimit",
						Integer.toString(256)));
			} else if (mpmName.equals("mpm_winnt_module")) {
				returnArray = new ArrayList<OHSConfigNameValuePair>(8);
				returnArray.add(new OHSConfigNameValuePair(
						"PERFORM_PLATFORM", "mpm_winnt"));
				returnArray.add(new OHSConfigNameValuePair("MaxRequestsPerChild",
						Integer.toString(0)));
				returnArray.add(new OHSConfigNameValuePair("ThreadsPerChild",
						Integer.toString(150)));
				returnArray.add(new OHSConfigNameValuePair("ThreadLimit",
						Integer.toString(1920)));
			}

			returnArray.add(new OHSConfigNameValuePair("Timeout",
					Integer.toString(300)));
			returnArray.add(new OHSConfigNameValuePair("KeepAlive", "on"));
			returnArray.add(new OHSConfigNameValuePair("KeepAliveTimeout",
					Integer.toString(15)));
			returnArray.add(new OHSConfigNameValuePair("ListenBacklog",
					Integer.toString(511)));

			return returnArray
					.toArray(new OHSConfigNameValuePair[returnArray.size()]);
		} catch (Exception e) {
			throw OHSConfigHelper.interpretException(e);
		}
	}

	/**
	 * Reads ServerRoot from the global container.
	 */
	public String getServerRoot() throws Exception {
		try {
			return OHSConfigHelper.getStringDirective(this.httpdConfigTree
					.getGlobalContainer(), "ServerRoot", false);
		} catch (Exception e) {
			throw OHSConfigHelper.interpretException(e);
		}
	}

	public synchronized void setServerRoot(String serverroot) throws Exception {
		try {
			OHSConfigHelper.setStringDirective(this.httpdConfigTree
					.getGlobalContainer(), "ServerRoot", serverroot, false);
		} catch (Exception e) {
			throw OHSConfigHelper.interpretException(e);
		}
	}

	/**
	 * Slot 0 holds httpd.conf read by name, followed by every file from the three-flag include
	 * listing. A null listing leaves only the main file. Each file is read in full, and one failed
	 * read aborts the whole call.
	 */
	public OHSConfigNameValuePair[] getAllConfigFileContents() throws Exception {
		try {
			LinkedList<IncludedFile> files = this.httpdConfigTree
					.getGlobalContainer().getIncludedFiles(true, true, true);
			int index = 1;
			int retsize;

			if (files != null) {
				retsize = files.size() + 1;
			} else {
				retsize = 1;
			}

			OHSConfigNameValuePair[] ret = new OHSConfigNameValuePair[retsize];

			ret[0] = new OHSConfigNameValuePair(HTTPD_CONF,
					readIncludeFileContents(HTTPD_CONF));

			if (files != null) {
				for (IncludedFile f : files) {
					ret[index] = new OHSConfigNameValuePair(f.getIncludedFilename(),
							readIncludeFileContents(f.getIncludedFilename()));
					index++;
				}
			}
			return ret;
		} catch (Exception e) {
			throw OHSConfigHelper.interpretException(e);
		}
	}

	/**
	 * Searches in two steps. The first IfModule block whose value equals the current MPM module is
	 * checked first; when that gives nothing, the first match whose owning container is the global
	 * one is used. Values that sit only inside other blocks, such as a VirtualHost, are ignored.
	 */
	private String getPerfStringDirective(String directive) throws Exception {
		try {
			Container mpmcontainer = null;
			String ret = null;
			LinkedList<Container> list = this.httpdConfigTree
					.getGlobalContainer().findContainerByNameAndValue(
							"IfModule", getOhsMpmName());
			if (list != null && list.size() > 0) {
				mpmcontainer = list.getFirst();
				ret = OHSConfigHelper.getStringDirective(mpmcontainer,
						directive, false);
			}
			// If you do not find the vale within the MPM setting section, check
			// if it is defined in the global section
			if (ret == null) {
				LinkedList<DirectiveLine> values = this.httpdConfigTree
						.getGlobalContainer().findDirectiveByName(directive,
								false, true, false);

				if (values != null && values.size() > 0) {
					for (DirectiveLine directiveLine : values) {
						Container directiveContainer = directiveLine
								.getOwningContainer();
						// Checking the owning container keeps a Timeout set inside, for example,
						// another IfModule from being mistaken for the server-wide value.
						if (directiveContainer.isGlobalConatiner()) {
							ret = directiveLine.getDirectiveValue();
							break;
						}
					}
				}
			}

			return ret;
		} catch (Exception e) {
			throw OHSConfigHelper.interpretException(e);
		}
	}

	/**
	 * Parses with the Integer constructor, so "300" gives 300 and a value such as "300s" throws.
	 * getMaxClients, getServerLimit and the thread getters catch that and fall back to their
	 * defaults.
	 */
	private Integer getPerfIntDirective(String directive) throws Exception {
		try {
			Integer ret = null;
			String value = getPerfStringDirective(directive);
			if (value != null) {
				ret = new Integer(value);
			}
			return ret;
		} catch (Exception e) {
			throw OHSConfigHelper.interpretException(e);
		}
	}

	/**
	 * Only "on", ignoring case, gives true. "off", "yes" or any other present value gives false,
	 * and an absent directive gives null.
	 */
	private Boolean getPerfBooleanDirective(String directive) throws Exception {
		try {
			Boolean ret = null;
			String value = getPerfStringDirective(directive);
			if (value != null) {
				ret = new Boolean(value.equalsIgnoreCase("on"));
			}
			return ret;
		} catch (Exception e) {
			throw OHSConfigHelper.interpretException(e);
		}
	}

	/**
	 * The global container owns the directive unless the current MPM block already holds it, in
	 * which case the first match's owning container, possibly a nested one, is used. So a
	 * directive that is new to the MPM block is added at the end of the global container.
	 */
	private void setPerfStringDirective(String directive, String value)
			throws Exception, IllegalArgumentException {
		try {
			Container mpmcontainer = null;
			Container containerThatOwnsDirective = this.httpdConfigTree
					.getGlobalContainer();

			// Values that begin with "#" are refused before anything in the tree is changed.
			if (value != null && value.startsWith("#")) {
				throw new IllegalArgumentException(
						"Value can not start with '#'");
			}

			// Find out if the directive is already set in the MPM module
			// container; if so, that container owns it
			LinkedList<Container> list = this.httpdConfigTree
					.getGlobalContainer().findContainerByNameAndValue("IfModule",
							getOhsMpmName());

			if (list != null && list.size() > 0) {
				mpmcontainer = list.getFirst();
				LinkedList<DirectiveLine> values = mpmcontainer
						.findDirectiveByName(directive, true, true, false);
				if (values != null && values.size() > 0) {
					containerThatOwnsDirective = values.getFirst()
							.getOwningContainer();
				}
			}
			// A null value removes the directive from its owner instead of writing it, which is
			// how the int and boolean wrappers clear a setting.
			if (value == null) {
				OHSConfigHelper.removeDirective(containerThatOwnsDirective,
						directive, false);
				return;
			}

			LinkedList<DirectiveLine> values = containerThatOwnsDirective
					.findDirectiveByName(directive, false, false, false);
			// Only the first direct match is updated, so any duplicates further down in the same
			// container keep their old values.
			if (values != null && values.size() > 0) {
				values.getFirst().setValue(value);
			} else {
				DirectiveLine newdl = new DirectiveLine(directive, value, "");
				containerThatOwnsDirective.add(newdl);
			}
		} catch (Exception e) {
			throw OHSConfigHelper.interpretException(e);
		}
	}

	private void setPerfIntDirective(String directive, Integer value)
			throws Exception {
		try {
			if (value == null) {
				setPerfStringDirective(directive, null);
			} else {
				setPerfStringDirective(directive, Integer.toString(value
						.intValue()));
			}
		} catch (Exception e) {
			throw OHSConfigHelper.interpretException(e);
		}
	}

	/**
	 * Booleans are written as "on" or "off", the form that getPerfBooleanDirective reads back.
	 */
	private void setPerfBooleanDirective(String directive, Boolean value)
			throws Exception {
		try {
			if (value == null) {
				setPerfStringDirective(directive, null);
			} else {
				setPerfStringDirective(directive, value.booleanValue() ? "on"
						: "off");
			}
		} catch (Exception e) {
			throw OHSConfigHelper.interpretException(e);
		}
	}

	/**
	 * Unregisters in a fixed order: oradav, ports, virtual hosts, SSL children, the keystore MBean
	 * and then audit. Null lists and names are skipped, so the first load, which runs before
	 * anything exists, passes through. An exception in one step stops the steps after it and is
	 * only logged.
	 */
	public void unregisterAll() {
		try {
			if (null != this.oradavConfig) {
				this.oradavConfig.unregisterLocations();
				unregisterObjList(oradavNames);
			}
			unregisterObjList(getPortObjects());
			unregisterObjList(getVirtualHosts());
			unregisterObjList(getVHSSLObjects());
			unregisterKeyStoreMBean();
			ObjectName[] objList = new ObjectName[1];
			objList[0] = getAuditMBeanName();
			unregisterObjList(objList);
			OHSConfigHelper.ohsLogger(Constants.CONFIG, this.getClass()
					.getName(), "unregisterAll",
					Messages.OHS_UNREGISTER_ALL);

		} catch (Exception e) {
			OHSConfigHelper.ohsExceptionLog(this.getClass().getName(),
					"unregisterAll", Messages.OHS_UNREGISTER_ALL_FAILED,
					e);

			e.printStackTrace();
		}
	}

	/**
	 * Skips null entries and names that are not currently registered, so calling it twice on the
	 * same list does nothing the second time. The first failure ends the loop and is printed, not
	 * thrown.
	 */
	public void unregisterObjList(ObjectName[] objList) {
		try {
			if (objList == null) {
				return;
			}

			MBeanServer server = null;
			final PortableMBeanFactory portableMBeanFactory = new PortableMBeanFactory();
			server = portableMBeanFactory.getMBeanServer();
			for (int i = 0; i < objList.length; i++) {
				if (objList[i] != null && server.isRegistered(objList[i])) {
					server.unregisterMBean(objList[i]);
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Builds the same keystore MBean name that load passes to initKeyStoreMBeanForComponents, and
	 * leaves the cleanup to KeyStoreInitializer only when that name is registered.
	 */
	public void unregisterKeyStoreMBean() throws Exception {
		MBeanServer server = null;
		final PortableMBeanFactory portableMBeanFactory = new PortableMBeanFactory();
		server = portableMBeanFactory.getMBeanServer();
		String ksMbeanName = "oracle.as.ohs:type=component.keystore,name=keystore,instance="
				+ this.componentConfig.getInstanceName()
				+ ",component="
				+ this.componentConfig.getComponentName();
		ObjectName ksMbeanObj = new ObjectName(ksMbeanName);
		if (server.isRegistered(ksMbeanObj)) {
			KeyStoreInitializer ksInit = KeyStoreInitializer.getInstance();
			ksInit.cleanupKeyStoreMBeanForComponents(ksMbeanName);
		}
	}

	/**
	 * The order of the steps matters. The MPM name and separator must be known before
	 * OradavConfig, the file handler and the virtual hosts are built. The tree must be parsed
	 * before confAdminPort can be worked out. The virtual hosts must exist before registerPorts
	 * links ports to them. Synchronized, so a reload cannot overlap edits made through the
	 * synchronized setters.
	 */
	public synchronized void load() throws IOException {
		// Unregister existing objects, as the final call will register all new
		// objects.
		unregisterAll();
		// Fresh keystore state is created before loadWallets fills it, so wallets removed since
		// the last load do not survive a reload.
		this._ksHelper = new KeyStoreHelper();
		this._map = new HashMap<String, String>();

		this.vhosts = new HashMap<String, OHSVirtualHostConfig>();
		this.sslObjectsArray = new ArrayList<ObjectName>();
		// The MPM name is asked for over JMX only when componentConfig exists. Otherwise mpm_Name
		// and fileSeparator keep whatever they held before.
		if (componentConfig != null) {
			this.mpm_Name = this.getMPM_Name();
			if (mpm_Name.equalsIgnoreCase("WinNT")){  fileSeparator = "\\"; }
			else{									  fileSeparator = "/"; }
		}
		
		// Any tree parsed from the local file system here is replaced by the tree parsed over HTTP
		// further down.
		if (this.readfromfiles) {
			loadFromFileSystem();
		}

		try {
			// OradavConfig is registered before its own load runs. Any failure here aborts the
			// whole load with an IOException.
			this.oradavConfig = new OradavConfig(fileSeparator);

			this.oradavConfig.setComponentConfig(this.componentConfig);
			registerChildMbean("OradavConfig",
					Constants.ORADAV_PROXY_TYPE,
					this.oradavConfig, OradavConfigMXBean.class);
			this.oradavConfig.load();
		} catch (Exception e) {
			String errorMsg = OHSConfigHelper.ohsExceptionLog(
					this.getClass().getName(), "load",
					Messages.OHS_ORADEV_REGISTRATION_FAILED, e);
			throw new IOException(errorMsg);
		}
		if (componentConfig != null) {
			this.adminHostName = componentConfig.getHost();
			this.adminPort = componentConfig.getPort().toString();
			HashMap<String, String> proporacleHome = (HashMap<String, String>) componentConfig
					.getProperties();
			this.oracleHome = proporacleHome.get("ORACLE_HOME");
			this.instanceHome = proporacleHome.get("INSTANCE_HOME");
			// Appending the separator gives "/u01/home/" for "/u01/home", and a value that already
			// ends with it is left alone.
			if (!oracleHome.endsWith(fileSeparator)) {
				oracleHome = oracleHome + fileSeparator;
			}
			if (!instanceHome.endsWith(fileSeparator)) {
				instanceHome = instanceHome + fileSeparator;
			}
		}
		try {

			HttpFileHandler fileHandler = new HttpFileHandler(this.adminHostName,
					this.adminPort, this.getOracleHome(), this
							.getInstanceHome(),
					this.componentConfig.getComponentType(), 
					this.componentConfig.getComponentName(), 
					this.componentConfig.getInstanceName(), fileSeparator);
			
			// When the admin connection cannot be reached, the IOException raised here falls into
			// the IOException branch at the end of the method and is rethrown with a logged
			// message.
			if (!fileHandler.testConnection()) 
			{
				throw new IOException(
						"Administrator connection is down, Please check component "
								+ this.componentConfig.getComponentName()
								+ " is up");
			}

			this.httpdConfigTree = new ConfigTree(HTTPD_CONF, fileHandler);

			this.httpdConfigTree.parse();

			this.confAdminPort = getAdminPort();

			// The admin port is kept only when the PortDescription value contains adminPort as a
			// substring. With adminPort "9999" and "9999 Admin", it becomes "9999"; otherwise the
			// sentinel is used.
			if (confAdminPort != null && confAdminPort.indexOf(adminPort) >= 0) {
				confAdminPort = confAdminPort.trim();
			} else {
				confAdminPort = "-111111";
			}

			try {
				// A failure to build the base host is only logged here, so loading goes on to the
				// other virtual hosts.
				this.baseVirtualHost = new OHSVirtualHostConfig(this,
						this.httpdConfigTree.getGlobalContainer(), true,
						"<base>", this.httpdConfigTree.getFileHandler(),
						this.componentConfig, false, fileSeparator);

			} catch (Exception e) {
				// We Do not throw an exception at the moment if we feel that
				// the config is not
				// valid, we continue and go next name.
				OHSConfigHelper.ohsLogger(Constants.SEVERE, this.getClass()
						.getName(), "load",
						Messages.OHS_BASEVH_CREATION_FAILED);
			}

			// In file-system mode the virtual hosts are still built and stored, but none of them
			// is registered as an MBean.
			if (!this.readfromfiles) {
				try {
					registerChildMbean("OHSVhostConfig-"
							+ this.baseVirtualHost.getVirtualHostName(),
							Constants.VH_PROXY_TYPE, this.baseVirtualHost,
							OHSVirtualHostConfigMXBean.class);
				} catch (Exception e) {
					e.printStackTrace();
					throw new IOException(
							"Can not register base virtual host obj");
				}
			}
			// Load all the virtual hosts configurations and add them to the
			// list; the key is the container value, followed by "-" and the
			// server name if one is set.
			LinkedList<Container> vhostContainers = this.httpdConfigTree
					.getGlobalContainer().findContainerByName("VirtualHost");
			if (vhostContainers != null && vhostContainers.size() > 0) {
				for (Container vh : vhostContainers) {
					String serverName = null;
					LinkedList<DirectiveLine> directives = vh
							.findDirectiveByName("ServerName");
					if (directives != null && directives.isEmpty() == false) {
						DirectiveLine directive = directives.getFirst();
						if (directive != null) {
							serverName = directive.getDirectiveValue();
						}
					}

					String vhName;
					if (serverName != null) {
						vhName = vh.getContainerValue() + "-" + serverName;
					} else {
						vhName = vh.getContainerValue();
					}
					OHSVirtualHostConfig newvhostconfig = null;
					try {
						// A host is flagged as the admin host when its VirtualHost line contains
						// ":" plus confAdminPort, for example "<VirtualHost *:9999>" with "9999".
						// The sentinel value never matches such a line.
						if (vh.getLineContents().indexOf(":" + confAdminPort) >= 0) {
							newvhostconfig = new OHSVirtualHostConfig(this, vh,
									false, vhName, this.httpdConfigTree
											.getFileHandler(),
									this.componentConfig, true, fileSeparator);
						} else {
							newvhostconfig = new OHSVirtualHostConfig(this, vh,
									false, vhName, this.httpdConfigTree
											.getFileHandler(),
									this.componentConfig, false, fileSeparator);
						}

					} catch (Exception e) {
						OHSConfigHelper
								.ohsLogger(Constants.SEVERE,
										this.getClass().getName(), "load",
										Messages.OHS_VIRTUALHOST_CREATION_FAILED);
						// We Do not throw an exception at the moment if we
						// feel that the config is not
						// valid, we continue and go next name.
						e.printStackTrace();
						// A block that fails to build is skipped, so one bad VirtualHost does not
						// stop the others from loading.
						continue;
					}

					// The map key comes from the built object's own container value and server
					// name. It uses the same format that getVirtualHostByName and
					// removeVirtualHost look up.
					String key = newvhostconfig.getContainerValue();
					if (newvhostconfig.getServerName() != null) {
						key = newvhostconfig.getContainerValue() + "-"
								+ newvhostconfig.getServerName();
					}

					this.vhosts.put(key, newvhostconfig);

					if (!this.readfromfiles) {
						try {
							registerChildMbean("OHSVhostConfig-"
									+ newvhostconfig.getVirtualHostName(),
									Constants.VH_PROXY_TYPE, newvhostconfig,
									OHSVirtualHostConfigMXBean.class);
						} catch (Exception e) {
							e.printStackTrace();
							throw new IOException(
									"Can not register virtual host "
											+ newvhostconfig.getVirtualHostName());
						}
					}
				}
			}

			// Ports are registered after the virtual hosts, because each port proxy lists the
			// hosts that use it through listVirtualHostProperties, which reads vhosts.
			registerPorts();

			// Register Audit

			registerAudit();

			// The wallets are loaded into the keystore helper first, and only then is the keystore
			// MBean initialised over the same OHSWallet, using the name that
			// unregisterKeyStoreMBean later removes.
			FileHandler fh = this.httpdConfigTree.getFileHandler();
			OHSWallet wallet = new OHSWallet(fh, this._ksHelper, this._map,
					componentConfig, this);
			loadWallets(wallet);
			KeyStoreInitializer ksInit = KeyStoreInitializer.getInstance();			
			ksInit.initKeyStoreMBeanForComponents("oracle.as.ohs:type=component.keystore,name=keystore,instance="
							+ this.componentConfig.getInstanceName()
							+ ",component="
							+ this.componentConfig.getComponentName(), wallet, "pkcs12");

			OHSConfigHelper.ohsLogger(Constants.INFO, this.getClass()
					.getName(), "load",
					Messages.OHS_LOAD_OPERATION_FINISHED);

		} catch (IOException e) {
			e.printStackTrace();
			String exceptionMsg = OHSConfigHelper.ohsExceptionLog(this
					.getClass().getName(), "load",
					Messages.OHS_LOAD_IOEXCEPTION_FAILED, e);
			throw new IOException(exceptionMsg);
		} catch (ParserException e) {
			e.printStackTrace();
			String exceptionMsg = OHSConfigHelper.ohsExceptionLog(this
					.getClass().getName(), "load",
					Messages.OHS_LOAD_PARSING_FAILED, e);
			throw new IOException(exceptionMsg);
		} catch (Exception e) {
			String exceptionMsg = OHSConfigHelper.ohsExceptionLog(this
					.getClass().getName(), "load",
					Messages.OHS_LOAD_EXCEPTION, e);
			throw new IOException(exceptionMsg);
		}
	}

	/**
	 * Registers the audit child over the tree's file handler. Any failure, including a handler
	 * that is not an HttpFileHandler, is logged and load goes on.
	 */
	private void registerAudit() {
		try {
			String mName = "AuditMBean";
			this.ohsAudit = new OHSAuditConfigMXBeanImpl("OHS",
					(HttpFileHandler) this.httpdConfigTree.getFileHandler());
			this.ohsAudit.load();
			registerChildMbean(mName, Constants.AUDIT_PROXY_TYPE,
					this.ohsAudit, OHSAuditConfigMXBean.class);

		} catch (Exception e) {
			e.printStackTrace();
			// Audit Obj Creation failed
			OHSConfigHelper.ohsLogger(Constants.SEVERE, this.getClass()
					.getName(), "registerAudit",
					Messages.OHS_AUDITMBEAN_REGISTRATION_FAILED);
		}
	}

	/**
	 * Registers one proxy MBean for each Listen directive. The value that equals confAdminPort
	 * exactly gets the admin template. Each proxy also records the hosts whose port list includes
	 * the listen port and uses HTTPS when any of those hosts does. The first failure stops the
	 * rest and is only logged.
	 */
	private void registerPorts() {
		this.proxyPortArray = new ArrayList<ObjectName>();
		// The port string is computed once, before any proxy is built, and shared by all of them.
		String existingPortString = this.getPortString();
		try {
			LinkedList<DirectiveLine> values = this.httpdConfigTree
					.getGlobalContainer().findDirectiveByName(
							Constants.LISTEN, true, true, false);
			if (values != null && values.size() > 0) {
				for (DirectiveLine directiveLine : values) {
					String portName = directiveLine.getValue();
					String type = Constants.OHS_LISTEN_PORT_TEMPLATE;
					boolean adminPort = false;
					if (directiveLine.getValue().equals(confAdminPort)) {
						type = Constants.OHS_PROXY_PORT_TEMPLATE;
						adminPort = true;
					}
					ArrayList<String> avh = new ArrayList<String>();
					String protocol = "HTTP";
					String lisString = directiveLine.getValue().substring(
							directiveLine.getValue().lastIndexOf(":") + 1);

					// get list of virtual host attached to port
					OHSVHProp[] listOfVh = listVirtualHostProperties();
					if (listOfVh != null) {
						for (int i = 0; i < listOfVh.length; i++) {
							if (OHSConfigHelper.listsPort(listOfVh[i].getPorts(), lisString)) {
								avh.add(listOfVh[i].getName());
								if (listOfVh[i].getProtocol().equals("HTTPS")) {
									protocol = "HTTPS";
								}
							}
						}
					}
					String[] vh;
					if (avh.size() > 0) {
						vh = new String[avh.size()];
						for (int i = 0; i < avh.size(); i++) {
							vh[i] = avh.get(i);
						}
					} else {
						// A port that no virtual host uses is given null instead of an empty
						// array.
						vh = null;
					}

					OHSPortProxy proxyConfig = new OHSPortProxy(directiveLine,
							this.componentConfig, vh, type, adminPort,
							protocol, existingPortString);
					registerChildMbean(portName, Constants.PORT_PROXY_TYPE,
							proxyConfig, OHSPortProxyMBean.class);
				}
			}

			// The array is rebuilt only when at least one port was registered.
			if (proxyPortArray.size() > 0) {
				this.proxyPort = new ObjectName[proxyPortArray.size()];
				for (int i = 0; i < proxyPortArray.size(); i++) {
					this.proxyPort[i] = this.proxyPortArray.get(i);
				}
			}

		} catch (Exception e) {
			// Fail while registering proxy port exception.
			OHSConfigHelper.ohsLogger(Constants.SEVERE, this.getClass()
					.getName(), "registerPorts",
					Messages.OHS_PROXY_PORT_REGISTRATION_FAILED);
		}
	}

	/**
	 * Builds a child object name from the proxy prefix and ",child=...,childtype=...". It replaces
	 * ":" and "*" in that suffix with "-", so "OHSVhostConfig-*:7777" becomes
	 * "OHSVhostConfig---7777". Any MBean already registered under the name is replaced, and the
	 * name is stored on the object or in the matching field for later unregistering.
	 */
	private void registerChildMbean(String childname, String childtype,
			Object regiObject, Class interfaceclass) throws Exception {
		try {
			String childConfigString_Prefix = "oracle.as.management.mbeans:type=Proxy,instancename=";
			String childConfigString = "";
			if (componentConfig != null) {
				childConfigString_Prefix = MBeanNameFactory
						.getProxyMBeanName(componentConfig.getInstanceName(),
								componentConfig.getComponentName());
				childConfigString = ",child=" + childname + ",childtype="
						+ childtype;
			} else {
				childConfigString = ",child=" + childname + ",childtype="
						+ childtype;
			}

			String tempChildObjectString = childConfigString
					.replace(":", "-");
			tempChildObjectString = tempChildObjectString.replace("*", "-");
			String newChildObjectString = childConfigString_Prefix
					+ tempChildObjectString;
			ObjectName name = new ObjectName(newChildObjectString);
			MBeanServer server = null;
			final PortableMBeanFactory portableMBeanFactory = new PortableMBeanFactory();
			server = portableMBeanFactory.getMBeanServer();
			Object mbean = portableMBeanFactory.createMBean(regiObject,
					interfaceclass);

			// Removing an existing registration first lets load run again without a
			// duplicate-instance failure.
			if (server.isRegistered(name)) {
				server.unregisterMBean(name);
			}

			// The object name is recorded before registerMBean runs. If registration then fails,
			// the object still carries the name.
			if (childtype.equals(Constants.VH_PROXY_TYPE)) {
				((OHSVirtualHostConfig) regiObject).setObjectName(name);
			} else if (childtype.equals(Constants.PORT_PROXY_TYPE)) {
				this.proxyPortArray.add(name);
				((OHSPortProxy) regiObject).setObjectName(name);
			} else if (childtype.equals(Constants.AUDIT_PROXY_TYPE)) {
				this.auditMBeanName = name;
				((OHSAuditConfigMXBeanImpl) regiObject).setObjectName(name);
			} else if (childtype.equals(Constants.ORADAV_PROXY_TYPE)) {
				this.oradavNames[0] = name;
			}
			server.registerMBean(mbean, name);

			// Every virtual host except the base one is also registered a second time through the
			// SSL interface, under a component.sslconfig name built with the same ":" and "*"
			// replacement.
			if (childtype.equals(Constants.VH_PROXY_TYPE)) {
				if (!(childname.endsWith("<base>"))) {
					String VHName = childname.replace(":", "-");
					VHName = VHName.replace("*", "-");
					String sslMBeanName = "oracle.as.ohs:type=component.sslconfig,name="
							+ VHName
							+ ",instance="
							+ componentConfig.getInstanceName()
							+ ",component="
							+ componentConfig.getComponentName();
					
					ObjectName sslmbeanname = new ObjectName(sslMBeanName);
					Class sslInterfaceClass = OHSSSLConfigMXBean.class;
					Object sslmbean = portableMBeanFactory.createMBean(
							regiObject, sslInterfaceClass);
					server.registerMBean(sslmbean, sslmbeanname);
					this.sslObjectsArray.add(sslmbeanname);
				}

			}

		} catch (Exception e) {

			OHSConfigHelper.ohsLogger(Constants.SEVERE, this.getClass()
					.getName(), "registerChildMbean",
					Messages.OHS_REGISTERCHILD_FAILED);
			e.printStackTrace();
			throw e;
		}
	}

	public ObjectName getAuditMBeanName() {
		return auditMBeanName;
	}														

	/**
	 * Parses the configuration through a FileSystemFileHandler instead of the admin connection. It
	 * returns false, with the trace printed, when parsing fails.
	 */
	public boolean loadFromFileSystem() {
		try {
			this.httpdConfigTree = new ConfigTree(HTTPD_CONF,
					new FileSystemFileHandler());
			this.httpdConfigTree.parse(true);
			
			Container gc = this.httpdConfigTree.getGlobalContainer();
			gc.getDirectives();

			return true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * Writes the whole parsed tree through the tree's own write method, without the backup and
	 * validation steps that save() adds.
	 */
	protected void doSave() throws IOException {
		this.httpdConfigTree.write();
	}

	/**
	 * Saves the audit settings, takes a backup, and saves each non-base virtual host before
	 * writing the main tree and the wallets. It then checks the syntax remotely and restores on
	 * failure. Every exception reaches the caller as an IOException carrying validationResult.
	 */
	public void save() throws IOException {
		String validationResult = " OHS config is not saved ";
		try {

			try {
				this.ohsAudit.save();
			} catch (Exception e) {
				e.printStackTrace();
			}

			// As in setFileContents, a failed backup is only logged and the save goes ahead.
			String backupResult = takeBackUp();
			if (backupResult.indexOf("Backup Failed") >= 0) {
				OHSConfigHelper.ohsLogger(Constants.INFO, this.getClass()
						.getName(), "save", Messages.OHS_CONFIG_BACK);
			}

			Collection<OHSVirtualHostConfig> values = getVirtualHostConfig();
			for (OHSVirtualHostConfig i : values) {
				i.save();
			}
			// Save main file later
			this.httpdConfigTree.writeToStringBuffer(true);
			saveWallets();

			validationResult = validateConfFile();
			if (validationResult.indexOf("Syntax OK") < 0) {
				String restoreResult = restore();
				// Restore success is judged by the text "Validation Failed" in restore's result,
				// not by "failed" as setFileContents does.
				if (restoreResult.indexOf("Validation Failed") >= 0) {
					OHSConfigHelper.ohsLogger(Constants.INFO, this.getClass()
							.getName(), "save", Messages.OHS_RESTORE_FAILED);
				} else {
					OHSConfigHelper.ohsLogger(Constants.INFO, this.getClass()
							.getName(), "save", Messages.OHS_RESTORE_SUCCESS);
				}
				
				validationResult = "Apply failed, modify required parameters and save again. Validation of configuration trying to apply failed with following error :\n" + validationResult;
				throw new IOException(validationResult);
			}
		
			OHSConfigHelper.ohsLogger(Constants.INFO, this.getClass().getName(), "save", Messages.OHS_VALIDATION_SUCCESSFULL);
			
		} catch (Exception e) {
			throw new IOException(validationResult);
		}
	}

	/**
	 * Returns the handler's validation output. Callers look for "Syntax OK", and the fallback text
	 * lacks it, so any exception counts as a failed check.
	 */
	public String validateConfFile() {
		try {
			return ((HttpFileHandler) this.httpdConfigTree
					.getFileHandler()).validate();
		} catch (Exception e) {
			e.printStackTrace();
			return "Validation Failed for Unknown Reason ";
		}
	}

	/**
	 * The fallback text contains "Backup Failed", the marker that save and setFileContents look
	 * for.
	 */
	public String takeBackUp() {
		try {
			return ((HttpFileHandler) this.httpdConfigTree
					.getFileHandler()).takeBackUp();
		} catch (Exception e) {
			e.printStackTrace();
			return "Backup Failed for Unknown Reason ";
		}
	}

	/**
	 * The fallback text contains "failed", the marker that setFileContents checks for.
	 */
	public String restore() {
		try {
			return ((HttpFileHandler) this.httpdConfigTree
					.getFileHandler()).restore();
		} catch (Exception e) {
			e.printStackTrace();
			return "Restore failed for Unknown Reason ";
		}
	}

	/**
	 * Reads the whole file through the tree's file handler in chunks of up to 1000 bytes, and each
	 * chunk is decoded with the platform default charset. try-with-resources closes the stream. An
	 * IOException is logged with the path and rethrown as a plain Exception holding only the
	 * message key.
	 */
	public String readIncludeFileContents(String path) throws Exception {
		FileHandler fh = this.httpdConfigTree.getFileHandler();
		String contents = null;

		try (InputStream is = fh.readFile(path)) {
			// StringBuilder is used instead of StringBuffer, as no
			// synchronization is needed here.
			@SuppressWarnings("all")
			StringBuilder sb = new StringBuilder();
			byte[] bbuf = new byte[1000];
			int bread;

			while ((bread = is.read(bbuf)) != -1) {
				sb.append(new String(bbuf, 0, bread));
			}

			contents = sb.toString();
		} catch (IOException e) {
			logger
					.log(Level.INFO, Messages.FAILED_READ_EXCEPTION,new String[]{path, e.getClass().getSimpleName()});
			throw new Exception(Messages.FAILED_READ_EXCEPTION);
		}

		return contents;
	}

	/**
	 * The installed modules are a fixed list of three, so isModInstalled accepts only mod_perl,
	 * mod_fcgi and mod_osso.
	 */
	public String[] listInstalledModules() throws Exception {
		try {
			return "mod_perl#mod_fcgi#mod_osso"
					.split("#");
		} catch (Exception e) {
			throw OHSConfigHelper.interpretException(e);
		}
	}

	/**
	 * Cuts each non-null name at its last ".conf", so "mod_perl.conf" becomes "mod_perl". Each
	 * non-null name must contain ".conf". The array is changed in place and also returned.
	 */
	protected String[] pruneModNames(String[] modNames) {
		int len = modNames.length;
		for (int i = 0; i < len; i++) {
			String name = modNames[i];

			if (name != null) {
				int confIndex = name.lastIndexOf(".conf");
				name = name.substring(0, confIndex);
				modNames[i] = name;
			}
		}

		return modNames;
	}
	
	protected String[] getListOfModules(String defaultConfSubDir) {
		return null;
	}

	/**
	 * Only affects later messages and handler setup. load replaces the value from componentConfig
	 * when that is set.
	 */
	public void updateAdminPort(String adminPort) {
		this.adminPort = adminPort;
	}

	public void updateAdminHost(String adminHost) {
		this.adminHostName = adminHost;
	}

	/**
	 * Must be called before load, which reads almost all of its connection and naming data from
	 * this object.
	 */
	public void setComponentConfig(ComponentConfig componentConfig) {
		this.componentConfig = componentConfig;
	}

	/**
	 * Builds a one-string summary of names, connection details and every component property.
	 * componentConfig must be set.
	 */
	public String dumpConfig() {
		String conn = "OHS MBean info : instanceName = "
				+ this.componentConfig.getInstanceName() + " componentName = "
				+ this.componentConfig.getComponentName() + " mbean name "
				+ this.componentConfig.getProxyMBeanName().getCanonicalName();

		conn += "OHS MBean connection : host = " + this.componentConfig.getHost()
				+ " port = " + this.componentConfig.getPort() + " wallet= "
				+ this.componentConfig.getWalletPath();

		if (this.componentConfig.getProperties() != null) {
			conn += "\nProperties:";
			for (Map.Entry<String, String> entry : this.componentConfig
					.getProperties().entrySet()) {
				conn += entry.getKey() + ":" + entry.getValue() + "\n";
			}
		}
		conn += " OHS GLOBAL Configuration End";

		return conn;

	}

	public void postDeregister() {

	}

	public void postRegister(Boolean registrationDone) {

	}

	/**
	 * Removes all child MBeans before this MBean is removed. Errors are swallowed so that
	 * deregistration itself goes ahead.
	 */
	public void preDeregister() throws Exception {
		try {
			unregisterAll();
		} catch (Exception e) {
		}
	}

	/**
	 * Keeps the object name the caller chose. No name is generated here.
	 */
	public ObjectName preRegister(MBeanServer server, ObjectName name)
			throws Exception {
		return name;
	}

	public void checkPoint() {

	}

	public ObjectName[] getPortObjects() {
		return this.proxyPort;
	}

	/**
	 * Returns a copy of the SSL child names, or null before the first load has created the list.
	 */
	public ObjectName[] getVHSSLObjects() {
		if(this.sslObjectsArray == null)
			return null;
		ObjectName[] sslObjects = new ObjectName[this.sslObjectsArray.size()];
		for (int i = 0; i < this.sslObjectsArray.size(); i++) {
			sslObjects[i] = this.sslObjectsArray.get(i);
		}

		return sslObjects;
	}

	/**
	 * Checks in order that the name is not null, that the module is installed and that it is not
	 * yet configured. It then moves the module file in. Each failure is logged and passed through
	 * interpretException.
	 */
	public void configureModule(String moduleName) throws Exception {
		try {
			if (moduleName == null) {
				throw new Exception(Messages.OHS_WRONG_MODULE_NAME);
			}
			if (!isModInstalled(moduleName)) {
				throw new Exception(Messages.OHS_MODULE_NOT_INSTALLED);
			}
			if (isModConfigured(moduleName)) {
				throw new Exception(Messages.OHS_MODULE_CONFIGURED);
			}
			if (!enableModule(moduleName)) {
				throw new Exception(Messages.OHS_CONFIGURE_MODULE_FAILED);
			}
		} catch (Exception e) {
			OHSConfigHelper.ohsLogger(Constants.CONFIG, this.getClass().getName(),
					"configureModule", Messages.OHS_CONFIGURE_MODULE_FAILED);
			throw OHSConfigHelper.interpretException(e);
		}
	}

	/**
	 * Finds modules by substring in the included file names. One file can add more than one
	 * module, and several matching files add the same module more than once. Returns null when
	 * nothing matches or on any error.
	 */
	public String[] listEnabledModules() throws Exception {
		try {
			LinkedList<IncludedFile> dLines = this.httpdConfigTree
					.getGlobalContainer().getIncludedFiles();

			ArrayList<String> enableModules = new ArrayList<String>();

			if (dLines == null) {
				return null;
			}
			for (int i = 0; i < dLines.size(); i++) {
				String valuePart = dLines.get(i).getIncludedFilename();
				valuePart = valuePart.trim();
				if (valuePart.indexOf("mod_perl") >= 0) {
					enableModules.add("mod_perl");
				}
				if (valuePart.indexOf("mod_osso") >= 0) {
					enableModules.add("mod_osso");
				}
				if (valuePart.indexOf("mod_fcgi") >= 0) {
					enableModules.add("mod_fcgi");
				}
			}

			if (enableModules.size() <= 0) {
				return null;
			}

			String[] returnValue = new String[enableModules.size()];
			for (int i = 0; i < enableModules.size(); i++) {
				returnValue[i] = enableModules.get(i);
			}
			return returnValue;

		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Moves "../disabled/<name>.conf" to "../moduleconf/<name>.conf" through the file handler. The
	 * parsed tree is not reparsed, so listEnabledModules shows the module only after the next
	 * load. Every failure, the checks included, gives false instead of an exception.
	 */
	public synchronized boolean enableModule(String moduleName)
			throws Exception {
		try {
			// enable the module by moving the existing config file from the
			// disabled directory into the moduleconf directory
			// Currently the file in the disable dir is hardcoded
			if (moduleName == null) {
				throw new Exception(Messages.OHS_WRONG_MODULE_NAME);
			}
			if (!isModInstalled(moduleName)) {
				throw new Exception(Messages.OHS_WRONG_MODULE_NAME);
			}
			if (isModConfigured(moduleName)) {
				throw new Exception(Messages.OHS_WRONG_MODULE_NAME);
			}

			HttpFileHandler fileHand = (HttpFileHandler) this.httpdConfigTree
					.getFileHandler();
			moduleName = moduleName + ".conf";
			String sourceFie = "../disabled/" + moduleName;
			String destination = "../moduleconf/" + moduleName;

			return fileHand.moveFile(sourceFie, destination);

		} catch (Exception e) {
			OHSConfigHelper.ohsLogger(Constants.CONFIG, this.getClass().getName(),
					"enableModule", Messages.OHS_CONFIGURE_MODULE_FAILED);
			e.printStackTrace();
			return false;
		}
	}

	public synchronized boolean disableModule(String moduleName)
			throws Exception {
		try {
			if (moduleName == null) {
				return false;
			}
			// Check if the module is installed, if not return false
			if (!isModInstalled(moduleName)) {
				return false;
			}
			if (!isModConfigured(moduleName)) {
				return true;
			}

			HttpFileHandler fileHand = (HttpFileHandler) this.httpdConfigTree
					.getFileHandler();
			moduleName = moduleName + ".conf";
			String sourceFile = "../moduleconf/" + moduleName;
			String destination = "../disabled/" + moduleName;

			// remove the module file from the files included through
			// moduleconf/*.conf
			try {
				MultiFileInclude foundMulti = this.httpdConfigTree
						.getGlobalContainer().findMultiFileInclude(
								"moduleconf/*.conf", true, false);
				// if found remove the file from lnkedList.
				if (foundMulti != null) {
					for (int i = 0; i < foundMulti.getIncludedFileContents()
							.size(); i++) {
						if (foundMulti
								.getIncludedFileContents().get(i)
								.getIncludedFilename().indexOf(moduleName) >= 0) {
							foundMulti.getIncludedFileContents().remove(i);
						}
					}
				}
			} catch (Exception e) {
				// Only log, as it is not found
				OHSConfigHelper.ohsLogger(Constants.SEVERE, this.getClass()
						.getName(), "disableModule",
						Messages.OHS_EXCPETION_WHILE_REMOVING_ENABLED_FILE);
			}

			return fileHand.moveFile(sourceFile, destination);

		} catch (Exception e) {
			e.printStackTrace();
			OHSConfigHelper.ohsLogger(Constants.CONFIG, this.getClass()
					.getName(), "disableModule",
					Messages.OHS_EXCPETION_WHILE_REMOVING_ENABLED_FILE);
			return false;
		}
	}

	/**
	 * Exact, case-sensitive match against the fixed installed list.
	 */
	public Boolean isModInstalled(String modName) throws Exception {
		String[] iModules = listInstalledModules();
		for (int i = 0; i < iModules.length; i++) {
			if (iModules[i].equals(modName)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Exact match against the result of listEnabledModules. A null list means no module is
	 * configured.
	 */
	public synchronized Boolean isModConfigured(String modName)
			throws Exception {
		String[] enableModules = listEnabledModules();
		if (enableModules == null) {
			return false;
		}
		for (int i = 0; i < enableModules.length; i++) {
			if (enableModules[i].equals(modName)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Rejects null names and names already used as a container value. It appends the new
	 * VirtualHost block to the global container. When the name carries a concrete port that no
	 * Listen covers, it inserts "Listen <name>" before the block, so "*:8080" adds "Listen
	 * *:8080". Changes stay in memory until save.
	 */
	public boolean createVirtualHost(String VirtulHostName, String ServerName,
			String DocumentRoot, String ServerPath,
			String ServerDirectoryIndex, String ServerAdmin) throws Exception {
		try {
			if (VirtulHostName == null) {
				throw new Exception(OHSConfigHelper.ohsExceptionLog(this.getClass().getName(), "createVirtualHost", Messages.OHS_VHOSTNAME_NOTVALID, new Exception())); 
			}
			if (checkIfVHAlreadyExists(VirtulHostName)) {
				throw new Exception(OHSConfigHelper.ohsExceptionLog(this.getClass().getName(), "createVirtualHost", Messages.OHS_VHOSTNAME_EXIST, new Exception()));
			}
			Container newVhost = createVHContainer(VirtulHostName, ServerName,
					DocumentRoot, ServerPath, ServerDirectoryIndex, ServerAdmin);
			this.httpdConfigTree.getGlobalContainer().add(newVhost);
			String port = "";
			// The port is the text after the last colon. A wildcard port only logs a message, and
			// a name without a colon adds no Listen line at all.
			if (VirtulHostName.indexOf(":") >= 0) {
				port = VirtulHostName.split(":")[VirtulHostName.split(":").length - 1];
				if (port.indexOf("*") >= 0) {
					OHSConfigHelper.ohsLogger(Constants.FINEST, this.getClass().getName(), "createVirtualHost", Messages.OHS_WILDCARD_CHAR_ALLOW);
				} else {
					// Check if listen avaialbe for the specifc port, else add
					// new line
					if (!checkforListen(port)) {
						String dStringLine = "Listen " + VirtulHostName;
						DirectiveLine newDirective = new DirectiveLine(
								dStringLine, HTTPD_CONF, -1, this.httpdConfigTree
										.getGlobalContainer());
						this.httpdConfigTree.getGlobalContainer().addBefore(
								newDirective, newVhost);
					}
				}

			}
			return true;
		} catch (Exception e) {
			throw OHSConfigHelper.interpretException(e);
		}
	}

	public boolean checkforListen(String ports) {
		String totalPortInfo = this.getPortAllString();
		if (OHSConfigHelper.listsPort(totalPortInfo, ports)) {
			return true;
		}
		return false;
	}

	/**
	 * Compares container values only, so "*:80" counts as taken even when the existing block has a
	 * different ServerName.
	 */
	public boolean checkIfVHAlreadyExists(String VirtulHostName) {
		String lookupName = VirtulHostName;
		Collection<OHSVirtualHostConfig> values = this.vhosts.values();
		int index = 0;
		for (OHSVirtualHostConfig i : values) {
			if (i.getContainerValue().equals(lookupName)) {
				OHSConfigHelper.ohsLogger(Constants.INFO, this.getClass().getName(), "checkIfVHAlreadyExists", Messages.OHS_DUPLICATE_VIRTUALHOST);
				return true;
			}
		}
		return false;
	}

	/**
	 * Compares the host's MBean lookup name with "value-ServerName", or with the plain value when
	 * ServerName is null. This lets several name-based hosts share one address.
	 */
	public boolean checkIfNamedVHAlreadyExists(String VirtulHostName,
			String ServerName) {
		String lookupName = VirtulHostName;
		if (ServerName != null) {
			lookupName = VirtulHostName + "-" + ServerName;
		}
		Collection<OHSVirtualHostConfig> values = this.vhosts.values();
		int index = 0;
		for (OHSVirtualHostConfig i : values) {
			if (i.getMBeanLookUpName().equals(lookupName)) {
				OHSConfigHelper.ohsLogger(Constants.INFO, this.getClass().getName(), "checkIfVHAlreadyExists", Messages.OHS_DUPLICATE_VIRTUALHOST);
				return true;
			}
		}
		return false;
	}

	/**
	 * Like createVirtualHost, but it also inserts a "NameVirtualHost <name>" line before the new
	 * block unless a NameVirtualHost with exactly that value already exists in the global
	 * container.
	 */
	public boolean createNamedVirtualHost(String VirtulHostName,
			String ServerName, String DocumentRoot, String ServerPath,
			String ServerDirectoryIndex, String ServerAdmin) throws Exception {
		try {
			if (VirtulHostName == null) {
				throw new Exception(
						OHSConfigHelper
								.ohsExceptionLog(
										this.getClass().getName(),
										"createNamedVirtualHost",
										Messages.OHS_VHOSTNAME_NOTVALID,
										new Exception()));
			}

			if (checkIfNamedVHAlreadyExists(VirtulHostName, ServerName)) {
				throw new Exception(OHSConfigHelper.ohsExceptionLog(this
						.getClass().getName(), "createNamedVirtualHost",
						Messages.OHS_VHOSTNAME_EXIST, new Exception()));
			}
			Container newVhost = createVHContainer(VirtulHostName, ServerName,
					DocumentRoot, ServerPath, ServerDirectoryIndex, ServerAdmin);
			this.httpdConfigTree.getGlobalContainer().add(newVhost);
			String dStringLine = null;
			DirectiveLine newDirective = null;

			// After ading vhost conatiner, try to add NameVirtualHost
			// directvive
			// before it, if not already exists.
			LinkedList<DirectiveLine> data = this.httpdConfigTree
					.getGlobalContainer().findDirectiveByNameAndValue(
							"NameVirtualHost", VirtulHostName);

			if (data == null || data.size() <= 0) {
				dStringLine = "NameVirtualHost " + VirtulHostName;
				newDirective = new DirectiveLine(dStringLine, HTTPD_CONF, -1,
						this.httpdConfigTree.getGlobalContainer());
				this.httpdConfigTree.getGlobalContainer().addBefore(
						newDirective, newVhost);
			}

			String port = "";
			if (VirtulHostName.indexOf(":") >= 0) {
				port = VirtulHostName.split(":")[VirtulHostName.split(":").length - 1];
				if (port.indexOf("*") >= 0) {
					OHSConfigHelper.ohsLogger(Constants.FINEST, this.getClass()
							.getName(), "createNamedVirtualHost",
							Messages.OHS_WILDCARD_CHAR_ALLOW);
				} else {
					if (!checkforListen(port)) {
						dStringLine = "Listen " + VirtulHostName;
						newDirective = new DirectiveLine(dStringLine,
								HTTPD_CONF, -1, this.httpdConfigTree
										.getGlobalContainer());
						this.httpdConfigTree.getGlobalContainer().addBefore(
								newDirective, newVhost);
					}
				}
			}

			return true;
		} catch (Exception e) {
			throw OHSConfigHelper.interpretException(e);
		}
	}

	/**
	 * Accepts "*", a port number or "" and builds "_default_:*", "_default_:80" or "_default_"
	 * from them. It places the block after the last VirtualHost found, or at the end when there is
	 * none, and adds no Listen or NameVirtualHost line.
	 */
	public boolean createDefaultVirtualHost(String VirtulHostName,
			String ServerName, String DocumentRoot, String ServerPath,
			String ServerDirectoryIndex, String ServerAdmin) throws Exception {
		try {
			if (VirtulHostName == null) {
				throw new Exception("Not a proper Virtual Host Name");
			}
			String defaultVH = "_default_";
			if (VirtulHostName.equals("*")) {
				defaultVH += ":" + VirtulHostName;
			} else if (!(VirtulHostName.equals(""))) {
				try {
					// The parse only validates the name, so "abc" is rejected with the
					// port-or-star message while "8080" passes.
					Integer.valueOf(Integer.parseInt(VirtulHostName));
				} catch (Exception e) {
					throw new Exception(
							" Default Virtual Host Name can be Port Number or * or Empty String ");
				}
				defaultVH += ":" + VirtulHostName;
			}

			if (checkIfVHAlreadyExists(defaultVH)) {
				throw new Exception("Virtual Host Already Exists");
			}

			LinkedList<Container> vhostContainers = this.httpdConfigTree
					.getGlobalContainer().findContainerByName("VirtualHost",
							false, false, false);
			Container newVhost = createVHContainer(defaultVH, ServerName,
					DocumentRoot, ServerPath, ServerDirectoryIndex, ServerAdmin);

			if (vhostContainers != null && vhostContainers.size() > 0) {
				Container afterContainer = vhostContainers
						.get(vhostContainers.size() - 1);
				this.httpdConfigTree.getGlobalContainer().addAfter(newVhost,
						afterContainer);
			} else {
				this.httpdConfigTree.getGlobalContainer().add(newVhost);
			}

			return true;
		} catch (Exception e) {
			throw OHSConfigHelper.interpretException(e);
		}
	}

	/**
	 * Adds a directive line for each argument that is neither null nor empty, in the fixed order
	 * ServerName, DocumentRoot, ServerPath, ServerAdmin and DirectoryIndex. The block is not
	 * attached to the tree here.
	 */
	private Container createVHContainer(String VirtulHostName,
			String ServerName, String DocumentRoot, String ServerPath,
			String ServerDirectoryIndex, String ServerAdmin) throws Exception {
		try {

			Container vhcontainer = new Container("VirtualHost", VirtulHostName);
			if (ServerName != null && !(ServerName.equals(""))) {
				vhcontainer.add(new DirectiveLine(getLine("ServerName",
						ServerName), HTTPD_CONF, -1, vhcontainer));
			}
			if (DocumentRoot != null && !(DocumentRoot.equals(""))) {
				vhcontainer.add(new DirectiveLine(getLine("DocumentRoot",
						DocumentRoot), HTTPD_CONF, -1, vhcontainer));
			}
			if (ServerPath != null && !(ServerPath.equals(""))) {
				vhcontainer.add(new DirectiveLine(
						getLine("ServerPath", ServerPath), HTTPD_CONF, -1,
						vhcontainer));
			}
			if (ServerAdmin != null && !(ServerAdmin.equals(""))) {
				vhcontainer.add(new DirectiveLine(getLine("ServerAdmin",
						ServerAdmin), HTTPD_CONF, -1, vhcontainer));
			}
			if (ServerDirectoryIndex != null
					&& !(ServerDirectoryIndex.equals(""))) {
				vhcontainer.add(new DirectiveLine(getLine("DirectoryIndex",
						ServerDirectoryIndex), HTTPD_CONF, -1, vhcontainer));
			}
			return vhcontainer;

		} catch (Exception e) {
			OHSConfigHelper.ohsLogger(Constants.INFO, this.getClass().getName(), "createVHContainer", Messages.OHS_VHCREATION_FAILED);
			throw OHSConfigHelper.interpretException(e);
		}
	}

	/**
	 * Keeps the partial-value matching used by existing callers. The whole-value form is private
	 * and used for Listen and NameVirtualHost removal.
	 */
	public void removeDirectiveWithValue(String dName, String serachString)
			throws Exception {
		removeDirectiveWithValue(dName, serachString, false);
	}

	// With wholeValue set, the value must match whole, so that port 80 does not remove Listen 8080.
	private void removeDirectiveWithValue(String dName, String serachString, boolean wholeValue)
			throws Exception {
		try {

			boolean result = this.httpdConfigTree.getGlobalContainer()
					.removeDirectiveByNameAndValue(dName, true, true,
							serachString, wholeValue);
			// Reports "nothing removed" as an exception, which removeVirtualHost uses to tell its
			// cases apart.
			if (!result) {
				throw new Exception("Directive does not exist");
			}
		} catch (Exception e) {
			String logMsg = OHSConfigHelper.ohsExceptionLog(this
					.getClass().getName(), "removeDirectiveWithValue",
					Messages.OHS_DIRECTIVE_NOT_PRESENT, e);
			e.printStackTrace();
			throw new Exception(logMsg);
		}
	}

	/**
	 * Takes a vhosts key and refuses "<base>" and unknown names. It removes the block from its
	 * owning container, and when no other block shares the value it also removes the matching
	 * NameVirtualHost and Listen lines. vhosts itself is unchanged until the next load.
	 */
	public boolean removeVirtualHost(String VirtulHostName) throws Exception {
		try {
			if (VirtulHostName.equals("<base>")) {
				return false;
			}
			OHSVirtualHostConfig vhostobj = this.vhosts.get(VirtulHostName);
			if (vhostobj == null) {
				return false;
			}

			String actualVHName = vhostobj.getContainerValue();
			vhostobj.getType();

			boolean isNameBased = false;
			try {
				LinkedList<Container> vhostContainers = this.httpdConfigTree
						.getGlobalContainer().findContainerByNameAndValue(
								"VirtualHost", actualVHName);
				// Only 1 VH configured with same value, remove listen as well
				if (vhostContainers != null && vhostContainers.size() <= 1) {
					// When no NameVirtualHost line exists, this call throws before the Listen line
					// is removed. isNameBased then stays false, and the Listen removal is tried
					// again below on its own.
					removeDirectiveWithValue("NameVirtualHost", actualVHName, true);
					removeDirectiveWithValue("Listen", actualVHName, true);
				}
				isNameBased = true;

			} catch (Exception e) {
				isNameBased = false;
			}
			if (!isNameBased) {
				try {
					removeDirectiveWithValue("Listen", actualVHName, true);
				} catch (Exception e) {
					// A missing Listen line is only logged, so the VirtualHost block is still
					// removed.
					OHSConfigHelper.ohsExceptionLog(this.getClass().getName(), 
							"removeVirtualHost", Messages.OHS_VH_REMOVAL_LISTEN_REMOVAL_FAILED, e);
				}
			}

			Container praentContainer = vhostobj.getVirtualHostContainer()
					.getOwningContainer();

			praentContainer.remove(vhostobj.getVirtualHostContainer());
			return true;

		} catch (Exception e) {
			OHSConfigHelper.ohsExceptionLog(this.getClass().getName(), 
					"removeVirtualHost", Messages.OHS_VH_REMOVAL_FAILED, e);
			throw OHSConfigHelper.interpretException(e);
		}

	}

	private String getLine(String directive, String value) {
		return directive + "  " + value;
	}

	/**
	 * Returns null both when the directive is missing and when the lookup fails.
	 */
	public String getOraLogPath() {
		try {
			return OHSConfigHelper.getStringDirective(this.httpdConfigTree
					.getGlobalContainer(), Constants.ORALOG_PATH, false);
		} catch (Exception e) {
			// Directive Not exists
			return null;
		}
	}

	public void setOraLogPath(String value) throws Exception {
		try {
			OHSConfigHelper.setStringDirective(this.httpdConfigTree
					.getGlobalContainer(), Constants.ORALOG_PATH, value, false);
		} catch (Exception e) {
			throw OHSConfigHelper.interpretException(e);
		}

	}

	/**
	 * Maps the stored mode to the form the caller sees: "odl-text" becomes "TEXT" and "odl-xml"
	 * becomes "XML". Any other stored value gives null.
	 */
	public String getOraLogMod() {
		try {
			String Mode = OHSConfigHelper.getStringDirective(this.httpdConfigTree
					.getGlobalContainer(), Constants.ORALOG_MODE, false);
			if (Mode == null) {
				return null;
			}
			if (Mode.equals("odl-text")) {
				return "TEXT";
			} else if (Mode.equals("odl-xml")) {
				return "XML";
			} else {
				return null;
			}
		} catch (Exception e) {
			// Directive Not exists
			return null;
		}
	}

	/**
	 * A null value is ignored. "TEXT" and "XML" are written as "odl-text" and "odl-xml", and any
	 * other text is written unchanged.
	 */
	public void setOraLogMod(String value) throws Exception {
		try {
			String Mode = value;
			if (Mode == null) {
				return;
			}
			if (Mode.equals("TEXT")) {
				value = "odl-text";
			}
			if (Mode.equals("XML")) {
				value = "odl-xml";
			}
			OHSConfigHelper.setStringDirective(this.httpdConfigTree
					.getGlobalContainer(), Constants.ORALOG_MODE, value, false);
		} catch (Exception e) {
			throw OHSConfigHelper.interpretException(e);
		}

	}

	public String getOraLogLevel() {
		try {
			return OHSConfigHelper.getStringDirective(this.httpdConfigTree
					.getGlobalContainer(), Constants.ORALOG_LEVEL, false);
		} catch (Exception e) {
			// Directive Not exists
			return null;
		}
	}

	public void setOraLogLevel(String value) throws Exception {
		try {

			OHSConfigHelper.setStringDirective(this.httpdConfigTree
					.getGlobalContainer(), Constants.ORALOG_LEVEL, value, false);
		} catch (Exception e) {
			throw OHSConfigHelper.interpretException(e);
		}
	}

	public String getOraLogRotationParams() {
		try {
			return OHSConfigHelper.getStringDirective(this.httpdConfigTree
					.getGlobalContainer(), Constants.ORALOG_ROTPARAM, false);
		} catch (Exception e) {
			return null;
		}
	}

	public void setOraLogRotationParams(String value) throws Exception {
		try {
			OHSConfigHelper.setStringDirective(this.httpdConfigTree
					.getGlobalContainer(), Constants.ORALOG_ROTPARAM, value,
					false);
		} catch (Exception e) {
			throw OHSConfigHelper.interpretException(e);
		}

	}

	/**
	 * A null array is ignored and leaves the existing module log levels in place.
	 */
	public synchronized void setOraLogModuleLogLevelPair(
			OHSConfigNameValuePair[] modLLevel) throws Exception {
		try {
			if (modLLevel == null) {
				return;
			}

			OHSConfigHelper.setNameValuePairDirectiveValues(
					this.httpdConfigTree.getGlobalContainer(),
					Constants.ORALOG_MOD_LOGLEVEL, modLLevel);
		} catch (Exception e) {
			throw OHSConfigHelper.interpretException(e);
		}

	}

	/**
	 * Returns the module log levels in the string form produced by toStringArray, which
	 * setOraLogModuleLogLevel accepts back through fromStringArray.
	 */
	public String[] getOraLogModuleLogLevel() throws Exception {
		try {

			OHSConfigNameValuePair[] tempPair = OHSConfigHelper
					.getNameValuePairDirectiveValues(this.httpdConfigTree
							.getGlobalContainer(),
							Constants.ORALOG_MOD_LOGLEVEL);
			return OHSConfigHelper.toStringArray(tempPair);
		} catch (Exception e) {
			e.printStackTrace();
			throw OHSConfigHelper.interpretException(e);
		}
	}

	public synchronized void setOraLogModuleLogLevel(String[] modLLevel)
			throws Exception {
		try {
			if (modLLevel == null) {
				return;
			}

			OHSConfigNameValuePair[] tempPair = OHSConfigHelper
					.fromStringArray(modLLevel);

			OHSConfigHelper.setNameValuePairDirectiveValues(
					this.httpdConfigTree.getGlobalContainer(),
					Constants.ORALOG_MOD_LOGLEVEL, tempPair);
		} catch (Exception e) {
			throw OHSConfigHelper.interpretException(e);
		}
	}

	public String getOraAuditEnable() {
		try {
			return OHSConfigHelper.getStringDirective(this.httpdConfigTree
					.getGlobalContainer(), Constants.ORAADUIT_LOG, false);
		} catch (Exception e) {
			// Directive Not exists
			return null;
		}
	}

	public void setOraAuditEnable(String value) throws Exception {
		try {

			OHSConfigHelper.setStringDirective(this.httpdConfigTree
					.getGlobalContainer(), Constants.ORAADUIT_LOG, value,
					false);
		} catch (Exception e) {
			throw OHSConfigHelper.interpretException(e);
		}

	}

	private String getPortString() {
		try {
			String finalString = "";
			String[] portArray = getPorts();
			if (portArray == null) {
				return "";
			}
			if (portArray.length > 0) {
				finalString = portArray[0];
				for (int i = 1; i < portArray.length; i++) {
					if (portArray[i].indexOf(":") < 0) {
						finalString += "," + portArray[i];
					}
				}
			}
			return finalString;
		} catch (Exception e) {
			// No ports
			e.printStackTrace();
			return "";
		}
	}

	private String getPortAllString() {
		try {
			String finalString = "";
			String[] portArray = getPorts();
			if (portArray == null) {
				return "";
			}
			if (portArray.length > 0) {
				finalString = portArray[0];
				for (int i = 1; i < portArray.length; i++) {

					finalString += "," + portArray[i];
				}
			}
			return finalString;
		} catch (Exception e) {
			// No ports
			e.printStackTrace();
			return "";
		}
	}

	/**
	 * Returns the Listen values from the global container through the helper's name-value
	 * conversion.
	 */
	public String[] getPorts() throws Exception {
		try {

			OHSConfigNameValuePair[] tempPair = OHSConfigHelper
					.getNameValuePairDirectiveValues(this.httpdConfigTree
							.getGlobalContainer(), Constants.LISTEN);
			return OHSConfigHelper.toStringArray(tempPair);
		} catch (Exception e) {
			e.printStackTrace();
			throw OHSConfigHelper.interpretException(e);
		}
	}

	/**
	 * A null array is ignored. Otherwise the Listen values in the global container are replaced by
	 * the helper from the given strings.
	 */
	public synchronized void setPorts(String[] listenAlias) throws Exception {
		try {
			if (listenAlias == null) {
				return;
			}

			OHSConfigNameValuePair[] tempPair = OHSConfigHelper
					.fromStringArray(listenAlias);

			OHSConfigHelper.setNameValuePairDirectiveValues(
					this.httpdConfigTree.getGlobalContainer(), Constants.LISTEN,
					tempPair);
		} catch (Exception e) {
			throw OHSConfigHelper.interpretException(e);
		}
	}

	/**
	 * Reads one wallet file of the given type by name through the admin connection, printing and
	 * rethrowing any failure.
	 */
	private synchronized byte[] loadOhsWallet(OHSWallet ohsWallet,
			String walletName, String walletType) throws Exception {
		try {
			return ((HttpFileHandler) this.httpdConfigTree
					.getFileHandler()).readWallet(walletName, walletType);
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
	}

	/**
	 * For each wallet directory, it reads the cwallet and the p12wallet when the directory lists
	 * two entries, and only the cwallet otherwise. A missing file is logged. The p12 data becomes
	 * the primary keystore with the cwallet second when present; otherwise the cwallet stands
	 * alone.
	 */
	private synchronized void loadWallets(OHSWallet ohsWallet) throws Exception {
		try {
			String[] walletNames = null;
			walletNames = ohsWallet.getWalletDirectoryContents();
			String[] walletTypes;
			byte[] cWalletArray;
			byte[] p12Array;

			for (int k = 0; k < walletNames.length; k++) {
				walletTypes = null;
				walletTypes = ohsWallet
						.getWalletDirectoryContents(walletNames[k]);

				if (walletTypes.length == 2) {
					cWalletArray = loadOhsWallet(ohsWallet, walletNames[k],
							"cwallet");
					p12Array = loadOhsWallet(ohsWallet, walletNames[k],
							"p12wallet");
				} else {
					cWalletArray = loadOhsWallet(ohsWallet, walletNames[k],
							"cwallet");
					p12Array = null;
				}
				if (cWalletArray == null) {
					OHSConfigHelper.ohsLogger(Constants.SEVERE, this
							.getClass().getName(), "loadWallets",
							Messages.OHS_LOADWALLET_CWALLET_NULL);
				}
				if (p12Array == null) {
					OHSConfigHelper.ohsLogger(Constants.SEVERE, this
							.getClass().getName(), "loadWallets",
							Messages.OHS_LOADWALLET_PWALLET_NULL);
				}
				if (p12Array == null) {
					this._ksHelper.setKeyStore(walletNames[k], cWalletArray,
							null);
					// The name map is fetched again after every wallet, so it ends up reflecting
					// all keystores loaded so far.
					this._map = this._ksHelper.getKeyStoreNameMap("pkcs12");
				} else {
					this._ksHelper.setKeyStore(walletNames[k], p12Array,
							cWalletArray);
					this._map = this._ksHelper.getKeyStoreNameMap("pkcs12");
				}
			}

		} catch (Exception e) {
			OHSConfigHelper.ohsExceptionLog(this.getClass()
					.getName(), "loadWallets", Messages.OHS_LOADWALLET_FAILED,
					e);

			e.printStackTrace();
			throw OHSConfigHelper.interpretException(e);
		}
	}

	/**
	 * First deletes wallet directories on the server whose names the keystore helper no longer
	 * holds. It then writes every held keystore, creating its directory when the second listing
	 * does not show it. Each name is compared against each directory, which costs names ×
	 * directories comparisons.
	 */
	public synchronized void saveWallets() throws Exception {
		try {
			HttpFileHandler hfh = ((HttpFileHandler) this.httpdConfigTree
					.getFileHandler());
			OHSWallet wallet = new OHSWallet(hfh, this._ksHelper, this._map,
					componentConfig, this);
			String[] walletNames = this._ksHelper.getKeyStoreNames();
			ArrayList<byte[]> walletBytes;
			boolean createDirectory = false;

			String[] currentWallets = wallet.getWalletDirectoryContents();

			for (int i = 0; i < currentWallets.length; i++) {
				boolean match = false;
				for (int j = 0; j < walletNames.length; j++) {
					if (currentWallets[i].equals(walletNames[j])) {
						match = true;
					}
				}
				if (!match) {
					hfh.deleteWalletDirectory(currentWallets[i]);
				}
			}

			// The listing is read again so that the directories deleted above are not counted when
			// deciding whether to create one.
			currentWallets = wallet.getWalletDirectoryContents();

			for (int i = 0; i < walletNames.length; i++) {

				// the directory is created unless the wallet is already listed
				createDirectory = true;
				for (int j = 0; j < currentWallets.length; j++) {
					if (walletNames[i].equals(currentWallets[j])) {
						createDirectory = false;
					}
				}

				walletBytes = this._ksHelper.getKeyStore(walletNames[i]);
				byte[] wallet1, wallet0;
				int numWallets = walletBytes.size();
				// When the helper holds two entries, wallet1 is the second; otherwise it is the
				// only one. Only that entry is checked for null before the whole list is written.
				if (numWallets == 2) {
					wallet0 = walletBytes.get(0);
					wallet1 = walletBytes.get(1);
				} else {
					wallet1 = walletBytes.get(0);
				}
				if (wallet1 == null) {
					OHSConfigHelper.ohsLogger(Constants.SEVERE, this
							.getClass().getName(), "saveWallets",
							Messages.OHS_SAVEWALLET_WALLET_NULL);
				}
				hfh.writeWallet(walletNames[i], walletBytes, createDirectory);
			}

		} catch (Exception e) {
			OHSConfigHelper.ohsExceptionLog(this.getClass()
					.getName(), "saveWallets",
					Messages.OHS_LOADWALLET_FAILED, e);
			e.printStackTrace();
			throw OHSConfigHelper.interpretException(e);
		}
	}

	public void setOracleHome(String oracleHome) {
		this.oracleHome = oracleHome;
	}

	public String getOracleHome() {
		return this.oracleHome;
	}

	public void setInstanceHome(String instanceHome) {
		this.instanceHome = instanceHome;
	}

	public String getInstanceHome() {
		return this.instanceHome;
	}

	public void validate() {

	}

	public void addListenDirective(String value) throws Exception {

		String port = value;
		if (value.indexOf(":") >= 0) {
			port = value.split(":")[value.split(":").length - 1];
		}

		// Check if the port is already there, if yes don't add it
		if (checkforListen(port)) {
			String logMsg = OHSConfigHelper.ohsLogger(
					Constants.SEVERE,
					this.getClass().getName(),
					"addListenDirective",
					Messages.OHS_PORT_ALREADY_CONFIGURED);
			throw new Exception(logMsg);
		}

		String dStringLine = "Listen " + value;
		DirectiveLine newDirective = new DirectiveLine(dStringLine, HTTPD_CONF,
				-1, this.httpdConfigTree.getGlobalContainer());
		this.httpdConfigTree.getGlobalContainer().add(newDirective);

	}

	/**
	 * Whole-value matching, so removing "80" does not remove "Listen 8080".
	 */
	public void removeListenDirective(String value) throws Exception {
		try {
			removeDirectiveWithValue("Listen", value, true);
		} catch (Exception e) {
			String logMsg = OHSConfigHelper.ohsExceptionLog(this.getClass()
					.getName(), "removeListenDirective",
					Messages.OHS_PORT_ALREADY_NOT_CONFIGURED, e);
			throw new Exception(logMsg);
		}

	}

	public void addPortObject(int port, String ipaddress) throws Exception {

		// Check if Port Number is already configured, if yes don't add it.
		String portString = Integer.toString(port);
		if (checkforListen(portString)) {
			String logMsg = OHSConfigHelper.ohsLogger(Constants.INFO,
					this.getClass().getName(), "addPortObject",
					Messages.OHS_PORT_ALREADY_CONFIGURED);
			throw new Exception(logMsg);
		}

		String value = portString;
		if (!(ipaddress == null || ipaddress.equals(""))) {
			value = ipaddress + ":" + port;
		}

		String dStringLine = "Listen " + value;
		DirectiveLine newDirective = new DirectiveLine(dStringLine, HTTPD_CONF,
				-1, this.httpdConfigTree.getGlobalContainer());
		this.httpdConfigTree.getGlobalContainer().add(newDirective);
	}

	/**
	 * Removes the Listen line whose whole value equals the name. A failure is logged under the
	 * not-configured key and rethrown.
	 */
	public void deletePortObject(String name) throws Exception {
		try {
			removeDirectiveWithValue("Listen", name, true);
		} catch (Exception e) {
			e.printStackTrace();
			String logMsg = OHSConfigHelper.ohsExceptionLog(this.getClass()
					.getName(), "deletePortObject",
					Messages.OHS_PORT_ALREADY_NOT_CONFIGURED, e);
			throw new Exception(logMsg);
		}
	}

	/**
	 * Follows the same steps as save except for the audit save and the restore. When the syntax
	 * check fails, the written files stay on the server and the error text is returned in the
	 * IOException.
	 */
	public void saveWithOutRestore() throws IOException {
		String validationResult = " OHS config is not saved ";
		try {
			String backupResult = takeBackUp();
			if (backupResult.indexOf("Backup Failed") >= 0) {
			}

			Collection<OHSVirtualHostConfig> values = getVirtualHostConfig();
			for (OHSVirtualHostConfig i : values) {
				i.save();
			}
			// Save main file later
			this.httpdConfigTree.writeToStringBuffer(true);
			saveWallets();

			validationResult = validateConfFile();
			if (validationResult.indexOf("Syntax OK") < 0) {
				throw new IOException(validationResult);
			}
			System.out.println("Validation is successfull");
		} catch (Exception e) {
			throw new IOException(validationResult);
		}
	}

	/**
	 * Reads the error log settings back into a LogInfo. It returns null when no log mode directive
	 * exists. In apache mode it parses the ErrorLog line; otherwise it reads the separate path,
	 * level and rotation directives. Any parse failure, such as a missing token, is rethrown as an
	 * IOException.
	 */
	public LogInfo getErrorLog() throws IOException {
		try {
			// Read Actual properites from the httpd.conf
			String rt = null;
			String rp = null;
			String maxSize = null;
			String maxLogSize = null;
			String retentionTime = null;
			String startTime = null;
			String rotationTime = null;
			String logDir = null;
			String level = null;
			String format = null;
			String rotationBinary = "odl_rotatelogs";
			String rotationType = Constants.ORALOG_SIZE_MAP;
			String mode = Constants.ORALOG_TEXT_MAP;

			mode = OHSConfigHelper.getStringDirective(httpdConfigTree
					.getGlobalContainer(), Constants.ORALOG_MODE, false);

			if (mode == null) {
				return null;
			}
			if (mode.equals(Constants.ORALOG_APACHE)) {
				mode = Constants.ORALOG_APACHE_MAP;
				OHSConfigHelper.ohsLogger(Constants.INFO, this.getClass()
						.getName(), "getErrorLog",
						Messages.OHS_ERROR_MODE_APACHE);
				// Level
				level = OHSConfigHelper.getStringDirective(httpdConfigTree
						.getGlobalContainer(), Constants.LOGLEVEL, false);
				// Read Rotation String for triming
				String rotationStringWithColon = OHSConfigHelper
						.getStringDirective(httpdConfigTree
								.getGlobalContainer(), Constants.ERRORLOG, false);

				if (rotationStringWithColon == null) {
					String logMsg = OHSConfigHelper
							.ohsLogger(
									Constants.SEVERE,
									this.getClass().getName(),
									"getErrorLog",
									Messages.OHS_ERRORLOG_CONFIGURATION_NOT_VALID);
					throw new Exception(logMsg);

				}
				// A "|" marks ErrorLog as piped to a rotation program. Without one, the line is a
				// plain log path and rotation is reported as NONE.
				if (rotationStringWithColon.indexOf("|") < 0)
					rotationType = "NONE";
				String rotationString = rotationStringWithColon.replace("\"",
						" ");
				if (!rotationType.equals("NONE")) {
					rotationString = rotationString.trim();
					// After the quotes become spaces, "\"|<binary> /logs/err 10M 70M\"" splits
					// into the binary, the directory "/logs/err", "10M" and "70M". For the
					// rotation binary this gives a maxSize of "10" and a maxLogSize of "70".
					String[] rotationSplit = rotationString.split("\\s+");
					String binaryFullPath = rotationSplit[0]; // full path of
																// the binary

					logDir = rotationSplit[1];
					if (binaryFullPath.indexOf(Constants.ODL_ROTATE_LOGS) >= 0) {
						rotationBinary = Constants.ODL_ROTATE_LOGS;
						rt = rotationSplit[2];

						// Size based rotation if it contains M
						if (rt.indexOf("M") >= 0) {
							rotationType = Constants.ORALOG_SIZE_MAP;
							int indexOfM = rt.indexOf("M");
							maxSize = rt.substring(0, indexOfM);
							if (rotationSplit.length > 3) {
								String rt2 = rotationSplit[3];
								indexOfM = rt2.indexOf("M");
								maxLogSize = rt2.substring(0, indexOfM);
							}

						} else { // time based rotation
							rotationType = Constants.ORALOG_TIME_MAP;
							rotationTime = rt;
							if (rotationSplit.length > 3) {
								retentionTime = rotationSplit[3];
								if (retentionTime.equals("0"))
									retentionTime = null;
							}
							if (rotationSplit.length > 4) {
								startTime = rotationSplit[4];
								if (startTime.equals("0"))
									startTime = null;
							}
						}
					} else {
						// Apache Type Rotation
						rotationBinary = rotationSplit[0];
						rotationType = null;
					}
				} else {
					logDir = rotationString.trim();
				}
				LogInfo logData = new LogInfo(mode, logDir, level,
						rotationBinary, rotationType, maxSize, maxLogSize,
						startTime, rotationTime, retentionTime, format);
				return logData;
			} else {
				OHSConfigHelper.ohsLogger(Constants.INFO, this.getClass()
						.getName(), "getErrorLog",
						Messages.OHS_ERROR_MODE_NOT_APACHE);
				// ODL Mode
				if (mode.equals(Constants.ORALOG_XML)) {
					mode = Constants.ORALOG_XML_MAP;
				} else if (mode.equals(Constants.ORALOG_TEXT)) {
					mode = Constants.ORALOG_TEXT_MAP;
				}
				// Log Path
				logDir = OHSConfigHelper.getStringDirective(
						this.httpdConfigTree.getGlobalContainer(),
						Constants.ORALOG_PATH, false);

				// Quotes around the log path are turned into spaces and then trimmed away.
				logDir = logDir.replace("\"", " ");
				logDir = logDir.trim();

				level = OHSConfigHelper.getStringDirective(this.httpdConfigTree
						.getGlobalContainer(), Constants.ORALOG_LEVEL, false);

				level = mapLevel(level);

				// Rotation parameters
				String rotationString = OHSConfigHelper
						.getStringDirective(
								this.httpdConfigTree.getGlobalContainer(),
								Constants.ORALOG_ROTPARAM, false);

				if (rotationString == null) {
					rotationType = "NONE";
				}

				if (rotationString != null) {
					// The rotation parameter splits into a type marker and "a:b". The size marker
					// with "10:70" gives maxSize 10 and maxLogSize 70, while "10" alone gives
					// "NOLIMIT". The time form reads rotation and retention the same way and takes
					// an optional third token as start time.
					String[] rotationSplit = rotationString.split("\\s+");
					if (rotationSplit != null && rotationSplit.length > 0) {

						rt = rotationSplit[0];
						// Based on rotation time set the corresponding fields
						if (rt.equals(Constants.ORALOG_SIZE)) {
							rotationType = Constants.ORALOG_SIZE_MAP;
							rp = rotationSplit[1];
							if (rp.indexOf(":") >= 0) {
								maxSize = rp.split(":")[0];
								maxLogSize = rp.split(":")[1];
							} else {
								maxSize = rp;
								maxLogSize = "NOLIMIT";
							}
						} else if (rt.equals(Constants.ORALOG_TIME)) {
							rotationType = Constants.ORALOG_TIME_MAP;
							rp = rotationSplit[1];
							if (rp.indexOf(":") >= 0) {
								rotationTime = rp.split(":")[0];
								retentionTime = rp.split(":")[1];
							} else {
								rotationTime = rp;
								retentionTime = "NOLIMIT";
							}

							if (rotationSplit.length > 2) {
								startTime = rotationSplit[2];
							}
						}
					} else {
						throw new IOException(
								"Syntax Error in Log configuration, Operation failed : ");
					}
				}

				LogInfo logData = new LogInfo(mode, logDir, level,
						rotationBinary, rotationType, maxSize, maxLogSize,
						startTime, rotationTime, retentionTime, format);
				return logData;
			}

		} catch (Exception e) {
			e.printStackTrace();
			String logMsg = OHSConfigHelper.ohsExceptionLog(this.getClass()
					.getName(), "getErrorLog",
					Messages.OHS_ERRORLOG_CONFIGURATION_NOT_VALID, e);
			throw new IOException(logMsg);

		}

	}

	/**
	 * For example "TRACE" is returned unchanged and "ERROR:1" becomes "ERROR:32".
	 * "INCIDENT_ERROR:15" becomes "INCIDENT_ERROR:20" and "NOTIFICATION:20" becomes
	 * "NOTIFICATION:32". Anything ending in ":32", and any non-numeric severity, comes back
	 * unchanged.
	 */
	private String mapLevel(String level) {
		// Normalizes the severity of levels given as NAME:severity; other
		// levels are returned unchanged.

		if (level.indexOf(":") < 0) {
			return level;
		}

		try {
			String[] levelArray = level.split(":");

			if (levelArray[1].equals("32")) {
				return level;
			}

			// ERROR and WARNING are decided before the severity is parsed, so "ERROR:x" still
			// becomes "ERROR:32".
			if (levelArray[0].equals("ERROR")) {
				return "ERROR:32";
			}

			if (levelArray[0].equals("WARNING")) {
				return "WARNING:32";
			}

			int levelSev = Integer.parseInt(levelArray[1]);
			if (levelArray[0].indexOf("INCIDENT_ERROR") >= 0) {
				if (levelSev <= 10) {
					return "INCIDENT_ERROR:10";
				} else if (levelSev <= 20) {
					return "INCIDENT_ERROR:20";
				} else {
					return "INCIDENT_ERROR:32";
				}
			}
			if (levelArray[0].indexOf("NOTIFICATION") >= 0) {
				if (levelSev > 16) {
					return "NOTIFICATION:32";
				} else {
					return "NOTIFICATION:16";
				}
			}

		} catch (Exception e) {
			logger.log(Level.INFO, "Log leve is wrong");
			return level;
		}
		return level;

	}

	/**
	 * Removes all six log directives first, so the result reflects only the given LogInfo. A mode
	 * that is none of the apache, XML or text constants therefore leaves no mode directive behind,
	 * and getErrorLog then returns null.
	 */
	public void setErrorLog(LogInfo value) {
		String rt = null;
		String rp = null;
		String maxSize = null;
		String maxLogSize = null;
		String retentionTime = null;
		String startTime = null;
		String rotationTime = null;
		String logDir = null;
		String level = null;
		String format = null;
		String rotationBinary = "odl_rotatelogs";
		String rotationType = Constants.ORALOG_SIZE_MAP;
		String mode = Constants.ORALOG_TEXT_MAP;

		// Before applying remove all existing log configuration
		removeAllLogConfiguration();

		mode = value.getMode();

		if (mode.equals(Constants.ORALOG_APACHE_MAP)) {
			OHSConfigHelper.setStringDirective(this.httpdConfigTree
					.getGlobalContainer(), Constants.ORALOG_MODE,
					Constants.ORALOG_APACHE, false);
			String ErrorLogDir = "";
			mode = Constants.ORALOG_APACHE;
			logDir = value.getLogDir();
			rotationType = value.getRotationType();
			rotationBinary = value.getRotationBinary();
			// The piped rotation form is used unless rotation is NONE, the binary is null, or its
			// name contains "old_rotatelogs". Otherwise a plain quoted log path is written.
			if (!(rotationType.equals("NONE")) && rotationBinary != null
					&& rotationBinary.indexOf("old_rotatelogs") < 0) {
				ErrorLogDir = "\"|" + Constants.ODL_ROTATE_LOGS_LOCATION + " "
						+ logDir;
				// Size 10 with a maximum of 70 and directory /logs/err gives "\"|<location>
				// /logs/err 10M 70M\"". The time form always writes three numbers and uses "0" for
				// a missing retention or start time, which getErrorLog reads back as null.
				if (rotationType.equals(Constants.ORALOG_SIZE_MAP)) {
					maxSize = value.getMaxSize() + "M";
					ErrorLogDir += " " + maxSize;
					maxLogSize = value.getMaxLogSize();
					if (maxLogSize != null)
						ErrorLogDir += " " + maxLogSize + "M";
				} else if (rotationType.equals(Constants.ORALOG_TIME_MAP)) {
					rotationTime = value.getRotationTime();
					ErrorLogDir += " " + rotationTime;
					retentionTime = value.getRetentionTime();
					if (retentionTime != null) {
						ErrorLogDir += " " + retentionTime;
					} else {
						ErrorLogDir += " " + "0";
					}

					startTime = value.getStartTime();
					if (startTime != null) {
						ErrorLogDir += " " + startTime;
					} else {
						ErrorLogDir += " " + "0";
					}
				}
				ErrorLogDir += "\"";
			} else {
				ErrorLogDir = "\"" + logDir + "\"";
			}
			OHSConfigHelper.setStringDirective(this.httpdConfigTree
					.getGlobalContainer(), Constants.ERRORLOG, ErrorLogDir,
					false);
			// LogLevelDir
			level = value.getLevel();
			OHSConfigHelper.setStringDirective(this.httpdConfigTree
					.getGlobalContainer(), Constants.LOGLEVEL, level, false);
		} else {
			if (mode.equals(Constants.ORALOG_XML_MAP)) {
				OHSConfigHelper.setStringDirective(this.httpdConfigTree
						.getGlobalContainer(), Constants.ORALOG_MODE,
						Constants.ORALOG_XML, false);
			} else if (mode.equals(Constants.ORALOG_TEXT_MAP)) {
				OHSConfigHelper.setStringDirective(this.httpdConfigTree
						.getGlobalContainer(), Constants.ORALOG_MODE,
						Constants.ORALOG_TEXT, false);
			}
			// Level and Log Path
			level = value.getLevel();
			OHSConfigHelper.setStringDirective(this.httpdConfigTree
					.getGlobalContainer(), Constants.ORALOG_LEVEL, level, false);
			logDir = value.getLogDir();
			OHSConfigHelper.setStringDirective(this.httpdConfigTree
					.getGlobalContainer(), Constants.ORALOG_PATH, logDir, false);
			rotationType = value.getRotationType();
			if (!(rotationType.equals("NONE"))) {
				String oraLogParam = "";
				// Size rotation is written as "S 10:70", or as "S 10" without a maximum. Time
				// rotation is written as "T  43200:604800 <start>", and its doubled space is read
				// back fine because getErrorLog splits on runs of whitespace.
				if (rotationType.equals(Constants.ORALOG_SIZE_MAP)) {// S
					oraLogParam += "S ";
					maxSize = value.getMaxSize();
					oraLogParam += maxSize;
					maxLogSize = value.getMaxLogSize();
					if (maxLogSize != null) {
						oraLogParam += ":" + maxLogSize;
					}

				} else if (rotationType.equals(Constants.ORALOG_TIME_MAP)) {// T
					oraLogParam += "T ";
					rotationTime = value.getRotationTime();
					oraLogParam += " " + rotationTime;
					retentionTime = value.getRetentionTime();
					if (retentionTime != null) {
						oraLogParam += ":" + retentionTime;
					}

					startTime = value.getStartTime();
					if (startTime != null) {
						oraLogParam += " " + startTime;
					}
				}
				OHSConfigHelper.setStringDirective(this.httpdConfigTree
						.getGlobalContainer(), Constants.ORALOG_ROTPARAM,
						oraLogParam, false);
			}
		}

	}

	/**
	 * Each directive is removed on its own, and failures such as a directive that is not present
	 * are ignored.
	 */
	public void removeAllLogConfiguration() {
		String[] removeList = {Constants.ORALOG_PATH,
				Constants.ORALOG_MODE, Constants.ORALOG_LEVEL,
				Constants.ORALOG_ROTPARAM, Constants.ERRORLOG,
				Constants.LOGLEVEL };

		for (int i = 0; i < removeList.length; i++) {
			try {
				OHSConfigHelper.removeDirective(this.httpdConfigTree
						.getGlobalContainer(), removeList[i], false);
			} catch (Exception e) {
				// doNothing
			}
		}
	}

	/**
	 * The level lists are stored as single strings separated by "#", and split on each call.
	 */
	public String[] getAllOraLogLevels() {
		return Constants.ORALOG_LEVELS.split("#");
	}

	public String[] getAllApacheLogLevels() {
		return Constants.APACHE_LEVELS.split("#");
	}

	/**
	 * Builds each non-base host's child name the same way registerChildMbean does. For a host
	 * named "*:443" that is "OHSVhostConfig---443". The base host is not included.
	 */
	public String[] getSSLObjects() {

		ArrayList<String> list = new ArrayList<String>();
		try {
			Collection<OHSVirtualHostConfig> values = this.vhosts.values();
			for (OHSVirtualHostConfig i : values) {
				String origVHName = i.getVirtualHostName();
				String tempVHName = origVHName.replace(":", "-");
				String intermediateVHName = tempVHName.replace("*", "-");
				String finalVHName = "OHSVhostConfig-" + intermediateVHName;
				list.add(finalVHName);
			}
		} catch (Exception e) {
			OHSConfigHelper.ohsLogger(Constants.SEVERE, this.getClass().getName(), "getSSLObjects", 
					Messages.OHS_UNABLE_TO_GET_VH_OBJECTS);
		}
		String[] ret = new String[list.size()];
		ret = list.toArray(ret);
		return ret;
	}

	/**
	 * Takes the first whitespace-separated token of PortDescription when the value mentions
	 * "Admin", so "7779 Admin" gives "7779". It returns null when the directive is missing or the
	 * value does not mention it.
	 */
	private String getAdminPort() {
		try {
			String adminPortDirective = getDirective("PortDescription");
			if (adminPortDirective == null) {
				return null;
			}
			adminPortDirective = adminPortDirective.trim();
			if (adminPortDirective.indexOf("Admin") < 0) {
				return null;
			}

			return adminPortDirective.split("\\s+")[0];
		} catch (Exception e) {
			// Directive Not exists
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Collects the distinct access log formats of the non-base hosts and then the base host, which
	 * is handled as the extra last index. Formats keep the order in which they are first seen. Any
	 * error, including a missing base host, gives null.
	 */
	public String[] listInUseFormats() {
		try {
			ArrayList<String> listU = new ArrayList<String>();

			Collection<OHSVirtualHostConfig> vhostList = getVirtualHostConfig();
			OHSVirtualHostConfig[] vharray = new OHSVirtualHostConfig[vhostList
					.size()];

			vharray = vhostList
					.toArray(vharray);
			for (int i = 0; i < vharray.length + 1; i++) {
				LogInfo[] tmpLogInfo;
				if (i < vharray.length) {
					tmpLogInfo = vharray[i].getAccessLogs();
				} else {
					tmpLogInfo = this.baseVirtualHost.getAccessLogs();
				}
				if (tmpLogInfo != null) {
					for (int j = 0; j < tmpLogInfo.length; j++) {
						String tempFormat = tmpLogInfo[j].getFormat();
						boolean found = false;
						for (int k = 0; k < listU.size(); k++) {
							if (listU.get(k).equals(tempFormat)) {
								found = true;
							}
						}
						if (!found) {
							listU.add(tempFormat);
						}
					}
				}
			}
			String[] listA = new String[listU.size()];
			listA = listU.toArray(listA);
			return listA;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}

	}

	private JMXSupport _jmx = null;
	private EventBroadcaster _event = null;
	/**
	 * The raw MPM name: "worker" from the default constructor, "Worker" from the fallbacks of
	 * getMPM_Name, or the value reported by the remote metric query. getMpmName and getOhsMpmName
	 * translate it.
	 */
	private String mpm_Name;

	@Inject
	public void setJMXSupport(JMXSupport support) {
		_jmx = support;
	}

	@Inject
	public void setEventBroadcaster(EventBroadcaster event) {
		this._event = event;
	}

	/**
	 * Reads the connection settings of the instance's process-manager MBean and asks it through
	 * OpmnQuery for this component's mpm.value metric. On a 200 response it keeps the trimmed text
	 * between the metric label and "</statistics>". When ConnectionConfig is null, or on any
	 * error, it returns "Worker", which load then stores.
	 */
	public String getMPM_Name() {

		try {
			MBeanServer server = null;
			final PortableMBeanFactory portableMBeanFactory = new PortableMBeanFactory();
			server = portableMBeanFactory.getMBeanServer();

			MBeanServerConnection mbsc = server;
			ObjectName objName = new ObjectName(
					"oracle.as.management.mbeans.opmn:" + "type=opmn,name="
							+ componentConfig.getInstanceName());

			CompositeData connectionInfo = (CompositeData) mbsc.getAttribute(
					objName, "ConnectionConfig");
			if (connectionInfo != null) {
				String host = (String) connectionInfo.get("host");
				int portInt = ((Integer) (connectionInfo.get("port")))
						.intValue();
				String walletPath = (String) connectionInfo.get("walletPath");
				OpmnQuery queryObj = OpmnQuery.getRemoteOpmnQuery(host, portInt,
						walletPath, null);

				BufferedReader in = new BufferedReader(new InputStreamReader(
						queryObj
								.getInputStream("/metric?op=query&dmsarg=[name=/OHS/mpm.value&format=raw]&COMPONENT_NAME="
										+ componentConfig.getComponentName())));

				String decodedString;
				String totalResponse = "";
				// The lines are joined with no separator, so the markers searched for below have
				// to sit within single lines or line up across the joins.
				while ((decodedString = in.readLine()) != null) {
					totalResponse += decodedString;
				}
				in.close();
				if (totalResponse.indexOf("HTTP/1.1 200 OK") >= 0) {
					// Adding 10, the length of "mpm.value:", moves past the label, so "mpm.value:
					// Worker</statistics>" gives "Worker" after trimming.
					int endOfNoun = totalResponse.indexOf("mpm.value:") + 10;
					int startOfValue = totalResponse.indexOf("</statistics>");
					String actualValue = totalResponse.substring(endOfNoun,
							startOfValue);
					mpm_Name = actualValue.trim();
				}

				return mpm_Name;
			} else {
				OHSConfigHelper.ohsLogger(Constants.SEVERE, this.getClass().getName(), 
						"getMPM_Name", Messages.OHS_UNABLE_TO_FIND_MPMNAME_SETTING_TO_DEFUALT);
				return "Worker";

			}

		} catch (Exception e) {
			e.printStackTrace();
			OHSConfigHelper.ohsLogger(Constants.SEVERE, this.getClass().getName(), 
					"getMPM_Name", Messages.OHS_UNABLE_TO_FIND_MPMNAME_SETTING_TO_DEFUALT);
			return "Worker";

		}
	}

	/**
	 * Asks the domain runtime service MBean on the given connection for its ServerName attribute.
	 * It returns "AdminServer" when the lookup fails.
	 */
	public String getServerName(MBeanServerConnection mSConnection) {
		String name = "AdminServer";
		try {

			ObjectName domainServiceMbean = new ObjectName(
					"com.bea:Name=DomainRuntimeService,Type=weblogic.management.mbeanservers.domainruntime.DomainRuntimeServiceMBean");
			name = (String) mSConnection.getAttribute(domainServiceMbean,
					"ServerName");

		} catch (Exception e) {
			OHSConfigHelper.ohsLogger(Constants.SEVERE, this.getClass().getName(), 
					"getServerName", Messages.OHS_UNABLE_TO_FIND_SERVER_SETTING_TO_DEFUALT);
			return "AdminServer";

		}
		return name;

	}

	/**
	 * Finds the IfModule block for the given module inside the global container. When it is
	 * missing and createIfNull is true, an empty block is appended to the end of the global
	 * container; otherwise the result may be null.
	 */
	private Container getContainer(String containerName, boolean createIfNull) {
		Container rootContainer = this.httpdConfigTree.getGlobalContainer();
		Container moduleContainer = OHSConfigHelper.getModuleContainer(
				rootContainer, containerName, false);
		if (moduleContainer == null && createIfNull) {
			moduleContainer = new Container("IfModule", containerName);
			rootContainer.add(moduleContainer);
		}

		return moduleContainer;
	}

	/**
	 * A file outside the configuration raises an exception, but a handler failure or a missing
	 * time is only logged and gives null. Callers therefore have to handle a null result.
	 */
	@Override
	public Date getFileLastModifiedTime(String filename) throws Exception {
		String lastModifiedTime = null;
		if (!checkConfFileAvailable(filename)) {
			throw new Exception(
					" File requested is not part of the configuration, Enable / Include the configuration");
		}
		filename = findActualFilePath(filename);
		try {
			HttpFileHandler fileHand = (HttpFileHandler) this.httpdConfigTree.getFileHandler();
			lastModifiedTime = fileHand.getLastModifiedTime(filename);
			if (lastModifiedTime == null) {
				throw new IOException("Failed to get the last modified time for file: " + filename);
			} else {
				return convertStringToDateObject(lastModifiedTime);
			}
			
		} catch (Exception e) {
			logger.log(Level.SEVERE, " File Handler not able to get the file details: " +
					"OHS Might be down, check connection " + this.adminHostName + ":" + this.adminPort);
		}
		return null;
		
	}

	/**
	 * The first token, the weekday, is ignored. Calendar.set fixes year through second in the
	 * default time zone, while the milliseconds still come from the moment getInstance was called.
	 */
	private Date convertStringToDateObject(String date) {
		// eg string date here is passed is : Sat Oct 26 18:16:14 2013
		String[] parsedDate = date.split(" ");

		String[] time = parsedDate[3].split(":");

		Calendar calendar = Calendar.getInstance();
		calendar.set(Integer.parseInt(parsedDate[4]), monthMap.get(parsedDate[1]),
				Integer.parseInt(parsedDate[2]), Integer.parseInt(time[0]),
				Integer.parseInt(time[1]), Integer.parseInt(time[2]));

		return calendar.getTime();

	}

}
