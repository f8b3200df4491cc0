/*
 * Represents an include directive line and owns the ConfigTree parsed from the file it names. The
 * parsing constructor takes the line's second token as the file name, strips quotes, builds the
 * tree with the given FileHandler and parses it at once. The single-argument constructor only
 * builds the tree, leaving the handler and parse to the caller, as MultiFileInclude does. Writing
 * emits the include line and then, when recursing, the included tree.
 */
package oracle.ohs.parser;

import java.io.IOException;
import java.io.PrintWriter;

public class IncludedFile extends FileElement implements Directive
{
    private static final String NAME = "include";
    private ConfigTree filetree;
    private String includedfilename;
    private boolean ismultifile;
    private FileHandler filehandler;

    public IncludedFile (String fileName)
    {
        // The line is built as include "name" with no source file, line -1 and no owning
        // container.
        super("include \"" + fileName + "\"", null, -1, null);

        this.filehandler = null;
        // filehandler is still null here, so the tree has no handler until setFileHandler is
        // called.
        filetree = new ConfigTree(fileName, filehandler);
        includedfilename = fileName;
        ismultifile = false;
    }

    IncludedFile (String line, String fileName, int lineNumber, FileHandler fileHandler, Container container) throws ParserException, IOException
    {
        this(line, fileName, lineNumber, fileHandler, container, false);
    }

    IncludedFile (String line, String fileName, int lineNumber, FileHandler fileHandler, Container container, boolean ignoreMissingIncludes) throws ParserException, IOException
    {
        super(line, fileName, lineNumber, container);

        line = line.trim();
        int spaceloc = line.indexOf(' ');

        if (spaceloc == -1)
        {
            throw new ParserException("No filename found on include", fileName, lineNumber);
        }

        line = line.substring(spaceloc+1).trim();
        // For include "conf/a.conf" extra, the rest is "conf/a.conf" extra and only the token
        // before the next space is kept as the name.
        spaceloc = line.indexOf(' ');

        if (spaceloc == -1)
        {
            includedfilename = line;
        } else {
            includedfilename = line.substring(0,spaceloc);
        }

        // Quotes are stripped only when both the first and last characters are quotes, turning
        // "conf/a.conf" into conf/a.conf.
        if (includedfilename.charAt(0) == '"' && includedfilename.charAt(includedfilename.length()-1) == '"')
        {
            includedfilename = includedfilename.substring(1,includedfilename.length()-1);
        }

        ismultifile = false;

        this.filehandler = fileHandler;

        filetree = new ConfigTree(includedfilename, fileHandler);

        // Parsing runs during construction, so whatever parse throws comes out of this
        // constructor.
        filetree.parse(ignoreMissingIncludes);
    }

    public String getIncludedFilename()
    {
        return includedfilename;
    }

    public String getValue()
    {
        return includedfilename;
    }

    public void setValue(String value)
    {
        includedfilename = value;
        // Only the line text changes; the tree parsed from the earlier file name stays as it is.
        setLineContents(getName() + " " + getValue());
    }

    public String getName()
    {
        return NAME;
    }

    public ConfigTree getIncludedContents()
    {
        return filetree;
    }

    void setFileHandler(FileHandler fileHandler)
    {
        filehandler = fileHandler;

        if (filetree != null)
        {
            // The included tree gets the same handler as this element.
            filetree.setFileHandler(filehandler);
        }
    }

    public boolean isIncludedByMultiFile()
    {
        return ismultifile;
    }

    void setIncludedByMultiFile(boolean isMultiFile)
    {
        ismultifile = isMultiFile;
    }

    public void write(PrintWriter pw) throws IOException
    {
        write(pw, true);
    }

    public void write(PrintWriter pw, boolean doRecurse) throws IOException
    {
        super.write(pw);

        // The include line goes to pw, while the included tree is written through its own write(),
        // not into pw.
        if (doRecurse && filetree != null)
        {
            filetree.write();
        }
    }

    public void writeToStringBuffer(StringBuffer buffer, boolean doRecurse) throws IOException
    {
        super.writeToStringBuffer(buffer);

        if (doRecurse && filetree != null)
        {
            filetree.writeToStringBuffer();
        }
    }

    public void print()
    {
        System.out.println("IncludeFile " +
                           getFilename() + ":" + getLinenum() +
                           " filename=" + includedfilename + " " +
                           getLineContents());

        if (filetree != null)
        {
            filetree.print();
        }
    }
}
