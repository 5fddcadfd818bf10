// Stand-in for Forge's GameRegistry: blocks by registry name, an ItemBlock as its block's item.
package net.minecraftforge.fml.common.registry;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;

public class GameRegistry
{
	/**
	 * Skips the registry-name checks that Forge makes.
	 */
	public static <K> K register(K object)
	{
		if(object instanceof Block)
		{
			Block.field_149771_c.put(((Block)object).getRegistryName(), (Block)object);
		}
		if(object instanceof ItemBlock)
		{
			Item.field_179220_a.put(((ItemBlock)object).func_179223_d(), (Item)object);
		}
		return object;
	}
}
