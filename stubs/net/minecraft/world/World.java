// Stand-in for Minecraft's World: blocks held in memory, air where nothing was set.
package net.minecraft.world;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;

public class World implements IBlockAccess
{
	private final Map<BlockPos, IBlockState> blocks = new HashMap<BlockPos, IBlockState>();

	public IBlockState func_180495_p(BlockPos pos)
	{
		IBlockState state = blocks.get(pos);
		return state == null ? Blocks.field_150350_a.func_176223_P() : state;
	}

	public boolean func_180501_a(BlockPos pos, IBlockState newState, int flags)
	{
		// Stored and nothing more here, whereas Minecraft also calls the old block's breakBlock
		// and the new one's onBlockAdded when the block changes.
		blocks.put(pos, newState);
		if((flags & 1) != 0)
		{
			for(EnumFacing facing : EnumFacing.values())
			{
				BlockPos neighbour = pos.func_177972_a(facing);
				IBlockState state = func_180495_p(neighbour);
				state.func_177230_c().func_189540_a(state, this, neighbour, newState.func_177230_c());
			}
		}
		return true;
	}

	public boolean func_175656_a(BlockPos pos, IBlockState state)
	{
		return func_180501_a(pos, state, 3);
	}
}
