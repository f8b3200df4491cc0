/*
 * Reads and edits directives in a parsed Apache HTTP Server configuration tree, held as Container
 * objects that own DirectiveLine entries, and also supplies shared logging, message lookup and
 * small array conversions. Getters ask a Container for matches through findDirectiveByName or
 * findContainerByNameAndValue and read the first match. Setters update the first match in place,
 * append a new DirectiveLine when none exists, or remove lines through each line's owning
 * container when the new value is null. The setters reject a value starting with '#' with
 * IllegalArgumentException before editing. A static initializer loads one Logger and one
 * ResourceBundle that the logging and exception helpers share.
 */
package oracle.ohs;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.NoSuchElementException;
import java.util.ResourceBundle;
import java.util.Scanner;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.ohs.parser.Container;
import oracle.ohs.parser.DirectiveLine;
import oracle.ohs.parser.ParserException;

/**
 * This class provides useful methods for fetching and setting values within
 * the Apache HTTP Server Configuration File.
 */
public class OHSConfigHelper
{

    public static final String FILE_NAME_KEY = "_filename";
    public static final String CONFIG_SEG_KEY = "_configseg";

    private static final String MSG_RSRC_LOC = "oracle.ohs.Messages";
    /**
     * Logger name used by init; the logger is created with MSG_RSRC_LOC as its resource bundle.
     */
    private static final String LOGGER_NAME = "oracle.ohs.mbeans";

    /**
     * Holds the same bundle name as MSG_RSRC_LOC.
     */
    public static final String MESSAGE_BUNDLE = "oracle.ohs.Messages";

    /**
     * removes a directive
     * @param c
     * @param directive
     * @param searchvirtualhosts
     */
    static void removeDirective(Container c, String directive, boolean searchvirtualhosts)
    {
        LinkedList<DirectiveLine> values = c.findDirectiveByName(directive, true, true, searchvirtualhosts);

        if (values != null && values.size() > 0)
        {
            // A ParserException from the removal is swallowed, so the caller gets no signal when
            // the line stays in place.
            try
            {
                // Removal goes through the line's owning container rather than c, because the
                // match may sit inside a nested container; only the first match is removed.
                values.getFirst().getOwningContainer().remove(values.getFirst());
            }
            catch (ParserException e)
            {

            }
        }
    }

    static void removeAllInstancesOfDirective(Container c, String directive, boolean searchvirtualhosts)
    {
        // Uses the same lookup as removeDirective but removes every match, each through its own
        // owning container.
        LinkedList<DirectiveLine> values = c.findDirectiveByName(directive, true, true, searchvirtualhosts);

        if (values != null && values.size() > 0)
        {
            // The first ParserException ends the whole loop, so matches after the failing one stay
            // in place.
            try
            {
                int i = 0;
                for (i = 0; i < values.size(); i++)
                {
                    values.get(i).getOwningContainer().remove(values.get(i));
                }
            }
            catch (ParserException e)
            {

            }
        }
    }

    /**
     * returns the module directive value by the name of the container
     * @param c
     * @param module
     * @param directive
     * @return
     */
    public static String getModuleDirectiveByContainer(Container c, String module, String directive)
    {
        String value = null;
        LinkedList<DirectiveLine> directives = null;
        LinkedList<Container> containers = null;

        // Any null argument yields null; the non-short-circuit | still evaluates all three tests,
        // which only compare references.
        if ((c == null) | (module == null) | (directive == null))
        {
            return null;
        }
        else
        {
            // Looks for IfModule containers whose value equals module; the last flag, the one
            // getModuleContainer passes as searchvirtualhosts, is false here.
            containers = c.findContainerByNameAndValue("IfModule", module, true, true, false);
            // getFirst throws NoSuchElementException both when no IfModule container matches and
            // when it holds no such directive, and either case becomes a null result. Only the
            // first container and its first directive are read.
            try
            {
                Container container = containers.getFirst();
                directives = container.findDirectiveByName(directive, true, true, false);
                DirectiveLine directiveLine = directives.getFirst();
                value = directiveLine.getDirectiveValue();
            }
            catch (NoSuchElementException e)
            {
                value = null;
            }
        }

        return value;
    }

