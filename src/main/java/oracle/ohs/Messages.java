/*
 * Defines the numbered message keys used by the OHS configuration code and supplies their English
 * texts as a Java ListResourceBundle. Each key field joins PREFIX with a number, for example
 * "OHS-3512". Many keys have a second row whose key adds ACT_SUFFIX and holds the corrective
 * action. The contents table pairs these keys, plus plain "Interface.member.description" keys for
 * MBean descriptions, with their texts. getContents hands that table to ListResourceBundle, which
 * uses it to answer lookups by key. Static initializers run top to bottom, so the key fields are
 * already set when the table that refers to them is built.
 */
package oracle.ohs;

import java.util.ListResourceBundle;

import oracle.core.ojdl.logging.MessageIdKeyResourceBundle;

/**
 * As the class named by the bundle base name oracle.ohs.Messages, it is the default bundle: the
 * standard ResourceBundle lookup falls back to it when no locale-suffixed sibling class supplies a
 * key. Its only behaviour is getContents; everything else is inherited from ListResourceBundle.
 */
public class Messages extends ListResourceBundle implements MessageIdKeyResourceBundle {

	/**
	 * PREFIX is final and set from a literal, so it is a compile-time constant and already has its
	 * value when the key fields below are built. Joining it with an int goes through string
	 * conversion: PREFIX + 3501 gives "OHS-3501".
	 */
	public static final String PREFIX = "OHS-";

	/**
	 * Adding this to a message key gives the key of that message's corrective-action text:
	 * "OHS-3501" + "-ACTION" becomes "OHS-3501-ACTION". Only some messages have such a row in
	 * contents. For example, VIRT_SERVER_DOES_NOT_EXIST and STATUS have none.
	 */
	public static final String ACT_SUFFIX = "-ACTION";

	/**
	 * The key fields are public static but not final, so they are not constants; each gets its
	 * value when the class is initialized. contents copies these values into its rows at that
	 * point. Assigning a field later would leave the stored row key unchanged, so lookups with the
	 * new value would find no text. Its text takes the exception name as {0}: "File copy failed
	 * because of IOException exception."
	 */
	public static String FILE_COPY_FAILED_FROM_EXCEPTION = PREFIX + 3501;

	/**
	 * Its text puts the exception name first through {0}, before the words about removing
	 * configuration files. The matching "-ACTION" row points to the configuration files.
	 */
	public static String REMOVE_CONFIG_FILE_EXCEPTION = PREFIX + 3502;

	public static String COMPONENT_CREATION_EXCEPTION = PREFIX + 3503;

	/**
	 * The text takes the exception name as {0}. The "-ACTION" row tells the reader to inspect that
	 * exception.
	 */
	public static String BR_REGISTER_EXTERNAL_FILE_EXCEPTION = PREFIX + 3504;

	/**
	 * Only the bare text "List KeyStore exception" is stored. There is no placeholder and no
	 * action row, so any detail has to travel with the exception itself.
	 */
	public static String OHS_LIST_KEYSTORE_EXCEPTION = PREFIX + 3505;

	/**
	 * The load and save failures of the audit configuration use two consecutive codes, 3506 and
	 * 3507. Neither has an action row.
	 */
	public static String OHS_AUDIT_CONFIG_LOAD_FAILED = PREFIX + 3506;

	public static String OHS_AUDIT_CONFIG_SAVE_FAILED = PREFIX + 3507;

	public static String OHS_CUSTOMLOG_CONFIGURATION_SET_ERROR = PREFIX + 3508;

	public static String OHS_CUSTOMLOG_CONFIGURATION_ERROR = PREFIX + 3509;

	/**
	 * Its stored text speaks of disabling a module, so the reader can see from the message which
	 * step failed.
	 */
	public static String OHS_EXCPETION_WHILE_REMOVING_ENABLED_FILE = PREFIX + 3510;

	/**
	 * Its text names the exception through {0}. Its action row, "OHS-3511-ACTION", sends the
	 * reader to that exception.
	 */
	public static String GET_CONFIG_FROM_CONFIG_SEVICE_EXCEPTION = PREFIX + 3511;

	/**
	 * This is one of the few keys in the 35xx block whose text has no placeholder. Its action row
	 * asks the reader to check for the document.
	 */
	public static String CONFIG_DOC_NOT_FOUND = PREFIX + 3512;

	/**
	 * The read, write and segment-read failures (3513, 3514, 3515) each take the exception name as
	 * their only argument, {0}.
	 */
	public static String CONFIG_DOC_READ_EXCEPTION = PREFIX + 3513;

	public static String CONFIG_DOC_WRITE_EXCEPTION = PREFIX + 3514;

	public static String CONFIG_SEG_READ_EXCEPTION = PREFIX + 3515;

    /**
     * The text does not say which parameter was null. Its action row only asks for non-null
     * parameters, so the caller must log the parameter name separately if it is needed.
     */
    public static String NULL_PARAM_PASSED = PREFIX + 3516;

    public static String PARSING_DIRECTIVE_EXCEPTION = PREFIX + 3517;

    /**
     * The httpd.conf read and write failures (3518, 3519) take the exception name as {0}. They
     * share the same action text.
     */
    public static String HTTPD_READ_EXCEPTION = PREFIX + 3518;

    public static String HTTPD_WRITE_EXCEPTION = PREFIX + 3519;

    /**
     * Its action row, "Create or load a file.", implies that there was nothing loaded or created
     * to write when this message applies.
     */
    public static String NOTHING_TO_SAVE = PREFIX + 3520;

    public static String MOD_OSSO_WRITE_EXCEPTION = PREFIX + 3521;

    /**
     * {0} is the virtual server name: a name of vh1 yields "VirtualServer vh1 does not exist". No
     * "-ACTION" row exists for this key.
     */
    public static String VIRT_SERVER_DOES_NOT_EXIST = PREFIX + 3522;

    public static String MOD_OC4J_WRITE_EXCEPTION = PREFIX + 3523;

    /**
     * The two mod_oc4j lookup failures differ in scope. 3524 is a missing IfModule container
     * inside mod_oc4j.conf, and 3525 is the file itself being absent.
     */
    public static String CANT_FIND_MOD_OC4J_CONTAINER = PREFIX + 3524;

    public static String CANT_FIND_MOD_OC4J_FILE = PREFIX + 3525;

    /**
     * Two arguments are used here, in order: {0} is the file and {1} is the exception. A file
     * /x/httpd.conf and IOException give "Failed to read file /x/httpd.conf, because of
     * IOException exception." FAILED_WRITE_EXCEPTION uses the same order.
     */
    public static String FAILED_READ_EXCEPTION = PREFIX + 3526;

    public static String FAILED_WRITE_EXCEPTION = PREFIX + 3527;

    public static String CANT_FIND_DIRECTIVE = PREFIX + 3528;

    /**
     * The "not loaded" keys for httpd.conf, mod_osso.conf and mod_oc4j.conf (3529, 3532, 3533)
     * each have an action row naming their file.
     */
    public static String HTTPD_CONF_NOT_LOADED = PREFIX + 3529;

