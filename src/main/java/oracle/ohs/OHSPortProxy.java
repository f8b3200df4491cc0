/*
 * Exposes one parsed directive line, whose value is a port or host:port, as a JMX port bean. The
 * constructor splits that value at its last colon into listenHost and listenPort, and the getters
 * rebuild the name, parse the port, resolve a bind address or return the metadata passed in. Every
 * change goes through setListenDirective, which updates both fields and writes the new value back
 * into the same DirectiveLine. setPort and setIPAddress each replace one part and keep the other.
 */
package oracle.ohs;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.management.ObjectName;

import oracle.as.management.mbeans.register.ComponentConfig;
import oracle.ohs.parser.DirectiveLine;

public class OHSPortProxy implements OHSPortProxyMBean {

  private static Logger logger = Logger.getLogger("oracle.ohs");

  /**
   * setListenDirective writes through this line, so changes land in the caller's parsed
   * configuration; the constructor reads it at once, so it must not be null there.
   */
  private  DirectiveLine listenDirective=null;
  /**
   * Read only by getBindAddress, as the host source when the directive names no host; may be null.
   */
  private  ComponentConfig listenEndCompConfig = null;


  private ObjectName objectName;
  private String listenHost;       //IP Address
  private String listenPort;       //Directive Value

  
 private String[] vh;
 private String type;
 private boolean adminPort;
 private String protocol;
 /**
  * Checked by setPort through OHSConfigHelper.listsPort; a match makes setPort throw.
  */
 private String existingPortString;
  
  /**
   * Leaves listenDirective null, so any setter that reaches setListenDirective throws
   * NullPointerException.
   */
  public OHSPortProxy() {
      
    
  }

    public OHSPortProxy(DirectiveLine listenDirective, ComponentConfig listenEndCompConfig, String[] vh, String type, boolean adminPort, String protocol, String existingPortString) {
        super();
        this.listenDirective = listenDirective;
        this.listenEndCompConfig = listenEndCompConfig;
        this.vh = vh;
        this.type = type;
        this.adminPort = adminPort;
        this.protocol = protocol;
        this.existingPortString = existingPortString;
          logger.log(Level.SEVERE,listenDirective.getValue() + " Port is Registering");
          
          /* Parse the Port String to Get Host/Port */
          String lisString = listenDirective.getValue();

          // Defaults for a value with no colon: the whole untrimmed value is the port and there is
          // no host, e.g. "7777" gives port "7777".
          listenPort=lisString;
          listenHost=null;
          if(lisString.indexOf(":") >= 0 ) { // Host and Port are specified
              String trimString = lisString.trim();

              //-------------------------------------
              // Tokenize to extract host and port
              //
                  // Only the last colon splits, so a bracketed IPv6 host such as "[::1]:80" stays whole.
                  String [] splitString = trimString.split(":(?=[^:]*$)");
                 
                 // The split needs two parts: "web1:" yields only ["web1"] because split drops
                 // trailing empty strings, so the defaults stay. ":80" gives host "" and port
                 // "80".
                 if( (splitString != null) && (splitString.length > 1) ) {
                      listenHost = splitString[0];
                      listenPort=splitString[1];
                 }
              
          }
    }

//------------------------------------------------------------------------------------------------------------------------------------  
    public String[] getVirtualHosts() {
    
        return vh;

    }
  public String getType() {

      return type;
      
  }

  public boolean isAdminPort() {
      
      return adminPort;
      
  }

 
//------------------------------------------------------------------------------------------------------------------------------------  
   public ObjectName getObjectName() {
     
     return objectName;
   
 }

    public void setObjectName(ObjectName obj) {

       objectName=obj;

    }


    public String getName() {
        if(listenHost != null) {
            return listenHost+":"+listenPort;
        }
        else {
            return listenPort;
        }
    }


    public int getPort() {
        try {
        // A null or non-numeric listenPort is logged at INFO and gives -1.
        return new Integer(listenPort).intValue();
        }
        catch(Exception e) {
            logger.log(Level.INFO,"Not proper Number");
        }
        return -1;
    }

  public void setPort(int port) throws Exception {
      String portString = Integer.toString(port);
      // Rejects a port already recorded for the component before touching the directive. The host
      // is kept, and an exception from the rewrite is only logged.
      if(OHSConfigHelper.listsPort(existingPortString, portString)) {
          throw new Exception("Given port already configured in component");
      }
      try {
          setListenDirective(portString,listenHost);
      }
      catch(Exception e) {
          logger.log(Level.INFO,"Not proper  Number");
      }
      
  }

    public InetAddress getBindAddress() {
        
        InetAddress address=null;
        try {
            if(listenHost != null) {
                address = InetAddress.getByName(listenHost);
                
            }
            else {

                String host=null;
                // With no directive host, the component's connection host is used; with no config,
                // host stays null and InetAddress.getByName(null) returns the loopback address.
                // Failed lookups return null.
                if(listenEndCompConfig !=null) {
                    host=listenEndCompConfig.getConnectionConfig().getHost();    
                }
            address = InetAddress.getByName(host);
            }
         }
         catch(UnknownHostException e) {
            logger.log(Level.SEVERE, "Unable to lookup " + listenHost);
         }
        
        catch (Exception e) {
            logger.log(Level.SEVERE, "Unable to lookup " + listenHost);
        }
        return address;
      
    }

    public void setBindAddress(InetAddress addr) {

    }


    public String getProtocol() {
        return protocol;
    }


  public String getIPAddress() {
      if(listenHost == null) {
          // setListenDirective treats "ANY" as no host, so passing this value back leaves the
          // directive without a host.
          return "ANY";
      }
      else {
          return listenHost;
      }
  }

  public void setIPAddress(String ipAddress) throws Exception {
      try {
          //TODO:Host Validation
      setListenDirective(listenPort,ipAddress);
      } catch (Exception e) {

          throw new Exception(e.getMessage());

      }
  }

    public void setListenDirective(String port,String host) {
        listenPort=port;
        listenHost=host;
        // A null, empty or "ANY" host writes only the port: ("8080", "ANY") gives "8080", and
        // ("8080", "web1") gives "web1:8080".
        if( (listenHost != null) && (!listenHost.equals("")) && (!listenHost.equals("ANY")) ) {
            listenDirective.setValue(listenHost+":"+listenPort);
        }
        else {
            listenDirective.setValue(listenPort); 
        }

    }


    

}