    /**
     * Writes one directive inside the first IfModule container named module; unlike
     * setStringDirective, it does nothing when that container is absent.
     */
    public static void setModuleDirectiveByContainer(Container c, String module, String directive, String value)
    {

        LinkedList<DirectiveLine> directives = null;
        DirectiveLine directiveLine = null;
        LinkedList<Container> containers = null;
        Container modContainer = null;

        if (c == null)
        {
            return;
        }

        // this retrieves the container specified by module
        containers = c.findContainerByNameAndValue("IfModule", module, true, true, false);

        // If no IfModule container matches, getFirst throws and the method returns without
        // creating one, so a null value, a '#' value and a new directive are all ignored in that
        // case.
        try
        {
            modContainer = containers.getFirst();
        }
        catch (NoSuchElementException e)
        {
            return; // the module container doesn't exist
        }

        // A null value removes only the first match inside the module container, with virtual
        // hosts not searched.
        if (value == null)
        {

            // the value is null, just remove the directive
            removeDirective(modContainer, directive, false);
            return;
        }

        // This check runs after the container lookup, so a '#' value throws only when the module
        // container exists.
        if (value.startsWith("#"))
        {
            throw new IllegalArgumentException("Value can not start with '#'");
        }

        // See if the directive is already present
        directives = modContainer.findDirectiveByName(directive, true, true, false);

        // Only the first occurrence is rewritten; later duplicates in the same container keep
        // their old values.
        if (directives.size() > 0)
        {
            // the value of the directive is already set.  Change the value of
            // the first ocurrence of the directive.
            directiveLine = directives.getFirst();
            directiveLine.setValue(value);
        }
        else
        {
            // The value of the directive does not exist.  Create a
            // new one and add it into a new or existing container.

            if (containers.isEmpty())
            {
                Container newModuleContainer = new Container("IfModule", module);
                c.add(newModuleContainer);
                modContainer = newModuleContainer;
            }

            // The value is stored as given, without passing through
            // checkForOracleInstanceVariables, and the third constructor argument is null where
            // the string setters pass an empty string.
            DirectiveLine newdirective = new DirectiveLine(directive, value, null);
            modContainer.add(newdirective);
        }
    }

    /**
     * Shared reader for getStringDirective and getWLStringDirective, which differ only in
     * searchContainers, passed as the second findDirectiveByName argument. Returns the first
     * match's value, or null when c is null or nothing matches.
     */
    private static String getStringDirectiveHelper(Container c, String name,
                                                   boolean searchvirtualhosts, boolean searchContainers)
    {
        String ret = null;
        if (c == null)
        {
            return null;
        }
        LinkedList<DirectiveLine> values =
            c.findDirectiveByName(name, searchContainers, true, searchvirtualhosts);
        if (values != null && values.size() > 0)
        {
            ret = values.getFirst().getDirectiveValue();
        }
        return ret;
    }

    /**
     * finds directives that are in a container
     * @param c
     * @param name
     * @param searchvirtualhosts
     * @return
     */
    public static String getStringDirective(Container c, String name,
                                            boolean searchvirtualhosts)
    {
        String ret = null;
        if (c == null)
        {
            return null;
        }
        // Passes true for searchContainers; getWLStringDirective is the same call with false.
        ret = getStringDirectiveHelper(c, name, searchvirtualhosts, true);
        return ret;
    }

    /**
     * finds directives that are not inside a container
     * @param c
     * @param name
     * @param searchvirtualhosts
     * @return
     */
    public static String getWLStringDirective(Container c, String name,
                                              boolean searchvirtualhosts)
    {
        String ret = null;
        if (c == null)
        {
            return null;
        }
        ret = getStringDirectiveHelper(c, name, searchvirtualhosts, false);
        return ret;
    }

