// Stand-in for Forge's Configuration: options as plain text, keyed "category.name".
package net.minecraftforge.common.config;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.util.Properties;

public class Configuration
{
	public static final String CATEGORY_GENERAL = "general";
	private final File file;
	private final Properties loaded = new Properties();
	private final Properties asked = new Properties();
	private final StringBuilder comments = new StringBuilder();

	public Configuration(File file)
	{
		this.file = file;
		if(file.exists())
		{
			try(Reader reader = new FileReader(file))
			{
				loaded.load(reader);
			}
			catch(IOException e)
			{
				throw new RuntimeException("Cannot read " + file, e);
			}
		}
	}

	public boolean getBoolean(String name, String category, boolean defaultValue, String comment)
	{
		String key = category + "." + name;
		// Any text but "true" reads as false here, whereas Forge gives the default for a value
		// that is neither true nor false.
		boolean value = Boolean.parseBoolean(loaded.getProperty(key, String.valueOf(defaultValue)));
		asked.setProperty(key, String.valueOf(value));
		comments.append('\n').append(key).append(": ").append(comment).append(" [default: ").append(defaultValue).append(']');
		return value;
	}

	public void save()
	{
		file.getAbsoluteFile().getParentFile().mkdirs();
		try(Writer writer = new FileWriter(file))
		{
			asked.store(writer, "Configuration file" + comments);
		}
		catch(IOException e)
		{
			throw new RuntimeException("Cannot write " + file, e);
		}
	}
}
