package oracle.ohs.parser;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.LinkedList;

/**
 * A configuration block with its lines kept in file order: comments, directives, nested
 * containers, includes and, last, the terminator. This order lets writing reproduce the text. The
 * global container stands for a whole file and has no name, value or terminator.
 */
public class Container extends FileElement implements Directive {
	private String name;
	private String value;
	private LinkedList<FileElement> elements;
	private boolean globalcontainer;
	private FileHandler filehandler;
	private ContainerTerminator terminator;
	private int indentlevel = 0;
	private boolean ignoreMissingIncludes = false;


	/**
	 * Constructor. Constucts a container of type containerName with a value of containerValue.
	 * The line contents are updated to the container's toString value. This container is 
	 * empty apart from its terminator.
	 */
	public Container(String containerName, String containerValue) {
		// For example, ("Directory", "/tmp") gives the line "<Directory /tmp>". Filename and owner
		// stay unset and the line number stays -1 until the container is added somewhere.
		super("<"+containerName+" "+containerValue+">", null, -1, null);
		
		name = containerName;
		value = containerValue;
		elements = new LinkedList<FileElement>();
		globalcontainer = false;
		filehandler = null;
		// The terminator is the only element, so add() places new elements before it. The
		// terminator takes this container's filename and owner.
		terminator = new ContainerTerminator(name);
		elements.add(terminator);
		updateElementValues(terminator);
	}

	/**
	 * Called as the initial constructor to parse files.
	 */
 	public Container(String filename, BufferedReader br, FileHandler fh) throws ParserException {
 		this(filename, br, fh, false);
 	}
		
 	
	/**
	 * Called as the initial constructor to parse files and optionally ignore missing includes.
	 */
 	public Container(String filename, BufferedReader br, FileHandler fh, boolean ignoreMissingIncludes) throws ParserException {
		super(null, filename, 0, null);
		globalcontainer = true;
		name = null;
		value = null;
		filehandler = fh;
		terminator = null;
		// This must be set before parse, because parse reads it while building includes.
		this.ignoreMissingIncludes = ignoreMissingIncludes;
		elements = parse(br, 1);
	}

 	/**
 	 * Constructor. Called to create a new container within a container. 
 	 */
 	Container(String line, String filename, int lineNumber, BufferedReader br, FileHandler fh, Container owner) throws ParserException {
		super(line,filename, lineNumber, owner);
		globalcontainer = false;
		filehandler = fh;
		terminator = null;
	
		//Extract the directive name and value and set them
		int bracketloc;
		// Text after the first '<' up to the first space is the name, and the rest up to the next
		// '>' is the value. For example, "<VirtualHost *:80>" gives "VirtualHost" and "*:80". A
		// tag with no space after the name throws.
		bracketloc = line.indexOf('<');
		if (bracketloc == -1) {
			throw new ParserException("Failed to find < in Container directive", filename, lineNumber);
		}
		line = line.substring(bracketloc+1);
		int firstspace = line.indexOf(' ');
		if (firstspace == -1) {
			throw new ParserException("Failed to find space in Container directive", filename, lineNumber);
		}
		name = line.substring(0,firstspace);
		line = line.substring(firstspace+1);
		bracketloc = line.indexOf('>');
		if (bracketloc == -1) {
			throw new ParserException("Failed to find > in Container directive", filename, lineNumber);
		}
		value = line.substring(0,bracketloc);
		// This must be set before parse, because nested containers built there read this level
		// from their owner.
		indentlevel = owner.getIndentLevel() + 1;
		// The reader is shared with the owner. Parse consumes lines through this container's
		// terminator, so the owner resumes on the line after it. The name must already be set,
		// since parse matches "</name>".
		elements = parse(br, lineNumber+1);
	}

 	/**
 	 * Sets the indentation level of the container 
 	 */
 	void setIndentLevel(int indentLevel) {
 		indentlevel = indentLevel;
 	}

