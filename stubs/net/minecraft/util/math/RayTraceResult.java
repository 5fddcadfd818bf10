// Stand-in for Minecraft's RayTraceResult: a block hit.
package net.minecraft.util.math;

import net.minecraft.util.EnumFacing;

public class RayTraceResult
{
	public final Vec3d field_72307_f;
	public final EnumFacing field_178784_b;
	private final BlockPos blockPos;

	public RayTraceResult(Vec3d hitVec, EnumFacing sideHit, BlockPos blockPos)
	{
		field_72307_f = hitVec;
		field_178784_b = sideHit;
		this.blockPos = blockPos;
	}

	public BlockPos func_178782_a()
	{
		return blockPos;
	}
}
