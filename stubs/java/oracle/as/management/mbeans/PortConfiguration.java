/* Stand-in for the management framework's PortConfiguration: the management view of one listening port (the real framework is not available here). */
package oracle.as.management.mbeans;

import java.net.InetAddress;

public interface PortConfiguration {
    int getPort();

    void setPort(int port) throws Exception;

    InetAddress getBindAddress();

    String getProtocol();
}
