/*
 * Builds the tank and water tank blocks and registers each one with a block item under a single
 * name, which is also its unlocalised name. Every call to init makes new blocks and overwrites the
 * static fields.
 */
package norrovio.init;

import norrovio.blocks.BlockTank;
import norrovio.blocks.BlockTank_Water;

import net.minecraft.block.Block;
import net.minecraft.item.ItemBlock;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class ModBlocks
{
	public static Block tank;
	public static Block tank_water;

	public static void init()
	{
		tank = register(new BlockTank(), "tank");
		tank_water = register(new BlockTank_Water(), "tank_water");
	}

	private static Block register(Block block, String name)
	{
		GameRegistry.register(block.func_149663_c(name).setRegistryName(name));
		GameRegistry.register(new ItemBlock(block).setRegistryName(name));
		return block;
	}
}
