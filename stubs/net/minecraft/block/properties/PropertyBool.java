// Stand-in for Minecraft's PropertyBool.
package net.minecraft.block.properties;

import java.util.Arrays;
import java.util.Collection;

/**
 * Lacks equals, so same-named properties differ here, unlike Minecraft's.
 */
public class PropertyBool implements IProperty<Boolean>
{
	private final String name;

	protected PropertyBool(String name)
	{
		this.name = name;
	}

	public static PropertyBool func_177716_a(String name)
	{
		return new PropertyBool(name);
	}

	public String func_177701_a()
	{
		return name;
	}

	public Collection<Boolean> func_177700_c()
	{
		return Arrays.asList(Boolean.FALSE, Boolean.TRUE);
	}
}
