/* Stand-in for the management framework's EventBroadcaster service: only the type of an injectable setter here, nothing is called on it (the real framework is not available here). */
package oracle.as.jmx.framework.services;

public interface EventBroadcaster {
}
