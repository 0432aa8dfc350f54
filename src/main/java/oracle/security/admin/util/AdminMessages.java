/*
 * Looks up localized message text by code from a resource bundle chosen by base package, prefix
 * and locale, loading the bundle lazily on first lookup. getMessage can prepend the upper-cased
 * prefix and the code, and getFormattedMessage feeds that text through MessageFormat.
 */
package oracle.security.admin.util;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class AdminMessages {

    private ResourceBundle bundle;
    private String bundlePrefix;
    private Locale locale = Locale.getDefault();
    
    private String basePackage = "oracle.security.resources";

    public AdminMessages(String prefix) {
        this(prefix, Locale.getDefault());
    }
    
    public AdminMessages(String prefix, Locale locale) {
        // A null locale leaves the default locale in place.
        if (locale != null)
            this.locale = locale;
        bundlePrefix = prefix;
    }

    public AdminMessages(Locale locale, String prefix) {
        this(prefix, locale);
    }

    public String getMessage(String code, boolean addPrefixCode) {
        String message = getBundle().getString(code);
        if (! addPrefixCode) {
            return message;
        }
        else {
            // Example: prefix "adm" and code "100" give "ADM-100 : " followed by the message.
            return new String(getPrefix().toUpperCase() + "-" + code + " : " + message);
        }
    }

    public String getFormattedMessage(String code, boolean addPrefixCode, Object[] objs) {
        return MessageFormat.format(getMessage(code, addPrefixCode), objs);
    }
    
    public synchronized String getBasePackage() {
        return basePackage;
    }
    
    public synchronized void setBasePackage(String basePackage) throws MissingResourceException {
        this.basePackage = basePackage;
        // Reloads at once, so a missing bundle throws here rather than on the next lookup.
        loadBundle(true);
    }

    private void loadBundle(boolean overwrite) {
        // Example: the default base package and prefix "Adm" load bundle
        // oracle.security.resources.AdmMsg.
        if (bundle == null || overwrite)
        	bundle = ResourceBundle.getBundle(basePackage + "." + getPrefix() + "Msg", getLocale());
    }
    
    private String getPrefix() {
        return bundlePrefix;
    }

    private Locale getLocale() {
        return locale;
    }

    private synchronized ResourceBundle getBundle() {
        loadBundle(false);
        return bundle;
    }
}