    /**
     * finds directives that are in a container
     * @param c
     * @param name
     * @param searchvirtualhosts
     * @return
     */
    public static String[] getStringArrayDirective(Container c, String name,
                                                   boolean searchvirtualhosts)
    {
        // Returns null only for a null container; no matches give an empty array, so callers must
        // handle both.
        ArrayList<String> ret = new ArrayList<String>();

        if (c == null)
        {
            return null;
        }
        LinkedList<DirectiveLine> values =
            c.findDirectiveByName(name, true, true, searchvirtualhosts);
        if (values != null && values.size() > 0)
        {
            // Values keep the order in which findDirectiveByName returned them.
            for (int i = 0; i < values.size(); i++)
            {
                ret.add(values.get(i).getDirectiveValue());
            }
        }
        String[] retArray = new String[ret.size()];
        retArray = ret.toArray(retArray);
        return retArray;
    }

    /**
     * Shared writer for setStringDirective and setWLStringDirective. Order matters: a null value
     * removes the first match, a '#' value throws before anything changes, and the value is then
     * quoted by checkForOracleInstanceVariables, so both the update and the add path store the
     * quoted form.
     */
    private static void setStringDirectiveHelper(Container c, String directive,
                                                 String value, boolean searchvirtualhosts, boolean searchContainers) throws IllegalArgumentException
    {
        if (c == null)
        {
            return;
        }
        if (value == null)
        {
            removeDirective(c, directive, searchvirtualhosts);
            return;
        }
        if (value.startsWith("#"))
        {
            throw new IllegalArgumentException("Value can not start with '#'");
        }
        value = OHSConfigHelper.checkForOracleInstanceVariables(value);

        LinkedList<DirectiveLine> values =
            c.findDirectiveByName(directive, searchContainers, true, searchvirtualhosts);
        // An existing first match is updated in place, wherever it sits; only when none is found
        // is a new line appended directly to c, not to a nested container.
        if (values != null && values.size() > 0)
        {
            values.getFirst().setValue(value);
        }
        else
        {
            DirectiveLine newdl = new DirectiveLine(directive, value, "");
            // Add the directive to the container
            c.add(newdl);
        }
    }

    /**
     * 'set' a string directive that exists inside a container
     * @param c
     * @param directive
     * @param value
     * @param searchvirtualhosts
     * @throws IllegalArgumentException
     */
    public static void setStringDirective(Container c, String directive,
                                          String value, boolean searchvirtualhosts) throws IllegalArgumentException
    {
        setStringDirectiveHelper(c, directive, value, searchvirtualhosts, true);
    }

    /**
     * 'set' a 'whole line' directive
     * @param c
     * @param directive
     * @param value
     * @param searchvirtualhosts
     * @throws IllegalArgumentException
     */
    public static void setWLStringDirective(Container c, String directive,
                                            String value, boolean searchvirtualhosts) throws IllegalArgumentException
    {
        setStringDirectiveHelper(c, directive, value, searchvirtualhosts, false);
    }

    /**
     * Replaces every instance of the directive with one line per array element, appended to c in
     * array order; a null or empty array just removes all instances.
     */
    public static void setStringArrayDirective(Container c, String directive,
                                               String[] valueList, boolean searchvirtualhosts) throws IllegalArgumentException
    {
        if (c == null)
        {
            return;
        }
        if (valueList == null || valueList.length == 0)
        {
            removeAllInstancesOfDirective(c, directive, searchvirtualhosts);
            return;
        }

        // Every element is checked before anything is removed, so a '#' element leaves the
        // configuration untouched.
        for (int i = 0; i < valueList.length; i++)
        {
            if (valueList[i].startsWith("#"))
            {
                throw new IllegalArgumentException("Value can not start with '#'");
            }
        }

        // remove any existing values for this directive
        removeAllInstancesOfDirective(c, directive, searchvirtualhosts);

        // add in the array of values
        for (int i = 0; i < valueList.length; i++)
        {
            // New lines go to c itself even when the removed ones lived in nested containers, and
            // unlike setStringDirective the elements are not run through
            // checkForOracleInstanceVariables.
            DirectiveLine newdl = new DirectiveLine(directive, valueList[i], "");
            // Add the directive to the container
            c.add(newdl);
        }

    }

