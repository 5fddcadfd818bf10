// Stand-in for Minecraft's AxisAlignedBB.
package net.minecraft.util.math;

import javax.annotation.Nullable;

import net.minecraft.util.EnumFacing;

public class AxisAlignedBB
{
	public final double field_72340_a;
	public final double field_72338_b;
	public final double field_72339_c;
	public final double field_72336_d;
	public final double field_72337_e;
	public final double field_72334_f;

	public AxisAlignedBB(double x1, double y1, double z1, double x2, double y2, double z2)
	{
		// Kept as given here, whereas Minecraft stores the smaller of each pair as the minimum, so
		// corners passed in either order make the same box there but not here.
		field_72340_a = x1;
		field_72338_b = y1;
		field_72339_c = z1;
		field_72336_d = x2;
		field_72337_e = y2;
		field_72334_f = z2;
	}

	public AxisAlignedBB func_186670_a(BlockPos pos)
	{
		return new AxisAlignedBB(field_72340_a + pos.func_177958_n(), field_72338_b + pos.func_177956_o(), field_72339_c + pos.func_177952_p(), field_72336_d + pos.func_177958_n(), field_72337_e + pos.func_177956_o(), field_72334_f + pos.func_177952_p());
	}

	public boolean func_72326_a(AxisAlignedBB other)
	{
		return field_72340_a < other.field_72336_d && field_72336_d > other.field_72340_a && field_72338_b < other.field_72337_e && field_72337_e > other.field_72338_b && field_72339_c < other.field_72334_f && field_72334_f > other.field_72339_c;
	}

	/**
	 * The face that the segment from start to end crosses first, with the point where it does.
	 */
	@Nullable
	public RayTraceResult func_72327_a(Vec3d start, Vec3d end)
	{
		double[] from = {start.field_72450_a, start.field_72448_b, start.field_72449_c};
		double[] to = {end.field_72450_a, end.field_72448_b, end.field_72449_c};
		double[][] planes = {{field_72340_a, field_72338_b, field_72339_c}, {field_72336_d, field_72337_e, field_72334_f}};
		EnumFacing[][] faces = {{EnumFacing.WEST, EnumFacing.DOWN, EnumFacing.NORTH}, {EnumFacing.EAST, EnumFacing.UP, EnumFacing.SOUTH}};
		RayTraceResult nearest = null;
		double nearestFraction = 2.0D;
		for(int side = 0; side < 2; side++)
		{
			for(int axis = 0; axis < 3; axis++)
			{
				double fraction = (planes[side][axis] - from[axis]) / (to[axis] - from[axis]);
				if(!(fraction >= 0.0D && fraction <= 1.0D && fraction < nearestFraction))
				{
					continue;
				}
				double[] hit = new double[3];
				boolean onFace = true;
				for(int i = 0; i < 3; i++)
				{
					hit[i] = i == axis ? planes[side][axis] : from[i] + (to[i] - from[i]) * fraction;
					onFace &= i == axis || hit[i] >= planes[0][i] && hit[i] <= planes[1][i];
				}
				if(onFace)
				{
					nearestFraction = fraction;
					nearest = new RayTraceResult(new Vec3d(hit[0], hit[1], hit[2]), faces[side][axis], new BlockPos(0, 0, 0));
				}
			}
		}
		return nearest;
	}
}
