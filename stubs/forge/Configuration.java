// Stand-in for Forge's configuration file: named values by category, read from and written to a properties file.
package forge;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.util.Properties;

public class Configuration
{
    private static final String[] CATEGORIES = { "general", "block", "item" };
    private final File file;
    private final Properties values = new Properties();

    public Configuration(File file)
    {
        this.file = file;
    }

    public void load() throws IOException
    {
        if (file.exists())
        {
            try (Reader reader = new FileReader(file))
            {
                values.load(reader);
            }
        }
    }

    public void save()
    {
        file.getAbsoluteFile().getParentFile().mkdirs();
        try (Writer writer = new FileWriter(file))
        {
            values.store(writer, null);
        }
        catch (IOException e)
        {
            throw new UncheckedIOException(e);
        }
    }

    public Property getOrCreateIntProperty(String name, int category, int defaultValue)
    {
        return getOrCreate(name, category, Integer.toString(defaultValue));
    }

    public Property getOrCreateBooleanProperty(String name, int category, boolean defaultValue)
    {
        return getOrCreate(name, category, Boolean.toString(defaultValue));
    }

    private Property getOrCreate(String name, int category, String defaultValue)
    {
        String key = CATEGORIES[category] + "." + name;
        if (values.getProperty(key) == null)
        {
            values.setProperty(key, defaultValue);
        }
        // A new Property comes back on each call, so setting its value is never saved, unlike
        // Forge, which keeps the Property itself and saves its value.
        return new Property(values.getProperty(key));
    }
}