    /**
     * Appends a new line without looking for an existing one, so repeated calls with the same
     * directive create duplicates; a null value removes the first existing match instead.
     */
    public static void addStringDirective(Container c, String directive,
                                          String value, boolean searchvirtualhosts) throws IllegalArgumentException
    {
        if (c == null)
        {
            return;
        }
        if (value == null)
        {
            removeDirective(c, directive, searchvirtualhosts);
            return;
        }
        if (value.startsWith("#"))
        {
            throw new IllegalArgumentException("Value can not start with '#'");
        }

        DirectiveLine newdl = new DirectiveLine(directive, value, "");
        // Add the directive to the container
        c.add(newdl);

    }

    /**
     * Maps the first match's value case-insensitively: "On" gives TRUE, "OFF" gives FALSE, and any
     * other text such as "yes" gives null, as does a missing directive.
     */
    public static Boolean getBooleanDirective(Container c,
                                              String name, boolean searchvirtualhosts)
    {
        Boolean ret = null;
        if (c == null)
        {
            return null;
        }
        String value = getStringDirective(c, name, searchvirtualhosts);
        if (value != null)
        {
            // Clean up the retrieved value.
            if (value.equalsIgnoreCase("on"))
            {
                ret = Boolean.TRUE;
            }
            else if (value.equalsIgnoreCase("off"))
            {
                ret = Boolean.FALSE;
            }
        }
        return ret;
    }

    public static void setBooleanDirective(Container c,
                                           String directive,
                                           Boolean value,
                                           boolean searchvirtualhosts) throws OhsConfigException
    {
        if (c == null)
        {
            return;
        }
        if (value == null)
        {
            removeDirective(c, directive, searchvirtualhosts);
        }
        else
        {
            // A non-null value is written as the lowercase word "on" or "off" through
            // setStringDirective, so it replaces the first existing match.
            setStringDirective(c, directive, (value.booleanValue() ? "on" : "off"), searchvirtualhosts);
        }
        return;
    }

    public static Integer getIntegerDirective(Container c, String name,
                                              boolean searchvirtualhosts)
    {
        Integer ret = null;
        if (c == null)
        {
            return null;
        }
        String value = getStringDirective(c, name, searchvirtualhosts);
        if (value != null)
        {
            // new Integer throws NumberFormatException for text that is not a decimal integer, for
            // example "10k"; surrounding spaces also fail, since the value is not trimmed here.
            ret = new Integer(value);
        }
        return ret;
    }

    /**
     * A null value removes the first match through setStringDirective; otherwise the decimal text
     * is stored, so 300 becomes "300".
     */
    public static void setIntegerDirective(Container c, String name, Integer value,
                                           boolean searchvirtualhosts) throws OhsConfigException
    {
        if (c == null)
        {
            return;
        }
        if (value == null)
        {
            setStringDirective(c, name, null, searchvirtualhosts);

        }
        else
        {
            setStringDirective(c, name, value.toString(), searchvirtualhosts);
        }
        return;
    }

    /**
     * Splits each matching line's value into a name (the first token) and the rest of the line as
     * the trimmed value; a line holding only a name gives a null value. Example: "PATH /usr/bin
     * /opt" yields PATH paired with "/usr/bin /opt".
     */
    public static OHSConfigNameValuePair[] getNameValuePairDirectiveValues(Container c, String directivename)
    {
        //calculate values
        LinkedHashMap<String, String> values = new LinkedHashMap<String, String>();

        OHSConfigNameValuePair[] ret = null;
        if (c == null)
        {
            return null;
        }
        LinkedList<DirectiveLine> directives = c.findDirectiveByName(directivename, true, true, false);

        for (DirectiveLine d : directives)
        {
            String varname = null;
            String varvalue = null;
            Scanner envvarscanner = new Scanner(d.getDirectiveValue());
            if (envvarscanner.hasNext())
            {
                varname = envvarscanner.next();
                if (envvarscanner.hasNext())
                {
                    varvalue = envvarscanner.nextLine();
                }
            }
            if (varvalue != null)
            {
                varvalue = varvalue.trim();  // trim any possible white space from value.
            }
            // The LinkedHashMap keeps first-seen order but the last value for a repeated name:
            // lines "A 1" then "A 2" give one pair A="2" in A's first position.
            values.put(varname.trim(), varvalue);
        }

        ArrayList<OHSConfigNameValuePair> returnArray = new ArrayList<OHSConfigNameValuePair>();
        // No matching lines give null rather than an empty array.
        if (values.size() > 0)
        {
            for (String name : values.keySet())
            {
                returnArray.add(new OHSConfigNameValuePair(name, values.get(name)));
            }
            return returnArray.toArray(new OHSConfigNameValuePair[returnArray.size()]);
        }

        return null;
    }

