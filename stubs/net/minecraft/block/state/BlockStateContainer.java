// Stand-in for Minecraft's BlockStateContainer: states are built on demand, not all listed.
package net.minecraft.block.state;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.properties.IProperty;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

public class BlockStateContainer
{
	private final IBlockState baseState;

	public BlockStateContainer(Block blockIn, IProperty<?>... properties)
	{
		Map<IProperty<?>, Comparable<?>> values = new HashMap<IProperty<?>, Comparable<?>>();
		for(IProperty<?> property : properties)
		{
			values.put(property, property.func_177700_c().iterator().next());
		}
		baseState = new StateImplementation(blockIn, values);
	}

	public IBlockState func_177621_b()
	{
		return baseState;
	}

	static class StateImplementation implements IBlockState
	{
		private final Block block;
		private final Map<IProperty<?>, Comparable<?>> properties;

		StateImplementation(Block blockIn, Map<IProperty<?>, Comparable<?>> propertiesIn)
		{
			block = blockIn;
			properties = propertiesIn;
		}

		public <T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> property, V value)
		{
			if(!properties.containsKey(property))
			{
				throw new IllegalArgumentException("Cannot set property " + property.func_177701_a() + " as it does not exist in " + block);
			}
			// Minecraft also rejects a value that is not allowed and hands back one shared state
			// per combination; here each call makes an unchecked copy.
			Map<IProperty<?>, Comparable<?>> values = new HashMap<IProperty<?>, Comparable<?>>(properties);
			values.put(property, value);
			return new StateImplementation(block, values);
		}

		@SuppressWarnings("unchecked")
		public <T extends Comparable<T>> T func_177229_b(IProperty<T> property)
		{
			// A missing property gives null here, whereas Minecraft throws.
			return (T)properties.get(property);
		}

		public Block func_177230_c()
		{
			return block;
		}

		public AxisAlignedBB func_185900_c(IBlockAccess blockAccess, BlockPos pos)
		{
			return block.func_185496_a(this, blockAccess, pos);
		}
	}
}
