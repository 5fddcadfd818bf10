/*
 * Defines an empty tank block whose walls open toward adjacent tanks of the same block.
 * func_176221_a works out six connection flags from the neighbouring blocks each time it is
 * called. The collision code and the ray-trace code both call it first, then use a thin wall box
 * for each side that has no matching neighbour; the top never gets a box. Metadata is always 0, so
 * the flags exist only in the derived state. A neighbour change pulls a water tank from directly
 * above down into this block, and whether anything drops depends on ModConfigs.dropTank.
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
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class BlockTank extends Block
{
	/**
	 * Each flag is true when the block one step away on that side is this same block.
	 */
	public static final PropertyBool NORTH = PropertyBool.func_177716_a("north");
	public static final PropertyBool EAST = PropertyBool.func_177716_a("east");
	public static final PropertyBool SOUTH = PropertyBool.func_177716_a("south");
	public static final PropertyBool WEST = PropertyBool.func_177716_a("west");
	public static final PropertyBool DOWN = PropertyBool.func_177716_a("down");
	public static final PropertyBool UP = PropertyBool.func_177716_a("up");

	/**
	 * Wall boxes are in block-local units from 0 to 1: the four side walls are 0.125 thick and the
	 * floor is 0.1. No box is defined for the top, so the tank stays open above even when nothing
	 * sits there.
	 */
	protected static final AxisAlignedBB AABB_WALL_NORTH = new AxisAlignedBB(0.0D, 0.0D, 0.0D, 1.0D, 1.0D, 0.125D);
    protected static final AxisAlignedBB AABB_WALL_SOUTH = new AxisAlignedBB(0.0D, 0.0D, 0.875D, 1.0D, 1.0D, 1D);
    protected static final AxisAlignedBB AABB_WALL_EAST = new AxisAlignedBB(0.875D, 0.0D, 0.00D, 1D, 1.0D, 1D);
    protected static final AxisAlignedBB AABB_WALL_WEST = new AxisAlignedBB(0.0D, 0.0D, 0.00D, 0.125D, 1.0D, 1D);
    protected static final AxisAlignedBB AABB_WALL_DOWN = new AxisAlignedBB(0.0D, 0.0D, 0.0D, 1D, 0.1D, 1D);
    /**
     * This full cube is returned as the bounds for every state, whatever the connections are; only
     * collision and ray tracing use the separate walls.
     */
    public static final AxisAlignedBB BOUNDINGBOX_AABB = new AxisAlignedBB(0.0D, 0.0D, 0.0D, 1D, 1.0D, 1D);

	public BlockTank()
	{
		super(Material.field_151592_s);
		func_149711_c(0.3F);
		func_149672_a(SoundType.field_185853_f);
		// The default state sets all six flags to false; the real values are always recomputed
		// from the world by func_176221_a.
		func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(NORTH, Boolean.valueOf(false)).func_177226_a(EAST, Boolean.valueOf(false)).func_177226_a(SOUTH, Boolean.valueOf(false)).func_177226_a(WEST, Boolean.valueOf(false)).func_177226_a(DOWN, Boolean.valueOf(false)).func_177226_a(UP, Boolean.valueOf(false)));
		func_149647_a(NorroVio.instance.tab);
	}

	@SideOnly(Side.CLIENT)
	public BlockRenderLayer func_180664_k()
	{
		return BlockRenderLayer.TRANSLUCENT;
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
		// The order of the flags here differs from the chain in func_176221_a. That does no harm,
		// because each property is looked up by object and not by position.
		return new BlockStateContainer(this, new IProperty[] {NORTH, EAST, WEST, SOUTH, DOWN, UP});
	}

	public int func_176201_c(IBlockState state)
	{
		// Every state maps to 0, so none of the six flags is stored; they are rebuilt from the
		// neighbours whenever they are needed.
		return  0;
	}

	public void func_185477_a(IBlockState state, World worldIn, BlockPos pos, AxisAlignedBB entityBox, List<AxisAlignedBB> collidingBoxes, @Nullable Entity entity)
	{
		// The incoming state may carry stale flags, so they are recomputed before choosing walls.
		// Example: with a tank directly north and another directly east, only the south, west and
		// floor boxes are offered, so an entity can pass between the joined tanks.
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

        // DOWN is true when a tank sits below, which removes the floor so two stacked tanks form
        // one open column. UP is never checked because there is no roof box to drop.
        if(!state.func_177229_b(DOWN))
        {
            func_185492_a(pos, entityBox, collidingBoxes, AABB_WALL_DOWN);
        }
	}

	public IBlockState func_176221_a(IBlockState state, IBlockAccess worldIn, BlockPos pos)
	{
		// Each flag comes from canTankConnectTo for its side. A water tank beside this block
		// counts as unconnected because that check compares against this exact block.
		return state.func_177226_a(NORTH, Boolean.valueOf(this.canTankConnectTo(worldIn, pos, EnumFacing.NORTH))).func_177226_a(EAST, Boolean.valueOf(this.canTankConnectTo(worldIn, pos, EnumFacing.EAST))).func_177226_a(SOUTH, Boolean.valueOf(this.canTankConnectTo(worldIn, pos, EnumFacing.SOUTH))).func_177226_a(WEST, Boolean.valueOf(this.canTankConnectTo(worldIn, pos, EnumFacing.WEST))).func_177226_a(DOWN, Boolean.valueOf(this.canTankConnectTo(worldIn, pos, EnumFacing.DOWN))).func_177226_a(UP, Boolean.valueOf(this.canTankConnectTo(worldIn, pos, EnumFacing.UP)));
	}

	public boolean canTankConnectTo(IBlockAccess world, BlockPos pos, EnumFacing side)
	{
	    // The neighbour is compared by identity with this block, so only the same block instance
	    // connects; any other block, including a water tank, leaves the wall in place.
	    return world.func_180495_p(pos.func_177972_a(side)).func_177230_c() == this;
	}

	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos)
	{
		return BOUNDINGBOX_AABB;
	}

	@Nullable
	public RayTraceResult func_180636_a(IBlockState blockState, World worldIn, BlockPos pos, Vec3d start, Vec3d end)
	{
		// The ray is shifted into block-local coordinates so it can be tested directly against the
		// wall boxes, which are defined in units from 0 to 1.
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
            // Each distance pair is measured in one frame: the new hit is compared with localStart
            // in local space, and the stored result with start in world space, because the stored
            // hit was already shifted back. Example: for a ray crossing the north wall at local
            // distance 0.4 and the south wall at 0.9, the north hit is kept.
            if(hit != null && (raytraceresult == null || hit.field_72307_f.func_72436_e(localStart) < raytraceresult.field_72307_f.func_72436_e(start)))
            {
                // The hit point is moved back to world coordinates and paired with the face that
                // was struck and this block's position.
                raytraceresult = new RayTraceResult(hit.field_72307_f.func_72441_c(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p()), hit.field_178784_b, pos);
            }
        }
        // Null comes back when the ray meets none of the remaining walls, for example when it
        // enters through the open top and leaves through a connected side.
        return raytraceresult;
	}

	@Override
	public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, @Nullable ItemStack item, EnumFacing side, float hitX, float hitY, float hitZ)
	{
		// Every argument is passed to the superclass unchanged.
		return super.func_180639_a(worldIn, pos, state, playerIn, hand, item, side, hitX, hitY, hitZ);
	}

	public void func_189540_a(IBlockState state, World worldIn, BlockPos pos, Block neighborBlock)
	{
		// A water tank above an empty tank sinks into it
	    // Only the block directly above is checked, whichever neighbour changed. The two blocks
	    // swap: the one above becomes an empty tank and this one a water tank.
	    if(worldIn.func_180495_p(pos.func_177984_a()).func_177230_c() == ModBlocks.tank_water)
	    {
	        worldIn.func_175656_a(pos.func_177984_a(), ModBlocks.tank.func_176223_P());
	        worldIn.func_175656_a(pos, ModBlocks.tank_water.func_176223_P());
	    }
	}

	@Nullable
	public Item func_180660_a(IBlockState state, Random rand, int fortune)
	{
		// With ModConfigs.dropTank off, null is returned and the block drops no item; with it on,
		// the block drops an empty tank item.
		if(ModConfigs.dropTank)
		{
			return Item.func_150898_a(ModBlocks.tank);
		}
		else
		{
			return null;
		}
	}
}