    public static void setNameValuePairDirectiveValues(Container c, String directivename,
                                                       OHSConfigNameValuePair[] values)
    {
        setNameValuePairDirectiveValuesHelper(c, directivename, values, null);
    }

    public static void setNameValuePairDirectiveValuesForLogFormats(Container c, String directivename,
                                                                    OHSConfigNameValuePair[] values,
                                                                    Container logIOModuleContainer)
    {
        setNameValuePairDirectiveValuesHelper(c, directivename, values, logIOModuleContainer);
    }

    /**
     * Replaces all lines of the directive found under c with one line per non-null pair, written
     * as "name value", or just "name" when the value is null.
     */
    public static void setNameValuePairDirectiveValuesHelper(Container c, String directivename,
                                                             OHSConfigNameValuePair[] values,
                                                             Container logioModuleContainer)
    {
        if (c == null)
        {
            return;
        }
        LinkedList<DirectiveLine> directives = c.findDirectiveByName(directivename, true, true, false);

        //first check for validity of the user provided data, before anything is removed
        for (int i = 0; values != null && i < values.length; i++)
        {
            if (values[i].getValue() != null)
            {
                if (values[i].getValue().startsWith("#"))
                {
                    throw new IllegalArgumentException("Value can not start with '#'");
                }
            }
        }

        // remove all of the directives
        for (DirectiveLine d : directives)
        {
            // Each line is removed from its own owning container; a ParserException skips that
            // line and the loop goes on with the rest.
            try
            {
                Container owningContainer = d.getOwningContainer();
                owningContainer.remove(d);
            }
            catch (ParserException e)
            {

            }
        }

        // A null array therefore just deletes every instance.
        if (values == null)
        {
            return;
        }


        // add directives back into the container
        for (OHSConfigNameValuePair nvpair : values)
        {
            if (nvpair != null)
            {
                StringBuilder compositeNameValue = new StringBuilder(nvpair.getName());
                if (nvpair.getValue() != null)
                {
                    compositeNameValue.append(" " + nvpair.getValue());
                }
                DirectiveLine directive = new DirectiveLine(directivename, compositeNameValue.toString(), null);

                // a log format directive of an I/O logging type goes into the
                // mod_logio module container (and is left out if there is none);
                // everything else goes into the main container
                if (directivename.equalsIgnoreCase(Constants.LOGFORMAT) &&
                    (compositeNameValue.toString().contains("%I") ||
                     compositeNameValue.toString().contains("%O")))
                {
                    if (logioModuleContainer != null)
                    {
                        logioModuleContainer.add(directive);
                    }
                }
                else
                {
                    // Other lines go to c itself, in array order, not back into the containers the
                    // removed lines came from.
                    c.add(directive);
                }
            }
        }
    }

