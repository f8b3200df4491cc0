package oracle.ohs.parser;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import oracle.ohs.Constants;

/**
 * File access over HTTP against the server's admin endpoint at
 * Constants.ADMIN_PROTO_PREFIX + host + ":" + port + Constants.ADMIN_URL_POST_FIX.
 * Names are resolved against the component's config folder
 * (<instance home>/config/<component type>/<component name>/) and sent to the endpoint relative
 * to the instance home, with the operation as the "op" parameter.
 */
public class HttpFileHandler implements FileHandler
{
    private static final String WALLET_DIR = "keystores";
    private static final String CWALLET = "cwallet.sso";
    private static final String P12WALLET = "ewallet.p12";

    private String host;
    private String port;
    private String instanceHome;
    private String componentType;
    private String componentName;

    public HttpFileHandler()
    {
    }

    public HttpFileHandler(String host, String port, String oracleHome, String instanceHome,
                           String componentType, String componentName, String instanceName,
                           String fileSeparator)
    {
        this.host = host;
        this.port = port;
        this.instanceHome = instanceHome;
        this.componentType = componentType;
        this.componentName = componentName;
    }

    public InputStream readFile(String filename) throws IOException, FileNotFoundException
    {
        return new ByteArrayInputStream(request(query("read", resolve(filename)), null));
    }

    /**
     * The text written is posted to the endpoint when the writer is closed.
     */
    public PrintWriter writeFile(final String filename) throws IOException
    {
        return new PrintWriter(new StringWriter() {
            public void close() throws IOException
            {
                postData(getBuffer(), filename);
            }
        });
    }

    /**
     * Like FileSystemFileHandler: a directory gives its entries prefixed with the name as given, a
     * file gives itself, a missing name gives an empty list.
     */
    public List<String> getFileList(String pattern) throws IOException
    {
        ArrayList<String> retlist = new ArrayList<String>();
        pattern = unquote(pattern);

        if (isDirectory(pattern))
        {
            String prefix = pattern;
            if (!prefix.endsWith("/") && !prefix.endsWith("\\"))
            {
                prefix = prefix + "/";
            }
            for (String entry : list(resolve(pattern)))
            {
                retlist.add(prefix + entry);
            }
        } else if (exists(pattern)) {
            retlist.add(pattern);
        }

        return retlist;
    }

    /**
     * Gets the raw include text, quotes and leading space included. Wildcards and missing paths
     * give false.
     */
    public boolean isDirectory(String filename) throws IOException, FileNotFoundException
    {
        filename = unquote(filename);
        if (filename.indexOf('*') >= 0)
        {
            return false;
        }
        return "true".equals(text(query("isdir", resolve(filename))));
    }

