/* Stand-in for the logging library's XMLUtil: escapes text for XML (the real library is not available here). */
package oracle.core.ojdl.util;

public class XMLUtil {

    /** Appends s to sb with &, <, >, " and ' written as XML entities. */
    public static void escapeXMLchars(String s, StringBuffer sb) {
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '&': sb.append("&amp;"); break;
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '"': sb.append("&quot;"); break;
                case '\'': sb.append("&apos;"); break;
                default: sb.append(c);
            }
        }
    }
}
