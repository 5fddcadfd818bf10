// Stand-in for Minecraft's Vec3d.
package net.minecraft.util.math;

public class Vec3d
{
	public final double field_72450_a;
	public final double field_72448_b;
	public final double field_72449_c;

	public Vec3d(double x, double y, double z)
	{
		// Minecraft turns -0.0 into 0.0 here; this stub keeps it.
		field_72450_a = x;
		field_72448_b = y;
		field_72449_c = z;
	}

	public Vec3d func_178786_a(double x, double y, double z)
	{
		return func_72441_c(-x, -y, -z);
	}

	public Vec3d func_72441_c(double x, double y, double z)
	{
		return new Vec3d(field_72450_a + x, field_72448_b + y, field_72449_c + z);
	}

	public double func_72436_e(Vec3d other)
	{
		double x = other.field_72450_a - field_72450_a, y = other.field_72448_b - field_72448_b, z = other.field_72449_c - field_72449_c;
		return x * x + y * y + z * z;
	}
}
