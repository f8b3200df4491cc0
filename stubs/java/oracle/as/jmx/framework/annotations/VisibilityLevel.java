/* Stand-in for the management framework's VisibilityLevel: the levels the Visibility annotation takes (the real framework is not available here). */
package oracle.as.jmx.framework.annotations;

public enum VisibilityLevel {
    Basic,
    Advanced
}
