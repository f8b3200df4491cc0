package oracle.ohs.parser;

public class CommentLine
extends FileElement
{
	//-----------------------------------------------------------------------
	// Constructors
	//-----------------------------------------------------------------------

	/***
	 * Constructs a comment line from a String.
	 * 
	 * @param l		the string holding the comment
	 */
	public CommentLine
		(String l)
	throws ParserException
	{
		// Passes a null file name, line -1 and no container, so a comment built this way belongs
		// to no file until it is placed in one.
		super(l, null, -1, null);

		// The check uses the trimmed text, so blanks before # are accepted while the stored line
		// keeps them.
		if(l.trim().length() > 0 && l.trim().charAt(0) != '#')
			throw new ParserException("Comment must be empty string or start with #", null, -1);
	}
	
	/***
	 * Constructs a comment line without validation.
	 * 
	 * @param l		the string holding the line
	 * @param f		the filename of the file containing the line
	 * @param ln	the linenumber within the file containing the line
	 * @param hc	the container in whose hierarchy this line resides
	 */
	CommentLine
		(String l, String f, int ln, Container hc)
	{
		super(l, f, ln, hc);
	}

	//-----------------------------------------------------------------------
	// Public functions
	//-----------------------------------------------------------------------
	/***
	 * Prints info about itself to stdout.
	 */
	public void print()
	{
		System.out.println("CommentLine " + getFilename() + ":" +
			getLinenum() + " " + getLineContents());
	}
}