    public static String FAILED_TO_DELETE_DIRECTIVE = PREFIX + 3530;

    /**
     * Its text ends with a trailing space and takes no argument. That space is kept as part of the
     * returned string.
     */
    public static String PASSED_OBJ_OF_INVALID_CLASS = PREFIX + 3531;

    public static String MOD_OSSO_CONF_NOT_LOADED = PREFIX + 3532;

    public static String MOD_OC4J_CONF_NOT_LOADED = PREFIX + 3533;

    /**
     * {0} holds the exception or its detail. The action row asks the reader to check how the file
     * was created.
     */
    public static String GET_PROPS_FROM_BINARY_FILE_EXC = PREFIX + 3534;

    /**
     * The "not supported" and "supported" pair use 3535 and 3536. Only 3535 takes an argument, the
     * exception as {0}, and neither has an action row.
     */
    public static String NINE_O_TWO_NOT_SUPPORTED = PREFIX + 3535;

    public static String NINE_O_TWO_SUPPORTED = PREFIX + 3536;

    /**
     * Its text takes the exception as {0} at the end of the sentence. The matching action row
     * refers the reader to that exception.
     */
    public static String EXCEPTION_OBFUSCATING_STRING = PREFIX + 3537;

    public static String OSSO_CONF_WRITE_EXCEPTION = PREFIX + 3538;

    public static String EXC_IN_GETOSSOCONFFILE = PREFIX + 3539;

    /**
     * {0} carries the reading error. The action row asks the reader to confirm the document
     * location.
     */
    public static String ERROR_READING_CONF_DOCUMENT = PREFIX + 3540;

    /**
     * From here down to CONFIG_FILE_NULL, each key marks one null input of the partner
     * registration, and each has an action row naming the missing input. INPUT_MAP_NULL covers the
     * whole set of inputs being null.
     */
    public static String INPUT_MAP_NULL = PREFIX + 3541;

    public static String SSO_DB_VERSION_NULL = PREFIX + 3542;

    public static String PARTNER_KEY_NULL = PREFIX + 3543;

    /**
     * Its code, 3605, is out of step with the 3543 before it and the 3544 after it. Codes in this
     * class do not follow declaration order, so the highest code used in the 35xx–36xx block is
     * 3606, not 3604.
     */
    public static String PARTNER_SITEID_NULL = PREFIX + 3605;

    public static String PARTNER_SITE_TOKEN_NULL = PREFIX + 3544;

    public static String LOGIN_URL_NULL = PREFIX + 3545;

    public static String LOGOUT_URL_NULL = PREFIX + 3546;

    public static String TIMEOUT_COOKIE_NULL = PREFIX + 3547;

    public static String TIMEOUT_KEY_NULL = PREFIX + 3548;

    public static String URLC_VERSION_NULL = PREFIX + 3549;

    public static String PREENC_MASK_NULL = PREFIX + 3550;

    public static String POSTENC_MASK_NULL = PREFIX + 3551;

    public static String CANCEL_URL_NULL = PREFIX + 3552;

    public static String NONSSL_HOST_NULL = PREFIX + 3553;

    public static String CONFIG_FILE_NULL = PREFIX + 3554;

    /**
     * {0} carries the error found while reading the inputs. The action row points back to the
     * partner registration tool's inputs.
     */
    public static String EXCEPTION_READING_INPUT_MAP = PREFIX + 3555;

    /**
     * The success texts for add, retrieve and delete (3556, 3559, 3561) have no action rows. Their
     * failure texts (3558, 3560, 3562) each have one that refers to the previous exception.
     */
    public static String OSSO_CONF_ADDED = PREFIX + 3556;

    /**
     * This is a general "Status:  {0}" text with two spaces after the colon. The caller supplies
     * the whole status as {0}, and there is no action row.
     */
    public static String STATUS = PREFIX + 3557;

    public static String OSSO_CONF_NOT_ADDED = PREFIX + 3558;

    public static String OSSO_CONF_RETRIEVED = PREFIX + 3559;

    public static String OSSO_CONF_NOT_RETRIEVED = PREFIX + 3560;

    public static String OSSO_CONF_DELETED = PREFIX + 3561;

    public static String OSSO_CONF_NOT_DELETED = PREFIX + 3562;

    public static String CONFIG_DOC_ALREADY_EXISTS_WRITE_EXCEPTION = PREFIX + 3563;

    public static String CONFIG_NULL_MAS_CONFIG_OBJ_EXCEPTION = PREFIX + 3564;

	/**
	 * The text names only the item being read, as {0}. The exception type is fixed in the wording,
	 * and the same holds for IO_EXCEPTION_ON_READ at 3566.
	 */
	public static String MANAGEMENT_EXCEPTION_ON_READ = PREFIX + 3565;

	public static String IO_EXCEPTION_ON_READ = PREFIX + 3566;

	/**
	 * 3567 takes the file as {0}. 3568 takes no argument and blames invalid contents instead.
	 */
	public static String FAILED_TO_UPDATE = PREFIX + 3567;

	public static String FAILED_TO_UPDATE_INVALID = PREFIX + 3568;

	/**
	 * No "-ACTION" row accompanies this key. Its text describes a null exception reference met
	 * while handling an exception.
	 */
	public static String NULL_EXCEPT_PARAM = PREFIX + 3569;

	/**
	 * The text "ThreadLimit may not exceed " ends in a space and has no {0} placeholder. Any limit
	 * value has to be joined onto the looked-up string. MAX_SERVER_LIMIT_EXCEEDED below is built
	 * the same way.
	 */
	public static String MAX_THREAD_LIMIT_EXCEEDED = PREFIX + 3570;

	public static String MAX_SERVER_LIMIT_EXCEEDED = PREFIX + 3571;

	/**
	 * 3572 suggests raising ServerLimit only. 3573 also offers ThreadPerChild, which gives two
	 * wordings of the MaxClients range message. Neither has an action row.
	 */
	public static String PREFORK_MAX_CLIENT_LIMIT_EXCEEDED = PREFIX + 3572;

	public static String MAX_CLIENT_LIMIT_EXCEEDED = PREFIX + 3573;
	
    /**
     * Its text states an ordering rule: mod_osso must be enabled before osso-related directives
     * are changed. No action row exists for it.
     */
    public static String MOD_OSSO_NOT_ENABLED = PREFIX + 3574;
    
    /**
     * 3575 and 3576 express the same ThreadLimit >= ThreadsPerChild rule from each side. For
     * example, ThreadLimit 64 with ThreadsPerChild 100 breaks it. Each key has its own action row.
     */
    public static String THREAD_LIMIT_LESS_THAN_THREADS_PER_CHILD = PREFIX + 3575;
    
    public static String THREADS_PER_CHILD_LARGER_THAN_THREAD_LIMIT = PREFIX + 3576;
    
    /**
     * The text states ServerLimit >= MaxClients. For example, a ServerLimit of 150 with MaxClients
     * 256 breaks it.
     */
    public static String SERVER_LIMIT_LESS_THAN_MAX_CLIENTS = PREFIX + 3577;
    
