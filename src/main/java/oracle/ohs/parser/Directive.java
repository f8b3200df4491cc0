/*
 * Name and value view of a parsed directive, which Container uses to filter and remove elements.
 */
package oracle.ohs.parser;

public interface Directive {

	public String getName();
	public String getValue();
	/**
	 * Container's version also rebuilds its written line as <name value>.
	 */
	public void setValue(String val);
}
