// Stand-in for Minecraft's EnumFacing.
package net.minecraft.util;

public enum EnumFacing
{
	DOWN(0, -1, 0),
	UP(0, 1, 0),
	NORTH(0, 0, -1),
	SOUTH(0, 0, 1),
	WEST(-1, 0, 0),
	EAST(1, 0, 0);

	private final int frontOffsetX;
	private final int frontOffsetY;
	private final int frontOffsetZ;

	private EnumFacing(int x, int y, int z)
	{
		frontOffsetX = x;
		frontOffsetY = y;
		frontOffsetZ = z;
	}

	public int func_82601_c()
	{
		return frontOffsetX;
	}

	public int func_96559_d()
	{
		return frontOffsetY;
	}

	public int func_82599_e()
	{
		return frontOffsetZ;
	}
}
