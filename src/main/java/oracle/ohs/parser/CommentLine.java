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
	 * @param line		the string holding the comment
	 */
	public CommentLine
		(String line)
	throws ParserException
	{
		// Passes a null file name, line -1 and no container, so a comment built this way belongs
		// to no file until it is placed in one.
		super(line, null, -1, null);

		// The check uses the trimmed text, so blanks before # are accepted while the stored line
		// keeps them.
		if(line.trim().length() > 0 && line.trim().charAt(0) != '#')
			throw new ParserException("Comment must be empty string or start with #", null, -1);
	}
	
	/***
	 * Constructs a comment line without validation.
	 * 
	 * @param line		the string holding the line
	 * @param fileName	the filename of the file containing the line
	 * @param lineNumber	the linenumber within the file containing the line
	 * @param container	the container in whose hierarchy this line resides
	 */
	CommentLine
		(String line, String fileName, int lineNumber, Container container)
	{
		super(line, fileName, lineNumber, container);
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