    /**
     * Rewrites lines of the directive while keeping the positions of those whose name part matches
     * a supplied pair. Example: existing "A 1" and "B 2" with pairs A="9" and C="3": the A line
     * becomes "A 9" where it stands, the B line is removed, and "C 3" is appended to c.
     */
    public static void setNameValuePairDirectiveValues_WithRetain(Container c, String directivename,
                                                                  OHSConfigNameValuePair[] values)
    {
        if (c == null)
        {
            return;
        }
        LinkedList<DirectiveLine> directives = c.findDirectiveByName(directivename, true, true, false);

        // values are checked before any directive is rewritten or removed
        for (int i = 0; values != null && i < values.length; i++)
        {
            if (values[i] != null && values[i].getValue() != null && values[i].getValue().startsWith("#"))
            {
                throw new IllegalArgumentException("Value can not start with '#'");
            }
        }

        // addFlag[i] stays true until pair i updates an existing line, and afterwards marks which
        // pairs still need new lines.
        boolean[] addFlag = null;
        if (values != null)
        {
            addFlag = new boolean[values.length];
            // every value is added unless it updates an existing directive
            for (int j = 0; j < addFlag.length; j++)
            {
                addFlag[j] = true;
            }
        }
        for (DirectiveLine d : directives)
        {
            try
            {
                Container owningContainer = d.getOwningContainer();
                String valueOfDirective = d.getValue();

                valueOfDirective = valueOfDirective.trim();
                // The name part is the text before the first space of the trimmed value, so "A 1"
                // gives "A"; a value without a space is all name.
                int firstSpaceValue = valueOfDirective.indexOf(" ");
                String namePart = firstSpaceValue < 0 ? valueOfDirective : valueOfDirective.substring(0, firstSpaceValue);
                namePart = namePart.trim();
                boolean updateFlag = false;
                if (values != null)
                {
                    for (int i = 0; i < values.length; i++)
                    {
                        // Names match case-sensitively and the first matching pair wins. Several
                        // existing lines with the same name all get updated, each clearing the
                        // same flag, so duplicates stay as separate lines.
                        if (values[i].getName().equals(namePart))
                        {
                            updateFlag = true;
                            StringBuilder NameValue = new StringBuilder(values[i].getName());
                            if (values[i].getValue() != null)
                            {
                                NameValue.append(" " + values[i].getValue());
                            }
                            d.setValue(NameValue.toString());
                            addFlag[i] = false;
                            break;
                        }
                    }
                }
                // Lines whose name matches no pair, and every line when values is null, are
                // removed.
                if (!updateFlag)
                {
                    owningContainer.remove(d);
                }
            }
            catch (Exception e)
            {
                // Any failure on one line, including a ParserException from remove, is printed and
                // the loop moves on to the next line.
                e.printStackTrace();
            }
        }

        if (values == null)
        {
            return;
        }

        // add directives back into the container
        for (int i = 0; i < values.length; i++)
        {
            if (addFlag[i])
            {
                OHSConfigNameValuePair nvpair = values[i];
                if (nvpair != null)
                {
                    // A pair with a null value is not added as a new line, though it can still
                    // update an existing line to just its name.
                    if (nvpair.getValue() != null)
                    {
                        if (nvpair != null)
                        {
                            StringBuilder compositeNameValue = new StringBuilder(nvpair.getName());
                            if (nvpair.getValue() != null)
                            {
                                compositeNameValue.append(" " + nvpair.getValue());
                            }
                            DirectiveLine directive = new DirectiveLine(directivename, compositeNameValue.toString(), null);
                            c.add(directive);
                        }
                    }
                }
            }
        }
    }

    // Get the named IfModule container.
    public static Container getModuleContainer(Container c, String modulename,
                                               boolean searchvirtualhosts)
    {
        Container ret = null;
        if (c == null)
        {
            return null;
        }
        // Returns the first IfModule container whose value equals modulename, or null when c is
        // null or none match.
        LinkedList<Container> modulecontainers =
            c.findContainerByNameAndValue("IfModule", modulename, true, true, searchvirtualhosts);
        if (modulecontainers != null && modulecontainers.size() > 0)
        {
            ret = modulecontainers.getFirst();
        }
        return ret;
    }

    // Remove the named IfModule container
    public static void removeModuleContainers(Container c, String modulename,
                                              boolean searchvirtualhosts)
    {
        if (c == null)
        {
            return;
        }
        // Every matching IfModule container is removed from its owner; a container with no owner
        // is left alone, and a ParserException skips just that container.
        LinkedList<Container> modulecontainers =
            c.findContainerByNameAndValue("IfModule", modulename, true, true, searchvirtualhosts);
        if (modulecontainers != null && modulecontainers.size() > 0)
        {
            for (Container module: modulecontainers)
            {
                Container owningContainer = module.getOwningContainer();
                try
                {
                    if (owningContainer != null)
                    {
                        owningContainer.remove(module);
                    }
                }
                catch (ParserException e)
                {

                }
            }
        }
    }

