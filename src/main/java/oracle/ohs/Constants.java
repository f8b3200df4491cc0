/*
 * Collects fixed strings and numbers in one class: spellings of httpd.conf and module directives
 * (OSSO, WebLogic proxy, OC4J, mod_perl, MIME, MPM tuning), keys and prefixes for JMX object
 * names, path templates with ${...} placeholders, '#'-separated lists, and a numeric log level
 * scale. The class has no methods and no state beyond its static fields, so any relation between
 * members lies in the values themselves. Several values end in '=' or '-' so that a name can be
 * appended, and some pairs map one spelling onto another. Most fields are final, but some are
 * declared without final and can be reassigned at run time.
 */
package oracle.ohs;

/**
 * Constants which only have to be set in one place.
 */
public class Constants {
public static final String MOD_OSSO_IP_CHECK = "OssoIpCheck";
public static final String MOD_OSSO_IDLE_TIMEOUT = "OssoIdleTimeout";
public static final String MOD_OSSO_SEND_CACHE_HEADERS = "OssoSendCacheHeaders";
public static final String MOD_OSSO_SECURE_COOKIES = "OssoSecureCookies";
public static final String MOD_OSSO_LEGACY_APP = "OssoLegacyApp";
public static final String MOD_OSSO_CONFIG_FILE = "OssoConfigFile";

public static final String WL_HOST = "WebLogicHost";
public static final String WL_PORT = "WebLogicPort";
public static final String WL_DYNAMIC_SERVER_LIST = "DynamicServerList";
public static final String WL_CLUSTER = "WebLogicCluster";
/**
 * Values for the key in WL_DYNAMIC_SERVER_LIST. They are capitalized "On" and "Off", so a
 * case-sensitive equals against input such as "on" will not match.
 */
public static final String WL_DYNAMIC_SERVER_LIST_ON= "On";
public static final String WL_DYNAMIC_SERVER_LIST_OFF= "Off";
public static final String WL_PATH_TRIM = "PathTrim";
public static final String WL_PATH_PREPEND = "PathPrepend";
public static final String WL_DEBUG = "Debug";
public static final String WL_LOG_FILE = "WLLogFile";
public static final String WL_TEMP_DIR = "WLTempDir";
public static final String WL_ERROR_PAGE = "ErrorPage";
public static final String WL_EXCLUDE_PATH_MIME_TYPE = "WLExcludePathOrMimeType";
public static final String WL_MATCH_EXPRESSION = "MatchExpression";
public static final String WL_SET_HANDLER = "SetHandler";
public static final String WEBLOGIC_HANDLER = "weblogic-handler";


/**
 * MOD_OC4J_ENV_VARS holds the same text as OC4J_ENV_VAR further down, so the two must be kept in
 * step by hand if either changes.
 */
public static final String MOD_OC4J_CACHE_SIZE = "Oc4jCacheSize";
public static final String MOD_OC4J_TIMEOUT = "Oc4jConnTimeOut";
public static final String MOD_OC4J_USE_OHS_ERR = "Oc4jUseOHSErrors";
public static final String MOD_OC4J_ENV_VARS = "Oc4jEnvVar";

public static final String MOD_PERL_MODULE = "PerlModule";
public static final String MOD_PERL_SWITCHES = "PerlSwitches";
public static final String MOD_PERL_PASS_ENV = "PerlPassEnv"; 
public static final String MOD_PERL_REQUIRE = "PerlRequire";
public static final String MOD_PERL_SEND_HEADER = "PerlSendHeader";
public static final String MOD_PERL_OPTIONS = "PerlOptions";
public static final String MOD_PERL_HANDLER = "PerlResponseHandler";
public static final String MOD_PERL_AUTH_HANDLER ="PerlAuthenHandler";
public static final String MOD_PERL_SET_ENV = "PerlSetEnv";
/**
 * From here through MOD_PERL_VS_LOCATIONS, and in the MIME_ group and PERFORM_PLATFORM, each value
 * repeats its own field name instead of a directive spelling.
 */
public static final String MOD_PERL_CONFIG = "MOD_PERL_CONFIG";
public static final String MOD_PERL_VS_CONFIG = "MOD_PERL_VS_CONFIG";
public static final String MOD_PERL_LOCATIONS = "MOD_PERL_LOCATIONS";
public static final String MOD_PERL_VS_LOCATIONS = "MOD_PERL_VS_LOCATIONS";

public static final String MIME_ENCODINGS = "MIME_ENCODINGS";
public static final String MIME_VS_ENCODINGS = "MIME_VS_ENCODINGS";
public static final String MIME_DEFAULT_TYPE = "MIME_DEFAULT_TYPE";
public static final String MIME_TYPES = "MIME_TYPES";
public static final String MIME_VS_TYPES = "MIME_VS_TYPES";
public static final String MIME_DEFAULT_LANG = "MIME_DEFAULT_LANG";
public static final String MIME_LANGUAGES = "MIME_LANGUAGES";
public static final String MIME_VS_LANGUAGES = "MIME_VS_LANGUAGES";
public static final String MIME_VS_DEFTYPES = "MIME_VS_DEFTYPES";
public static final String MIME_VS_DEFLANGS = "MIME_VS_DEFLANGS";

public static final String PERFORM_PLATFORM = "PERFORM_PLATFORM";
public static final String PERFORM_START_SERVERS = "StartServers";
public static final String PERFORM_TIMEOUT = "Timeout";
public static final String PERFORM_KEEP_ALIVE = "KeepAlive";
public static final String PERFORM_KEEP_ALIVE_TIMEOUT = "KeepAliveTimeout";
public static final String PERFORM_MAX_CLIENTS = "MaxClients";
public static final String PERFORM_MIN_SPARE_THREADS = "MinSpareThreads";
public static final String PERFORM_MAX_SPARE_THREADS = "MaxSpareThreads";
public static final String PERFORM_THREADS_PER_CHILD = "ThreadsPerChild";
public static final String PERFORM_MAX_REQ_PER_CHILD = "MaxRequestsPerChild";
public static final String PERFORM_LISTEN_BACKLOG = "ListenBacklog";
/**
 * These three are standard Java system property names, readable through System.getProperty, unlike
 * the httpd directive names around them.
 */
public static final String PERFORM_OSNAME ="os.name";
public static final String PERFORM_OSARCH ="os.arch";
public static final String PERFORM_OSVERSION ="os.version";
public static final String PERFORM_MIN_SPARE_SERVERS = "MinSpareServers";
public static final String PERFORM_MAX_SPARE_SERVERS = "MaxSpareServers";
public static final String PERFORM_SERVER_LIMIT = "ServerLimit";
public static final String PERFORM_THREAD_LIMIT = "ThreadLimit";
public static final String PERFORM_MAX_KEEP_ALIVE_REQ = "MaxKeepAliveRequests";

/**
 * Each MPM_ module identifier lines up with the EM_MPM_ short name in the same position: async,
 * worker, prefork, then mpm_winnt, which alone keeps the mpm_ prefix.
 */
public static final String MPM_ASYNC = "mpm_async_module";
public static final String MPM_WORKER = "mpm_worker_module";
public static final String MPM_PREFORK = "mpm_prefork_module";
public static final String MPM_WINNT = "mpm_winnt_module";
public static final String EM_MPM_ASYNC = "async";
public static final String EM_MPM_WORKER = "worker";
public static final String EM_MPM_PREFORK = "prefork";
public static final String EM_MPM_WINNT = "mpm_winnt";


public static final String SERVER_PROP_SRV_ROOT = "ServerRoot";
public static final String SERVER_PROP_DOC_ROOT = "DocumentRoot";
public static final String SERVER_PROP_SRV_ADMIN = "ServerAdmin";
public static final String SERVER_PROP_DIR_INDEX = "DirectoryIndex";
public static final String SERVER_PROP_USER = "User";
public static final String SERVER_PROP_GROUP = "Group";

public static final String RETRY_RULE = "RetryRule";

//  httpd.conf constants
public static final String MODULE_CONTAINER_NAME = "IfModule";
/**
 * Same text as SERVER_PROP_DOC_ROOT. Likewise MAXCLIENTS, KEEPALIVE, TIMEOUT and KEEPALIVETIMEOUT
 * repeat PERFORM_ values, so changing one spelling does not update its twin.
 */
public static final String DOCUMENTROOT_DIRECTIVE = "DocumentRoot";
public static final String MAXCLIENTS_DIRECTIVE = "MaxClients";
public static final String KEEPALIVE_DIRECTIVE = "KeepAlive";
public static final String TIMEOUT_DIRECTIVE = "Timeout";
public static final String KEEPALIVETIMEOUT_DIRECTIVE = "KeepAliveTimeout";
public static final String USER_DIRECTIVE = "User";
public static final String DEFAULTTYPE_DIRECTIVE = "DefaultType";
public static final String DEFAULTLANGUAGE_DIRECTIVE = "DefaultLanguage";

/**
 * Each _MODDIRECTIVE value equals the matching PERFORM_ value, for example StartServers and
 * MinSpareServers.
 */
public static final String STARTSERVERS_MODDIRECTIVE= "StartServers";
public static final String MINSPARESERVERS_MODDIRECTIVE= "MinSpareServers";
public static final String MAXSPARESERVERS_MODDIRECTIVE= "MaxSpareServers";
public static final String MINSPARETHREADS_MODDIRECTIVE= "MinSpareThreads";
public static final String MAXSPARETHREADS_MODDIRECTIVE= "MaxSpareThreads";
public static final String THREADSPERCHILD_MODDIRECTIVE= "ThreadsPerChild";
public static final String MAXREQUESTSPERCHILD_MODDIRECTIVE= "MaxRequestsPerChild";

public static final String ADD_ENCODING_DIRECTIVE = "AddEncoding";
public static final String ADD_TYPE_DIRECTIVE = "AddType";
public static final String ADD_LANG_DIRECTIVE = "AddLanguage";

public static final String OC4J_ENV_VAR = "Oc4jEnvVar";

public static final String LOCATION_DIRECTIVE ="Location";
public static final String VHOST_DIRECTIVE="VirtualHost";
public static final String NAME_VIRTUAL_HOSTS_DIRECTIVE="NameVirtualHost";
public static final String ACCESS_POINT_DIRECTIVE="AccessPoint";
public static final String SERVER_NAME ="ServerName";

/**
 * This one is lower case, unlike the capitalized names around it. httpd matches directive names
 * without regard to case, but String.equals does not.
 */
public static final String REQUIRE_DIRECTIVE = "require";
public static final String REQ_DIR_VALID_USER = "valid-user";
public static final String ALIAS = "Alias";

public static final String AUTH_TYPE_DIRECTIVE ="AuthType";
public static final String AUTH_OSSO ="osso";
   
/**
 * Identifiers ending in _module, a different spelling from the mod_ file names listed in
 * MODULES_STRING, so the two forms cannot be compared directly.
 */
public static final String MOD_OSSO_MODULE_NAME ="osso_module";
public static final String MOD_OC4J_MODULE_NAME ="oc4j_module";
public static final String MOD_WL_MODULE_NAME = "weblogic_module";
public static final String MOD_PERL_MODULE_NAME = "perl_module";
public static final String MOD_SSL_MODULE_NAME = "ossl_module";
public static final String LOG_IO_MODULE = "logio_module";

public static final String MOD_OSSO_CONF_FILE_NAME ="mod_osso.conf";

/**
 * A '#' begins a comment line in httpd.conf. The same character also separates the entries in
 * MODULES_STRING, ORA_MODULES_STRING, ORALOG_LEVELS and APACHE_LEVELS.
 */
public static final String START_OF_COMMENT_STRING = "#";

/**
 * These are boxed Integer values. Compare them with equals or unbox them to int, because ==
 * between two Integer objects outside the cached range of -128 to 127 compares references, and
 * 20000 lies outside that range.
 */
public static final Integer MAX_SERVER_LIMIT_VALUE = 20000;
public static final Integer PREFORK_MAX_SERVER_LIMIT_VALUE = 200000;
public static final Integer MAX_THREAD_LIMIT_VALUE = 20000;
public static final Integer WINNT_MAX_THREAD_LIMIT_VALUE = 15000;
/**
 * This field and the other fields declared without final can be reassigned at run time by any
 * class, and every reader then sees the new value. ADMIN_PROTO_PREFIX, then a host and port, then
 * this suffix joins into an https address ending in /admin-bin/config.
 */
public static String ADMIN_URL_POST_FIX = "/admin-bin/config";
public static String ADMIN_PROTO_PREFIX = "https://";


public static String LISTEN = "Listen";
public static String VH_PROXY_TYPE ="VhostConfig";
public static String PORT_PROXY_TYPE = "PortProxy";
public static String AUDIT_PROXY_TYPE = "AuditProxy";
public static String ORADAV_PROXY_TYPE = "OradavConfig";
public static String ORADAV_LOCATION_TYPE = "OradavLocation";
/**
 * Ends in "instancename=", so an instance name appended directly becomes that key's value.
 * Appending PROXY_MBEAN_NAME_PREFIX2 and a component name then completes the ObjectName key list
 * of type, instancename and componentname.
 */
public static String OHS_MBEAN_PREFIX_NOTATION="oracle.as.management.mbeans.register:type=Proxy,instancename=";
public static final String PROXY_MBEAN_NAME_PREFIX2 = ",componentname=";
/**
 * One '#'-separated string of module file names, starting with libretry. Split it on '#' to get
 * the entries; any space around a separator would become part of an entry.
 */
public static final String MODULES_STRING=
	"libretry#mod_actions#mod_alias#mod_asis#mod_auth_basic#mod_authn_anon#" +
	"mod_authn_dbm#mod_authn_file#mod_authz_groupfile#mod_authz_host#mod_authz_user#"+
	"mod_autoindex#mod_cern_meta#mod_certheaders#mod_cgi#mod_cgid#mod_context#mod_dir#" +
	"mod_dms#mod_dumpio#mod_env#mod_expires#mod_fastcgi#mod_file_cache#mod_headers#" +
	"mod_imagemap#mod_include#mod_info#mod_isapi#mod_log_config#mod_logio#mod_mime#"+
	"mod_mime_magic#mod_negotiation#mod_onsint#mod_oradav#mod_ossl#mod_osso#"+
	"mod_perl#mod_php5#mod_proxy#mod_proxy_connect#mod_proxy_ftp#mod_proxy_http#" +
	"mod_rewrite#mod_security#mod_setenvif#mod_speling#mod_status#mod_unique_id#" +
	"mod_userdir#mod_usertrack#mod_vhost_alias#mod_wchandshake#mod_wl_22";

