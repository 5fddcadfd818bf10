// Stand-in for Minecraft's EnumBlockRenderType.
package net.minecraft.util;

public enum EnumBlockRenderType
{
	/**
	 * Minecraft also has INVISIBLE, LIQUID and ENTITYBLOCK_ANIMATED before it.
	 */
	MODEL;
}
