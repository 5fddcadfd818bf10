/*
 * Forge's entry point for the mod: pre-initialisation reads the tank options from the suggested
 * config file, then creates and registers both tank blocks. The instance owns the creative tab,
 * whose icon is the tank's item.
 */
package norrovio;

import norrovio.init.ModBlocks;
import norrovio.init.ModConfigs;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

@Mod(modid = NorroVio.MODID)
public class NorroVio
{
	public static final String MODID = "norrovio";

	@Mod.Instance
	public static NorroVio instance;

	/**
	 * Made with the instance, before the blocks, whose constructors put themselves on it.
	 */
	public CreativeTabs tab = new CreativeTabs(MODID)
	{
		@Override
		public Item func_78016_d()
		{
			// Looked up on each call rather than stored, so it finds the item that ModBlocks.init
			// registers later.
			return Item.func_150898_a(ModBlocks.tank);
		}
	};

	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event)
	{
		ModConfigs.load(event.getSuggestedConfigurationFile());
		ModBlocks.init();
	}
}
