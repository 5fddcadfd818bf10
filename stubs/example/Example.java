// The start: plays the part of Forge, which loads the mod, and of the game, which places the blocks
// and asks for their drops. Not part of the mod, and left out of its jar.
package example;

import java.io.File;
import java.util.Random;

import norrovio.NorroVio;
import norrovio.init.ModBlocks;

import net.minecraft.block.state.IBlockState;
import net.minecraft.item.Item;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

public class Example
{
	public static void main(String[] args)
	{
		// Forge fills the @Mod.Instance field and sends the event itself; here both are done by
		// hand, instance first.
		NorroVio.instance = new NorroVio();
		NorroVio.instance.preInit(new FMLPreInitializationEvent(new File(args.length > 0 ? args[0] : "run/config", "norrovio.cfg")));
		World world = new World();
		BlockPos below = new BlockPos(0, 64, 0);
		world.func_175656_a(below, ModBlocks.tank.func_176223_P());
		world.func_175656_a(below.func_177984_a(), ModBlocks.tank_water.func_176223_P());
		for(BlockPos pos : new BlockPos[] {below.func_177984_a(), below})
		{
			IBlockState state = world.func_180495_p(pos);
			Item drop = state.func_177230_c().func_180660_a(state, new Random(), 0);
			System.out.println("y " + pos.func_177956_o() + ": " + state.func_177230_c().getRegistryName() + ", drops " + (drop == null ? "nothing" : drop.getRegistryName()));
		}
	}
}
