/*
 * Lets configuration paths written relative to a server directory resolve there, whatever
 * directory the process started in. Each method joins a relative name to workingDir with
 * java.io.File and hands the joined path to the matching FileSystemFileHandler method. workingDir
 * can be changed between calls, which affects every later lookup.
 */
package oracle.ohs.parser;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.util.List;

/**
 * Resolves relative paths against workingDir instead of the process directory. Absolute paths, or
 * a null workingDir, fall through to the parent; listing and the checks trim and unquote the name
 * first.
 */
public class RelativeFileSystemFileHandler extends FileSystemFileHandler {

    private String workingDir;

    public RelativeFileSystemFileHandler(String workingDir)
    {
        this.workingDir = workingDir;
    }

    public void setWorkingDir(String workingDir)
    {
        this.workingDir = workingDir;
    }

    public String getWorkingDir()
    {
        return workingDir;
    }

    @Override
    public InputStream readFile(String filename) throws IOException, FileNotFoundException
    {
        // FileSystemFileHandler resolves relative paths against the current user dir
        File f = new File(filename);
        // With workingDir /opt/ohs and conf/httpd.conf, the stream opens /opt/ohs/conf/httpd.conf.
        if (!f.isAbsolute() && workingDir != null)
        {
            File file = new File(workingDir, filename);
            return super.readFile(file.getPath());
        } else {
            return super.readFile(filename);
        }
    }

    @Override
    public PrintWriter writeFile(String filename) throws IOException
    {
        File f = new File(filename);
        if (!f.isAbsolute() && workingDir != null)
        {
            File file = new File(workingDir, filename);
            return super.writeFile(file.getPath());
        } else {
            return super.writeFile(filename);
        }
    }

    @Override
    public List<String> getFileList(String pattern) throws IOException
    {
        pattern = pattern.trim();
        int lastQuote = pattern.lastIndexOf('\"');

        if (lastQuote != -1)
        {
            // Quotes must go before joining: the parent drops the first character whenever a quote
            // remains, which on a joined path would cut into workingDir.
            pattern = pattern.substring(1,lastQuote);
        }
        File f = new File(pattern);
        if (!f.isAbsolute() && workingDir != null)
        {
            File dirFile = new File(workingDir, pattern);
            String dirPath = dirFile.getPath();
            // A separator is appended for directories; the parent then leaves it as is, so listing
            // conf gives entries like /opt/ohs/conf/a.conf.
            if (dirFile.isDirectory()) {
                dirPath = dirPath + File.separator;
            }
            return super.getFileList(dirPath);
        } else {
            return super.getFileList(pattern);
        }
    }

    @Override
    public boolean isDirectory(String filename) throws IOException, FileNotFoundException
    {
        filename = filename.trim();
        int lastQuote = filename.lastIndexOf('\"');

        if (lastQuote != -1)
        {
            // Unquoted before joining for the same reason as in getFileList.
            filename = filename.substring(1,lastQuote);
        }
        File f = new File(filename);
        if (!f.isAbsolute() && workingDir != null)
        {
            File dirFile = new File(workingDir, filename);
            return super.isDirectory(dirFile.getPath());
        } else {
            return super.isDirectory(filename);
        }
    }

    @Override
    public boolean exists(String filename)
    {
        filename = filename.trim();
        int lastQuote = filename.lastIndexOf('\"');

        if (lastQuote != -1)
        {
            // The parent's exists does no unquoting, so a quoted name resolves only because it is
            // stripped here.
            filename = filename.substring(1,lastQuote);
        }
        File f = new File(filename);
        if (!f.isAbsolute() && workingDir != null)
        {
            File dirFile = new File(workingDir, filename);
            return super.exists(dirFile.getPath());
        } else {
            return super.exists(filename);
        }
    }
}