    public static Exception buildLocalizedException(String msgID)
    {
        Exception e = null;
        // A missing key makes ResourceBundle.getString throw MissingResourceException instead of
        // returning an exception.
        String actualMsg = getResourceBundle().getString(msgID);

        e = new Exception(actualMsg);

        return e;
    }

    public static Exception interpretException(Exception exception)
    {
        Exception e = null;

        e = exception;
        // Prints the stack trace and returns the same exception object unchanged.
        e.printStackTrace();

        return e;
    }

    /**
     * Whether a comma-separated list of Listen values holds the port. Each value matches by its
     * port part, so 80 is not found in 8080 and 7778 is found in 127.0.0.1:7778.
     */
    public static boolean listsPort(String listenValues, String port)
    {
        // split(",") keeps spaces, so "80, 443" does not match "443" because the second part is "
        // 443". Each part is compared from just after its last colon, so "[::1]:80" yields "80".
        for (String listen : listenValues.split(","))
        {
            if (listen.substring(listen.lastIndexOf(':') + 1).equals(port))
            {
                return true;
            }
        }
        return false;
    }

    public static String[] toStringArray(OHSConfigNameValuePair[] pair)
    {
        if (pair == null)
        {
            return null;
        }
        // Keeps only the names; the values are dropped.
        String[] resultArray = new String[pair.length];
        for (int i = 0; i < pair.length; i++)
        {
            resultArray[i] = pair[i].getName();
        }
        return resultArray;
    }


    public static OHSConfigNameValuePair[] fromStringArray(String[] single)
    {
        if (single == null)
        {
            return null;
        }
        OHSConfigNameValuePair[] resultArray = new OHSConfigNameValuePair[single.length];
        for (int i = 0; i < single.length; i++)
        {
            // Each string becomes a name with an empty, not null, value, so toOneStringArray
            // renders it as the name followed by one trailing space.
            OHSConfigNameValuePair tempPairData = new OHSConfigNameValuePair(single[i], "");
            resultArray[i] = tempPairData;
        }
        return resultArray;
    }

    public static String[] toOneStringArray(OHSConfigNameValuePair[] pair)
    {
        if (pair == null)
        {
            return null;
        }
        String[] resultArray = new String[pair.length];
        for (int i = 0; i < pair.length; i++)
        {
            // A null value gives just the name; otherwise the name and value are joined by one
            // space, so A and "1" give "A 1".
            if (pair[i].getValue() == null)
            {
                resultArray[i] = pair[i].getName();
            }
            else
            {
                resultArray[i] = pair[i].getName() + " " + pair[i].getValue();
            }
        }
        return resultArray;
    }

    private static Logger _logger = null;
    private static ResourceBundle _resource = null;

    /**
     * Runs once at class load, so the logger and bundle are set before any static method uses
     * them; a missing bundle makes getBundle throw and class initialization fails.
     */
    static
    {
        init();
    }

    private static void init()
    {

        // The null checks mean a second call to init changes nothing.
        if (_logger == null)
        {
            _logger = Logger.getLogger(LOGGER_NAME, MSG_RSRC_LOC);
        }
        if (_resource == null)
        {
            _resource = ResourceBundle.getBundle(MSG_RSRC_LOC);
        }


    }

    public static String getMessageLocalMessage(String message)
    {
        // Returns the message as given; no bundle lookup is done.
        return (message);
    }

    public static ResourceBundle getResourceBundle()
    {
        return _resource;
    }

    public static Logger getLogger()
    {
        return _logger;
    }

    public static String ohsExceptionLog(String sourceClass, String sourceMethod,
                                         String messageID, Exception e)
    {
        // The warning text is the bundle message directly followed by the exception's message with
        // no separator, while the return value is the bundle text alone; a missing messageID
        // throws MissingResourceException.
        getLogger().logp(Level.WARNING, sourceClass, sourceMethod, getResourceBundle().getString(messageID) +
                                                                   e.getMessage());

        return getResourceBundle().getString(messageID);
    }

