/*
 * Defines a water-filled tank block with the same connecting walls as the empty tank, but here the
 * connections are only to other water tanks. func_176221_a derives the six connection flags and
 * also sets the BlockLiquid property field_176367_b to 8. Collision and ray tracing recompute that
 * state and test one wall box for each unconnected side, with no box on top. Metadata is always 0,
 * and neighbour updates do nothing. When looseWaterOnDestruction is set, two handlers (one of
 * which receives the Explosion) place Blocks.field_150358_i where the block was, and the drop
 * becomes an empty tank.
 */
package norrovio.blocks;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import norrovio.NorroVio;
import norrovio.init.ModBlocks;
import norrovio.init.ModConfigs;

import net.minecraft.block.Block;
import net.minecraft.block.BlockLiquid;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.Explosion;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class BlockTank_Water extends Block
{
	/**
	 * Each flag is true only when the neighbour on that side is this water tank block, so an
	 * adjoining empty tank does not open a wall.
	 */
	public static final PropertyBool NORTH = PropertyBool.func_177716_a("north");
	public static final PropertyBool EAST = PropertyBool.func_177716_a("east");
	public static final PropertyBool SOUTH = PropertyBool.func_177716_a("south");
	public static final PropertyBool WEST = PropertyBool.func_177716_a("west");
	public static final PropertyBool DOWN = PropertyBool.func_177716_a("down");
	public static final PropertyBool UP = PropertyBool.func_177716_a("up");

	protected static final AxisAlignedBB AABB_WALL_NORTH = new AxisAlignedBB(0.0D, 0.0D, 0.0D, 1.0D, 1.0D, 0.125D);
    protected static final AxisAlignedBB AABB_WALL_SOUTH = new AxisAlignedBB(0.0D, 0.0D, 0.875D, 1.0D, 1.0D, 1D);
    protected static final AxisAlignedBB AABB_WALL_EAST = new AxisAlignedBB(0.875D, 0.0D, 0.00D, 1D, 1.0D, 1D);
    protected static final AxisAlignedBB AABB_WALL_WEST = new AxisAlignedBB(0.0D, 0.0D, 0.00D, 0.125D, 1.0D, 1D);
    /**
     * The side walls match the empty tank at 0.125 thick, but the floor here is only 0.02 thick;
     * no top box exists.
     */
    protected static final AxisAlignedBB AABB_WALL_DOWN = new AxisAlignedBB(0.0D, 0.0D, 0.0D, 1D, 0.02D, 1D);
    public static final AxisAlignedBB BOUNDINGBOX_AABB = new AxisAlignedBB(0.0D, 0.0D, 0.0D, 1D, 1.0D, 1D);

	public BlockTank_Water()
	{
		super(Material.field_151586_h);
		func_149711_c(0.4F);
		func_149672_a(SoundType.field_185853_f);
		// The default state sets the BlockLiquid property field_176367_b to 0 and all six flags to
		// false. func_176221_a later replaces the property value with 8.
		func_180632_j(field_176227_L.func_177621_b().func_177226_a(BlockLiquid.field_176367_b, Integer.valueOf(0)).func_177226_a(NORTH, Boolean.valueOf(false)).func_177226_a(EAST, Boolean.valueOf(false)).func_177226_a(SOUTH, Boolean.valueOf(false)).func_177226_a(WEST, Boolean.valueOf(false)).func_177226_a(DOWN, Boolean.valueOf(false)).func_177226_a(UP, Boolean.valueOf(false)));
		func_149647_a(NorroVio.instance.tab);
	}

	@SideOnly(Side.CLIENT)
	public BlockRenderLayer func_180664_k()
	{
		return BlockRenderLayer.TRANSLUCENT;
	}

	@SideOnly(Side.CLIENT)
	public AxisAlignedBB func_180640_a(IBlockState blockState, World worldIn, BlockPos pos)
	{
		// The state's local box is shifted by pos into world coordinates. For example, a local 0
		// to 1 box at pos (10, 64, -3) becomes 10 to 11, 64 to 65 and -3 to -2.
		return blockState.func_185900_c(worldIn, pos).func_186670_a(pos);
	}

	public EnumBlockRenderType func_149645_b(IBlockState state)
	{
		return EnumBlockRenderType.MODEL;
	}

	public boolean func_149686_d(IBlockState state)
	{
		return false;
	}

	public boolean func_149662_c(IBlockState state)
	{
		return false;
	}

	public boolean func_176209_a(IBlockState state, boolean allowHelditem)
	{
		return true;
	}

	@Override
	public boolean func_176200_f(IBlockAccess world, BlockPos pos)
	{
		return false;
	}

	protected BlockStateContainer func_180661_e()
	{
		// The BlockLiquid property has to be registered here as well, because the constructor and
		// func_176221_a both set it on this block's states.
		return new BlockStateContainer(this, new IProperty[] {NORTH, EAST, WEST, SOUTH, DOWN, UP, BlockLiquid.field_176367_b});
	}

	public int func_176201_c(IBlockState state)
	{
		// Every state maps to 0, so neither the connection flags nor the liquid property value is
		// stored.
		return 0;
	}

	public void func_185477_a(IBlockState state, World worldIn, BlockPos pos, AxisAlignedBB entityBox, List<AxisAlignedBB> collidingBoxes, @Nullable Entity entity)
	{
		// The flags are recomputed first. Example: two water tanks side by side east to west lose
		// the walls between them, but a water tank next to an empty tank keeps both walls.
		state = this.func_176221_a(state, worldIn, pos);
        if(!state.func_177229_b(NORTH))
        {
            func_185492_a(pos, entityBox, collidingBoxes, AABB_WALL_NORTH);
        }

        if(!state.func_177229_b(SOUTH))
        {
            func_185492_a(pos, entityBox, collidingBoxes, AABB_WALL_SOUTH);
        }

        if(!state.func_177229_b(EAST))
        {
            func_185492_a(pos, entityBox, collidingBoxes, AABB_WALL_EAST);
        }

        if(!state.func_177229_b(WEST))
        {
            func_185492_a(pos, entityBox, collidingBoxes, AABB_WALL_WEST);
        }

        // The thin floor is added only when no water tank sits directly below; a column of water
        // tanks has no floors between its blocks.
        if(!state.func_177229_b(DOWN))
        {
            func_185492_a(pos, entityBox, collidingBoxes, AABB_WALL_DOWN);
        }
	}

	public IBlockState func_176221_a(IBlockState state, IBlockAccess worldIn, BlockPos pos)
	{
		// Besides the six flags, the BlockLiquid property is forced to 8 on every derived state,
		// whatever value the stored state held.
		return state.func_177226_a(NORTH, Boolean.valueOf(this.canTankConnectTo(worldIn, pos, EnumFacing.NORTH))).func_177226_a(EAST, Boolean.valueOf(this.canTankConnectTo(worldIn, pos, EnumFacing.EAST))).func_177226_a(SOUTH, Boolean.valueOf(this.canTankConnectTo(worldIn, pos, EnumFacing.SOUTH))).func_177226_a(WEST, Boolean.valueOf(this.canTankConnectTo(worldIn, pos, EnumFacing.WEST))).func_177226_a(DOWN, Boolean.valueOf(this.canTankConnectTo(worldIn, pos, EnumFacing.DOWN))).func_177226_a(UP, Boolean.valueOf(this.canTankConnectTo(worldIn, pos, EnumFacing.UP))).func_177226_a(BlockLiquid.field_176367_b, 8);
	}

	public boolean canTankConnectTo(IBlockAccess world, BlockPos pos, EnumFacing side)
	{
	    // The neighbour is compared by identity with this block, so empty tanks and other blocks
	    // never count as connected.
	    return world.func_180495_p(pos.func_177972_a(side)).func_177230_c() == this;
	}

	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos)
	{
		return BOUNDINGBOX_AABB;
	}

	@Nullable
	public RayTraceResult func_180636_a(IBlockState blockState, World worldIn, BlockPos pos, Vec3d start, Vec3d end)
	{
		// The ray is shifted into block-local units so it can be tested against the wall boxes.
		Vec3d localStart = start.func_178786_a(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
	    Vec3d localEnd = end.func_178786_a(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
	    RayTraceResult raytraceresult = null;
	    List<AxisAlignedBB> walls = new ArrayList<AxisAlignedBB>();

	    blockState = func_176221_a(blockState, worldIn, pos);

	    // Every box is tested and the hit nearest the ray's start is returned.
	    if(!blockState.func_177229_b(DOWN))
	    {
	        walls.add(AABB_WALL_DOWN);
	    }

	    if(!blockState.func_177229_b(NORTH))
	    {
	        walls.add(AABB_WALL_NORTH);
	    }

	    if(!blockState.func_177229_b(SOUTH))
	    {
	        walls.add(AABB_WALL_SOUTH);
	    }

	    if(!blockState.func_177229_b(EAST))
	    {
	        walls.add(AABB_WALL_EAST);
	    }

	    if(!blockState.func_177229_b(WEST))
	    {
	        walls.add(AABB_WALL_WEST);
	    }

        for(AxisAlignedBB bb: walls)
        {
            RayTraceResult hit = bb.func_72327_a(localStart, localEnd);
            // The new hit is measured from localStart in local space, and the stored result from
            // start in world space, since the stored hit was already shifted back. A nearer later
            // wall therefore replaces an earlier, farther one.
            if(hit != null && (raytraceresult == null || hit.field_72307_f.func_72436_e(localStart) < raytraceresult.field_72307_f.func_72436_e(start)))
            {
                raytraceresult = new RayTraceResult(hit.field_72307_f.func_72441_c(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p()), hit.field_178784_b, pos);
            }
        }
        // Null is returned when the ray misses every remaining wall.
        return raytraceresult;
	}

	public void func_189540_a(IBlockState state, World worldIn, BlockPos pos, Block neighborBlock)
	{
		// Neighbour changes are ignored so the water does not flow
	}

	@Nullable
	public Item func_180660_a(IBlockState state, Random rand, int fortune)
	{
		// With dropTank on, the drop follows looseWaterOnDestruction: when it is off, the water is
		// kept and a water tank drops; when it is on, an empty tank drops, matching the block that
		// the two handlers below leave in the world. With dropTank off, nothing drops.
		if(ModConfigs.dropTank)
		{
			if(!ModConfigs.looseWaterOnDestruction)
			{
				return Item.func_150898_a(ModBlocks.tank_water);
			}
			else
			{
				return Item.func_150898_a(ModBlocks.tank);
			}
		}
		else
		{
			return null;
		}
	}

	public void func_176206_d(World worldIn, BlockPos pos, IBlockState state)
	{
		// With looseWaterOnDestruction on, Blocks.field_150358_i is set at pos using the flag
		// value 11; otherwise this method changes nothing.
		if(ModConfigs.looseWaterOnDestruction)
		{
			worldIn.func_180501_a(pos, Blocks.field_150358_i.func_176223_P(), 11);
		}
	}

	public void func_180652_a(World worldIn, BlockPos pos, Explosion explosionIn)
	{
		// An explosion gets the same handling as func_176206_d: the same block is placed with the
		// same flag value, and only when looseWaterOnDestruction is on.
		if(ModConfigs.looseWaterOnDestruction)
		{
			worldIn.func_180501_a(pos, Blocks.field_150358_i.func_176223_P(), 11);
		}
	}
}
