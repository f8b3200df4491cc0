/*
 * Stand-in for the web server's admin endpoint (the real server is not available here): a small
 * HTTP server on a loopback port that serves one instance folder and carries out on the real files
 * each operation that oracle.ohs.parser.HttpFileHandler sends, plus the process manager's
 * /metric query for the MPM in use. Its "validate" is a plain syntax check, not the server's.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.text.SimpleDateFormat;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import oracle.ohs.Constants;

public class AdminEndpoint {
    private static final String BACKUP_DIR = ".backup";
    private static final Pattern MPM = Pattern.compile("(?m)^\\s*LoadModule\\s+mpm_(\\w+)_module");

    private final Path root;

    private AdminEndpoint(Path root) {
        this.root = root.toAbsolutePath().normalize();
    }

    /** Serves the instance folder on 127.0.0.1 at the given port (0 picks a free one). */
    public static HttpServer start(Path instance, int port) throws IOException {
        AdminEndpoint endpoint = new AdminEndpoint(instance);
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext(Constants.ADMIN_URL_POST_FIX, endpoint::handleConfig);
        server.createContext("/metric", endpoint::handleMetric);
        server.start();
        return server;
    }

    private void handleConfig(HttpExchange ex) throws IOException {
        try {
            Map<String, String> q = query(ex);
            String op = q.getOrDefault("op", "");
            Path path = resolve(q.getOrDefault("path", ""));
            byte[] body = ex.getRequestBody().readAllBytes();
            switch (op) {
            case "test":
                reply(ex, 200, "OK");
                break;
            case "read":
                if (!Files.isRegularFile(path)) {
                    reply(ex, 404, "No such file");
                } else {
                    reply(ex, 200, Files.readAllBytes(path));
                }
                break;
            case "write":
                Files.createDirectories(path.getParent());
                Files.write(path, body);
                reply(ex, 200, "OK");
                break;
            case "list":
                if (!Files.isDirectory(path)) {
                    reply(ex, 404, "No such folder");
                } else {
                    reply(ex, 200, String.join("\n", names(path)));
                }
                break;
            case "isdir":
                reply(ex, 200, String.valueOf(Files.isDirectory(path)));
                break;
            case "exists":
                reply(ex, 200, String.valueOf(Files.exists(path)));
                break;
            case "move":
                Path to = resolve(q.getOrDefault("to", ""));
                boolean moved = Files.isRegularFile(path) && !Files.exists(to);
                if (moved) {
                    Files.createDirectories(to.getParent());
                    Files.move(path, to);
                }
                reply(ex, 200, String.valueOf(moved));
                break;
            case "mtime":
                if (!Files.exists(path)) {
                    reply(ex, 404, "No such file");
                } else {
                    Date d = new Date(Files.getLastModifiedTime(path).toMillis());
                    reply(ex, 200, new SimpleDateFormat("EEE MMM d HH:mm:ss yyyy", Locale.US).format(d));
                }
                break;
            case "delete":
                deleteTree(path);
                reply(ex, 200, "OK");
                break;
            case "validate":
                reply(ex, 200, validate(path));
                break;
            case "backup":
                try {
                    Path copy = resolve(BACKUP_DIR + "/" + root.relativize(path));
                    deleteTree(copy);
                    copyTree(path, copy);
                    reply(ex, 200, "Backup Success");
                } catch (IOException e) {
                    reply(ex, 200, "Backup Failed: " + e);
                }
                break;
            case "restore":
                try {
                    Path copy = resolve(BACKUP_DIR + "/" + root.relativize(path));
                    if (!Files.isDirectory(copy)) {
                        throw new IOException("no backup taken");
                    }
                    deleteTree(path);
                    copyTree(copy, path);
                    reply(ex, 200, "Restore Success");
                } catch (IOException e) {
                    reply(ex, 200, "Restore failed: " + e);
                }
                break;
            default:
                reply(ex, 400, "Unknown operation " + op);
            }
        } catch (SecurityException e) {
            reply(ex, 403, e.getMessage());
        } catch (Exception e) {
            reply(ex, 500, e.toString());
        }
    }

    /** Answers the MPM query in the form the process manager's metric page has. */
    private void handleMetric(HttpExchange ex) throws IOException {
        String component = query(ex).get("COMPONENT_NAME");
        try (Stream<Path> types = Files.list(root.resolve("config"))) {
            for (Path type : (Iterable<Path>) types::iterator) {
                Path conf = type.resolve(component == null ? "" : component).resolve("httpd.conf");
                Matcher m = Files.isRegularFile(conf) ? MPM.matcher(Files.readString(conf)) : null;
                if (m != null && m.find()) {
                    String name = m.group(1);
                    String value = name.equals("winnt") ? "WinNT" : Character.toUpperCase(name.charAt(0)) + name.substring(1);
                    reply(ex, 200, "<statistics>mpm.value:" + value + "</statistics>");
                    return;
                }
            }
        }
        reply(ex, 404, "No such component");
    }

    /**
     * A plain syntax check of a file and all it includes: every section opened is closed in the
     * same file, and every included file exists.
     */
    private String validate(Path conf) throws IOException {
        List<String> errors = new ArrayList<String>();
        check(conf, conf.getParent(), errors);
        return errors.isEmpty() ? "Syntax OK" : "Syntax error:\n" + String.join("\n", errors);
    }

    private void check(Path file, Path configDir, List<String> errors) throws IOException {
        if (!Files.isRegularFile(file)) {
            errors.add(root.relativize(file) + ": included file does not exist");
            return;
        }
        Deque<String> open = new ArrayDeque<String>();
        List<String> lines = Files.readAllLines(file);
        String where = root.relativize(file) + ":";
        for (int i = 0; i < lines.size(); i++) {
            String line = lines.get(i).trim();
            if (line.startsWith("</")) {
                String name = line.substring(2).replace(">", "").trim();
                if (open.isEmpty() || !open.peek().equalsIgnoreCase(name)) {
                    errors.add(where + (i + 1) + ": </" + name + "> without matching section");
                } else {
                    open.pop();
                }
            } else if (line.startsWith("<")) {
                open.push(line.substring(1).split("[\\s>]")[0]);
            } else if (line.toLowerCase(Locale.ROOT).startsWith("include ")) {
                String name = line.substring(8).trim().replace("\"", "");
                for (Path included : included(name, configDir)) {
                    check(included, configDir, errors);
                }
            }
        }
        for (String name : open) {
            errors.add(where + lines.size() + ": <" + name + "> section is not closed");
        }
    }

    private List<Path> included(String name, Path configDir) throws IOException {
        Path rel = root.relativize(configDir);
        name = name.replace("${ORACLE_INSTANCE}", root.toString())
            .replace("${COMPONENT_TYPE}", rel.getName(1).toString())
            .replace("${COMPONENT_NAME}", rel.getName(2).toString());
        List<Path> files = new ArrayList<Path>();
        int star = name.indexOf('*');
        if (star < 0) {
            files.add(configDir.resolve(name).normalize());
            return files;
        }
        Path dir = configDir.resolve(name.substring(0, name.lastIndexOf('/', star) + 1)).normalize();
        String suffix = name.substring(star + 1);
        if (Files.isDirectory(dir)) {
            for (String entry : names(dir)) {
                if (entry.endsWith(suffix)) {
                    files.add(dir.resolve(entry));
                }
            }
        }
        return files;
    }

    private Path resolve(String relative) {
        Path p = root.resolve(relative).normalize();
        if (!p.startsWith(root)) {
            throw new SecurityException("Outside the instance: " + relative);
        }
        return p;
    }

    private static List<String> names(Path dir) throws IOException {
        List<String> names = new ArrayList<String>();
        try (DirectoryStream<Path> ds = Files.newDirectoryStream(dir)) {
            for (Path p : ds) {
                names.add(p.getFileName().toString());
            }
        }
        names.sort(null);
        return names;
    }

    static void copyTree(Path from, Path to) throws IOException {
        try (Stream<Path> all = Files.walk(from)) {
            for (Path p : (Iterable<Path>) all::iterator) {
                Path target = to.resolve(from.relativize(p).toString());
                if (Files.isDirectory(p)) {
                    Files.createDirectories(target);
                } else {
                    Files.copy(p, target, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.COPY_ATTRIBUTES);
                }
            }
        }
    }

    private static void deleteTree(Path path) throws IOException {
        if (!Files.exists(path)) {
            return;
        }
        try (Stream<Path> all = Files.walk(path)) {
            for (Path p : (Iterable<Path>) all.sorted(Comparator.reverseOrder())::iterator) {
                Files.delete(p);
            }
        }
    }

    private static Map<String, String> query(HttpExchange ex) {
        Map<String, String> q = new HashMap<String, String>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    q.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return q;
    }

    private static void reply(HttpExchange ex, int code, String text) throws IOException {
        reply(ex, code, text.getBytes(StandardCharsets.UTF_8));
    }

    private static void reply(HttpExchange ex, int code, byte[] body) throws IOException {
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }
}
