/*
 * Runs simulated worlds to check the mod's blocks: hempstone hardening by heat, temperature and
 * daylight, block drops, farmland moisture, which plants farmland holds, farmland under a solid
 * block, and the bale's placement and falls. world() makes a fresh world per case from a biome
 * temperature and start time, and tick() advances it and reports the block at POS, so every
 * hardening case places its hempstone at POS.
 */
package com.velsavik.immersivehempcraft;

import static com.velsavik.immersivehempcraft.init.ModContent.*;
import static org.junit.Assert.*;

import net.minecraft.block.*;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.common.EnumPlantType;
import net.minecraftforge.common.IPlantable;

import org.junit.BeforeClass;
import org.junit.Test;

public class WorldTest {
	/**
	 * Every block under test sits here; neighbours are offsets from it.
	 */
	static final BlockPos POS = new BlockPos(0, 64, 0);

	@BeforeClass
	public static void start() throws Exception {
		Game.start(Game.folder(), false);
	}

	static World world(float temperature, long time) {
		World world = new World(new Biome("Test", temperature));
		world.setWorldTime(time);
		return world;
	}

	static Block tick(World world, int ticks) {
		for (int i = 0; i < ticks; i++) {
			world.tick();
		}
		return world.func_180495_p(POS).func_177230_c();
	}

	static void assertHardensAfter(World world, int ticks) {
		// It must still be soft one tick before the expected time and hard exactly at it, so the
		// timing is checked to the tick.
		assertEquals(HEMPSTONE_BLOCK, tick(world, ticks - 1));
		assertEquals(HEMPSTONE_HARDENED, tick(world, 1));
	}

	@Test
	public void hempstoneHardensBesideHeatIn200Ticks() {
		// Each pair is a heat block and the side of POS where it is placed.
		for (Object[] heat : new Object[][] { { Blocks.FIRE, EnumFacing.DOWN }, { Blocks.FIRE, EnumFacing.WEST }, { Blocks.LAVA, EnumFacing.DOWN } }) {
			// Starts at 13000, a time the night case below treats as night, so open-air hardening
			// cannot explain the 200 ticks.
			World world = world(0.5F, 13000);
			world.func_175656_a(POS.func_177972_a((EnumFacing) heat[1]), ((Block) heat[0]).func_176223_P());
			world.func_175656_a(POS, HEMPSTONE_BLOCK.func_176223_P());
			assertHardensAfter(world, 200);
		}
		// Fire lit beside it later schedules a check in 200 ticks.
		World world = world(0.5F, 13000);
		world.func_175656_a(POS, HEMPSTONE_BLOCK.func_176223_P());
		tick(world, 100);
		// Placed 100 ticks after the hempstone, yet hardening comes 200 ticks after this, not 100.
		world.func_175656_a(POS.func_177974_f(), Blocks.FIRE.func_176223_P());
		assertHardensAfter(world, 200);
	}

	@Test
	public void hempstoneInTheOpenWaitsByTemperatureThenHardensByDay() {
		float[] temperatures = { 2.0F, 1.0F, 0.8F, 0.5F };
		// Waits fall as temperature rises: 2.0 gives 2000 ticks, 0.5 gives 7000.
		int[] waits = { 2000, 4000, 5500, 7000 };
		for (int i = 0; i < waits.length; i++) {
			World world = world(temperatures[i], 0);
			world.func_175656_a(POS, HEMPSTONE_BLOCK.func_176223_P());
			assertHardensAfter(world, waits[i]);
		}
		// Placed at night, it checks every 200 ticks and hardens once day comes.
		World night = world(2.0F, 13000);
		night.func_175656_a(POS, HEMPSTONE_BLOCK.func_176223_P());
		// From 13000, 11000 ticks reach 24000, where the next day begins.
		assertHardensAfter(night, 11000);
		// By day with a block beside it, it keeps waiting.
		World covered = world(2.0F, 0);
		covered.func_175656_a(POS.func_177978_c(), Blocks.field_150346_d.func_176223_P());
		covered.func_175656_a(POS, HEMPSTONE_BLOCK.func_176223_P());
		// 6000 ticks is well past the 2000 this temperature needs in the open.
		assertEquals(HEMPSTONE_BLOCK, tick(covered, 6000));
		assertFalse(HEMPSTONE_BLOCK.isFlammable(null, POS, EnumFacing.UP));
	}

	@Test
	public void brokenBlocksDropTheirItems() {
		Block[] blocks = { HEMPSTONE_BLOCK, SOIL, LIGHTMIX_BLOCK, ALLMIX_BLOCK, LIGHTMIX, ALLMIX };
		Item[] drops = { HEMPSTONE_BALL, Item.func_150898_a(SOIL), Item.func_150898_a(LIGHTMIX), Item.func_150898_a(ALLMIX), Item.func_150898_a(LIGHTMIX), Item.func_150898_a(ALLMIX) };
		for (int i = 0; i < blocks.length; i++) {
			// Null world and fortune 0; the first stack is taken as the drop.
			ItemStack drop = blocks[i].getDrops(null, POS, blocks[i].func_176223_P(), 0).get(0);
			assertEquals(drops[i], drop.getItem());
			// The hempstone block drops four balls, every other block a single stack.
			assertEquals(i == 0 ? 4 : 1, drop.getCount());
		}
	}

