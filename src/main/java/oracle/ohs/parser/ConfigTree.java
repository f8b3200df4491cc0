package oracle.ohs.parser;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;

public class ConfigTree
{
	//-----------------------------------------------------------------------
	// Member variables
	//-----------------------------------------------------------------------
	private FileHandler filehandler;
	private String rootfile;

	// Root of the hierarchy of Container objects
	private Container globalcontainer;

	//-----------------------------------------------------------------------
	// Constructors
	//-----------------------------------------------------------------------
	/***
	 * Constructs a configuration Tree with a specified filename and file
	 * handler implementation to use.
	 * 
	 * @param filename		the full path to the configuration file
	 * @param fh			the file handler to use for file access of configuration files 
	 */
	public ConfigTree
		(String filename, FileHandler fh)
	{
		rootfile = filename;
		filehandler = fh;	
	}	

	/***
	 * Constructs a configuration Tree with a specified filename and file
	 * handler implementation to use.
	 * 
	 * @param filepath		the directory containing the configuration file
	 * @param fh			the file handler to use for file access of configuration files 
	 * @param filename		the name of the configuration file
	 */
	public ConfigTree
		(String filepath, FileHandler fh, String filename)
	{
		// No separator is added, so filepath must end with one: "conf/" and "httpd.conf" give
		// "conf/httpd.conf".
		rootfile = filepath + filename;
		filehandler = fh;	
	}	

	//-----------------------------------------------------------------------
	// Public functions
	//-----------------------------------------------------------------------
	/***
	 * Parse the root configuration file and all its subsequent includes.
	 * Includes are to exist before parsing.
	 * 
	 * @throws IOException
	 * @throws ParserException
	 */
	public void parse()
	throws IOException, ParserException
	{
		// Passes false, so the early return for a missing root file in parse(boolean) is never
		// taken.
		parse(false);
	}

	/***
	 * Parse the root configuration file and all its subsequent includes.
	 * 
	 * @throws IOException
	 * @throws ParserException
	 */
	public void parse(boolean ignoreMissingIncludes)
	throws IOException, ParserException
	{
		BufferedReader bufreader = null;
		InputStream inStream = null;

		/* If the root file is missing and may be ignored, we're done */
		if(checkForFile(ignoreMissingIncludes))
			return;

		// Opened before the try, so if readFile throws there is nothing here to close.
		inStream = filehandler.readFile(rootfile);
		try {
			bufreader = new BufferedReader(new InputStreamReader(inStream));
			// Container reads the whole hierarchy from the open reader; if it throws,
			// globalcontainer keeps its earlier value, which is null before the first successful
			// parse.
			globalcontainer = new Container(rootfile, bufreader,
				filehandler, ignoreMissingIncludes);
		}
		finally {
			if(bufreader != null) {
				bufreader.close();
				bufreader = null;
			}
			if(inStream != null) {
				inStream.close();
				inStream = null;
			}
		}
	}

	/***
	 * Return the root node of the tree.
	 * 
	 * @return the root node of the tree
	 */
	public Container getGlobalContainer()
	{
		// Null until a parse completes; an early return for a missing root file leaves it
		// unchanged.
		return globalcontainer;
	}

	/***
	 * Returns the name of the top-level file with which the ConfigTree
	 * object was created.
	 * 
	 * @return the name of the top-level configuration file
	 */
	public String getRootfile()
	{
		return rootfile;
	}

	/***
	 * Allows the caller to set a new FileHandler which may be better
	 * suited to writing out the container hierarchy than the original.
	 * 
	 * @param fh	the new FileHandler to associate with this tree
	 */
	void setFileHandler
		(FileHandler fh)
	{
		filehandler = fh;
	}

	/***
	 * Get the FileHandler.
	 * 
	 * @return FileHandler
	 */
	public FileHandler getFileHandler()
	{
		return filehandler;
	}
	
	/***
	 * Prints the content of the configuration tree to stdout.
	 */
	public void print()
	{
		globalcontainer.print();
	}
	
	/***
	 * Writes the tree to the root file in its original locations.
	 * 
	 * @throws IOException
	 */
	public void write()
	throws IOException
	{
		PrintWriter pw;

		// Needs a completed parse, since globalcontainer is used here without a null check.
		globalcontainer.write(pw = filehandler.writeFile(rootfile));
		pw.flush();
		pw.close();
	}
	
	/***
	 * Writes the tree to the root file in its original location using
	 * HTTP.
	 * 
	 * @throws IOException
	 */
	public void writeToStringBuffer(boolean doRecurse)
	throws IOException
	{
		StringBuffer sb = new StringBuffer();

		// Unlike the overload without arguments, the cast below throws ClassCastException when the
		// handler is not an HttpFileHandler.
		globalcontainer.writeToStringBuffer(sb, doRecurse);
		((HttpFileHandler)filehandler).postData(sb, rootfile);
	}
	
	/***
	 * Writes the tree to the root file in its original location using
	 * HTTP.
	 * 
	 * @throws IOException
	 */
	public void writeToStringBuffer()
	throws IOException
	{
		StringBuffer sb = new StringBuffer();

		globalcontainer.writeToStringBuffer(sb);
		// With any other handler the text is built but never sent.
		if(filehandler instanceof HttpFileHandler) {
			((HttpFileHandler)filehandler).postData(sb, rootfile);
		}
	}

	//-----------------------------------------------------------------------
	// Private functions
	//-----------------------------------------------------------------------
	private boolean checkForFile
		(boolean ignoreMissingIncludes)
	{
		// Only the local file system is checked, so HTTP handlers never take the early return.
		if(filehandler instanceof HttpFileHandler)
			return false;
		
		if(ignoreMissingIncludes == true) {
			if(new File(rootfile).exists() == false) {
				return true;
			}
		} 
		
		return false;
	}	
}	// ConfigTree
