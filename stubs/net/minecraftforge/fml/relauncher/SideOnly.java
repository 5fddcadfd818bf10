// Stand-in for Forge's SideOnly: marks a member that exists on one side only.
package net.minecraftforge.fml.relauncher;

/**
 * Unlike Forge's SideOnly, it is not kept at runtime.
 */
public @interface SideOnly
{
	Side value();
}