 	/**
 	 * Returns the indentation level of the container.
 	 */
 	int getIndentLevel() {
 		return indentlevel;
 	}

 	
	/**
	 * Reads until end of input or, for a non-global container, until the trimmed line starts with
	 * "</name>". The lineNumber argument is the number of the first line read and goes up by one
	 * for each line consumed.
	 */
	private LinkedList<FileElement> parse(BufferedReader bufreader, int lineNumber) throws ParserException {
		LinkedList<FileElement> newElements = new LinkedList<FileElement>();
		String newline;
		try {
			while ((newline = bufreader.readLine()) != null) {
				String trimmed = newline.trim();
				// Blank lines and '#' lines are kept as CommentLine so that writing preserves
				// them.
				if ((trimmed.length()==0) || (trimmed.charAt(0)=='#')) {
					newElements.add(new CommentLine(newline, getFilename(), lineNumber, this));
					lineNumber++;
				} else if (trimmed.charAt(0)=='<') {
					// The match is case-sensitive on the exact name. The break leaves the
					// remaining lines in the reader for the owner. Any other line starting with
					// '<' is treated as a nested opening tag. So a closing tag for a different
					// name, such as "</Other>", has no space and throws in the nested constructor.
					if (!globalcontainer && trimmed.startsWith("</"+name+">")) {
						newElements.add(terminator = new ContainerTerminator(newline, getFilename(), lineNumber, this));
						break;
					} else {
						Container newcontainer;
						newElements.add(newcontainer = new Container(newline, getFilename(), lineNumber, bufreader, filehandler, this));
						// The nested container consumed lines through its terminator, so numbering
						// continues after it. For example, if it opens at 10 and closes at 14, the
						// next line is 15.
						lineNumber = newcontainer.getLastLineNumber() + 1;
					}
				} else {
					// The check is case-sensitive and also matches longer words that begin with
					// "include".
					if (trimmed.startsWith("include")) {
						if (trimmed.indexOf(' ') == -1) {
							throw new ParserException("No value found on include", getFilename(), lineNumber);
						}
						// The parameter starts at the first space and so keeps it. For example,
						// "include a.conf" gives " a.conf", and this is the string passed to File
						// and to the file handler.
						String includeParameter = trimmed.substring(trimmed.indexOf(" "));
						
						// With the flag set, a path without '*' that File does not find on the
						// local file system, once trimmed and unquoted, becomes an IncludedFile
						// at once. The directory and wildcard checks are then never made.
						if (ignoreMissingIncludes && includeParameter.indexOf("*") < 0 && ! new File(includeParameter.trim().replace("\"", "")).exists()) {
							// File can not be found - just output what we have
							newElements.add(new IncludedFile(newline, getFilename(), lineNumber, filehandler, this, ignoreMissingIncludes));
							lineNumber ++;
						} else if (filehandler.isDirectory(includeParameter)) {
							newElements.add(new MultiFileInclude(newline, getFilename(), lineNumber, filehandler, this));
							lineNumber ++;
						} else if (includeParameter.indexOf("*") >= 0) {
							// It's a wildcard file
							newElements.add(new MultiFileInclude(newline, getFilename(), lineNumber, filehandler, this));
							lineNumber ++;
						} else {
							newElements.add(new IncludedFile(newline, getFilename(), lineNumber, filehandler, this));
							lineNumber ++;
						}
					} else {
						newElements.add(new DirectiveLine(newline, getFilename(), lineNumber, this));
						lineNumber++;
					}
				}
			}
		} catch (IOException ioex) {
			// The failure is reported at the line number reached so far.
			throw new ParserException("IOException reading file",getFilename(),lineNumber);
		}
		// A null line means input ended. For a nested container, that means the terminator was
		// never found.
		if ((newline == null) && (!globalcontainer)) {
			throw new ParserException("Never found container terminator for "+name+" "+value, getFilename(), lineNumber);
		}
		return newElements;
	}
	

	
	@Override
	/**
	 * Returns the containers directive name
	 */
	public String getName() {
		return name;
	}

	@Override
	/**
	 * Returns the value of the container
	 */
	public String getValue() {
		return value;
	}

	/**
	 * Returns the LinkedList of all FileElements parsed within this container. Comments, 
	 * directives, terminators etc are all returned NOT just directives or containers. 
	 */
	public LinkedList<FileElement> getAllElements() {
		// Returns the live list, so changes made through it change this container.
		return elements;
	}

