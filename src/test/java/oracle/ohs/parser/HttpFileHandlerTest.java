package oracle.ohs.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import oracle.ohs.Constants;
import standin.AdminEndpoint;
import standin.ComponentHost;

public class HttpFileHandlerTest {
    private Path instance;
    private Path config;
    private HttpServer endpoint;
    private HttpFileHandler handler;

    @Before
    public void startEndpoint() throws Exception {
        instance = ComponentHost.copyOfSample();
        config = instance.resolve("config/OHS/ohs1");
        Constants.ADMIN_PROTO_PREFIX = "http://";
        endpoint = AdminEndpoint.start(instance, 0);
        handler = new HttpFileHandler("127.0.0.1", String.valueOf(endpoint.getAddress().getPort()),
            instance + "/", instance + "/", "OHS", "ohs1", "instance1", "/");
    }

    @After
    public void stopEndpoint() {
        endpoint.stop(0);
    }

    /** The tree is parsed through the endpoint with its includes, and a change is written back. */
    @Test
    public void parsesIncludesAndWritesBack() throws Exception {
        ConfigTree tree = new ConfigTree("httpd.conf", handler);
        tree.parse();
        Container global = tree.getGlobalContainer();
        assertEquals(4, global.findContainerByName("VirtualHost").size());
        assertTrue(global.getIncludedFiles().stream()
            .anyMatch(f -> f.getIncludedFilename().equals("moduleconf/mod_oradav.conf")));

        global.findDirectiveByName("Timeout").getFirst().setValue("120");
        tree.writeToStringBuffer();
        assertTrue(Files.readString(config.resolve("httpd.conf")).contains("Timeout 120\n"));
    }

    @Test
    public void validatesTheServedFiles() throws Exception {
        assertEquals("Syntax OK", handler.validate());
        Files.writeString(config.resolve("moduleconf/broken.conf"), "<Location /x>\n");
        assertTrue(handler.validate().contains("broken.conf:1: <Location> section is not closed"));
    }
}
