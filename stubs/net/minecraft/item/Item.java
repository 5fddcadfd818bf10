// Stand-in for Minecraft's Item (Forge's registry name included).
package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;

public class Item
{
	/** The item registered for each block. */
	public static final Map<Block, Item> field_179220_a = new HashMap<Block, Item>();
	private String registryName;

	public static Item func_150898_a(Block blockIn)
	{
		return field_179220_a.get(blockIn);
	}

	public final Item setRegistryName(String name)
	{
		registryName = name;
		return this;
	}

	public final String getRegistryName()
	{
		return registryName;
	}
}