	/**
	 * Returns a linked list of all Directive objects parsed within this container (all 
	 * comments and terminators are filtered out).
	 */
	public LinkedList<Directive> getDirectives() {
		// This is a new list on each call and covers direct children only. Nested containers are
		// included because Container implements Directive.
		LinkedList<Directive> directives = new LinkedList<Directive>();
		
		for (FileElement e: elements) {
			if (e instanceof Directive) {
				directives.add((Directive)e);
			}
		}
		
		return directives;
	}
	
	/**
	 * Returns the containers directive name
	 */
	public String getContainerName() {
		return name;
	}

	/**
	 * Sets the value of the line and updates the line contents to reflect the change
	 */
	public void setValue(String value) {
		this.value = value;
		
		setLineContents("<"+name+" "+value+">");
	}
	
	/**
	 * Returns the value of the container
	 */
	public String getContainerValue() {
		return value;
	}

	/**
	 * True if this container is the globalcontainer
	 */
	public boolean isGlobalConatiner() {
		return globalcontainer;
	}

	/**
	 * Returns the line number of the container's terminator, or -1 if there is none.
	 */
	public int getLastLineNumber() {
		// Also -1 for containers built from a name and value, whose terminator has line -1.
		int ret = -1;
		
		if (terminator != null) {
			ret = terminator.getLinenum();
		}
		return ret;
	}
	
	/**
	 * Returns a list of DirectiveLine objects with the given name, searching sub containers,
	 * includes and virtual hosts.
	 */
	public LinkedList<DirectiveLine> findDirectiveByName(String name) {
		return findDirectiveByName(name, true, true, true);

	}
	
	/**
	 * Returns a list of DirectiveLine objects with the given name and value, searching sub
	 * containers, includes and virtual hosts (values are interpreted as strings)
	 */
	public LinkedList<DirectiveLine> findDirectiveByNameAndValue(String name, String value) {
		return findDirectiveByNameAndValue(name, value, true, true, true);

	}
	
	/**
	 * Returns a list of DirectiveLine objects with the given name and value (values are
	 * interpreted as strings)
	 */
	public LinkedList<DirectiveLine> findDirectiveByNameAndValue(String name, String value, boolean searchcontainers, boolean searchincludes, boolean searchvirtualservers) {
		LinkedList<DirectiveLine> listbyname = findDirectiveByName(name, searchcontainers, searchincludes, searchvirtualservers);

		LinkedList<DirectiveLine> found = new LinkedList<DirectiveLine>();
		
		for (DirectiveLine item : listbyname) {
			// The value must match exactly, and case counts.
			if (item.getDirectiveValue().equals(value)) {
				found.add(item);
			}
		}

		return found;
	}

	
	/**
	 * Finds the directives named name within this container's scope. Will optionally
	 * also search included files and containers. If a container recurse also search the
	 * sub containers.
	 */
	public LinkedList<DirectiveLine> findDirectiveByName(String name, boolean searchcontainers, boolean searchincludes, boolean searchvirtualservers) {
		// Results come in element order, depth-first, and names match case-sensitively. An include
		// is searched only when its contents and their global container are present.
		LinkedList<DirectiveLine> foundlist = new LinkedList<DirectiveLine>();
		
		for (FileElement item : elements) {
			if (item instanceof DirectiveLine) {
				DirectiveLine dl = (DirectiveLine) item;
				
				if (name.equals(dl.getDirectiveName())) {
					foundlist.add(dl);
				}
			} else if ((item instanceof Container) && searchcontainers) {
				Container c = (Container)item;
				// With searchvirtualservers false, a "VirtualHost" container and everything inside
				// it is skipped.
				if ((searchvirtualservers==false) && (c.getContainerName().equals("VirtualHost"))) {
					
				} else {
					foundlist.addAll(c.findDirectiveByName(name, searchcontainers, searchincludes, searchvirtualservers));
				}
			} else if ((item instanceof IncludedFile) && (searchincludes)) {
				IncludedFile incfile = (IncludedFile) item;
				
				if ((incfile.getIncludedContents() != null) && (incfile.getIncludedContents().getGlobalContainer()!=null)) {
					foundlist.addAll(incfile.getIncludedContents().getGlobalContainer().findDirectiveByName(name, searchcontainers, searchincludes, searchvirtualservers));
				}
			} else if ((item instanceof MultiFileInclude) && (searchincludes)) {
				MultiFileInclude multiFileInc = (MultiFileInclude) item;
				
				LinkedList<IncludedFile> incFiles = multiFileInc.getIncludedFileContents();
				for (IncludedFile incfile : incFiles) {
					if ((incfile.getIncludedContents() != null) && (incfile.getIncludedContents().getGlobalContainer()!=null)) {
						foundlist.addAll(incfile.getIncludedContents().getGlobalContainer().findDirectiveByName(name, searchcontainers, searchincludes, searchvirtualservers));
					}
				}
				
			}
		}
		
		return foundlist;
	}
	
