package oracle.ohs;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import javax.management.ObjectName;

import oracle.ohs.parser.HttpFileHandler;
import oracle.security.audit.AuditException;
import oracle.security.audit.mbean.AuditProxyMXBeanImpl;

/**
 * Loads and saves the audit-related OHS (Oracle HTTP Server) configuration
 */


public class OHSAuditConfigMXBeanImpl
  extends AuditProxyMXBeanImpl
  implements OHSAuditConfigMXBean {
  /**
   * Set only by the HttpFileHandler constructor. After the other constructors it stays null, and
   * the NullPointerException raised in load and save is logged there and thrown as an IOException.
   */
  private HttpFileHandler filehandler;
  private ObjectName objectName;

  public OHSAuditConfigMXBeanImpl(String componentType) throws AuditException,IOException {
    super(componentType, null);
  }

  public OHSAuditConfigMXBeanImpl(String componentType, File eventDir)
    throws AuditException,IOException {
    super(componentType, eventDir);
  }

  /**
   * Constructor
   * 
   * @param fh      HttpFileHandler instance
   */
  public OHSAuditConfigMXBeanImpl(String componentType, HttpFileHandler fh)
    throws AuditException,IOException {
    // componentType is ignored; "OHS" is always passed to super.
    super("OHS", null);
    filehandler = fh;
  }


  public void checkPoint() {
  }

  /**
   * Errors are logged and printed, then thrown as an IOException.
   */
  public void load() throws IOException {
    try{
      InputStream is = new ByteArrayInputStream(filehandler.readAuditFile());
      super.load(is);
    } catch (Exception e) {
        OHSConfigHelper.ohsLogger(
                                Constants.SEVERE,
                                this.getClass().getName(),
                                "load",
                                oracle.ohs.Messages.OHS_AUDIT_CONFIG_LOAD_FAILED);
        e.printStackTrace();
        throw new IOException(e);
    }
  }

  /**
   * The whole audit configuration is serialized in memory and handed to the file handler in a
   * single call. A failure anywhere is logged and thrown as an IOException.
   */
  public void save() throws IOException {
    try {
      // Create a ByteArrayOutputStream to get the data to be stored in the audit.conf
      ByteArrayOutputStream bos = new ByteArrayOutputStream();
      super.save(bos);
      // Flush the bits into the stream.
      bos.flush();
      byte[] arrayAuditData = bos.toByteArray();
      filehandler.postAuditData(arrayAuditData);
    } catch (Exception e) {
        OHSConfigHelper.ohsLogger(
                                Constants.SEVERE,
                                this.getClass().getName(),
                                "save",
                                oracle.ohs.Messages.OHS_AUDIT_CONFIG_SAVE_FAILED);
        e.printStackTrace();
        throw new IOException(e);
    }
  }

  public void validate() {
  }

  public ObjectName getObjectName() {
    return objectName;
  }

  public void setObjectName(ObjectName obj) {
    objectName = obj;
  }

}
