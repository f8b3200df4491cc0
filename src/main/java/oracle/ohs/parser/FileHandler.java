/*
 * Abstracts file access for the parser: opening files to read or write, listing the files an
 * include argument names, and checking whether a path exists or is a directory.
 */
package oracle.ohs.parser;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.util.List;

public interface FileHandler
{
    public InputStream readFile(String filename) throws IOException, FileNotFoundException;

    public PrintWriter writeFile(String filename) throws IOException;

    public List<String> getFileList(String wildcard) throws IOException;

    public boolean isDirectory(String filename) throws IOException, FileNotFoundException;

    public boolean exists(String filename);
}