	/**
	 * Runs one random update on farmland of the given moisture and returns the new moisture; a
	 * null water position places no water.
	 */
	static int moistureAfterTick(Block farmland, int moisture, BlockPos water, boolean rain) {
		World world = world(1, 0);
		world.setRaining(rain);
		if (water != null) {
			world.func_175656_a(water, Blocks.field_150355_j.func_176223_P());
		}
		world.func_175656_a(POS, farmland.func_176203_a(moisture));
		farmland.func_180650_b(world, POS, world.func_180495_p(POS), world.rand);
		return world.func_180495_p(POS).func_177229_b(BlockFarmland.field_176531_a);
	}

	@Test
	public void farmlandMoisture() {
		// Water 4 out and 1 up wets it fully, while water 5 out lets moisture fall from 7 to 6.
		assertEquals(7, moistureAfterTick(LIGHTMIX, 0, POS.func_177982_a(4, 1, -4), false));
		assertEquals(7, moistureAfterTick(LIGHTMIX, 0, null, true));
		assertEquals(6, moistureAfterTick(LIGHTMIX, 7, POS.func_177982_a(5, 0, 0), false));
		assertEquals(0, moistureAfterTick(LIGHTMIX, 0, null, false));
		// The second farmland reaches 7 with neither water nor rain.
		assertEquals(7, moistureAfterTick(ALLMIX, 0, null, false));
	}

	static IPlantable plant(EnumPlantType type, boolean bush) {
		// Both kinds report the given type; only the bush kind extends BlockBush, which the
		// farmland holds whatever its type.
		return bush ? new BlockBush() {
			public EnumPlantType getPlantType(IBlockAccess world, BlockPos pos) {
				return type;
			}
		} : new IPlantable() {
			public EnumPlantType getPlantType(IBlockAccess world, BlockPos pos) {
				return type;
			}

			public IBlockState getPlant(IBlockAccess world, BlockPos pos) {
				return null;
			}
		};
	}

	@Test
	public void farmlandRules() {
		Block[] soils = { LIGHTMIX_BLOCK, ALLMIX_BLOCK };
		int i = 0;
		for (Block farmland : new Block[] { LIGHTMIX, ALLMIX }) {
			World world = world(1, 0);
			world.func_175656_a(POS, farmland.func_176223_P());
			Entity entity = new Entity(world);
			// A fall of 10 leaves the block as it was and clears the entity's fall distance.
			farmland.func_180658_a(world, POS, entity, 10);
			assertEquals(farmland, world.func_180495_p(POS).func_177230_c());
			assertEquals(0, entity.fallDistance, 0);
			IBlockState state = farmland.func_176223_P();
			assertFalse(farmland.canCreatureSpawn(state, world, POS, null) || farmland.canPlaceTorchOnTop(state, world, POS) || farmland.isFlammable(world, POS, EnumFacing.UP));
			for (EnumPlantType type : EnumPlantType.values()) {
				// Plants that are not bushes grow on it only for the Crop and Plains types.
				boolean grows = type == EnumPlantType.Crop || type == EnumPlantType.Plains;
				assertEquals(type.name(), grows, farmland.canSustainPlant(state, world, POS, EnumFacing.UP, plant(type, false)));
				assertTrue(farmland.canSustainPlant(state, world, POS, EnumFacing.UP, plant(type, true)));
			}
			// A solid block on top turns it to soil and lifts what stands in it.
			entity.func_70107_b(0.5, 64.5, 0.5);
			world.field_72996_f.add(entity);
			world.func_175656_a(POS.func_177984_a(), Blocks.field_150346_d.func_176223_P());
			assertEquals(soils[i], world.func_180495_p(POS).func_177230_c());
			// The entity stood at 64.5, inside the block at 64, and is lifted to its top at 65.
			assertEquals(65.0, entity.posY, 0);
			world.func_175656_a(POS, farmland.func_176223_P());
			// Placing the farmland again under the solid block turns it straight back to soil.
			assertEquals(soils[i++], world.func_180495_p(POS).func_177230_c());
		}
	}

	@Test
	public void baleStandsAlongItsAxisAndSoftensFalls() {
		BlockRotatedPillar bale = (BlockRotatedPillar) HEMP_BLOCK;
		// Placing against the east face lays the bale along the X axis.
		assertSame(bale.func_176223_P().func_177226_a(BlockRotatedPillar.field_176298_M, EnumFacing.Axis.X), bale.getStateForPlacement(null, POS, EnumFacing.EAST));
		Entity entity = new Entity(null);
		bale.func_180658_a(null, POS, entity, 10);
		assertEquals(10, entity.fallDistance, 0);
		// The fall distance stays at 10, but damage is scaled to 0.2 of normal.
		assertEquals(0.2, entity.fallDamageMultiplier, 1e-6);
	}
}