	/**
	 * Finds the containers named name within this container's scope. Will optionally
	 * also search included files and containers. If a container recurse also search the
	 * sub containers.
	 */
	public LinkedList<Container> findContainerByName(String name, boolean searchcontainers, boolean searchincludes, boolean searchvirtualservers) {
		LinkedList<Container> foundlist = new LinkedList<Container>();
		
		for (FileElement item : elements) {
			if (item instanceof Container) {
				Container container = (Container) item;
				
				// A matching container is added before its descendants. A matching VirtualHost is
				// still returned when searchvirtualservers is false, but its contents are not
				// searched.
				if (name.equals(container.getContainerName())) {
					foundlist.add(container);
				}
				if (searchcontainers) {
					Container c = (Container)item;
					if ((searchvirtualservers==false) && (c.getContainerName().equals("VirtualHost"))) {
						
					} else {
						foundlist.addAll(c.findContainerByName(name, searchcontainers, searchincludes, searchvirtualservers));
					}
				}
			} else if ((item instanceof IncludedFile) && (searchincludes)) {
				IncludedFile incfile = (IncludedFile) item;
				
				if ((incfile.getIncludedContents() != null) && (incfile.getIncludedContents().getGlobalContainer()!=null)) {
					foundlist.addAll(incfile.getIncludedContents().getGlobalContainer().findContainerByName(name, searchcontainers, searchincludes, searchvirtualservers));
				}
			} else if ((item instanceof MultiFileInclude) && (searchincludes)) {
				MultiFileInclude multiFileInc = (MultiFileInclude) item;
				
				LinkedList<IncludedFile> incFiles = multiFileInc.getIncludedFileContents();
				for (IncludedFile incfile : incFiles) {
					if ((incfile.getIncludedContents() != null) && (incfile.getIncludedContents().getGlobalContainer()!=null)) {
						foundlist.addAll(incfile.getIncludedContents().getGlobalContainer().findContainerByName(name, searchcontainers, searchincludes, searchvirtualservers));
					}
				}
				
			}
		}
		
		return foundlist;
	}
	
	/**
	 * Returns the first included file whose included filename equals name.
	 */
	public IncludedFile findIncludedFile(String name) {
		return findIncludedFile(name, true, true);
	}

	/**
	 * Returns the first included file whose included filename equals name. All included
	 * files are searched regardless of the search flags.
	 */
	public IncludedFile findIncludedFile(String name, boolean searchcontainers, boolean searchincludes) {
		IncludedFile found = null;
		
		// Returns the first exact match in depth-first order, or null if there is none.
		for (IncludedFile item : getIncludedFiles()) {
			if (item.getIncludedFilename().equals(name)) {
				found = item;
				break;
			}
		}
		
		return found;
	}
	
	/**
	 * Returns a list of Container objects with the given name, searching sub containers,
	 * includes and virtual hosts.
	 */
	public LinkedList<Container> findContainerByName(String name) {
		return findContainerByName(name, true, true, true);

	}
	
	/**
	 * Returns a list of Container objects with the given name and value, searching sub
	 * containers, includes and virtual hosts (values are interpreted as strings)
	 */
	public LinkedList<Container> findContainerByNameAndValue(String name, String value) {
		return findContainerByNameAndValue(name, value, true, true, true);

	}
	
