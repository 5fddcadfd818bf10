/*
 * Reads two booleans in the general category, both defaulting to true, into static fields, then
 * saves the file so that options absent from it are written out with their defaults.
 */
package norrovio.init;

import java.io.File;

import net.minecraftforge.common.config.Configuration;

public class ModConfigs
{
	public static boolean dropTank;
	public static boolean looseWaterOnDestruction;

	public static void load(File file)
	{
		Configuration config = new Configuration(file);
		dropTank = config.getBoolean("dropTank", Configuration.CATEGORY_GENERAL, true, "Broken tanks, empty or full, drop as items; off, nothing drops");
		looseWaterOnDestruction = config.getBoolean("looseWaterOnDestruction", Configuration.CATEGORY_GENERAL, true, "A broken water tank leaves flowing water behind and drops as an empty tank");
		config.save();
	}
}
