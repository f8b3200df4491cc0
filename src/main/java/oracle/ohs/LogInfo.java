/*
 * Carries eleven string logging settings (mode, directory, level, rotation, size, time and format
 * values) and converts them to and from JMX open data. toCompositeType builds one CompositeType
 * with a STRING item per field and caches it. toCompositeData fills a CompositeDataSupport of that
 * type from the getters, and from rebuilds an instance by reading each item back by name.
 * printData writes the values to standard output.
 */
package oracle.ohs;

import java.io.Serializable;

import javax.management.openmbean.CompositeData;
import javax.management.openmbean.CompositeDataSupport;
import javax.management.openmbean.CompositeType;
import javax.management.openmbean.OpenDataException;
import javax.management.openmbean.OpenType;
import javax.management.openmbean.SimpleType;

public class LogInfo implements Serializable {

  /**
   * Fixed stream identifier for Java serialization; changing it makes previously serialized
   * instances unreadable.
   */
  private static final long serialVersionUID = 5835802985361949712L;

  /**
   * All eleven settings are plain strings held without validation; the setters and the full
   * constructor store whatever they get, including null.
   */
  String mode;
  String logDir;
  String level;
  String rotationBinary;
  String rotationType;
  String maxSize;
  String maxLogSize;
  String startTime;
  String rotationTime;
  String retentionTime;
  String format;

  /**
   * Leaves every field null; the setters fill them one by one.
   */
  public LogInfo() {
  }

  /**
   * Arguments follow the same order as itemNames, which is also the order in which from passes the
   * items.
   */
  public LogInfo(String mode, String logDir, String level, String rotationBinary, String rotationType, String maxSize, String maxLogSize, String startTime, String rotationTime, String retentionTime, String format) {
    this.mode = mode;
    this.logDir = logDir;
    this.level = level;
    this.rotationBinary = rotationBinary;
    this.rotationType = rotationType;
    this.maxSize = maxSize;
    this.maxLogSize = maxLogSize;
    this.startTime = startTime;
    this.rotationTime = rotationTime;
    this.retentionTime = retentionTime;
    this.format = format;
  }


  // getter and setters

  public String getMode() {
    return mode;
  }

  public void setMode(String value) {
    mode = value;
  }

  public String getLogDir() {
    return logDir;
  }

  public void setLogDir(String value) {
    logDir = value;
  }

  public String getLevel() {
    return level;
  }

  public void setLevel(String value) {
    level = value;
  }

  public String getRotationBinary() {
    return rotationBinary;
  }

  public void setRotationBinary(String value) {
    rotationBinary = value;
  }

  public String getRotationType() {
    return rotationType;
  }

  public void setRotationType(String value) {
    rotationType = value;
  }

  public String getMaxSize() {
    return maxSize;
  }

  public void setMaxSize(String value) {
    maxSize = value;
  }

  public String getMaxLogSize() {
    return maxLogSize;
  }

  public void setMaxLogSize(String value) {
    maxLogSize = value;
  }

  public String getStartTime() {
    return startTime;
  }

  public void setStartTime(String value) {
    startTime = value;
  }

  public String getRotationTime() {
    return rotationTime;
  }

  public void setRotationTime(String value) {
    rotationTime = value;
  }

  public String getRetentionTime() {
    return retentionTime;
  }

  public void setRetentionTime(String value) {
    retentionTime = value;
  }

  public String getFormat() {
    return format;
  }

  public void setFormat(String value) {
    format = value;
  }

  /**
   * Item names for toCompositeData, paired by position with the value array there; adding a field
   * means extending this array, the local copy in toCompositeType and that value array, all in the
   * same order.
   */
  private static final String[] itemNames = {"mode", "logDir", "level", "rotationBinary", "rotationType", "maxSize", "maxLogSize", "startTime", "rotationTime", "retentionTime", "format"};

