/*
 * Expands an include whose argument names a directory, a single file or a pattern containing '*'
 * into one IncludedFile per matching file. The constructor takes the line's second token as the
 * pattern and strips quotes; without '*' it asks the FileHandler for the file list directly,
 * otherwise it lists the directory before the '*' and filters entries by the text around it. Each
 * match is built with the single-argument IncludedFile constructor, flagged as multi-file, given
 * the handler and only then parsed, since that constructor does not parse. Writing emits the
 * include line followed by each included tree in list order.
 */
package oracle.ohs.parser;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class MultiFileInclude extends FileElement
{
    private String includepattern;
    private LinkedList<IncludedFile> includedfileconfigs;
    private FileHandler filehandler;

    MultiFileInclude (String line, String fileName, int lineNumber, FileHandler fileHandler, Container container) throws ParserException, IOException
    {
        super(line, fileName, lineNumber, container);

        line = line.trim();
        int spaceloc = line.indexOf(' ');

        if (spaceloc == -1)
        {
            throw new ParserException("No parameter found on include", fileName, lineNumber);
        }

        line = line.substring(spaceloc+1);
        line = line.trim();
        spaceloc = line.indexOf(' ');

        if (spaceloc == -1)
        {
            includepattern = line;
        } else {
            includepattern = line.substring(0,spaceloc);
        }

        if (includepattern.charAt(0) == '"' && includepattern.charAt(includepattern.length()-1) == '"')
        {
            includepattern = includepattern.substring(1,includepattern.length()-1);
        }

        includedfileconfigs = new LinkedList<IncludedFile>();

        filehandler = fileHandler;

        // Without '*', getFileList yields every entry of a directory, the path itself for an
        // existing file, or nothing.
        if (includepattern.indexOf("*") < 0) {
            List<String> filelist = filehandler.getFileList(includepattern);

            Iterator<String> i = filelist.iterator();

            while (i.hasNext())
            {
                String file = i.next();

                IncludedFile newfile = new IncludedFile(file);

                newfile.setIncludedByMultiFile(true);
                // The handler is set before parse so the tree already has it when it is parsed.
                newfile.setFileHandler(filehandler);
                newfile.getIncludedContents().parse();

                includedfileconfigs.add(newfile);
            }
        } else {
            //keep a trailing empty part so a pattern ending in '*' matches everything
            String firstPart  = includepattern.split("\\*", -1)[0];
            // For conf/mod_*.conf, firstPart is conf/mod_ and secondPart is .conf.
            String secondPart = includepattern.split("\\*", -1)[1];
            // The last '/' is used; a backslash is looked for only when the part before '*' has no
            // '/'.
            int indexOfDir = firstPart.lastIndexOf("/");
            if (indexOfDir < 0) {
                indexOfDir = firstPart.lastIndexOf("\\");
            }
            // A pattern with no directory part, such as *.conf, adds no files in this branch.
            if (indexOfDir >= 0) {
                // For conf/mod_*.conf, dirName is conf and the name prefix tested below is mod_.
                String dirName = firstPart.substring(0, indexOfDir);
                if (filehandler.isDirectory(dirName)) {
                    List<String> filelist = filehandler.getFileList(dirName);

                    Iterator<String> i = filelist.iterator();

                    while (i.hasNext())
                    {
                        String file = i.next();
                        // Entries come back with the directory prefixed, so the suffix is tested
                        // on the full path and the text between the directory and '*' on the
                        // entry's own name. An empty prefix and suffix match every entry.
                        String entry = file.substring(Math.max(file.lastIndexOf('/'), file.lastIndexOf('\\')) + 1);
                        // For conf/mod_ssl.conf, the path ends with .conf and the name
                        // mod_ssl.conf starts with mod_, so it is included; conf/httpd.conf fails
                        // the prefix test.
                        if (file.endsWith(secondPart) && entry.startsWith(firstPart.substring(indexOfDir + 1))) {
                            IncludedFile newfile = new IncludedFile(file);

                            newfile.setIncludedByMultiFile(true);
                            newfile.setFileHandler(filehandler);
                            newfile.getIncludedContents().parse();

                            includedfileconfigs.add(newfile);
                        }
                    }
                }
            }
        }
    }

    public String getIncludePattern()
    {
        return includepattern;
    }

    public LinkedList<IncludedFile> getIncludedFileContents()
    {
        return includedfileconfigs;
    }

    void setFileHandler(FileHandler fileHandler)
    {
        filehandler = fileHandler;
    }

    public void write(PrintWriter pw) throws IOException
    {
        super.write(pw);

        // Each included tree is written through its own write(), not into pw.
        Iterator<IncludedFile> i = includedfileconfigs.iterator();

        while (i.hasNext())
        {
            IncludedFile file = i.next();
            file.getIncludedContents().write();
        }
    }

    public void writeToStringBuffer(StringBuffer buffer, boolean doRecurse) throws IOException
    {
        super.writeToStringBuffer(buffer);

        Iterator<IncludedFile> i = includedfileconfigs.iterator();

        while (i.hasNext())
        {
            IncludedFile file = i.next();
            file.getIncludedContents().writeToStringBuffer();
        }
    }

    public void print()
    {
        System.out.println("IncludeFile " +
                           getFilename() + ":" + getLinenum() +
                           " pattern=" + includepattern + " " +
                           getLineContents());

        Iterator<IncludedFile> i = includedfileconfigs.iterator();

        while (i.hasNext())
        {
            IncludedFile file = i.next();
            file.getIncludedContents().print();
        }
    }
}