    public boolean exists(String filename)
    {
        try {
            return "true".equals(text(query("exists", resolve(unquote(filename)))));
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Replaces the file with the buffer's text.
     */
    public void postData(StringBuffer data, String filename) throws IOException
    {
        request(query("write", resolve(filename)), data.toString().getBytes(StandardCharsets.UTF_8));
    }

    public boolean testConnection()
    {
        try {
            return "OK".equals(text(query("test", "")));
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Returns "Syntax OK" when the configuration validates, else the error.
     */
    public String validate() throws IOException
    {
        return text(query("validate", resolve("httpd.conf")));
    }

    /**
     * Copies the component's config files aside; the answer contains "Backup Failed" on failure.
     */
    public String takeBackUp() throws IOException
    {
        return text(query("backup", configDir()));
    }

    /**
     * Puts the copy of takeBackUp back; the answer contains "failed" on failure.
     */
    public String restore() throws IOException
    {
        return text(query("restore", configDir()));
    }

    public boolean moveFile(String source, String destination) throws IOException
    {
        return "true".equals(text(query("move", resolve(source)) + "&to=" + encode(resolve(destination))));
    }

    /**
     * Returns the date in the form "Sat Oct 26 18:16:14 2013".
     */
    public String getLastModifiedTime(String filename) throws IOException
    {
        return text(query("mtime", resolve(filename)));
    }

    public byte[] readAuditFile() throws IOException
    {
        return request(query("read", resolve(Constants.ADUIT_CONF)), null);
    }

    public void postAuditData(byte[] data) throws IOException
    {
        request(query("write", resolve(Constants.ADUIT_CONF)), data);
    }

    /**
     * Lists the wallets, or with a name the files of that wallet, separated by white space.
     */
    public InputStream getKeyStores(String walletName) throws IOException
    {
        StringBuilder sb = new StringBuilder();
        for (String entry : list(walletPath(walletName, null)))
        {
            sb.append(entry).append('\n');
        }
        return new ByteArrayInputStream(sb.toString().getBytes(StandardCharsets.UTF_8));
    }

    /**
     * walletType is "cwallet" or "p12wallet"; null when the wallet has no such file.
     */
    public byte[] readWallet(String walletName, String walletType) throws IOException
    {
        try {
            return request(query("read", walletPath(walletName, walletFile(walletType))), null);
        } catch (FileNotFoundException e) {
            return null;
        }
    }

    /**
     * Two streams are the p12 and the cwallet file, one stream is the cwallet file, in the order
     * the key store helper holds them. The endpoint creates missing folders on write.
     */
    public void writeWallet(String walletName, ArrayList<byte[]> walletBytes, boolean createDirectory)
        throws IOException
    {
        if (walletBytes.size() == 2)
        {
            request(query("write", walletPath(walletName, P12WALLET)), walletBytes.get(0));
            request(query("write", walletPath(walletName, CWALLET)), walletBytes.get(1));
        } else if (walletBytes.size() == 1) {
            request(query("write", walletPath(walletName, CWALLET)), walletBytes.get(0));
        }
    }

    public void deleteWalletDirectory(String walletName) throws IOException
    {
        text(query("delete", walletPath(walletName, null)));
    }

    private String walletFile(String walletType)
    {
        return "p12wallet".equals(walletType) ? P12WALLET : CWALLET;
    }

    private String walletPath(String walletName, String file)
    {
        String path = configDir() + "/" + WALLET_DIR;
        if (walletName != null)
        {
            path = path + "/" + walletName;
        }
        if (file != null)
        {
            path = path + "/" + file;
        }
        return path;
    }

    private String configDir()
    {
        return "config/" + componentType + "/" + componentName;
    }

    private static String unquote(String name)
    {
        name = name.trim();
        int lastQuote = name.lastIndexOf('\"');
        if (lastQuote > 0 && name.charAt(0) == '\"')
        {
            name = name.substring(1, lastQuote);
        }
        return name;
    }

    /**
     * Turns a name as the configuration writes it into a path relative to the instance home:
     * ${ORACLE_INSTANCE}, ${COMPONENT_TYPE} and ${COMPONENT_NAME} are replaced, the instance home
     * is cut off, and a relative name is taken from the config folder. "../x" names (the module
     * moves) are taken from one level below the config folder.
     */
    private String resolve(String name)
    {
        name = unquote(name)
            .replace("${ORACLE_INSTANCE}", instanceHome == null ? "" : instanceHome)
            .replace("${COMPONENT_TYPE}", String.valueOf(componentType))
            .replace("${COMPONENT_NAME}", String.valueOf(componentName))
            .replace('\\', '/').replaceAll("/+", "/");
        String home = instanceHome == null ? null : instanceHome.replace('\\', '/');
        if (home != null && !home.endsWith("/"))
        {
            home = home + "/";
        }
        if (home != null && name.startsWith(home))
        {
            return name.substring(home.length());
        }
        if (name.startsWith("../"))
        {
            name = name.substring(3);
        }
        while (name.startsWith("./"))
        {
            name = name.substring(2);
        }
        return configDir() + "/" + name;
    }

    private List<String> list(String path) throws IOException
    {
        ArrayList<String> entries = new ArrayList<String>();
        for (String entry : text(query("list", path)).split("\\s+"))
        {
            if (entry.length() > 0)
            {
                entries.add(entry);
            }
        }
        return entries;
    }

    private String text(String query) throws IOException
    {
        return new String(request(query, null), StandardCharsets.UTF_8).trim();
    }

    private static String query(String op, String path) throws IOException
    {
        return "op=" + op + "&path=" + encode(path);
    }

    private static String encode(String s) throws IOException
    {
        return URLEncoder.encode(s, "UTF-8");
    }

    /**
     * Sends one operation; a body makes it a POST. A 404 answer is a FileNotFoundException, any
     * other failure an IOException.
     */
    private byte[] request(String query, byte[] body) throws IOException
    {
        if (host == null || port == null)
        {
            throw new IOException("No admin endpoint configured");
        }
        URL url = new URL(Constants.ADMIN_PROTO_PREFIX + host + ":" + port + Constants.ADMIN_URL_POST_FIX + "?" + query);
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        try {
            if (body != null)
            {
                conn.setRequestMethod("POST");
                conn.setDoOutput(true);
                OutputStream os = conn.getOutputStream();
                os.write(body);
                os.close();
            }
            int code = conn.getResponseCode();
            if (code == HttpURLConnection.HTTP_NOT_FOUND)
            {
                throw new FileNotFoundException(query);
            }
            InputStream is = code < 400 ? conn.getInputStream() : conn.getErrorStream();
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            if (is != null)
            {
                is.transferTo(bos);
                is.close();
            }
            if (code >= 400)
            {
                throw new IOException("Admin endpoint answered " + code + " to " + query + ": " + bos.toString("UTF-8"));
            }
            return bos.toByteArray();
        } finally {
            conn.disconnect();
        }
    }
}