	/**
	 * Returns a list of Container objects with the given name and value (values are
	 * interpreted as strings)
	 */
	public LinkedList<Container> findContainerByNameAndValue(String name, String value, boolean searchcontainers, boolean searchincludes, boolean searchvirtualservers) {
		LinkedList<Container> listbyname = findContainerByName(name, searchcontainers, searchincludes, searchvirtualservers);

		LinkedList<Container> found = new LinkedList<Container>();
		
		for (Container item : listbyname) {
			if (item.getContainerValue().equals(value)) {
				found.add(item);
			}
		}

		return found;
	}
	
	/**
	 * Adds an item directly after the given element.
	 */
	public void addAfter(FileElement newelement, FileElement afterelement) throws ParserException {
		// The match uses equals and finds the first equal element.
		int index = elements.indexOf(afterelement);

		if (index == -1) {
			throw new ParserException("Element to add after not found", getFilename(), -1);
		}
		
		elements.add(index+1, newelement);
		updateElementValues(newelement);
	}
	
	/**
	 * Adds an item directly before the given element.
	 */
	public void addBefore(FileElement newelement, FileElement beforeelement) throws ParserException {
		int index = elements.indexOf(beforeelement);

		if (index == -1) {
			throw new ParserException("Element to add before not found", getFilename(), -1);
		}
		
		elements.add(index, newelement);
		updateElementValues(newelement);
	}

	/**
	 * Adds a FileElement before this container terminator
	 */
	public void add(FileElement newelem) {
		// The global container has no terminator, so the element is appended. Otherwise it goes
		// before the terminator so that it is written inside the closing tag.
		if (globalcontainer) {
			elements.add(newelem);
		} else {
			int index = elements.indexOf(terminator);
			elements.add(index,newelem);
		}
		updateElementValues(newelem);
	}

	/**
	 * Updates an added element's filename, owner, file handler and indentation
	 */
	private void updateElementValues(FileElement newelem) {
		// An added element takes this container's filename and owner, and a nested container sits
		// one indent level deeper.
		newelem.setFilename(getFilename());
		newelem.setOwningContainer(this);
		
		if (newelem instanceof Container) {
			((Container)newelem).setFileHandler(filehandler);
			((Container)newelem).setIndentLevel(indentlevel+1);
		} else if (newelem instanceof IncludedFile) {
			((IncludedFile)newelem).setFileHandler(filehandler);
		} else if (newelem instanceof MultiFileInclude) {
			((MultiFileInclude)newelem).setFileHandler(filehandler);
		}
	}

	/**
	 * Removes a FileElement from this container
	 */
	public void remove(FileElement delelem) throws ParserException {
		// Only the first element equal to delelem is removed.
		if (elements.remove(delelem) == false) {
			throw new ParserException("Can't find element to remove", getFilename(), -1);
		}
	}

	/**
	 * Removes all directive elements (DirectiveLine, Container, IncludedFile etc) that match the directive
	 * directiveName from this container. All value associated with the name specified are removed.
	 */
	public void remove(String directiveName) {
		// Unlike the find methods, this compares names case-insensitively and looks at direct
		// children only. Targets are collected first so that the list is not changed while it is
		// being iterated.
		LinkedList<FileElement> targets = new LinkedList<FileElement>();
		
		for (FileElement e : elements) {
			if (e instanceof Directive) {
				if (((Directive)e).getName().equalsIgnoreCase(directiveName)) {
					targets.add(e);
				}
			}
		}
		
		for (FileElement target : targets) {
			elements.remove(target);
		}
	}
	
	/**
	 * Completely clears all sub elements out of this container.
	 */
	public void clear() throws ParserException {
		try {
			// The terminator stays, so the closing tag is still written and add() inserts before it.
			elements.clear();
			if (terminator != null) {
				elements.add(terminator);
			}
		} catch (Exception e) {
			throw new ParserException("Can't clear the container", getFilename(), -1);			
		}
	}
	
