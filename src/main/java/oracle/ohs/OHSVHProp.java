/*
 * Holds seven string properties of a virtual host and converts them to and from open-MBean
 * CompositeData. toCompositeType builds a single CompositeType on first use and caches it in a
 * static field. toCompositeData always packs values against that cached type, and from reads them
 * back by the same item names. The item order must match across the name, description and type
 * arrays and the value array.
 */
package oracle.ohs;

import java.io.Serializable;

import javax.management.openmbean.CompositeData;
import javax.management.openmbean.CompositeDataSupport;
import javax.management.openmbean.CompositeType;
import javax.management.openmbean.OpenDataException;
import javax.management.openmbean.OpenType;
import javax.management.openmbean.SimpleType;

public class OHSVHProp implements  Serializable {
  
    /**
     * A fixed serialVersionUID keeps serialized instances readable as long as the field set stays
     * compatible.
     */
    private static final long serialVersionUID = 5835802985361949736L;

    /**
     * All seven fields are package-private strings, admin included, and each may be null;
     * CompositeDataSupport accepts null item values.
     */
    String name;   //Virtual Host Name
    String ports; 
    String protocol; 
    String admin;
    String servername;
    String type;
    String displayName;

    public OHSVHProp() {

    }
    
    public OHSVHProp(String name, String ports, String protocol, String admin, String type, String servername, String displayName) {
        super();
        this.name = name;
        this.ports = ports;
        this.protocol = protocol;
        this.admin=admin;
        this.type=type;
        this.servername=servername;
        this.displayName=displayName;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String value) {
        this.displayName = value;
    }
    
    public String getAdmin() {
        return admin;
    }

    public void setAdmin(String value) {
        this.admin = value;
    }


    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public String getPorts() {
        return ports;
    }

    public void setPorts(String value) {
        this.ports = value;
    }

    public String getProtocol() {
        return protocol;
    }

    public void setProtocol(String value) {
        this.protocol = value;
    }

    
    public String getType() {
        return type;
    }

    public void setType(String value) {
        this.type = value;
    }

    
    public String getServername() {
        return servername;
    }

    public void setServername(String value) {
        this.servername = value;
    }
    
    
    /**
     * Null until the first toCompositeType call.
     */
    private static CompositeType compositeType = null;
    public static CompositeType toCompositeType()  {
       if(compositeType == null) {
          try {
              // Positions line up with itemDescriptions and itemTypes. Arrays of differing lengths
              // raise IllegalArgumentException, and a repeated name raises OpenDataException.
              String[] itemNames = new String[] {
                                                 "name" ,  "ports" , "protocol", "admin",  "type", "servername", "displayName"
             };
             String[] itemDescriptions = new String[] {
                                                        "Name of the Virutal Host", "Ports it is listening", "Portocol it binding to", "Is admin Virtual Host or not", "Type of the VH", "Server Name", "displayName"
             };
             OpenType[] itemTypes = new OpenType[] {
                 SimpleType.STRING,  SimpleType.STRING,  SimpleType.STRING,  SimpleType.STRING,  SimpleType.STRING,  SimpleType.STRING,  SimpleType.STRING
         
             };
             compositeType = new CompositeType(OHSVHProp.class.getName(), "OHSVHProp", itemNames, itemDescriptions, itemTypes);
                  
          } catch (OpenDataException e) {

              e.printStackTrace();

              // A failure surfaces unchecked, so callers never see a checked exception from this
              // method.
              throw new RuntimeException(e);

          }

       }
        
        return compositeType;

   }

    /**
     * Uses the cached type from toCompositeType and ignores ct. An OpenDataException is rethrown
     * unchecked, while any other exception is printed and gives null.
     */
    public CompositeData toCompositeData(CompositeType ct) {
       try {
           return new CompositeDataSupport(OHSVHProp.toCompositeType(),
                                           new String[] {
                                                         "name"  ,  "ports" ,"protocol", "admin", "type", "servername" , "displayName"
                                                         
                                         },
                                           new Object[] {
                                                         getName(),  getPorts(), getProtocol(), getAdmin(), getType(), getServername(),  getDisplayName()
                                         });
             
        } catch (OpenDataException ode) {

            ode.printStackTrace();

            throw new RuntimeException(ode);

        } catch(Exception e) {

          e.printStackTrace();

            return null;

       }
    }

  /**
   * Argument order follows the constructor: name, ports, protocol, admin, type, servername,
   * displayName. A null cd throws NullPointerException, and a key absent from cd's type makes get
   * throw InvalidKeyException.
   */
  public static OHSVHProp from(CompositeData cd) {
    return new OHSVHProp((String) cd.get("name"), (String) cd.get("ports"), (String) cd.get("protocol"),
                         (String) cd.get("admin"), (String) cd.get("type"), (String) cd.get("servername"),
                         (String) cd.get("displayName"));
  }

}
