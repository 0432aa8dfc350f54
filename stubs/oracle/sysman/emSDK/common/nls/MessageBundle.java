// Stand-in for the application container's MessageBundle (not available): reads the
// ListResourceBundle <package>.<name>Msg (e.g. oracle.security.resources.OwmMsg) for the default
// locale. A key the bundle lacks gives the key itself instead of an exception.
package oracle.sysman.emSDK.common.nls;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class MessageBundle {
    private final String name;
    private String pkg = "oracle.security.resources";
    private ResourceBundle bundle;

    public MessageBundle(String name) {
        this.name = name;
    }

    public synchronized void setPackage(String pkg) {
        if (!pkg.equals(this.pkg))
            bundle = null;
        this.pkg = pkg;
    }

    public String getMessage(String key) {
        return getMessage(key, false);
    }

    /**
     * With withCode true the text is preceded by its code, e.g. "OWM-1586 : " and the text.
     */
    public String getMessage(String key, boolean withCode) {
        String text;
        try {
            text = getBundle().getString(key);
        } catch (MissingResourceException e) {
            return key;
        }
        if (withCode)
            return name.toUpperCase() + "-" + key + " : " + text;
        return text;
    }

    private synchronized ResourceBundle getBundle() {
        if (bundle == null)
            bundle = ResourceBundle.getBundle(pkg + "." + name + "Msg", Locale.getDefault());
        return bundle;
    }
}