  /**
   * Built on the first call to toCompositeType and returned by every later call.
   */
  private static CompositeType compositeType = null;

  public static CompositeType toCompositeType() {
    if (compositeType == null)
      try {
        // Same names in the same order as the itemNames field, so the type built here accepts the
        // names toCompositeData passes.
        String[] itemNames = {"mode", "logDir", "level", "rotationBinary", "rotationType", "maxSize", "maxLogSize", "startTime", "rotationTime", "retentionTime", "format"};
        String[] itemDescriptions = {"mode", "logDir", "level", "rotationBinary", "rotationType", "maxSize", "maxLogSize", "startTime", "rotationTime", "retentionTime", "format"};
        OpenType[] itemTypes =
        { SimpleType.STRING, SimpleType.STRING, SimpleType.STRING, SimpleType.STRING, SimpleType.STRING, SimpleType.STRING, SimpleType.STRING, SimpleType.STRING, SimpleType.STRING, SimpleType.STRING, SimpleType.STRING };
        // The type name is the fully qualified class name, and each description simply repeats its
        // item name.
        compositeType = new CompositeType(LogInfo.class.getName(), "LogInfo", itemNames, itemDescriptions, itemTypes);
      } catch (OpenDataException e) {
        e.printStackTrace();
        // Rethrown unchecked so callers of this static method need not handle OpenDataException;
        // the cache stays null, so the next call tries again.
        throw new RuntimeException(e);
      }

    return compositeType;
  }

  /**
   * Pairs itemNames with the eleven getter values by position, checked against the cached type
   * from toCompositeType.
   */
  public CompositeData toCompositeData(CompositeType ct) {
    CompositeData cd = null;
    try {
      cd =
          new CompositeDataSupport(
          toCompositeType(), itemNames,
          new Object[]
          { this.getMode(), this.getLogDir(), this.getLevel(), this.getRotationBinary(), this.getRotationType(),
            this.getMaxSize(), this.getMaxLogSize(), this.getStartTime(), this.getRotationTime(), this.getRetentionTime(), this.getFormat() });
    } catch (javax.management.openmbean.OpenDataException ode) {
      ode.printStackTrace();
      // A mismatch between names, values and the type surfaces here and is rethrown unchecked.
      throw new RuntimeException(ode);
    } catch (Exception e) {
      e.printStackTrace();
      // Any other failure is printed and yields null, so callers must check the result.
      cd = null;
    }

    return cd;
  }

  /**
   * Reads each item by name, so item order in cd does not matter; a missing item name makes cd.get
   * throw InvalidKeyException, and a non-String value fails the cast with ClassCastException.
   */
  public static LogInfo from(CompositeData cd) {
    return new LogInfo(
      (String)cd.get("mode"), 
      (String)cd.get("logDir"), 
      (String)cd.get("level"), 
      (String)cd.get("rotationBinary"), 
      (String)cd.get("rotationType"),
      (String)cd.get("maxSize"),
      (String)cd.get("maxLogSize"),
      (String)cd.get("startTime"),
      (String)cd.get("rotationTime"),
      (String)cd.get("retentionTime"),
      (String)cd.get("format"));
  }

  /**
   * Debug output to standard out: a header row, then one line of values separated by single
   * spaces, where null fields print as the text null.
   */
  public void printData()
  {
    System.out.println(" ============= LogInfoData ================");
    System.out.println(
      "mode  logDir   level   rotationBinary  rotationType  maxSize   maxLogSize   startTime  rotationTime   retentionTime");
    System.out.println(
        " " + this.getMode() + " " + this.getLogDir() + " " + this.getLevel() + " " + this.getRotationBinary() + " " + this.getRotationType() + " " + this.getMaxSize() + " " +
        this.getMaxLogSize() + " " + this.getStartTime() + " " + this.getRotationTime() + " " +
        this.getRetentionTime() + " " + this.getFormat());
    System.out.println(" ============= LogInfoData ================");
          

  }


}
