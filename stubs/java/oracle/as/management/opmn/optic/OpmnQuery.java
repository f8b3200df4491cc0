/* Stand-in for the process manager's OpmnQuery: sends one HTTP GET to the process manager and hands back its raw answer (the real client is not available here; it speaks plain HTTP, without the wallet). */
package oracle.as.management.opmn.optic;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public class OpmnQuery {
    private final String host;
    private final int port;

    private OpmnQuery(String host, int port) {
        this.host = host;
        this.port = port;
    }

    /** A query to the process manager at host:port; walletPath and options are not used here. */
    public static OpmnQuery getRemoteOpmnQuery(String host, int port, String walletPath, Object options) {
        return new OpmnQuery(host, port);
    }

    /**
     * Sends "GET path HTTP/1.1" and returns the socket's input stream as it comes, status line
     * and headers included. Closing the stream closes the connection.
     */
    public InputStream getInputStream(String path) throws IOException {
        String hostHeader = host.indexOf(':') >= 0 && !host.startsWith("[") ? "[" + host + "]" : host;
        String request = "GET " + encodeTarget(path) + " HTTP/1.1\r\n"
                + "Host: " + hostHeader + ":" + port + "\r\n"
                + "Connection: close\r\n\r\n";
        Socket socket = new Socket(host, port);
        OutputStream out = socket.getOutputStream();
        out.write(request.getBytes(StandardCharsets.ISO_8859_1));
        out.flush();
        return socket.getInputStream();
    }

    /** Percent-encodes the bytes that may not stand as they are in an HTTP request target. */
    private static String encodeTarget(String path) {
        StringBuilder sb = new StringBuilder();
        for (byte b : path.getBytes(StandardCharsets.UTF_8)) {
            char c = (char) (b & 0xff);
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')
                    || "-._~!$&'()*+,;=:@/?%".indexOf(c) >= 0) {
                sb.append(c);
            } else {
                sb.append('%').append(String.format("%02X", b & 0xff));
            }
        }
        return sb.toString();
    }
}
