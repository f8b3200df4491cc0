package oracle.ohs.parser;

/**
 * Represents a container end line (</LocationMatch>)
 *
 */
public class ContainerTerminator extends FileElement {

	/**
	 * Constructor. Constucts a container terminimator with tag of name. The line
	 * contents are updated to the containers toString value (</name>)
	 */
	ContainerTerminator(String name) {
		// Built for new containers, with line -1 and no filename or owner until added.
		super("</"+name+">", null, -1, null);
	}


	
	ContainerTerminator(String line, String filename, int lineNumber, Container owner) {
		super(line, filename, lineNumber, owner);
	}
	

	public void print() {
		System.out.println("ContainerTerminator "+getFilename()+":"+getLinenum()+" "+getLineContents());
	}


}
