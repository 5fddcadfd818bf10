// Stand-in for Forge's Mod annotation.
package net.minecraftforge.fml.common;

/**
 * Unlike Forge's Mod, it is not kept at runtime.
 */
public @interface Mod
{
	String modid();

	/** The field that Forge sets to the mod's instance. */
	public @interface Instance
	{
	}

	/** A method that Forge calls with a loading event. */
	public @interface EventHandler
	{
	}
}
