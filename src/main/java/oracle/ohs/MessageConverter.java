/*
 * Turns the oracle.ohs.Messages resource bundle into an XML message catalogue on standard output.
 * main reads every plain message key, pairs it with its optional -ACTION and -CAUSE entries in a
 * Properties object, and files it in nested TreeMaps keyed first by component and then by
 * five-digit message number. printXML then walks those maps in sorted order. It derives each
 * message's type from its number range with getType and escapes texts with escapeXML.
 */
package oracle.ohs;

import java.util.Enumeration;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.TreeMap;

import oracle.core.ojdl.util.XMLUtil;

// converts oracle/ohs/Messages.Properties to EM message
// format

// usage:
//  java oracle.ohs.MessageConverter > /tmp/messages.xml

public class MessageConverter {

    /**
     * Takes the part after the first dash, or the whole key if there is none, and left-pads
     * four-digit numbers to five: OHS-2001 gives 2001 and then 02001, so string order in the
     * TreeMap matches numeric order. Other lengths throw IllegalArgumentException unless the part
     * contains MXBean.
     */
    private static String getMsgNumber(String key) {
        String number;
        int dashIndex = key.indexOf('-');
        if (dashIndex >= 0)
            number = key.substring(dashIndex+1);
        else
            number = key;
        if (number.indexOf("MXBean")<0) {
            if (number.length()<4 || number.length()>5)
                throw new IllegalArgumentException("key="+key);
            if (number.length()==4)
                number = "0"+number;
        }
        return number;
    }

    /**
     * Every number maps to component 1042, so compMap ends up with a single entry.
     */
    private static String getComponent(String number, String key) {
        return "1042";
    }

    private static String escapeXML(String s) {
        // A missing action or cause becomes an empty string here.
        if (s==null)
            return "";
        StringBuffer sb = new StringBuffer(s.length());
        XMLUtil.escapeXMLchars(s, sb);
        return sb.toString();
    }

    public static void main(String[] args) {
        try {
            TreeMap<String, TreeMap<String, Properties>> compMap = 
                new TreeMap<String, TreeMap<String, Properties>>();
            ResourceBundle rb = ResourceBundle.getBundle("oracle.ohs.Messages");

            // first loop to get all the text key with component, number

            for (Enumeration<String> e = rb.getKeys(); e.hasMoreElements(); ) {
                String key = e.nextElement();
                // Only base message keys are collected; MXBean keys are skipped, and the -ACTION
                // and -CAUSE companions are read below through their base key.
                if ((key.indexOf("MXBean")<0) &&
                    (key.indexOf("-ACTION")<0) &&
                    (key.indexOf("-CAUSE")<0)) {
                    String number = getMsgNumber(key);
                    String comp = getComponent(number, key);
                    TreeMap<String, Properties> msgMap = compMap.get(comp);
                    if (msgMap==null) {
                        msgMap = new TreeMap<String, Properties>();
                        compMap.put(comp, msgMap);
                    }
                    Properties props = new Properties();
                    props.put("text", rb.getString(key));
                    props.put("name", key);
                    // If the -ACTION lookup throws, neither action nor cause is stored; if only
                    // -CAUSE is missing, the action is kept and the cause later prints empty.
                    try {
                        compMap.put(comp, msgMap);
                        props.put("action", rb.getString(key+"-ACTION"));
                        props.put("cause", rb.getString(key+"-CAUSE"));
                    }
                    catch (MissingResourceException mre) {
                    }
                    // Two keys that yield the same number share one slot, and the one enumerated
                    // later replaces the earlier.
                    msgMap.put(number, props);
                }
            }

            // Printing starts only after every key has been read, so a failure in the loop prints
            // nothing. The catch below reports it on standard error and exits with status 1.
            printXML(compMap);
        }
        catch (Exception e) {
            e.printStackTrace();
            System.exit(1);
        }
    }

    /**
     * Parses the padded number, so 03501 becomes 3501 and gives ERROR. Each later range starts one
     * past the previous bound, so 3700, 3800, 3900 and 3950 fall through to FAILURE, as does any
     * number below 3501 or from 4000 up. A non-numeric string throws NumberFormatException.
     */
    static String getType(String text) {
        // maps the message number range to the EM message type
        int num = Integer.parseInt(text);
        if (num>=3501 && num<3700)
            return "ERROR";
        else if (num>=3701 && num<3800)
            return "WARNING";
        else if (num>=3801 && num<3900)
            return "INFORMATION";
        else if (num>=3901 && num<3950)
            return "TRACE";
        else if (num>=3951 && num<4000)
            return "INTERNAL_ERROR";
        else
            return "FAILURE";
    }

    /**
     * Prints components and messages in TreeMap key order; prefix, category, level and documented
     * are the same for every message.
     */
    public static void printXML(TreeMap<String, TreeMap<String, Properties>> compMap) {
        System.out.println("<messages>");

        for (String comp : compMap.keySet()) {
            System.out.println(" <component number='" + comp + "'>");

            TreeMap<String, Properties> msgMap = compMap.get(comp);
            for (String msg : msgMap.keySet()) {
                Properties props = msgMap.get(msg);
                String text = escapeXML(props.getProperty("text"));
                String action = escapeXML(props.getProperty("action"));
                String cause = escapeXML(props.getProperty("cause"));
                // Unlike text, action and cause, the key name is printed without escapeXML.
                String name = props.getProperty("name");

                System.out.println("  <message>");
                System.out.println("   <prefix>OHS</prefix>");
                System.out.println("   <number>" + msg + "</number>");
                System.out.println("   <text>" + text + "</text>");
                System.out.println("   <category>Runtime</category>");
                System.out.println("   <type>" + getType(msg) + "</type>");
                System.out.println("   <level>1</level>");
                System.out.println("   <name>" + name + "</name>");
                System.out.println("   <documented>Yes</documented>");
                System.out.println("   <causes>");
                // Tested on the raw property because the escaped action is never null.
                if (props.getProperty("action") != null) { // cause/action must appear in pairs 
                    System.out.println("    <cause>" + cause + "</cause>");
                    System.out.println("    <action>" + action + "</action>");
                }
                System.out.println("   </causes>");
                System.out.println("  </message>");
            }
            System.out.println(" </component>");
        }
        System.out.println("</messages>");
    }
}
