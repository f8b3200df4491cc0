/* Stand-in for the logging library's MessageIdKeyResourceBundle: marks a resource bundle whose keys are message IDs made of a prefix, a dash and a number (the real library is not available here). */
package oracle.core.ojdl.logging;

public interface MessageIdKeyResourceBundle {
}
