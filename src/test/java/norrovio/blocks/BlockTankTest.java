/*
 * Reloads the mod before each test and checks the tank blocks in an in-memory world. It covers
 * which wall boxes a tank collides with given its neighbours, where rays stop, a water tank
 * sinking through a column of tanks, and drops and leftover water under each option. It also
 * checks the water tank's level and selection box. Geometry is compared in block-relative
 * coordinates with a small tolerance.
 */
package norrovio.blocks;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import norrovio.NorroVioTest;
import norrovio.init.ModBlocks;

import net.minecraft.block.Block;
import net.minecraft.block.BlockLiquid;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class BlockTankTest
{
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	/**
	 * JUnit makes a new test object for each test, so every test starts from an empty world.
	 */
	private final World world = new World();
	private final BlockPos pos = new BlockPos(3, 10, -4);

	@Before
	public void loadTheMod() throws IOException
	{
		// Every test gets fresh blocks and default options; tests that change an option reload
		// again themselves.
		NorroVioTest.load(folder, "");
	}

	private void place(BlockPos at, Block block)
	{
		// func_175656_a passes flag 1, so the six neighbours get a neighbour-changed call as the
		// block is set.
		world.func_175656_a(at, block.func_176223_P());
	}

	/**
	 * The six coordinates of each box, taken relative to the block at the given position.
	 */
	private static double[] local(BlockPos at, AxisAlignedBB... boxes)
	{
		// Six doubles per box, min x, y, z then max x, y, z, so a whole list compares in one
		// assertArrayEquals; at pos x 3, a box from 3.0 to 4.0 in x becomes 0.0 to 1.0.
		double[] coords = new double[boxes.length * 6];
		for(int i = 0; i < boxes.length; i++)
		{
			AxisAlignedBB box = boxes[i];
			double[] one = {box.field_72340_a - at.func_177958_n(), box.field_72338_b - at.func_177956_o(), box.field_72339_c - at.func_177952_p(), box.field_72336_d - at.func_177958_n(), box.field_72337_e - at.func_177956_o(), box.field_72334_f - at.func_177952_p()};
			System.arraycopy(one, 0, coords, i * 6, 6);
		}
		return coords;
	}

	/**
	 * Collects the block's collision boxes against its own full cube, so every wall inside the
	 * block is kept, then makes them relative; the boxes stay in the order the block adds them,
	 * which the tests expect.
	 */
	private double[] walls(BlockPos at)
	{
		List<AxisAlignedBB> boxes = new ArrayList<AxisAlignedBB>();
		IBlockState state = world.func_180495_p(at);
		state.func_177230_c().func_185477_a(state, world, at, Block.field_185505_j.func_186670_a(at), boxes, null);
		return local(at, boxes.toArray(new AxisAlignedBB[0]));
	}

	/**
	 * A lone tank has north, south, east and west walls and a floor, with no top. A tank beside it
	 * removes the wall on that side but a water tank does not, the water tank has its own floor
	 * box, and a tank underneath removes the floor.
	 */
	@Test
	public void wallsStandOnlyWhereTheNeighbourIsNotTheSameBlock()
	{
		BlockPos origin = new BlockPos(0, 0, 0);
		place(pos, ModBlocks.tank);
		// The constants are already block-relative, so local with the origin only flattens them
		// into an array.
		assertArrayEquals(local(origin, BlockTank.AABB_WALL_NORTH, BlockTank.AABB_WALL_SOUTH, BlockTank.AABB_WALL_EAST, BlockTank.AABB_WALL_WEST, BlockTank.AABB_WALL_DOWN), walls(pos), 1.0E-9D);
		place(pos.func_177972_a(EnumFacing.EAST), ModBlocks.tank);
		place(pos.func_177972_a(EnumFacing.WEST), ModBlocks.tank_water);
		assertArrayEquals(local(origin, BlockTank.AABB_WALL_NORTH, BlockTank.AABB_WALL_SOUTH, BlockTank.AABB_WALL_WEST, BlockTank.AABB_WALL_DOWN), walls(pos), 1.0E-9D);
		assertArrayEquals(local(origin, BlockTank.AABB_WALL_NORTH, BlockTank.AABB_WALL_SOUTH, BlockTank.AABB_WALL_EAST, BlockTank.AABB_WALL_WEST, BlockTank_Water.AABB_WALL_DOWN), walls(pos.func_177972_a(EnumFacing.WEST)), 1.0E-9D);
		place(pos.func_177984_a(), ModBlocks.tank);
		assertArrayEquals(local(origin, BlockTank.AABB_WALL_NORTH, BlockTank.AABB_WALL_SOUTH, BlockTank.AABB_WALL_EAST, BlockTank.AABB_WALL_WEST), walls(pos.func_177984_a()), 1.0E-9D);
	}

	private RayTraceResult rayDown(BlockPos at)
	{
		// The segment runs straight down through the middle of the block, from 2 above its base to
		// 1 below it.
		Vec3d centre = new Vec3d(at.func_177958_n() + 0.5D, at.func_177956_o(), at.func_177952_p() + 0.5D);
		return ModBlocks.tank.func_180636_a(world.func_180495_p(at), world, at, centre.func_72441_c(0.0D, 2.0D, 0.0D), centre.func_72441_c(0.0D, -1.0D, 0.0D));
	}

	@Test
	public void aRayDownHitsTheFloorUnlessTanksSurroundIt()
	{
		place(pos, ModBlocks.tank);
		RayTraceResult hit = rayDown(pos);
		assertSame(EnumFacing.UP, hit.field_178784_b);
		// A hit at 10.1 on the tank at y 10 puts the floor's top 0.1 above the block's base; the
		// result carries this block's position.
		assertEquals(10.1D, hit.field_72307_f.field_72448_b, 1.0E-9D);
		assertEquals(pos, hit.func_178782_a());
		for(EnumFacing side : new EnumFacing[] {EnumFacing.DOWN, EnumFacing.NORTH, EnumFacing.SOUTH, EnumFacing.WEST, EnumFacing.EAST})
		{
			place(pos.func_177972_a(side), ModBlocks.tank);
		}
		// With tanks below and on all four sides, the tank returns no hit at all.
		assertNull(rayDown(pos));
	}

	@Test
	public void aSlantingRayStopsAtTheNearerSideWallInBothTanks()
	{
		for(Block block : new Block[] {ModBlocks.tank, ModBlocks.tank_water})
		{
			place(pos, block);
			// In local terms the ray runs from (0.5, 1.5, -0.5) to (0.5, 0, 0.5), so it reaches
			// the north side, local z 0, halfway, at y 1.5 - 0.75 = 0.75, which is world y 10.75.
			Vec3d start = new Vec3d(pos.func_177958_n() + 0.5D, pos.func_177956_o() + 1.5D, pos.func_177952_p() - 0.5D);
			RayTraceResult hit = block.func_180636_a(world.func_180495_p(pos), world, pos, start, start.func_72441_c(0.0D, -1.5D, 1.0D));
			assertSame(EnumFacing.NORTH, hit.field_178784_b);
			assertEquals(10.75D, hit.field_72307_f.field_72448_b, 1.0E-9D);
		}
	}

	@Test
	public void aWaterTankSinksToTheBottomOfAColumnOfTanks()
	{
		for(int y = 0; y < 3; y++)
		{
			place(new BlockPos(0, y, 0), ModBlocks.tank);
		}
		// By the time this one placement returns, the water tank must be at y 0, with tanks
		// filling y 1 to 3.
		place(new BlockPos(0, 3, 0), ModBlocks.tank_water);
		for(int y = 0; y < 4; y++)
		{
			assertSame(y == 0 ? ModBlocks.tank_water : ModBlocks.tank, world.func_180495_p(new BlockPos(0, y, 0)).func_177230_c());
		}
	}

	private Item[] drops()
	{
		// Holds the item dropped by each block's default state at fortune 0, with the tank at
		// index 0 and the water tank at 1; it reads the current ModBlocks fields, so it sees the
		// blocks of the latest load.
		Item[] drops = new Item[2];
		for(int i = 0; i < 2; i++)
		{
			Block block = i == 0 ? ModBlocks.tank : ModBlocks.tank_water;
			drops[i] = block.func_180660_a(block.func_176223_P(), new Random(), 0);
		}
		return drops;
	}

	@Test
	public void dropsFollowTheConfig() throws IOException
	{
		// By default a water tank drops an empty tank. With looseWaterOnDestruction off it drops
		// itself, and with dropTank off, while looseWater is back at its default, neither block
		// drops anything.
		assertArrayEquals(new Item[] {Item.func_150898_a(ModBlocks.tank), Item.func_150898_a(ModBlocks.tank)}, drops());
		NorroVioTest.load(folder, "general.looseWaterOnDestruction=false");
		assertArrayEquals(new Item[] {Item.func_150898_a(ModBlocks.tank), Item.func_150898_a(ModBlocks.tank_water)}, drops());
		NorroVioTest.load(folder, "general.dropTank=false");
		assertArrayEquals(new Item[] {null, null}, drops());
	}

	@Test
	public void aBrokenWaterTankLeavesFlowingWaterOnlyWithLooseWater() throws IOException
	{
		BlockPos exploded = pos.func_177972_a(EnumFacing.EAST);
		for(String config : new String[] {"", "general.looseWaterOnDestruction=false"})
		{
			NorroVioTest.load(folder, config);
			place(pos, ModBlocks.tank_water);
			place(exploded, ModBlocks.tank_water);
			// Each spot is emptied before its hook runs, as the game removes a block before
			// calling these hooks: the player hook runs at pos and the explosion hook one block
			// east.
			place(pos, Blocks.field_150350_a);
			ModBlocks.tank_water.func_176206_d(world, pos, ModBlocks.tank_water.func_176223_P());
			place(exploded, Blocks.field_150350_a);
			ModBlocks.tank_water.func_180652_a(world, exploded, new Explosion());
			// Flowing water must appear at both spots under the default config, and air must stay
			// otherwise.
			Block left = config.isEmpty() ? Blocks.field_150358_i : Blocks.field_150350_a;
			assertSame(left, world.func_180495_p(pos).func_177230_c());
			assertSame(left, world.func_180495_p(exploded).func_177230_c());
		}
	}

	@Test
	public void aWaterTankHasLevelEightAndAFullSelectionBox()
	{
		place(pos, ModBlocks.tank_water);
		IBlockState state = world.func_180495_p(pos);
		// getActualState must report liquid level 8, and the selection box must be exactly the
		// full cube, 0 to 1 on each axis.
		assertEquals(Integer.valueOf(8), ModBlocks.tank_water.func_176221_a(state, world, pos).func_177229_b(BlockLiquid.field_176367_b));
		assertArrayEquals(new double[] {0.0D, 0.0D, 0.0D, 1.0D, 1.0D, 1.0D}, local(pos, ModBlocks.tank_water.func_180640_a(state, world, pos)), 0.0D);
	}
}
