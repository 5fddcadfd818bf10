// Stand-in for Minecraft's Blocks: the two that the tanks use.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

public class Blocks
{
	/**
	 * Plain Blocks here, whereas Minecraft's air and flowing water have their own classes.
	 */
	public static final Block field_150350_a = new Block(Material.field_151579_a).setRegistryName("air");
	public static final Block field_150358_i = new Block(Material.field_151586_h).setRegistryName("flowing_water");
}
