/*
 * Reads and writes the app's settings file whole, as Java properties text held through FileStore:
 * read parses it into a LinkedHashMap of names to values, and write serialises a map and passes
 * the text to writeAtomically. Both methods lock this object.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;

/**
 * The settings file of the app (settings.properties in its files directory): names to values,
 * read and written whole.
 */
public final class SettingsFileStore {
    public final FileStore files;

    public SettingsFileStore(File filesDir) {
        this.files = new FileStore(filesDir);
    }

    public synchronized Map<String, String> read() {
        Map<String, String> values = new LinkedHashMap<>();
        String text = files.read("settings.properties");
        // A missing file (null text) gives an empty map.
        if (text != null) {
            Properties properties = new Properties();
            try {
                properties.load(new java.io.StringReader(text));
            } catch (IOException e) {
                return values;
            }
            for (String name : properties.stringPropertyNames()) {
                values.put(name, properties.getProperty(name));
            }
        }
        return values;
    }

    public synchronized void write(Map<String, String> values) throws IOException {
        Properties properties = new Properties();
        properties.putAll(values);
        java.io.StringWriter text = new java.io.StringWriter();
        // With a null comment, Properties.store still writes its own timestamp line before the
        // pairs, and the pairs come out in the hashtable's order, not the map's.
        properties.store(text, null);
        files.writeAtomically("settings.properties", text.toString());
    }
}