    /**
     * The text states ServerLimit * ThreadsPerChild >= MaxClients. For example, 16 and 25 give
     * 400, so a MaxClients of 500 breaks the rule while 400 meets it.
     */
    public static String SERVER_LIMIT_MULTIPLIED_BY_THREADS_PER_CHILD_LESS_THAN_MAX_CLIENTS = PREFIX + 3578;
    
	/**
	 * Its code is 3606, the highest in the 35xx–36xx block, though it is declared before 3579 to
	 * 3604.
	 */
	public static String OHS_VHCREATION_FAILED = PREFIX + 3606;
	
	public static String OHS_VHOSTNAME_EXIST = PREFIX + 3579;
	
	/**
	 * The 3579 and 3580 pair separates a name already in use from a malformed name. Both are plain
	 * texts with no arguments.
	 */
	public static String OHS_VHOSTNAME_NOTVALID = PREFIX + 3580;
	
	public static String OHS_CONFIGURE_MODULE_FAILED = PREFIX + 3581;
	
	public static String OHS_MODULE_NOT_INSTALLED = PREFIX + 3582;
	
	public static String OHS_REGISTERCHILD_FAILED = PREFIX + 3583;
    
	/**
	 * The MBean registration failures for the proxy port, audit and OraDev config (3584, 3585,
	 * 3592) carry no arguments and no action rows.
	 */
	public static String OHS_PROXY_PORT_REGISTRATION_FAILED = PREFIX + 3584;
    
	public static String OHS_AUDITMBEAN_REGISTRATION_FAILED = PREFIX + 3585;
	
	/**
	 * The load-time failures split by cause: parsing (3586), a general exception (3587) and
	 * IOException (3601).
	 */
	public static String OHS_LOAD_PARSING_FAILED = PREFIX + 3586;

	public static String OHS_LOAD_EXCEPTION = PREFIX + 3587;
	
	public static String OHS_VIRTUALHOST_CREATION_FAILED = PREFIX + 3588;
	
	public static String OHS_DUPLICATE_VIRTUALHOST = PREFIX + 3589;
	
	public static String OHS_BASEVH_CREATION_FAILED = PREFIX + 3590;
	
	public static String OHS_CONFIGURATION_PARSING_FAILED = PREFIX + 3591;
	
	public static String OHS_ORADEV_REGISTRATION_FAILED = PREFIX + 3592;
	
	/**
	 * Its stored text reports a successful keystore unregistration, although it sits among failure
	 * codes in the 35xx block.
	 */
	public static String OHS_UNREGISTER_KEYSTORE = PREFIX + 3593;
	
	public static String OHS_UNREGISTER_ALL_FAILED = PREFIX + 3594;
	
	public static String OHS_UNABLE_TO_GET_VH_OBJECTS = PREFIX + 3595;
	
	/**
	 * The wallet keys are spread over three codes. The load failure uses 3596, while the PWallet
	 * and CWallet null cases use 3703 and 3704 in the 37xx block.
	 */
	public static String OHS_LOADWALLET_FAILED = PREFIX + 3596;
	
	public static String OHS_VH_REMOVAL_FAILED = PREFIX + 3597;

	/**
	 * 3598 is narrower than 3597. It reports that removing the Listen entry failed while a virtual
	 * host was being removed.
	 */
	public static String OHS_VH_REMOVAL_LISTEN_REMOVAL_FAILED = PREFIX + 3598;
	
	/**
	 * The matching success texts sit far away: restore uses 3599 and 3812, and validation uses
	 * 3600 and 3813.
	 */
	public static String OHS_RESTORE_FAILED = PREFIX + 3599;
	
	public static String OHS_VALIDATION_FAILED = PREFIX + 3600;
	
	public static String OHS_LOAD_IOEXCEPTION_FAILED = PREFIX + 3601;
	
	public static String OHS_WRONG_MODULE_NAME = PREFIX + 3602;

	/**
	 * The text states the fallback value "Worker" for the MPM name. The next key names
	 * "AdminServer" as the fallback server name. These two rows come first in contents.
	 */
	public static String OHS_UNABLE_TO_FIND_MPMNAME_SETTING_TO_DEFUALT = PREFIX + 3603;

	public static String OHS_UNABLE_TO_FIND_SERVER_SETTING_TO_DEFUALT = PREFIX + 3604;

	/**
	 * Unlike every other key field, its value is the readable sentence itself rather than an
	 * "OHS-" code, and contents has no row keyed by it.
	 */
	public static String OHS_DUPLICATE_LOCATION_BLOCK = "Duplicate definition of Location Block. Please check the Location configuration.";
	
	/**
	 * The 37xx block starts here, running 3701 to 3716. It covers error log, wallet, directive,
	 * WebLogic proxy and SSL settings.
	 */
	public static String OHS_ERRORLOG_CONFIGURATION_NOT_VALID = PREFIX + 3701;
	
	public static String OHS_SAVEWALLET_WALLET_NULL = PREFIX + 3702;
	
	public static String OHS_LOADWALLET_PWALLET_NULL = PREFIX + 3703;
	
	public static String OHS_LOADWALLET_CWALLET_NULL = PREFIX + 3704;
	
	public static String OHS_DIRECTIVE_NOT_PRESENT = PREFIX + 3705;
	
	/**
	 * The four WebLogic keys, 3706 to 3709, have texts that begin with a space. That leading space
	 * is returned as part of each string.
	 */
	public static String OHS_WLCONF_ILLEGAL_USAGE_WLPORT = PREFIX + 3706;

	public static String OHS_WLCONF_ILLEGAL_USAGE_WLHOST = PREFIX + 3707;

	public static String OHS_WLCONF_ILLEGAL_USAGE_WLCLUSTER_ON = PREFIX + 3708;

	public static String OHS_WLCONF_ILLEGAL_USAGE_DYNAMIC_SERVERLIST_ON = PREFIX + 3709;
	
	/**
	 * The SSL keys 3710 to 3716 all begin their text with a space, except 3716 "SSLEnabled...".
	 * The texts name the setting that is not configured.
	 */
	public static String OHS_SSL_CERT_NOT_CONFIGURED = PREFIX + 3710;

	public static String OHS_SSL_LOAD_CERT_ILLIGAL_USAGE = PREFIX + 3711;
	
	public static String OHS_SSL_LOAD_KEYSTORE_ILLIGAL_USAGE = PREFIX + 3712;
	
	public static String OHS_SSL_LOAD_AUTHTYPE_ILLIGAL_USAGE = PREFIX + 3713;
	
	public static String OHS_SSL_LOAD_CIPHERS_ILLIGAL_USAGE = PREFIX + 3714;
	
	public static String OHS_SSL_LOAD_VERSIONS_ILLIGAL_USAGE = PREFIX + 3715;
	
	public static String OHS_SSL_SSL_ENABLE_ILLIGAL_USAGE = PREFIX + 3716;
	
	/**
	 * The 38xx block runs 3801 to 3813 and holds both outcomes of a load in the VH SSL resource:
	 * 3801 failed and 3802 finished.
	 */
	public static String OHS_LOAD_VH_OPERATION_FAILED = PREFIX + 3801;
	