 // oracle specific modules

public static final String ORA_MODULES_STRING = "mod_perl#mod_fcgi#mod_osso";

//Logging Constants

public static String ORAADUIT_LOG = "OraAuditEnable";
/**
 * Each '#'-separated entry is a NAME:number pair, so it needs a second split on ':'. For example,
 * INCIDENT_ERROR:10 gives INCIDENT_ERROR and 10, and a name such as NOTIFICATION appears with more
 * than one number.
 */
public static String ORALOG_LEVELS = "INCIDENT_ERROR:10#INCIDENT_ERROR:20#INCIDENT_ERROR:32" +
									"#ERROR:32#WARNING:32#NOTIFICATION:16#NOTIFICATION:32#TRACE:32" ;
/**
 * httpd LogLevel names, separated by '#' and ordered from most severe (emerg) to least severe
 * (debug).
 */
public static String APACHE_LEVELS ="emerg#alert#crit#error#warn#notice#info#debug";

public static String ORALOG_PATH = "OraLogDir";
public static String ORALOG_MODE ="OraLogMode";
public static String ORALOG_LEVEL ="OraLogSeverity";
public static String ORALOG_ROTPARAM ="OraLogRotationParams";

/**
 * Each ORALOG_ value pairs with the _MAP field of the same stem: odl-text to TEXT, odl-xml to XML
 * and apache to APACHE. ORALOG_SIZE and ORALOG_TIME likewise map S to SIZE and T to TIME.
 */
public static String ORALOG_TEXT ="odl-text";
public static String ORALOG_XML ="odl-xml";
public static String ORALOG_APACHE ="apache";
public static String ORALOG_TEXT_MAP ="TEXT";
public static String ORALOG_XML_MAP ="XML";
public static String ORALOG_APACHE_MAP ="APACHE";

public static String ORALOG_SIZE ="S";
public static String ORALOG_TIME ="T";
public static String ORALOG_SIZE_MAP ="SIZE";
public static String ORALOG_TIME_MAP ="TIME";

public static String ERRORLOG ="ErrorLog";
public static String LOGLEVEL ="LogLevel";
public static String ORALOG_MOD_LOGLEVEL ="OraLogModuleLogLevel";
public static String LOGFORMAT ="LogFormat";

public static String CUSTOMLOG ="CustomLog";
public static String ODL_ROTATE_LOGS = "odl_rotatelogs";
/**
 * Java treats the ${ORACLE_HOME} placeholder as literal text, and nothing in this class expands
 * it. ODL_ROTATE_LOGS above holds the same text as ODL_ROTATE_STRING at the end of the class.
 */
public static String ODL_ROTATE_LOGS_LOCATION = "${ORACLE_HOME}/ohs/bin/odl_rotatelogs";
public static String OpenSSL_TLSv1 = "TLSv1";
public static String OpenSSL_SSLv2 = "SSLv2";
public static String OpenSSL_SSLv3 = "SSLv3";
/**
 * Built once, when the class is initialized, from the three fields above, giving "TLSv1 SSLv2
 * SSLv3". Because those fields are not final, reassigning one later does not change this combined
 * value.
 */
public static String OpenSSL_SSLv2Hello = OpenSSL_TLSv1 + " " +
                                          OpenSSL_SSLv2 + " " +
                                          OpenSSL_SSLv3;
// NZOS Translated SSLProtocol Values
public static final String nzos_Version_1_0 =        "nzos_Version_1_0";
public static final String nzos_Version_2_0 =        "nzos_Version_2_0";
public static final String nzos_Version_3_0 =        "nzos_Version_3_0";
public static final String nzos_Version_3_0_With_2_0_Hello =
                                                     "nzos_Version_3_0_With_2_0_Hello" ;

// disabled configuration directory
public static final String INCLUDE_CONF_TEMPLATE = "${ORACLE_INSTANCE}/config/${COMPONENT_TYPE}/"+
									"${COMPONENT_NAME}/disabled/";
// audit
public static final String ADUIT_CONF = "auditconfig.xml"; 
// oracle http server auth type
public static final String OhsAuthType_None = "none";
public static final String OhsAuthType_Require = "require";
public static final String OhsAuthType_Optional = "optional";

// SSL client verification types
public static final String SSLVerifyClientAuthType_Server = "server";
/**
 * "optional" and "none" here share their text with OhsAuthType_Optional and OhsAuthType_None, so a
 * bare string does not show which of the two sets it came from.
 */
public static final String SSLVerifyClientAuthType_Mutual = "mutual";
public static final String SSLVerifyClientAuthType_Optional = "optional";
public static final String SSLVerifyClientAuthType_None = "none";


//Oracle HTTP Server configuration definitions
public static final String VH_DEFAULT = "DEFAULT";
public static final String VH_NAMED = "NAMED";  
public static final String VH_IP = "IP";

// SSL Config MBEAN
public static final String SSL_PREFIX_1 = "oracle.as.ohs:type=component.sslconfig,name=";
/**
 * Joining SSL_PREFIX_1, a name, SSL_PREFIX_2, an instance, SSL_PREFIX_3 and a component gives an
 * ObjectName with the keys name, instance and component. The comma at the start of each later
 * prefix separates the keys.
 */
public static final String SSL_PREFIX_2 = ",instance=";
public static final String SSL_PREFIX_3 = ",component=";

// Template Variable constants
public static String OHS_PROXY_PORT_TEMPLATE = "OHS_PROXY_PORT";
/**
 * Bare template variable names with no ${} wrapper, unlike the path templates elsewhere in this
 * class.
 */
public static String OHS_OPMN_PORT_TEMPLATE = "OHS_OPMN_PORT";
public static String OHS_LISTEN_PORT_TEMPLATE = "OHS_LISTEN_PORT";
public static String OHS_PROXY_VH_TEMPLATE = "OHS_PROXY_VH";

// mod_wl_ohs Debug values
public static String MOD_WL_DEBUG_ON = "ON";
/**
 * These debug values are stored in upper case, so input must be upper-cased before a
 * case-sensitive comparison with equals.
 */
public static String MOD_WL_DEBUG_OFF = "OFF";
public static String MOD_WL_DEBUG_HFC = "HFC";
public static String MOD_WL_DEBUG_HTW = "HTW";
public static String MOD_WL_DEBUG_HFW = "HFW";
public static String MOD_WL_DEBUG_HTC = "HTC";
public static String MOD_WL_DEBUG_ERR = "ERR";
public static String MOD_WL_DEBUG_ALL = "ALL";

public static String PKCS11Wallet = "PKCS11Wallet";

/**
 * Ends in a hyphen, so a suffix appended directly yields a name such as OHSVhostConfig-1.
 */
public static final String OHSVhostConfig = "OHSVhostConfig-";
// log level values
public static final int SEVERE = 10;
/**
 * The scale runs from 10 (SEVERE) down to 4 (FINEST) in steps of one, so a larger number means a
 * more severe level. These numbers are not java.util.logging.Level's own values, where SEVERE is
 * 1000.
 */
public static final int WARNING = 9;
public static final int INFO = 8;
public static final int CONFIG = 7;
public static final int FINE = 6;
public static final int FINER = 5;
public static final int FINEST = 4;


//dms constants
public static final String PREFIX_MPM_DMS_STRING =
		"/metric?op=query&dmsarg=[name=/OHS/mpm.value&format=raw]&COMPONENT_NAME=";

//files and path constants 
public static final String PATH_TO_CONF_FILES = "${ORACLE_INSTANCE}/config/${COMPONENT_TYPE}/"+
"${COMPONENT_NAME}/";

//rotating string
public static final String ODL_ROTATE_STRING="odl_rotatelogs";
}