	void setFileHandler(FileHandler fh) {
		filehandler = fh;
	}

	public LinkedList<Container> getContainers() {
		return getContainers(true, true, true);
	}
	
	public LinkedList<Container> getContainers(boolean searchcontainers, boolean searchincludes, boolean searchvirtualservers) {
		LinkedList<Container> foundlist = new LinkedList<Container>();
		
		for (FileElement item : elements) {
			if (item instanceof Container) {
				Container container = (Container) item;
				foundlist.add(container);				
			}
			if ((item instanceof Container) && searchcontainers) {
				Container c = (Container)item;
				if ((searchvirtualservers==false) && (c.getContainerName().equals("VirtualHost"))) {
					
				} else {
					foundlist.addAll(c.getContainers(searchcontainers, searchincludes, searchvirtualservers));
				}
			} else if ((item instanceof IncludedFile) && (searchincludes)) {
				IncludedFile incfile = (IncludedFile) item;
				
				if ((incfile.getIncludedContents() != null) && (incfile.getIncludedContents().getGlobalContainer()!=null)) {
					foundlist.addAll(incfile.getIncludedContents().getGlobalContainer().getContainers(searchcontainers, searchincludes, searchvirtualservers));
				}
			}
		}
		
		return foundlist;
	}

	public LinkedList<IncludedFile> getIncludedFiles() {
		return getIncludedFiles(true, true, true);
	}

	public LinkedList<IncludedFile> getIncludedFiles(boolean searchcontainers, boolean searchincludes, boolean includemulti) {
		LinkedList<IncludedFile> foundlist = new LinkedList<IncludedFile>();
		
		for (FileElement fileElement : elements) {
			if (fileElement instanceof IncludedFile) {
				IncludedFile includedFile = (IncludedFile) fileElement;
				foundlist.add(includedFile);				
			}
			if ((fileElement instanceof Container) && searchcontainers) {
				Container c = (Container)fileElement;
					foundlist.addAll(c.getIncludedFiles(searchcontainers, searchincludes, includemulti));
			} else if ((fileElement instanceof IncludedFile) && (searchincludes)) {
				IncludedFile includedFile = (IncludedFile) fileElement;
				
				if ((includedFile.getIncludedContents() != null) && (includedFile.getIncludedContents().getGlobalContainer()!=null)) {
					foundlist.addAll(includedFile.getIncludedContents().getGlobalContainer().getIncludedFiles(searchcontainers, searchincludes, includemulti));
				}
			} else if ((fileElement instanceof MultiFileInclude) && (includemulti)) {
				MultiFileInclude multiFileInclude = (MultiFileInclude) fileElement;
				// Adds both the files matched by the pattern and the includes found inside their
				// contents.
				foundlist.addAll(multiFileInclude.getIncludedFileContents());
				for (IncludedFile includedFile : multiFileInclude.getIncludedFileContents()) {
					if ((includedFile.getIncludedContents() != null) && (includedFile.getIncludedContents().getGlobalContainer()!=null)) {
						foundlist.addAll(includedFile.getIncludedContents().getGlobalContainer().getIncludedFiles(searchcontainers, searchincludes, includemulti));
					}

				}
			}
		}
		
		return foundlist;
	}


	
	public void write(PrintWriter pw) throws IOException {
		// The global container has no opening line of its own. The terminator is an element, so it
		// is written last, after the children.
		if (!globalcontainer) {
			super.write(pw);
		}
		
		for (FileElement item: elements) {
			item.write(pw);
		}
	}
	
	
	/**
	 * Writes the container to the given string buffer
	 */
	public void writeToStringBuffer(StringBuffer buffer) {
		// Exceptions are printed and swallowed, so the buffer may hold partial output.
		try {
			if (!globalcontainer) {
				super.writeToStringBuffer(buffer);
			}
			
			for (FileElement item: elements) {
				item.writeToStringBuffer(buffer);
			}
		} catch(Exception e){
			e.printStackTrace();
		}
	}
	
