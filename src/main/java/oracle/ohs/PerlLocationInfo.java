/*
 * Carries one location's settings (a URI, a send-header flag, options and three handler or
 * environment strings) with conversion to open-MBean data. A static initializer builds the single
 * CompositeType when the class loads. toCompositeData packs fields under the lowercase names in
 * itemNames_, while from looks up camel-case names that follow the getters, such as locationUri.
 */
package oracle.ohs;

import java.io.Serializable;

import javax.management.openmbean.CompositeData;
import javax.management.openmbean.CompositeDataSupport;
import javax.management.openmbean.CompositeType;
import javax.management.openmbean.OpenDataException;
import javax.management.openmbean.OpenType;
import javax.management.openmbean.SimpleType;

public class PerlLocationInfo  implements Serializable {
    /**
     * Package-private fields; sendheader is the only non-string value.
     */
    String locationuri;
    boolean sendheader; //Send response header
    String options;
    String responsehandler;
    String authenhandler;
    String setenv;
    
  /**
   * Stays null if the static initializer catches an OpenDataException, and toCompositeType then
   * returns null.
   */
  private static CompositeType cType_ = null;
  /**
   * Serves as both item names and descriptions, and as the keys in toCompositeData. Its order must
   * match itemTypes and the value array.
   */
  private static final String[] itemNames_ =
          { "locationuri", "sendheader", "options", "responsehandler", "authenhandler", "setenv"};
  
  static {
      try {
          // The second position is BOOLEAN to match sendheader, which toCompositeData boxes as a
          // Boolean.
          OpenType[] itemTypes =
              {
                  SimpleType.STRING,
                  SimpleType.BOOLEAN,
                  SimpleType.STRING,
                  SimpleType.STRING,
                  SimpleType.STRING,
                  SimpleType.STRING                              
              };
          
          // Both the type name and the description are the fully qualified class name string.
          cType_ =
                  new CompositeType("oracle.ohs.PerlLocationInfo", "oracle.ohs.PerlLocationInfo",
                                    itemNames_, itemNames_, itemTypes);
      } catch (OpenDataException ode) {
          ode.printStackTrace();
      }
  }    

    public PerlLocationInfo(String locationuri,boolean sendheader,String options,String responsehandler,String authenhandler,String setenv) {
        super();
        this.locationuri=locationuri;
        this.sendheader=sendheader;
        this.options=options;
        this.responsehandler=responsehandler;
        this.authenhandler=authenhandler;
        this.setenv=setenv;
    }
    
    /**
     * @return Location URI
     */
    public String getLocationUri(){
        return this.locationuri;
    }
    
    /**
     * @param locationuri
     */
    public void setLocationUri(String locationuri){
        this.locationuri=locationuri;
    }
    
    /**
     * @return Send Header
     */
    public boolean getSendHeader(){
        return this.sendheader;
    }
    
    /**
     * @param sendheader
     */
    public void setSendHeader(boolean sendheader){
        this.sendheader=sendheader;
    }
    
    /**
     * @return Options
     */
    public String getOptions(){
        return this.options;
    }
    
    /**
     * @param options
     */
    public void setOptions(String options){
        this.options=options;
    }

    /**
     * @return ResponseHandler
     */
    public String getResponseHandler(){
        return this.responsehandler;
    }
    
    /**
     * @param responsehandler
     */
    public void setResponseHandler(String responsehandler){
        this.responsehandler=responsehandler;
    }
    
    /**
     * @return AuthenHandler
     */
    public String getAuthenHandler(){
        return this.authenhandler;
    }
    
    /**
     * @param authenhandler
     */
    public void setAuthenHandler(String authenhandler){
        this.authenhandler=authenhandler;
    }

    /**
     * @return SetEnv
     */
    public String getSetEnv(){
        return this.setenv;
    }
    
    /**
     * @param setenv
     */
    public void setSetEnv(String setenv){
        this.setenv=setenv;
    }
    
    
    public static CompositeType toCompositeType() {
        return cType_;
    }

    /**
     * @param ct
     * @return CompositeData
     */
    public CompositeData toCompositeData(CompositeType ct) {
        // Same order as itemNames_. sendheader is boxed so the value fits SimpleType.BOOLEAN.
        Object[] itemValues =
            { this.locationuri,
              new Boolean(this.sendheader),
              this.options,
              this.responsehandler,
              this.authenhandler,
              this.setenv
            };
        CompositeData cData = null;
        try {
            // Builds against the shared cType_ rather than ct. On OpenDataException it prints the
            // trace and returns null, while other exceptions propagate.
            cData = new CompositeDataSupport(cType_, itemNames_, itemValues);
        } catch (OpenDataException ode) {
            ode.printStackTrace();
        }

    return cData;
  }

  /**
   * A null argument gives null. Every item name the MXBean mapping derives from the getters must
   * exist in cd's type, and sendHeader must be a non-null Boolean, or unboxing throws.
   */
  public static PerlLocationInfo from(CompositeData cd) {
      if (cd == null) return null;
      
      // Keys such as locationUri and sendHeader differ from the lowercase itemNames_, so the data
      // must come from a type that uses the getter-derived names.
      return new PerlLocationInfo((String) cd.get("locationUri"),
                                  ((Boolean) cd.get("sendHeader")).booleanValue(),
                                  (String) cd.get("options"),
                                  (String) cd.get("responseHandler"),
                                  (String) cd.get("authenHandler"),
                                  (String) cd.get("setEnv"));        
  }

  @Override
  public String toString() {
    // Six labelled lines joined by \n with no trailing newline, and null fields print as "null",
    // e.g. "Location URI: /perl\nSend Header: true\nOptions: null...".
    StringBuilder returnString = new StringBuilder();
    
    returnString.append("Location URI: " + locationuri);
    returnString.append("\nSend Header: " + sendheader);
    returnString.append("\nOptions: " + options);
    returnString.append("\nResponse Handler: " + responsehandler);    
    returnString.append("\nAuthen Handler: " + authenhandler);
    returnString.append("\nSet Env: " + setenv);
    return returnString.toString();
  }  
}
