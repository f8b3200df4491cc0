/* Stand-in for the management framework's MessageLocalizationHelper: looks messages up in a named resource bundle for one locale (the real framework is not available here). */
package oracle.as.jmx.framework;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class MessageLocalizationHelper {
    private final String bundleBaseName;
    private final Locale locale;

    public MessageLocalizationHelper(String bundleBaseName, Locale locale) {
        this.bundleBaseName = bundleBaseName;
        this.locale = locale;
    }

    /**
     * The text stored under key, formatted with MessageFormat when arguments are given. A key
     * that the bundle lacks is returned as it is.
     */
    public String getLocalizedMessage(String key, Object... args) {
        String text;
        try {
            text = ResourceBundle.getBundle(bundleBaseName, locale).getString(key);
        } catch (MissingResourceException e) {
            return key;
        }
        if (args == null || args.length == 0) {
            return text;
        }
        return new MessageFormat(text, locale).format(args);
    }
}
