/*
 * Carries a parse error message with the file and line where it arose; the superclass message
 * joins them, e.g. No filename found on include at httpd.conf:12.
 */
package oracle.ohs.parser;

public class ParserException extends Exception
{
    String errormsg;
    String filename;
    int linenum;

    ParserException(String message, String fileName, int lineNumber)
    {
        super(message + " at " + fileName + ":" + lineNumber);

        errormsg = message;
        filename = fileName;
        linenum = lineNumber;
    }

    public String getErrorMessage()
    {
        return errormsg;
    }

    public String getFilename()
    {
        return filename;
    }

    public int getLinenum()
    {
        return linenum;
    }
}