	/**
	 * Writes the container to the given string buffer, optionally recursing into includes
	 */
	public void writeToStringBuffer(StringBuffer buffer, boolean doRecurse) throws IOException {
		try {
			if (!globalcontainer) {
				super.writeToStringBuffer(buffer);
			}
			
			for (FileElement item: elements) {
				// Include elements and sections, which may hold includes, receive doRecurse; every
				// other element writes as usual.
				if (item instanceof MultiFileInclude) {
					((MultiFileInclude)item).writeToStringBuffer(buffer, doRecurse);
				} else if (item instanceof Container) {
					((Container)item).writeToStringBuffer(buffer, doRecurse);
				} else if (item instanceof IncludedFile) {
					((IncludedFile)item).writeToStringBuffer(buffer, doRecurse);
				} else {
					item.writeToStringBuffer(buffer);
				}
			}
		} catch(Exception e){
			e.printStackTrace();
		}
	}
	
	
	public void write(PrintWriter pw, boolean doRecurse) throws IOException {
		if (!globalcontainer) {
			super.write(pw);
		}
		
		for (FileElement item: elements) {
			if (item instanceof IncludedFile) {
				((IncludedFile)item).write(pw, doRecurse);
			} else {
				item.write(pw);
			}
		}
	}	
	
	/**
	 * Prints contents of the container and all its sub elements to stdout
	 */
	public void print() {
		if (globalcontainer==true) {
			System.out.println("Global container for file "+getFilename());
		} else {
			System.out.println("Container "+getFilename()+":"+getLinenum()+" "+name+" value="+value+" "+getLineContents());
		}
		

		for (FileElement fe: elements) {
			fe.print();
		}

	}

	public boolean removeContainerByNameAndValue(String name, boolean searchcontainers, boolean searchincludes, String value) {
		LinkedList<Container> foundlist = new LinkedList<Container>();
		
		for (FileElement item : elements) {
			if (item instanceof Container) {
				Container c = (Container) item;
				
				// Name and value must match exactly. The first match, depth-first, is removed
				// along with everything inside it. Returning at once means iteration never
				// continues over the changed list.
				if (c.getContainerName().equals(name) && c.getValue().equals(value)) {
					elements.remove(c);
					return true;
				}
				if (searchcontainers) {
					if (c.removeContainerByNameAndValue(name, searchcontainers, searchincludes, value)) {
						return true;
					}
				}
			} else if ((item instanceof IncludedFile) && (searchincludes)) {
				IncludedFile incfile = (IncludedFile) item;
				
				if ((incfile.getIncludedContents() != null) && (incfile.getIncludedContents().getGlobalContainer()!=null)) {
					if (incfile.getIncludedContents().getGlobalContainer().removeContainerByNameAndValue(name, searchcontainers, searchincludes, value)) {
						return true;
					}
				}
			} else if ((item instanceof MultiFileInclude) && (searchincludes)) {
				MultiFileInclude multiFileInc = (MultiFileInclude) item;
				
				LinkedList<IncludedFile> incFiles = multiFileInc.getIncludedFileContents();
				for (IncludedFile incfile : incFiles) {
					if ((incfile.getIncludedContents() != null) && (incfile.getIncludedContents().getGlobalContainer()!=null)) {
						if (incfile.getIncludedContents().getGlobalContainer().removeContainerByNameAndValue(name, searchcontainers, searchincludes, value)) {
							return true;
						}
					}
				}
				
			}
		}
		
		return false;		
	}

	
	public boolean removeDirectiveByNameAndValue(String name,	boolean searchcontainers, boolean searchincludes, String value, boolean wholevalue) {
		LinkedList<Container> foundlist = new LinkedList<Container>();
		
		boolean found = false;
		DirectiveLine directiveLine = null;
		for (FileElement item : elements) {
			if (item instanceof DirectiveLine) {
				directiveLine = (DirectiveLine) item;
				String namePartOfDirective = directiveLine.getName();
				String valuePartOfDirective = directiveLine.getValue();
				// The value is matched as a substring. For example, "80" matches "8080", and an
				// empty value matches any directive with this name. Only the first match is
				// removed, whether it is here or nested. Removal waits until the loop has ended.
				// With wholevalue set, the value must match whole instead.
				if (namePartOfDirective.equals(name) && (wholevalue ? value.equals(valuePartOfDirective) :
					valuePartOfDirective.indexOf(value) >= 0)) {
					found = true;
					break;
				}

			} else if (item instanceof Container) {
				Container c = (Container) item;
				
				// VirtualHost containers are searched here too. This method has no flag to skip
				// them.
				if (searchcontainers) {
					if (c.removeDirectiveByNameAndValue(name, searchcontainers, searchincludes, value, wholevalue)) {
						return true;
					}
				}
			} else if ((item instanceof IncludedFile) && (searchincludes)) {
				IncludedFile incfile = (IncludedFile) item;
				
				if ((incfile.getIncludedContents() != null) && (incfile.getIncludedContents().getGlobalContainer()!=null)) {
					if (incfile.getIncludedContents().getGlobalContainer().removeDirectiveByNameAndValue(name, searchcontainers, searchincludes, value, wholevalue)) {
						return true;
					}
				}
			} else if ((item instanceof MultiFileInclude) && (searchincludes)) {
				MultiFileInclude multiFileInc = (MultiFileInclude) item;
				
				LinkedList<IncludedFile> incFiles = multiFileInc.getIncludedFileContents();
				for (IncludedFile incfile : incFiles) {
					if ((incfile.getIncludedContents() != null) && (incfile.getIncludedContents().getGlobalContainer()!=null)) {
						if (incfile.getIncludedContents().getGlobalContainer().removeDirectiveByNameAndValue(name, searchcontainers, searchincludes, value, wholevalue)) {
							return true;
						}
					}
				}
				
			}
		}
		
		if (found) {
			elements.remove(directiveLine);
			return true;
		} else {
			return false;		
		}
	}
	
	
	
	
	public MultiFileInclude findMultiFileInclude(String name, boolean searchcontainers, boolean searchincludes) {
		MultiFileInclude found = null;
		
		// The searchincludes flag is also passed as includemulti. Returns the first pattern that
		// equals name, or null.
		for (MultiFileInclude item : getMultiFileIncludes(searchcontainers, searchincludes, searchincludes)) {
			if (item.getIncludePattern().equals(name)) {
				found = item;
				break;
			}
		}
		
		return found;
	}