	public static String OHS_LOAD_VH_OPERATION_FINISHED = PREFIX + 3802;
	
	public static String OHS_CONFIG_BACK = PREFIX + 3803;
	
	public static String OHS_LOAD_OPERATION_FINISHED = PREFIX + 3804;
	
	public static String OHS_MODULE_CONFIGURED = PREFIX + 3805;
	
	public static String OHS_UNREGISTER_ALL = PREFIX + 3806;
	
	/**
	 * The text says processing goes on for a wildcard character. It has no argument and no action
	 * row.
	 */
	public static String OHS_WILDCARD_CHAR_ALLOW = PREFIX + 3807;
	
	/**
	 * 3808 and 3809 are the two outcomes of checking whether the error log mode is apache.
	 */
	public static String OHS_ERROR_MODE_NOT_APACHE = PREFIX + 3808;

	public static String OHS_ERROR_MODE_APACHE = PREFIX + 3809;
	
	/**
	 * 3810 and 3811 cover a Listen directive that is missing and one that already exists for the
	 * given port.
	 */
	public static String OHS_PORT_ALREADY_NOT_CONFIGURED = PREFIX + 3810;
	
	public static String OHS_PORT_ALREADY_CONFIGURED = PREFIX + 3811;
	
	public static String OHS_RESTORE_SUCCESS = PREFIX + 3812;

	public static String OHS_VALIDATION_SUCCESSFULL = PREFIX + 3813;

	/**
	 * ListResourceBundle is abstract and calls this method to get the {key, text} rows it
	 * searches. Overriding it is all the class needs to work as a bundle.
	 */
	@Override
	protected Object[][] getContents() {
		// contents is static, so this.contents reaches the one array shared by all instances, and
		// the method returns that same array object.
		return this.contents;
	}

