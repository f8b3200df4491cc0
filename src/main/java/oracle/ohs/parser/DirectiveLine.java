package oracle.ohs.parser;

/**
 * One "name value #comment" line of a config file. Valueless directives such as SSLRequireSSL keep
 * a null value.
 */
public class DirectiveLine extends FileElement implements Directive
{
    private String directivename;
    private String directivevalue;
    private String trailingcomment;
    
    //declaring a list of currently supported valueless directives
    private final String noValueDirectives[] = {"SSLRequireSSL"};

    public DirectiveLine(String name, String value, String comment)
    {
        // A line built here has file name "<newelement>", line number -1 and no owning container.
        super(name + " " + value + (comment != null ? ("" + comment) : ""), "<newelement>", -1, null);

        directivename = name;
        directivevalue = value;
        trailingcomment = comment;
    }

    public DirectiveLine (String line, String fileName, int lineNumber, Container container) throws ParserException
    {
        super(line, fileName, lineNumber, container);

        line = line.trim();

        int firstspace = line.indexOf(' ');
        // This is checked before the missing-space test, so a bare "SSLRequireSSL" is accepted
        // rather than rejected.
        boolean noValDir = this.validNoValueDirective(line);
        
        if (firstspace == -1 && !noValDir)
        {
            throw new ParserException("Can not find directive in new DirectiveLine", fileName, lineNumber);
        }
        
        if (noValDir)
        {
            //valueless directives don't have values, but may have trailing comments
            trailingcomment = null;
            
            int hashloc = line.indexOf('#');

            if (hashloc != -1)
            {
                //trailing comment; keep and strip it
                trailingcomment = line.substring(hashloc);
                // The comment is cut off first, so a '#' written straight after the name never
                // becomes part of the name.
                line = line.substring(0, hashloc).trim();
            }

            //so now all we have is the dir and maybe a value, no comment
            int spaceloc = line.indexOf(' ');

            if (spaceloc != -1)
            {
                //followed by a space and something else; strip it and whatever follows
                line = line.substring(0, spaceloc).trim();
            }
            //else, case we just have the directive but no value
            
            directivename = line;
            directivevalue = null;
        }
        else
        {
            directivename = line.substring(0,firstspace);
            // The rest is everything after the first space, trimmed. For example, "Listen 80 #
            // web" gives name "Listen", value "80" and comment "# web".
            line = line.substring(firstspace).trim();
    
            int hashloc = line.indexOf('#');
    
            if (hashloc != -1)
            {
                // The comment keeps its leading '#'. Any '#' inside the value also starts the
                // comment here.
                trailingcomment = line.substring(hashloc);
                directivevalue = line.substring(0, hashloc).trim();
            }
            else
            {
                trailingcomment = null;
                directivevalue = line;
            }
        }
    }

    public String getDirectiveName()
    {
        return directivename;
    }

    public String getName()
    {
        return directivename;
    }

    public String getDirectiveValue()
    {
        return directivevalue;
    }

    public String getValue()
    {
        return directivevalue;
    }

    /**
     * The line contents end up rebuilt as "name value", followed by the trailing comment if any.
     */
    public void setValue(String newvalue)
    {
        String oldline = super.getLineContents();

        int spaceloc = oldline.indexOf(' ');

        if (directivevalue != null)
        {
            String newline = oldline.substring(0, spaceloc) + oldline.substring(spaceloc).replace(directivevalue, newvalue);        
            super.setLineContents(newline);
        }

        directivevalue = newvalue;
        setLineContents(getName() + " " + getValue() + (trailingcomment == null || trailingcomment.isEmpty() ? "" : " " + trailingcomment));
    }

    public String getTrailingComment()
    {
        return trailingcomment;
    }

    public void print()
    {
        System.out.println("DirectiveLine " +
                           getFilename() + ":" + getLinenum() +
                           " " + directivename + " " + directivevalue + " " +
                           trailingcomment + " -> " +
                           getLineContents());
    }
    
    /**
     * Checks whether the given line starts with a known directive that
     * doesn't follow the pattern <directive> <value>, like SSLRequireSSL.
     * 
     * @param directive the line representing a directive; a trailing
     * comment and anything after the first space are ignored
     * 
     * @return true if the directive is a known valueless directive,
     * and false otherwise
     */
    protected boolean validNoValueDirective(String directive)
    {
        boolean rtrn = false;
        
        //take off comment, otherwise it ruins our directive detection
        int hashloc = directive.indexOf('#');
        
        if (hashloc != -1)
        {
            directive = directive.substring(0, hashloc).trim();
        }
        
        int spaceloc = directive.indexOf(' ');
        
        if (spaceloc != -1)
        {
            //only the directive name itself is compared
            directive = directive.substring(0, spaceloc).trim();
        }
        
        if (directive != null )
        {
            // The match is exact and case-sensitive, so "sslrequiressl" is not treated as
            // valueless.
            for (String d : noValueDirectives)
            {
                if (directive.equals(d))
                {
                    rtrn = true;
                    
                    break;
                }
            }
        }
        
        return rtrn;
    }
}
