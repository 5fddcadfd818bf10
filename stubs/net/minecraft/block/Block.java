// Stand-in for Minecraft's Block (Forge's registry name included): the plain default of each hook.
package net.minecraft.block;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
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
import net.minecraft.world.Explosion;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class Block
{
	public static final Map<String, Block> field_149771_c = new HashMap<String, Block>();
	public static final AxisAlignedBB field_185505_j = new AxisAlignedBB(0.0D, 0.0D, 0.0D, 1.0D, 1.0D, 1.0D);
	protected final Material field_149764_J;
	protected final BlockStateContainer field_176227_L;
	private IBlockState defaultState;
	protected float field_149782_v;
	protected SoundType field_149762_H;
	private CreativeTabs displayOnCreativeTab;
	private String unlocalizedName;
	private String registryName;

	public Block(Material materialIn)
	{
		field_149764_J = materialIn;
		field_176227_L = func_180661_e();
		func_180632_j(field_176227_L.func_177621_b());
	}

	public Block func_149711_c(float hardness)
	{
		field_149782_v = hardness;
		return this;
	}

	public Block func_149672_a(SoundType sound)
	{
		field_149762_H = sound;
		return this;
	}

	public Block func_149647_a(CreativeTabs tab)
	{
		displayOnCreativeTab = tab;
		return this;
	}

	public CreativeTabs func_149708_J()
	{
		return displayOnCreativeTab;
	}

	public Block func_149663_c(String name)
	{
		unlocalizedName = name;
		return this;
	}

	public final Block setRegistryName(String name)
	{
		// The name is kept bare here, whereas Forge stores a ResourceLocation with the active
		// mod's id added, such as norrovio:tank.
		registryName = name;
		return this;
	}

	public final String getRegistryName()
	{
		return registryName;
	}

	protected final void func_180632_j(IBlockState state)
	{
		defaultState = state;
	}

	public final IBlockState func_176223_P()
	{
		return defaultState;
	}

	protected static void func_185492_a(BlockPos pos, AxisAlignedBB entityBox, List<AxisAlignedBB> collidingBoxes, AxisAlignedBB blockBox)
	{
		// Minecraft skips a null block box here; this stub would throw on one.
		AxisAlignedBB box = blockBox.func_186670_a(pos);
		if(entityBox.func_72326_a(box))
		{
			collidingBoxes.add(box);
		}
	}

	public BlockRenderLayer func_180664_k()
	{
		return BlockRenderLayer.SOLID;
	}

	public EnumBlockRenderType func_149645_b(IBlockState state)
	{
		return EnumBlockRenderType.MODEL;
	}

	public boolean func_149686_d(IBlockState state)
	{
		return true;
	}

	public boolean func_149662_c(IBlockState state)
	{
		return true;
	}

	public boolean func_176209_a(IBlockState state, boolean hitIfLiquid)
	{
		return true;
	}

	public boolean func_176200_f(IBlockAccess worldIn, BlockPos pos)
	{
		// This is always false here, whereas Minecraft asks the material, so air or water counts
		// as replaceable there.
		return false;
	}

	protected BlockStateContainer func_180661_e()
	{
		return new BlockStateContainer(this);
	}

	public int func_176201_c(IBlockState state)
	{
		// This is always 0 here, whereas Minecraft's default throws when the state has properties,
		// so blocks with properties must override it.
		return 0;
	}

	public void func_185477_a(IBlockState state, World worldIn, BlockPos pos, AxisAlignedBB entityBox, List<AxisAlignedBB> collidingBoxes, Entity entity)
	{
		func_185492_a(pos, entityBox, collidingBoxes, state.func_185900_c(worldIn, pos));
	}

	public IBlockState func_176221_a(IBlockState state, IBlockAccess worldIn, BlockPos pos)
	{
		return state;
	}

	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos)
	{
		return field_185505_j;
	}

	public RayTraceResult func_180636_a(IBlockState blockState, World worldIn, BlockPos pos, Vec3d start, Vec3d end)
	{
		RayTraceResult result = blockState.func_185900_c(worldIn, pos).func_186670_a(pos).func_72327_a(start, end);
		return result == null ? null : new RayTraceResult(result.field_72307_f, result.field_178784_b, pos);
	}

	public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, ItemStack heldItem, EnumFacing side, float hitX, float hitY, float hitZ)
	{
		return false;
	}

	public void func_189540_a(IBlockState state, World worldIn, BlockPos pos, Block neighborBlock)
	{
	}

	public Item func_180660_a(IBlockState state, Random rand, int fortune)
	{
		return Item.func_150898_a(this);
	}

	public void func_176206_d(World worldIn, BlockPos pos, IBlockState state)
	{
	}

	public void func_180652_a(World worldIn, BlockPos pos, Explosion explosionIn)
	{
	}

	public AxisAlignedBB func_180640_a(IBlockState state, World worldIn, BlockPos pos)
	{
		return state.func_185900_c(worldIn, pos).func_186670_a(pos);
	}
}
