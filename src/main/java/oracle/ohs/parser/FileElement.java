package oracle.ohs.parser;

import java.io.IOException;
import java.io.PrintWriter;

/**
 * Base for one line of a config file. It holds the trimmed text, its source file and line, and the
 * container that owns it.
 */
public abstract class FileElement
{
    private String rawline;
    private String filename;
    private int linenum;
    private Container owningcontainer;

    FileElement (String line, String fileName, int lineNumber, Container container)
    {        
        // Original indentation is dropped here. On output, write re-indents from the owning
        // container's level.
        rawline = (line != null) ? line.trim() : line;
        filename = fileName;
        linenum = lineNumber;
        owningcontainer = container;
    }

    public String getFilename()
    {
        return filename;
    }

    public int getLinenum()
    {
        return linenum;
    }

    public String getLineContents()
    {
        return rawline;
    }

    void setLineContents(String line)
    {
        rawline = line;
    }

    void setFilename(String fileName)
    {
        filename = fileName;
    }

    void setOwningContainer(Container container)
    {
        owningcontainer = container;
    }

    public Container getOwningContainer()
    {
        return owningcontainer;
    }

    public void write(PrintWriter pw) throws IOException
    {
        int level = 0;
        // Writing needs an owning container. Elements with none fail at this call.
        if (!owningcontainer.isGlobalConatiner()) {
            //for directives with no container, do not change indent
            level=owningcontainer.getIndentLevel();
            if (this instanceof ContainerTerminator) {
                //Terminators should be printed with 1 less indent then the size of the container, so in their own line
                level = level - 1;
            }
        }
        for (int i = 0; i < level; i++) {
            // File output uses eight spaces per level, while writeToStringBuffer uses one space
            // per level.
            pw.print("        ");
        }
        pw.println(rawline);
    }
    public void writeToStringBuffer(StringBuffer buffer) throws IOException
    {
        int level = 0;
        if (!owningcontainer.isGlobalConatiner()) {
            //for directives with no container, do not change indent
            level=owningcontainer.getIndentLevel();
            if (this instanceof ContainerTerminator) {
                //Terminators should be printed with 1 less indent then the size of the container, so in their own line
                level = level - 1;
            }
        }
        for (int i = 0; i < level; i++) {
            buffer.append(" ");
        }
        buffer.append(rawline + "\n");
    }

    public void print()
    {
        System.out.println("FileElement: " + filename + ":" + linenum + " " + rawline);
    }
}
