/*
 * Loads the mod as Forge's pre-initialisation would, after writing a config file into a temporary
 * folder. It checks that preInit saves both options, registers both blocks and their items on the
 * mod's tab, and honours an option set in the file on a later load. The load helper is shared with
 * the block tests, which reload the mod to switch options.
 */
package norrovio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import norrovio.init.ModBlocks;
import norrovio.init.ModConfigs;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class NorroVioTest
{
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Loads the mod as Forge does, with a config file that holds the given lines.
	 */
	public static File load(TemporaryFolder folder, String config) throws IOException
	{
		File file = new File(folder.getRoot(), "norrovio.cfg");
		Files.write(file.toPath(), config.getBytes("UTF-8"));
		// A new instance gives a new tab, and preInit builds and registers new blocks, so each
		// call starts the mod over with this config.
		NorroVio.instance = new NorroVio();
		NorroVio.instance.preInit(new FMLPreInitializationEvent(file));
		return file;
	}

	@Test
	public void preInitWritesTheConfigAndRegistersBothBlocksOnTheTab() throws IOException
	{
		// With an empty file every option takes its default, and save writes each one back, so
		// both read true.
		String written = new String(Files.readAllBytes(load(folder, "").toPath()), "UTF-8");
		assertTrue(written.contains("general.dropTank=true"));
		assertTrue(written.contains("general.looseWaterOnDestruction=true"));
		for(Block block : new Block[] {ModBlocks.tank, ModBlocks.tank_water})
		{
			assertSame(block, Block.field_149771_c.get(block.getRegistryName()));
			assertSame(block, ((ItemBlock)Item.func_150898_a(block)).func_179223_d());
			assertSame(NorroVio.instance.tab, block.func_149708_J());
		}
		assertEquals("tank", ModBlocks.tank.getRegistryName());
		assertSame(Item.func_150898_a(ModBlocks.tank), NorroVio.instance.tab.func_78016_d());

		// Only dropTank is set here, so looseWaterOnDestruction, which is left out, must still
		// come back true.
		load(folder, "general.dropTank=false\n");
		assertFalse(ModConfigs.dropTank);
		assertTrue(ModConfigs.looseWaterOnDestruction);
	}
}
