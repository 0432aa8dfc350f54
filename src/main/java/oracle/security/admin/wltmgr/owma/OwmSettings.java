/*
 * Keeps application settings in a Properties object that is loaded once, when the class is
 * initialised, from owm.ora in the directory named by the OWM_HOME system property. Reads and
 * writes act only on memory until saveSettings rewrites the whole file. Load and save failures are
 * ignored, so a missing file gives empty settings.
 */
package oracle.security.admin.wltmgr.owma;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Properties;

class OwmSettings {

    // members
    private static File settingsFile;
    /**
     * Shared by all the static methods. putSetting changes it without touching the file.
     */
    private static Properties settings;

    // static initializer
    static {
        // init File object
        settingsFile = new File(System.getProperty("OWM_HOME"), "owm.ora");

        // init Properties object
        settings = new Properties();
        try (FileInputStream fis = new FileInputStream(settingsFile)) {
            // load
            settings.load(fis);
        } catch (Exception e) {
            // ignore
        }
    }

    /**
     * Get setting.
     */
    public static String getSetting(String key) {
        return settings.getProperty(key);
    }

    /**
     * Get setting or default.
     */
    public static String getSettingOr(String key, String defaultValue) {
        return settings.getProperty(key, defaultValue);
    }

    /**
     * Put setting.
     */
    public static void putSetting(String key, String value) {
        settings.put(key, value);
    }

    /**
     * Save settings.
     */
    public static void saveSettings() {
        try (FileOutputStream fos = new FileOutputStream(settingsFile)) {
            settings.save(fos, "OWM Settings");
        } catch (Exception e) {
            // ignore
        }
    }

}