	public LinkedList<MultiFileInclude> getMultiFileIncludes(boolean searchcontainers, boolean searchincludes, boolean includemulti) {
		LinkedList<MultiFileInclude> foundlist = new LinkedList<MultiFileInclude>();
		
		// Collects direct MultiFileIncludes, those in nested containers when searchcontainers is
		// set, those inside single included files when searchincludes is set, and those inside
		// files matched by a pattern when includemulti is set.
		for (FileElement fileElement : elements) {
			if (fileElement instanceof MultiFileInclude) {
				MultiFileInclude mincludedFile = (MultiFileInclude) fileElement;
				foundlist.add(mincludedFile);				
			}
			if ((fileElement instanceof Container) && searchcontainers) {
				Container c = (Container)fileElement;
					foundlist.addAll(c.getMultiFileIncludes(searchcontainers, searchincludes, includemulti));
			} else if ((fileElement instanceof IncludedFile) && (searchincludes)) {
				IncludedFile includedFile = (IncludedFile) fileElement;
				
				if ((includedFile.getIncludedContents() != null) && (includedFile.getIncludedContents().getGlobalContainer()!=null)) {
					foundlist.addAll(includedFile.getIncludedContents().getGlobalContainer().getMultiFileIncludes(searchcontainers, searchincludes, includemulti));
				}
			} else if ((fileElement instanceof MultiFileInclude) && (includemulti)) {
				MultiFileInclude multiFileInclude = (MultiFileInclude) fileElement;
				for (IncludedFile includedFile : multiFileInclude.getIncludedFileContents()) {
					if ((includedFile.getIncludedContents() != null) && (includedFile.getIncludedContents().getGlobalContainer()!=null)) {
						foundlist.addAll(includedFile.getIncludedContents().getGlobalContainer().getMultiFileIncludes(searchcontainers, searchincludes, includemulti));
					}

				}
			}
		}
		
		return foundlist;
	}
}