	/**
	 * Each row is a two-element {key, text} pair. Keys are either the numbered codes, the same
	 * codes plus ACT_SUFFIX, or plain "Interface.member.description" strings for MBean
	 * descriptions. Texts with {0} or {1} use MessageFormat placeholder syntax. This array must
	 * stay declared after the key fields, because static initialization runs in textual order;
	 * moved above them, it would read those non-final fields while they are still null.
	 */
	static final Object[][] contents = { { OHS_UNABLE_TO_FIND_MPMNAME_SETTING_TO_DEFUALT, "Unable to find the MPM Name, Setting it to default Worker" },
	                                     { OHS_UNABLE_TO_FIND_SERVER_SETTING_TO_DEFUALT, "Unable to find Server Name, Setting it to default AdminServer" },
			{ OHS_AUDIT_CONFIG_LOAD_FAILED, "OHS audit configuration load failed" },
			{ OHS_AUDIT_CONFIG_SAVE_FAILED, "OHS audit configuration save failed" },
			{ OHS_SSL_CERT_NOT_CONFIGURED, " CertValidationPath is not configured" },
			{ OHS_SSL_LOAD_CERT_ILLIGAL_USAGE, " CertValidation is not configured ; Illegal Usage" },
			{ OHS_SSL_LOAD_KEYSTORE_ILLIGAL_USAGE, " SSLWallet is not configured ; Illegal Usage" },
	        { OHS_SSL_LOAD_AUTHTYPE_ILLIGAL_USAGE, " SSLAuthtype is not configured ; Illegal Usage" },
			{ OHS_SSL_LOAD_CIPHERS_ILLIGAL_USAGE, " SSLCiphers is not configured ; Illegal Usage" },
	        { OHS_SSL_LOAD_VERSIONS_ILLIGAL_USAGE, " SSLVersions is not configured ; Illegal Usage" },
	        { OHS_SSL_SSL_ENABLE_ILLIGAL_USAGE, "SSLEnabled is not configured ; Illegal Usage" },
	        { OHS_LOAD_VH_OPERATION_FAILED, "Load Operation failed in VH SSLResource"},
	        { OHS_LOAD_VH_OPERATION_FINISHED, "Load Operation finished in VH SSLResource"},
	        { OHS_LIST_KEYSTORE_EXCEPTION, "List KeyStore exception"},
	        { OHS_EXCPETION_WHILE_REMOVING_ENABLED_FILE, "Exception while disabling OHS module"},
	        { OHS_WLCONF_ILLEGAL_USAGE_WLPORT, " WLPort not configured; Illegal Usage" },
	        { OHS_WLCONF_ILLEGAL_USAGE_WLHOST, " WLHost not configured; Illegal Usage" },
	        { OHS_WLCONF_ILLEGAL_USAGE_WLCLUSTER_ON, " WLCluster not configured; Not allowed to call listWLCluster " },
	        { OHS_WLCONF_ILLEGAL_USAGE_DYNAMIC_SERVERLIST_ON, " DynamicServerList is not configured ; Illegal Usage" },
	        { OHS_CUSTOMLOG_CONFIGURATION_SET_ERROR, "Unable to set Custom Log configuration"},
	        { OHS_CUSTOMLOG_CONFIGURATION_ERROR, "CustomLog configuration is wrong"},
	        { OHS_RESTORE_SUCCESS, "Configuration Restore success"},
	        { OHS_RESTORE_FAILED, "Configuration Restore failed"},
	        { OHS_VALIDATION_FAILED, "Configuration validation failed" },
	        { OHS_VALIDATION_SUCCESSFULL, "OHS Validation successfull" },
	        { OHS_LOAD_IOEXCEPTION_FAILED, "Load failed with IOException"},
	        { OHS_WILDCARD_CHAR_ALLOW, "Wildcard char, allow processing"},
			{ OHS_UNABLE_TO_GET_VH_OBJECTS, "Unable to get VH objects from root OHS MBean"},
	        { OHS_ERROR_MODE_NOT_APACHE, "Error log configuration mode is not apache"},
	        { OHS_ERRORLOG_CONFIGURATION_NOT_VALID, "Error log configuration not valid"},
	        { OHS_ERROR_MODE_APACHE, "Error log Mode is apache"},
	        { OHS_PORT_ALREADY_NOT_CONFIGURED, "Listen Directive not configured"},
			{ OHS_PORT_ALREADY_CONFIGURED, "Listen Directive already exist for specified port"},
	        { OHS_SAVEWALLET_WALLET_NULL, "Saving wallet is null"},
			{ OHS_LOADWALLET_FAILED, "Load wallets failed"},
			{ OHS_LOADWALLET_PWALLET_NULL, "PWallet is null, not able to load cwallet"},
	        { OHS_LOADWALLET_CWALLET_NULL, "CWallet is null, not able to load cwallet"},
	        { OHS_DIRECTIVE_NOT_PRESENT, " Directive does not exist"},
			{ OHS_VH_REMOVAL_FAILED, "Removal of Virtual Host failed"},
			{ OHS_VH_REMOVAL_LISTEN_REMOVAL_FAILED, "Removal of Listen failed while removing VH"},
			{ OHS_VHCREATION_FAILED, "Virtual Host creation failed"},
	        { OHS_VHOSTNAME_EXIST, "Virtual Host Already Exists"},
	        { OHS_VHOSTNAME_NOTVALID, "Not a proper Virtual Host Name"},
			{ OHS_CONFIGURE_MODULE_FAILED, "Disable module failed"},
			{ OHS_WRONG_MODULE_NAME, "Module Name is wrong, pass correct module name"},
			{ OHS_MODULE_NOT_INSTALLED, "Module is not installed"},
	        { OHS_MODULE_CONFIGURED, "Module is already configured"},
	        { OHS_CONFIGURE_MODULE_FAILED, "Enable Module failed"},
	        { OHS_WRONG_MODULE_NAME, "Module Name is wrong"},
			{ OHS_CONFIG_BACK, "Configuration file backup success"},
			{ OHS_REGISTERCHILD_FAILED, "Register child MBean api failed"},
	        { OHS_PROXY_PORT_REGISTRATION_FAILED, "Proxy Port MBean registration failed"},
	        { OHS_AUDITMBEAN_REGISTRATION_FAILED, "Audit MBean registartion failed"},
	        { OHS_LOAD_EXCEPTION, "Exception occurred while loading MBeans"},
	        { OHS_LOAD_PARSING_FAILED, "Parsing error while loading MBeans"},
	        { OHS_LOAD_OPERATION_FINISHED, "Load operation success"},
			{ OHS_VIRTUALHOST_CREATION_FAILED, "Virtual Host creation failed"},
	        { OHS_DUPLICATE_VIRTUALHOST, "Duplicate virtual host found"},
	        { OHS_BASEVH_CREATION_FAILED, "Base Virtual host creation failed"},
			{ OHS_CONFIGURATION_PARSING_FAILED, "Configuration file parsing failed"},
			{ OHS_ORADEV_REGISTRATION_FAILED, "OraDev config MBean registration failed"},
			{ OHS_UNREGISTER_KEYSTORE, "Unregister of Keystore MBean success"},
			{ OHS_UNREGISTER_ALL_FAILED, "Unregister of configuration MBeans failed" },
			{ OHS_UNREGISTER_ALL, "Unregistered all configuration MBeans" },
	        { FILE_COPY_FAILED_FROM_EXCEPTION, "File copy failed because of {0} exception." },
	        { FILE_COPY_FAILED_FROM_EXCEPTION + ACT_SUFFIX, "Check OHS Component provisioning files." },
	        { REMOVE_CONFIG_FILE_EXCEPTION, "{0} exception occurred while removing configuration files." },
	        { REMOVE_CONFIG_FILE_EXCEPTION + ACT_SUFFIX, "Check configuration files." },
	        { COMPONENT_CREATION_EXCEPTION, "{0} exception occurred while creating component." },
	        { COMPONENT_CREATION_EXCEPTION + ACT_SUFFIX, "See exception to identify problem." },
	        { BR_REGISTER_EXTERNAL_FILE_EXCEPTION, "{0} exception occurred while registering the OHS content dir with BR Service." },
	        { BR_REGISTER_EXTERNAL_FILE_EXCEPTION + ACT_SUFFIX, "See exception to identify problem." },
	        { GET_CONFIG_FROM_CONFIG_SEVICE_EXCEPTION, "{0} exception occurred while trying to get configuration from configService." },
	        { GET_CONFIG_FROM_CONFIG_SEVICE_EXCEPTION + ACT_SUFFIX, "See exception to identify problem." },
	        { CONFIG_DOC_NOT_FOUND, "Configuration document not found." },
	        { CONFIG_DOC_NOT_FOUND + ACT_SUFFIX, "Check for configuration document." },
	        { CONFIG_DOC_READ_EXCEPTION, "{0} exception occured while trying to read document." },
	        { CONFIG_DOC_READ_EXCEPTION + ACT_SUFFIX, "See exception to identify problem or check document." },
	        { CONFIG_DOC_WRITE_EXCEPTION, "{0} exception occured while trying to write document." },
	        { CONFIG_DOC_WRITE_EXCEPTION + ACT_SUFFIX, "See exception to identify problem." },
	        { CONFIG_SEG_READ_EXCEPTION, "{0} exception occured while trying to read config segment." },
	        { CONFIG_SEG_READ_EXCEPTION + ACT_SUFFIX, "See exception to identify problem." },
	        { CONFIG_DOC_ALREADY_EXISTS_WRITE_EXCEPTION, "Already enabled.  Configuration document already exists." },
	        { CONFIG_DOC_ALREADY_EXISTS_WRITE_EXCEPTION + ACT_SUFFIX, "Check name or select a diffent module." },
	        { CONFIG_NULL_MAS_CONFIG_OBJ_EXCEPTION, "Null MAS configuration object encountered." },
	        { CONFIG_NULL_MAS_CONFIG_OBJ_EXCEPTION + ACT_SUFFIX, "See exception to identify problem." },
	        { NULL_PARAM_PASSED, "Null parameter(s) passed." },
	        { NULL_PARAM_PASSED + ACT_SUFFIX, "Pass non-null parameters." },
	        { PARSING_DIRECTIVE_EXCEPTION, "{0} exception occured while parsing directive." },
	        { PARSING_DIRECTIVE_EXCEPTION + ACT_SUFFIX, "See exception to identify problem." },
	        { HTTPD_READ_EXCEPTION, "{0} exception occured while attempting to read httpd.conf." },
	        { HTTPD_READ_EXCEPTION + ACT_SUFFIX, "See exception to identify problem or check the httpd.conf file." },
	        { HTTPD_WRITE_EXCEPTION, "{0} exception occured while attempting to write httpd.conf." },
	        { HTTPD_WRITE_EXCEPTION + ACT_SUFFIX, "See exception to identify problem or check the httpd.conf file." },
	        { NOTHING_TO_SAVE, "Nothing to save." },
	        { NOTHING_TO_SAVE + ACT_SUFFIX, "Create or load a file." },
	        { MOD_OSSO_WRITE_EXCEPTION, "{0} exception occured while attempting to write mod_osso.conf." },
	        { MOD_OSSO_WRITE_EXCEPTION + ACT_SUFFIX, "See exception to identify problem or check the mod_osso.conf file." },
	        { VIRT_SERVER_DOES_NOT_EXIST, "VirtualServer {0} does not exist" },
	        { MOD_OC4J_WRITE_EXCEPTION, "{0} exception occured while attempting to write mod_oc4j.conf." },
	        { MOD_OC4J_WRITE_EXCEPTION + ACT_SUFFIX, "See exception to identify problem or check the mod_oc4j.conf file." },
	        { CANT_FIND_MOD_OC4J_CONTAINER, "Can not find IfModule mod_oc4j.c container in mod_oc4j.conf" },
	        { CANT_FIND_MOD_OC4J_CONTAINER + ACT_SUFFIX, "Check the mod_oc4j.conf file." },
	        { CANT_FIND_MOD_OC4J_FILE, "mod_oc4j.conf file not present" },
	        { CANT_FIND_MOD_OC4J_FILE + ACT_SUFFIX, "Check for the mod_oc4j.conf file." },
	        { FAILED_READ_EXCEPTION, "Failed to read file {0}, because of {1} exception." },
	        { FAILED_READ_EXCEPTION + ACT_SUFFIX, "Check file path or directory location." },
	        { FAILED_WRITE_EXCEPTION, "Failed to write file {0}, because of {1} exception." },
	        { FAILED_WRITE_EXCEPTION + ACT_SUFFIX, "Check file path or directory location." },
	        { CANT_FIND_DIRECTIVE, "Can not find value for directive {0}." },
	        { CANT_FIND_DIRECTIVE + ACT_SUFFIX, "Check file for directive if it is actually required." },
	        { HTTPD_CONF_NOT_LOADED, "httpd.conf has not been loaded." },
	        { HTTPD_CONF_NOT_LOADED + ACT_SUFFIX, "Check the httpd.conf file." },
	        { FAILED_TO_DELETE_DIRECTIVE, "failed to delete directive" },
	        { FAILED_TO_DELETE_DIRECTIVE + ACT_SUFFIX, "See exception to identify problem." },
	        { PASSED_OBJ_OF_INVALID_CLASS, "Object passed in is of an invalid class. " },
	        { PASSED_OBJ_OF_INVALID_CLASS + ACT_SUFFIX, "Pass an object of a valid class." },
	        { MOD_OSSO_CONF_NOT_LOADED, "mod_osso.conf has not been loaded." },
	        { MOD_OSSO_CONF_NOT_LOADED + ACT_SUFFIX, "Check the mod_osso.conf file." },
	        { MOD_OC4J_CONF_NOT_LOADED, "mod_oc4j.conf has not been loaded." },
	        { MOD_OC4J_CONF_NOT_LOADED + ACT_SUFFIX, "Check the mod_oc4j.conf file." },
	        { GET_PROPS_FROM_BINARY_FILE_EXC, "Exception in getPropertiesFromBinaryFile: {0}" },
	        { GET_PROPS_FROM_BINARY_FILE_EXC + ACT_SUFFIX, "Check that the file has been created correctly." },
	        { NINE_O_TWO_NOT_SUPPORTED, "902 format is not supported.  Exception is {0}." },
	        { NINE_O_TWO_SUPPORTED, "902 format supported." },
	        { EXCEPTION_OBFUSCATING_STRING, "Exception occured while obfuscating string contents. Exception is {0}." },
	        { EXCEPTION_OBFUSCATING_STRING + ACT_SUFFIX, "See exception to identify problem." },
	        { OSSO_CONF_WRITE_EXCEPTION, "Exception occured while writing to osso.conf file. Exception is {0}." },
	        { OSSO_CONF_WRITE_EXCEPTION + ACT_SUFFIX, "See exception to identify problem." },
	        { EXC_IN_GETOSSOCONFFILE, "Exception in getOSSOConfFile:  {0}" },
	        { EXC_IN_GETOSSOCONFFILE + ACT_SUFFIX, "See exception to identify problem." },
	        { ERROR_READING_CONF_DOCUMENT, "Error reading configuration document:  {0}" },
	        { ERROR_READING_CONF_DOCUMENT + ACT_SUFFIX, "Check that the location of the document has been correctly specified." },
	        { INPUT_MAP_NULL, "Input parameters are null." },
	        { INPUT_MAP_NULL + ACT_SUFFIX, "Provide appropriate arguments when calling mod_osso registration code." },
	        { SSO_DB_VERSION_NULL, "SSO DB partner version received is null." },
	        { SSO_DB_VERSION_NULL + ACT_SUFFIX, "Check that SSO DB version is supplied when calling partner registration code." },
	        { PARTNER_KEY_NULL, "Partner application encoded key received is null." },
	        { PARTNER_KEY_NULL + ACT_SUFFIX, "Check that partner key is supplied when calling partner registration code." },
	        { PARTNER_SITEID_NULL, "Partner application site ID received is null." },
	        { PARTNER_SITEID_NULL + ACT_SUFFIX, "Check that partner site ID is supplied when calling partner registration code." },
	        { PARTNER_SITE_TOKEN_NULL, "Partner application site token received is null." },
	        { PARTNER_SITE_TOKEN_NULL + ACT_SUFFIX, "Check that partner site token is supplied when calling partner registration code." },
	        { LOGIN_URL_NULL, "Partner application login URL received is null." },
	        { LOGIN_URL_NULL + ACT_SUFFIX, "Check that login URL is supplied when calling partner registration code." },
	        { LOGOUT_URL_NULL, "Partner application logout URL received is null." },
	        { LOGOUT_URL_NULL + ACT_SUFFIX, "Check that logout URL is supplied when calling partner registration code." },
	        { TIMEOUT_COOKIE_NULL, "Partner application timeout cookie received is null." },
	        { TIMEOUT_COOKIE_NULL + ACT_SUFFIX, "Check that timeout cookie is supplied when calling partner registration code." },
	        { TIMEOUT_KEY_NULL, "Partner application timeout key received is null." },
	        { TIMEOUT_KEY_NULL + ACT_SUFFIX, "Check that timeout key is supplied when calling partner registration code." },
	        { URLC_VERSION_NULL, "Partner application urlc version received is null." },
	        { URLC_VERSION_NULL + ACT_SUFFIX, "Check that urlc version is supplied when calling partner registration code." },
	        { PREENC_MASK_NULL, "Partner application preencryption mask received is null." },
	        { PREENC_MASK_NULL + ACT_SUFFIX, "Check that preencryption mask is supplied when calling partner registration code." },
	        { POSTENC_MASK_NULL, "Partner application post-encryption mask received is null." },
	        { POSTENC_MASK_NULL + ACT_SUFFIX, "Check that post-encryption mask is supplied when calling partner registration code." },
	        { CANCEL_URL_NULL, "Partner application cancel URL received is null." },
	        { CANCEL_URL_NULL + ACT_SUFFIX, "Check that cancel URL is supplied when calling partner registration code." },
	        { NONSSL_HOST_NULL, "Partner application non-SSL SSO host received is null." },
	        { NONSSL_HOST_NULL + ACT_SUFFIX, "Check that non-SSL SSO host is supplied when calling partner registration code." },
	        { CONFIG_FILE_NULL, "Partner application OSSO configuration file path received is null." },
	        { CONFIG_FILE_NULL + ACT_SUFFIX, "Check that configuration file path is supplied when calling partner registration code." },
	        { EXCEPTION_READING_INPUT_MAP, "Exception occured during reading of input values.  Error was:  {0}" },
	        { EXCEPTION_READING_INPUT_MAP + ACT_SUFFIX, "Check that all necessary inputs are correctly supplied to the partner registration tool." },
	        { OSSO_CONF_ADDED, "The osso.conf file was added successfully." },
	        { STATUS, "Status:  {0}" },
	        { OSSO_CONF_NOT_ADDED, "The osso.conf file was not added. Operation failed." },
	        { OSSO_CONF_NOT_ADDED + ACT_SUFFIX, "Check previous exception for additional information." },
	        { OSSO_CONF_RETRIEVED, "The osso.conf file was retrieved successfully." },
	        { OSSO_CONF_NOT_RETRIEVED, "The osso.conf file could not be retrieved. Operation failed." },
	        { OSSO_CONF_NOT_RETRIEVED + ACT_SUFFIX, "Check previous exception for additional information." },
	        { OSSO_CONF_DELETED, "The osso.conf file was deleted successfully." },
	        { OSSO_CONF_NOT_DELETED, "The osso.conf file could not be deleted. Operation failed." },
	        { OSSO_CONF_NOT_DELETED + ACT_SUFFIX, "Check previous exception for additional information." },
			{ MANAGEMENT_EXCEPTION_ON_READ, "ManagementException occurred reading {0}." },
			{ MANAGEMENT_EXCEPTION_ON_READ + ACT_SUFFIX, "Check previous exception for additional information." },
			{ IO_EXCEPTION_ON_READ, "IOException occurred reading {0}." },
			{ IO_EXCEPTION_ON_READ + ACT_SUFFIX, "Check previous exception for additional information." },
			{ FAILED_TO_UPDATE, "failed to update file {0}." },
			{ FAILED_TO_UPDATE + ACT_SUFFIX, "Check previous exception for additional information." },
			{ FAILED_TO_UPDATE_INVALID, "failed to update file due to invalid contents." },
			{ FAILED_TO_UPDATE_INVALID + ACT_SUFFIX, "Check previous exception for additional information." },
			{ NULL_EXCEPT_PARAM, "Null exception reference encountered when attempting handling exception." },
			{ MAX_THREAD_LIMIT_EXCEEDED, "ThreadLimit may not exceed " },
			{ MAX_SERVER_LIMIT_EXCEEDED, "ServerLimit may not exceed " },
			
			{ PREFORK_MAX_CLIENT_LIMIT_EXCEEDED, "Max Clients exceeds range, raise ServerLimit." },
			{ MAX_CLIENT_LIMIT_EXCEEDED, "Max Clients exceeds range, raise ServerLimit or ThreadPerChild." },
			{MOD_OSSO_NOT_ENABLED, "mod_osso is not enabled.  mod_osso must be enabled before modifying osso related directives." },
			{THREAD_LIMIT_LESS_THAN_THREADS_PER_CHILD, "The value of ThreadLimit cannot be less than the value of ThreadsPerChild." },
			{THREAD_LIMIT_LESS_THAN_THREADS_PER_CHILD + ACT_SUFFIX, "Use a larger value for ThreadLimit or lower the ThreadsPerChild value." },
			{THREADS_PER_CHILD_LARGER_THAN_THREAD_LIMIT, "The value of ThreadsPerChild cannot be greater than the value of ThreadLimit." },
			{THREADS_PER_CHILD_LARGER_THAN_THREAD_LIMIT + ACT_SUFFIX, "Use a smaller value for ThreadsPerChild or raise the value of ThreadLimit." },
			{SERVER_LIMIT_LESS_THAN_MAX_CLIENTS, "The value of ServerLimit cannot be less than the value of MaxClients." },
			{SERVER_LIMIT_LESS_THAN_MAX_CLIENTS + ACT_SUFFIX, "Use a larger value for ServerLimit or lower the value of MaxClients." },
			{SERVER_LIMIT_MULTIPLIED_BY_THREADS_PER_CHILD_LESS_THAN_MAX_CLIENTS, "The value of ServerLimit * ThreadsPerChild cannot be less than the value of MaxClients." },
			{SERVER_LIMIT_MULTIPLIED_BY_THREADS_PER_CHILD_LESS_THAN_MAX_CLIENTS + ACT_SUFFIX, "Use a larger value for ServerLimit and/or ThreadsPerChild, or lower the value of MaxClients." },

			{"OHSGlobalConfigMXBean.description", "OHS Global configuration MBean" },
			{"OHSGlobalConfigMXBean.getVirtualHostByName.description", "Obtain a Virtual Host MBean by Virtual Host name" },
			{"OHSGlobalConfigMXBean.getVirtualHosts.description", "Obtain all of the virtual hosts for this OHS instance" },
			{"OHSGlobalConfigMXBean.KeepAlive.description", "HTTP KeepAlive enabled or disabled setting" },
			{"OHSGlobalConfigMXBean.Timeout.description", "Timeout value in seconds" },
			{"OHSGlobalConfigMXBean.getModuleDirective.description", "Get the directive for a specific module" },
			{"OHSGlobalConfigMXBean.setModuleDirective.description", "Set the directive for a specific module" },
			{"OHSGlobalConfigMXBean.MaxClients.description", "Maximum number of clients" },
			{"OHSGlobalConfigMXBean.ThreadsPerChild.description", "Number of threads allowed per child" },
			{"OHSGlobalConfigMXBean.ListenBacklog.description", "Length of the TCP backlog queue" },
			{"OHSGlobalConfigMXBean.KeepAliveTimeout.description", "Keep alive timeout value, in seconds" },
			{"OHSGlobalConfigMXBean.ServerUser.description", "Userid to run OHS as" },
			{"OHSGlobalConfigMXBean.ServerGroup.description", "Group id to run OHS as" },
			{"OHSGlobalConfigMXBean.StartServers.description", "The number of server processes to start" },
			{"OHSGlobalConfigMXBean.MinSpareServers.description", "The minimum number of spare server processes" },
			{"OHSGlobalConfigMXBean.MaxSpareServers.description", "The maximum number of spare server processes" },
			{"OHSGlobalConfigMXBean.MinSpareThreads.description", "The minimum number of threads allocated per spare server processes" },
			{"OHSGlobalConfigMXBean.MaxSpareThreads.description", "The maximum number of threads allocated per spare server processes" },
			{"OHSGlobalConfigMXBean.MaxRequestsPerChild.description", "The maximum number of requests per child" },
			{"OHSGlobalConfigMXBean.Oc4jCacheSize.description", "The number of cached connections to OC4J" },
			{"OHSGlobalConfigMXBean.MpmName.description", "Returns the type of MPM associated with this configuration" },
			{"OHSGlobalConfigMXBean.DefaultPerformanceValues.description", "The default performance values." },
			{"OHSGlobalConfigMXBean.ServerRoot.description", "The server root directory" },
			
			{"OHSGlobalConfigMXBean.AllConfigFileContents.description", "Returns all config file names and contents" },
			{"OHSGlobalConfigMXBean.getFileContents.description", "Returns the contents of a config file" },
			{"OHSGlobalConfigMXBean.obtainBaseVirtualHost.description", "Returns the base VirtualHost MBean" },
			{"OHSGlobalConfigMXBean.obtainOssoMbean.description", "Returns the Osso configuration MBean" },
			{"OHSGlobalConfigMXBean.getDirective.description", "Returns a single directive value by name" },
			{"OHSGlobalConfigMXBean.setDirective.description", "Set a single directive value" },
			{"OHSGlobalConfigMXBean.listAllConfFiles.description", "Returns a list of all configuration file names" },
			{"OHSGlobalConfigMXBean.setFileContents.description", "Set the contents of a specific configuration file" },
			{"OHSGlobalConfigMXBean.MpmPerformanceDirectives.description", "The names of the relevant MPM Directives" },
			{"OHSGlobalConfigMXBean.isModConfigured.description", "Boolean that returns true if the specified module is configured" },  
			{"OHSGlobalConfigMXBean.getEnabledModules.description", "Returns the names of all enabled modules" },
			{"OHSGlobalConfigMXBean.getInstalledModules.description", "Returns the names of all installed modules" },
			{"OHSGlobalConfigMXBean.configureModule.description", "Configures a module given the module name" },
			{"OHSGlobalConfigMXBean.disableModule.description", "Disables a module given the module name" },  
			{"OHSGlobalConfigMXBean.ServerLimit.description", "Upper limit on configurable number of processes" },  
			{"OHSGlobalConfigMXBean.ThreadLimit.description", "Upper limit on configurable number of ThreadsPerChild" },
			{"OHSGlobalConfigMXBean.getFileLastModifiedTime.description", "This returns the last modified time of a file in Date format" },
			
			{"OHSVirtualHostConfigMXBean.description", "OHS Virtual Host configuration MBean" },
			{"OHSVirtualHostConfigMXBean.getModuleDirective.description", "Get the directive for a specific module" },
			{"OHSVirtualHostConfigMXBean.setModuleDirective.description", "Set the directive for a specific module" },
			{"OHSVirtualHostConfigMXBean.ServerDocumentRoot.description", "The Document Root directory" },
			{"OHSVirtualHostConfigMXBean.DefaultType.description", "The Default Type" },
			{"OHSVirtualHostConfigMXBean.DefaultLanguage.description", "The Default Language" },
			{"OHSVirtualHostConfigMXBean.OssoIpCheck.description", "Toggle checking of client IP address during OSSO authentication" },
			{"OHSVirtualHostConfigMXBean.OssoIdleTimeout.description", "Toggle on whether or not to use the idle timeout" },
			{"OHSVirtualHostConfigMXBean.OssoConfigFile.description", "The location of the OSSO configuration file" },
			{"OHSVirtualHostConfigMXBean.OssoSendCacheHeaders.description", "A toggle on whether or not to send the cache headers" },
			{"OHSVirtualHostConfigMXBean.OssoSecureCookies.description", "A toggle on whether or not to use secured cookies" },
			{"OHSVirtualHostConfigMXBean.OssoLegacyApp.description", "Is this a legacy application" },
			{"OHSVirtualHostConfigMXBean.OssoProtectedLocations.description", "Retrieves or sets a list of OSSO protected locations" },
			{"OHSVirtualHostConfigMXBean.Oc4jConnTimeout.description", "The amount of time in seconds until an OC4J connection will be timed out" },
			{"OHSVirtualHostConfigMXBean.Oc4jUseOHSError.description", "Should OHS error pages be used instead of the response from OC4J" },
			{"OHSVirtualHostConfigMXBean.Oc4jEnvVars.description", "Set or retrieve the OC4J environmental variables" },
			{"OHSVirtualHostConfigMXBean.PerlModule.description", "Configured Perl Modules" },
			{"OHSVirtualHostConfigMXBean.PerlSwitches.description", "Defined Perl switches" },
			{"OHSVirtualHostConfigMXBean.PerlPassEnv.description", "Environment passed to Perl modules" },
			{"OHSVirtualHostConfigMXBean.PerlRequire.description", "Specify Perl script to be run at servrer startup" },
			{"OHSVirtualHostConfigMXBean.PerlLocations.description", "List of locations with Perl configuration" },
			{"OHSVirtualHostConfigMXBean.getNamedPerlLocation.description", "Get a single Perl script location by name" },
			{"OHSVirtualHostConfigMXBean.setNamedPerlLocation.description", "Set a single Perl script location by name" },
			{"OHSVirtualHostConfigMXBean.MimeEncodings.description", "List of Mime encodings configured" },
			{"OHSVirtualHostConfigMXBean.MimeDefaultType.description", "The default Mime encoding type" },
			{"OHSVirtualHostConfigMXBean.MimeTypes.description", "The list of configured Mime types" },
			{"OHSVirtualHostConfigMXBean.MimeDefaultLanguage.description", "The default Mime language" },
			{"OHSVirtualHostConfigMXBean.MimeLanguages.description", "List of configured mime languages" },
			{"OHSVirtualHostConfigMXBean.ServerAdmin.description", "The server admin e-mail address" },
			{"OHSVirtualHostConfigMXBean.ServerDirectoryIndex.description", "List of resources to look for when the client requests a directory" },
			{"OHSVirtualHostConfigMXBean.RetryRules.description", "List of retry rules" },
			{"OHSVirtualHostConfigMXBean.getDirective.description", "Returns a single directive value by name" },
			{"OHSVirtualHostConfigMXBean.setDirective.description", "Set a single directive value" },
			{"OHSVirtualHostConfigMXBean.getVirtualHostName.description", "Returns the name of the virtual host" },
		    {"OHSVirtualHostConfigMXBean.isBaseVirtualHost.description", "Boolean that returns true if this is the base virtual host" },  
		    {"OHSVirtualHostConfigMXBean.Alias.description", "Configures an URL alias for a file or directory location" },  

		    
		    {"OHSMXBean.directiveName.description", "Name of the directive" },  
			{"OHSMXBean.directiveValue.description", "Value of the directive" },  
			{"OHSMXBean.moduleName.description", "Name of the module" },
			{"OHSGlobalConfigMXBean.virtualHost.description", "Virtual host name" },  
			{"OHSGlobalConfigMXBean.fileName.description", "Name of the file" },  
			{"OHSGlobalConfigMXBean.contents.description", "Contents of the file" },
			{"OHSVirtualHostConfigMXBean.namePerlLocation.description", "Name of the Perl location container" }, 
			{"OHSVirtualHostConfigMXBean.locationinfo.description", "Attributes of the Perl location container" }, 
			
			// Mod_ossoConfigMXBean messages 
			{"Mod_ossoConfigMXBean.description", "mod_osso partner application configuration MBean" }, 
			{"Mod_ossoConfigMXBean.setOSSOConfFile.description", "Set an OSSO configuration file" }, 
			{"Mod_ossoConfigMXBean.setOSSOConfFile.inputMap.description", "Configuration parameters for this partner application" }, 
			{"Mod_ossoConfigMXBean.getOSSOConfFile.description", "Get an OSSO Configuration file" },
			{"Mod_ossoConfigMXBean.filePath.description", "Path to the existing OSSO configuration file" }, 
			{"Mod_ossoConfigMXBean.deleteOSSOConfFile.description", "Delete an OSSO Configuration file" }, 
			{"Mod_ossoConfigMXBean.virtualHost.description", "Virtual host name" }, 
			{"Mod_ossoConfigMXBean.getOSSOConfUsingVirtualHost.description", "Get an OSSO Configuration file using virtual host name" },
			{"Mod_ossoConfigMXBean.configureModOsso.description", "Configures mod_osso module" }, 
			{"Mod_ossoConfigMXBean.isModOssoConfigured.description", "mod_osso configuration status" }, 
			{"Mod_ossoConfigMXBean.getOSSOConfigFileName.description", "Get the OssoConfigFile name" }
			
	};

}
