/*
 * Implements file access directly on the local file system, resolving each path through
 * java.io.File, so relative names depend on the process working directory. getFileList and
 * isDirectory both strip surrounding quotes first, and getFileList relies on isDirectory to choose
 * between listing a directory and returning a single existing file.
 */
package oracle.ohs.parser;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

public class FileSystemFileHandler implements FileHandler
{
    public FileSystemFileHandler()
    {
    }

    public InputStream readFile(String filename) throws IOException, FileNotFoundException
    {
        return  new FileInputStream(new File(filename).getAbsolutePath());
    }

    public PrintWriter writeFile(String filename) throws IOException
    {
        return new PrintWriter(new File(filename).getAbsolutePath());
    }

    public List<String> getFileList(String pattern) throws IOException
    {
        String dirname = ".";

        ArrayList<String> retlist = new ArrayList<String>();

        pattern = pattern.trim();
        int lastQuote = pattern.lastIndexOf('\"');

        if (lastQuote != -1)
        {
            // The quote pair is assumed to wrap the whole argument: the first character and
            // everything from the last quote on are dropped, so "conf" in quotes becomes conf.
            pattern = pattern.substring(1,lastQuote);
        }

        if (isDirectory(pattern))
        {
            File dir = new File(pattern);
            String[] dirlisting = dir.list();

            //entries are joined to the directory with a separator
            String prefix = pattern;
            // A prefix like conf becomes conf plus File.separator, while one already ending in a
            // separator is kept as is, so entries never get a doubled separator.
            if (!prefix.endsWith("/") && !prefix.endsWith(File.separator))
            {
                prefix = prefix + File.separator;
            }

            // Entries follow the order File.list returns, which is not sorted.
            for (int i = 0; i < dirlisting.length; i++)
            {
                retlist.add(prefix + dirlisting[i]);
            }
        } else {
            File file = new File(pattern);
            // A path that is neither a directory nor an existing file gives an empty list rather
            // than an error.
            if (file.exists()) {
                retlist.add(pattern);
            }
        }

        return retlist;
    }

    public boolean isDirectory(String filename) throws IOException, FileNotFoundException
    {
        filename = filename.trim();
        int lastQuote = filename.lastIndexOf('\"');

        if (lastQuote != -1)
        {
            filename = filename.substring(1,lastQuote);
        }

        File file = new File(filename);

        if (!file.exists())
        {
            return false;
        }

        if (!file.isDirectory())
        {
            return false;
        }

        return true;
    }

    public boolean exists(String filename)
    {
        File file = new File(filename);

        return file.exists();
    }
}
