/*
 * Holds a mutable pair of name and value strings that the helper turns into directive text and
 * that crosses JMX as open-type CompositeData. toCompositeType lazily builds a two-item STRING
 * composite type, toCompositeData packs the pair into it, and from unpacks it, mapping the text
 * "null" back to a null value.
 */
package oracle.ohs;

import java.io.Serializable;

import javax.management.openmbean.CompositeData;
import javax.management.openmbean.CompositeDataSupport;
import javax.management.openmbean.CompositeType;
import javax.management.openmbean.OpenDataException;
import javax.management.openmbean.OpenType;
import javax.management.openmbean.SimpleType;

public class OHSConfigNameValuePair implements Serializable
{

	private static final long serialVersionUID = 5835802985361949735L;
	String name;
	String value;

	/**
	 * Built in the static block from itemNames_, which also serve as the item descriptions; a
	 * build failure is only printed, leaving it null.
	 */
	private static CompositeType cType_ = null;

	private final static String[] itemNames_ = new String[] {"name", "value"};

	static
	{
		try
		{
			final OpenType[] itemTypes =
			{SimpleType.STRING, SimpleType.STRING};
			cType_ = new CompositeType("oracle.ohs.OHSConfigNameValuePair",
									   "oracle.ohs.OHSConfigNameValuePair",
									   itemNames_, itemNames_, itemTypes
			);
		}
		catch (OpenDataException ode)
		{
			ode.printStackTrace();
		}
	}

	public OHSConfigNameValuePair(String name, String value)
	{
		this.name = name;
		this.value = value;
	}

	public String getName()
	{
		return name;
	}

	public String getValue()
	{
		return value;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public void setValue(String value)
	{
		this.value = value;
	}

    /**
     * Cached by toCompositeType on first call; a build failure there is rethrown as
     * RuntimeException.
     */
    private static CompositeType compositeType = null;

    public static CompositeType toCompositeType()
    {
        if (compositeType == null)
        {
            try
            {
                final String[] itemNames = { "name",   "value" };
                final String[] itemDescriptions = { "Name of the item",   "Value of the Item" };
                final OpenType[] itemTypes = { SimpleType.STRING,   SimpleType.STRING };

                compositeType = new CompositeType(OHSConfigNameValuePair.class.getName(), "OHSConfigNameValuePair",
                                                  itemNames, itemDescriptions, itemTypes);
            }
            catch (OpenDataException e)
            {
                e.printStackTrace();
                throw new RuntimeException(e);
            }
        }

        return compositeType;
    }

	public CompositeData toCompositeData(CompositeType ct)
	{
		try
		{
			// The composite is built from toCompositeType, with items in the order name, value to
			// match that type.
			return new CompositeDataSupport(
					toCompositeType(),
					new String[] {"name", "value"},
					new Object[] {getName(), getValue()});
		}
		catch (OpenDataException ode)
		{
			ode.printStackTrace();
			throw new RuntimeException(ode);
		}
		catch (Exception e)
		{
			e.printStackTrace();
			return null;
		}
	}

    /**
     * Missing items stay null, and a value equal to the string "null" becomes null, so "null"
     * cannot be carried as a literal value.
     */
    public static OHSConfigNameValuePair from(CompositeData cd)
    {
        String name = null;
        String value = null;
        if (cd == null)
        {
            return null;
        }
        if (cd.get("name") != null)
        {
            name = (String)cd.get("name");
        }

        if (cd.get("value") != null)
        {
            value = (String)cd.get("value");
            if (value.equals("null"))
            {
                value = null;
            }
        }
        return new OHSConfigNameValuePair(name, value);
    }
}
