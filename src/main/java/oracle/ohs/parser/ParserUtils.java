/*
 * Reads one directive's value straight from a configuration file without building a tree, scanning
 * lines until the first whose directive name matches. The getServerRoot overloads narrow a name or
 * File down to a stream and look up ServerRoot. getValue closes the stream it is given on every
 * path, so callers cannot reuse it afterwards.
 */
package oracle.ohs.parser;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;

public class ParserUtils {

    static final String SERVER_ROOT_DIRECTIVE = "ServerRoot";
    
    /**
     * get the value of the server root
     * 
     * @param fileName
     * @return String - the server root value
     * @exception FileNotFoundException
     * @exception IOException
     */
    public static String getServerRoot(String fileName) throws FileNotFoundException, IOException 
    {
        
        if (fileName == null) {
            throw new NullPointerException();
        }
        File file = new File(fileName);
       
        return getServerRoot(file);
    }

    
    /**
     * get the value of the server root
     * 
     * @param file
     * @return String - the server root value
     * @exception FileNotFoundException
     * @exception IOException
     */
    public static String getServerRoot(File file) throws FileNotFoundException, IOException 
    {
        if (file == null) {
            throw new NullPointerException();
        }
        
        FileInputStream inStream = new FileInputStream(file);
        
        return getServerRoot(inStream);
    }

    public static String getServerRoot(FileInputStream inStream) throws IOException 
    {
        if (inStream == null) {
            throw new NullPointerException();
        }
        
        // Returns null when no line names ServerRoot.
        return getValue(inStream, SERVER_ROOT_DIRECTIVE);
    }
    
    public static String getValue(FileInputStream inStream, String name) throws IOException {
        BufferedReader bufreader = null;
        String returnValue = null;
        
        if (inStream == null || name == null) {
            throw new NullPointerException();
        }
        
        try
        {
            String  newline = null;
            String directivename = null;
            String directivevalue = null;

            bufreader = new BufferedReader (new InputStreamReader (inStream));
            
            // Only the first matching line counts, since the loop breaks on it; later repeats of
            // the directive are never read.
            while ((newline = bufreader.readLine()) != null)
            {
                newline = newline.trim();

                if (newline.length() == 0)
                {
                    continue;
                }

                // Whole-line comments are skipped here; a '#' later on a line is cut off below.
                if (newline.charAt(0) == '#')
                {
                    continue;
                }

                // Name and value must be split by a space, so a line with no space at all, such as
                // a bare SSLRequireSSL, is skipped.
                int firstspace = newline.indexOf(' ');

                if (firstspace == -1)
                {
                    continue;
                }

                directivename = newline.substring(0, firstspace);
                newline = newline.substring(firstspace).trim();

                int hashloc = newline.indexOf('#');

                if (hashloc != -1)
                {
                    // For ServerRoot "/opt/ohs" # main, the value is "/opt/ohs" with its quotes
                    // kept.
                    directivevalue = newline.substring(0, hashloc).trim();
                }
                else
                {
                    directivevalue = newline;
                }

                // The name comparison is case-sensitive, so serverroot does not match ServerRoot.
                if (name.equals(directivename)) {
                    returnValue = directivevalue;
                    break;
                }
            }
        }
        finally
        {   
            // Both the reader and the caller's stream are closed here, even when reading throws.
            if (bufreader != null)
            {
                bufreader.close();
                bufreader = null;
            }
            
            if (inStream != null)
            {
                inStream.close();
                inStream = null;
            }
        }
        
        return returnValue;
    }
}