    /*
      This is a simple wrapper around the logp call that takes an int value
      and passes the appropriate level.  Unknown values are logged at FINEST.
      OHS level   Java equiv
      4. FINEST      Level.FINEST
      5. FINER       Level.FINER
      6. FINE        Level.FINE
      7. CONFIG      Level.CONFIG
      8. INFO        Level.INFO
      9. WARNING     Level.WARNING
      10. SEVERE      Level.SEVERE
    */

    public static String ohsLogger(int level, String sourceClass, String sourceMethod, String messageID)
    {
        String logMessage = "";

        // A missing key falls back to the raw messageID as the log text, so, unlike
        // ohsExceptionLog, an unknown key does not throw.
        try
        {
            logMessage = getResourceBundle().getString(messageID);
        }
        catch (Exception e)
        {
            logMessage = messageID;
        }

        switch (level)
        {
            case Constants.FINEST:
                getLogger().logp(Level.FINEST, sourceClass, sourceMethod, logMessage);
                break;
            case Constants.FINER:
                getLogger().logp(Level.FINER, sourceClass, sourceMethod, logMessage);
                break;
            case Constants.FINE:
                getLogger().logp(Level.FINE, sourceClass, sourceMethod, logMessage);
                break;
            case Constants.CONFIG:
                getLogger().logp(Level.CONFIG, sourceClass, sourceMethod, logMessage);
                break;
            case Constants.INFO:
                getLogger().logp(Level.INFO, sourceClass, sourceMethod, logMessage);
                break;
            case Constants.WARNING:
                getLogger().logp(Level.WARNING, sourceClass, sourceMethod, logMessage);
                break;
            case Constants.SEVERE:
                getLogger().logp(Level.SEVERE, sourceClass, sourceMethod, logMessage);
                break;
            default:
                getLogger().logp(Level.FINEST, sourceClass, sourceMethod, logMessage);
        }
        return logMessage;
    }


    /***
     * Wraps in double quotes every whitespace-separated part of the value that
     * contains ${ORACLE_HOME} or ${ORACLE_INSTANCE} and is not already quoted,
     * so that paths with spaces stay intact.
     *
     * A value that already contains a double quote anywhere is returned unchanged.
     */
    public static String checkForOracleInstanceVariables(String value)
    {

        final String ORACLE_HOME = "${ORACLE_HOME}";
        final String ORACLE_INSTANCE = "${ORACLE_INSTANCE}";


        String inputData = value;
        String returnData = value;

        // look for a presence of either an ORACLE_HOME or ORACLE_INSTANCE
        // notation that needs to be wrapped in quotation marks
        int homeIndex = inputData.indexOf(ORACLE_HOME);
        int instanceIndex = inputData.indexOf(ORACLE_INSTANCE);

        // If neither string is present, don't do any
        // additional work and just return the original value
        if ((homeIndex >= 0) || (instanceIndex >= 0))
        {

            // a value that already contains a quote is assumed to have
            // been adjusted before and is left as it is
            if (inputData.indexOf("\"") >= 0)
            {
                return inputData;
            }

            // we know a value with an ORACLE_HOME or ORACLE_INSTANCE exists.
            // split it into separate arrays
            String inputArray[] = inputData.split("\\s+");

            // set up a new array
            String processedArray[] = new String[inputArray.length];

            for (int i = 0; i < inputArray.length; i++)
            {
                String partValue = inputArray[i];
                if ((inputArray[i].indexOf(ORACLE_HOME) >= 0) ||
                    (inputArray[i].indexOf(ORACLE_INSTANCE) >= 0))
                {

                    if (inputArray[i].startsWith("\"") && inputArray[i].endsWith("\""))
                    {
                        processedArray[i] = inputArray[i];
                    }
                    else
                    {
                        processedArray[i] = "\"" + inputArray[i] + "\"";
                    }

                }
                else
                {
                    processedArray[i] = partValue;
                }
            }

            // reform the array objects now
            returnData = "";
            for (int i = 0; i < processedArray.length; i++)
            {
                returnData += " " + processedArray[i];
            }
        }

        return returnData;

    }

}
