package com.velsavik.immersivehempcraft;

import static org.junit.Assert.*;

import com.velsavik.immersivehempcraft.init.ModContent;

import net.minecraft.block.Block;
import net.minecraft.block.BlockBush;
import net.minecraft.block.BlockFarmland;
import net.minecraft.block.BlockRotatedPillar;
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

	@Test
	public void hempstoneHardensBesideHeatIn200Ticks() {
		for (Object[] heat : new Object[][] { { Blocks.FIRE, EnumFacing.DOWN }, { Blocks.FIRE, EnumFacing.WEST }, { Blocks.LAVA, EnumFacing.DOWN } }) {
			World world = world(0.5F, 13000);
			world.func_175656_a(POS.func_177972_a((EnumFacing) heat[1]), ((Block) heat[0]).func_176223_P());
			world.func_175656_a(POS, ModContent.HEMPSTONE_BLOCK.func_176223_P());
			assertEquals(ModContent.HEMPSTONE_BLOCK, tick(world, 199));
			assertEquals(ModContent.HEMPSTONE_HARDENED, tick(world, 1));
		}
	}

	@Test
	public void hempstoneInTheOpenWaitsByTemperatureThenHardensByDay() {
		float[] temperatures = { 2.0F, 1.0F, 0.8F, 0.5F };
		int[] waits = { 2000, 4000, 5500, 7000 };
		for (int i = 0; i < waits.length; i++) {
			World world = world(temperatures[i], 0);
			world.func_175656_a(POS, ModContent.HEMPSTONE_BLOCK.func_176223_P());
			assertEquals(ModContent.HEMPSTONE_BLOCK, tick(world, waits[i] - 1));
			assertEquals(ModContent.HEMPSTONE_HARDENED, tick(world, 1));
		}
		// Placed at night, it checks every 200 ticks and hardens once day comes.
		World night = world(2.0F, 13000);
		night.func_175656_a(POS, ModContent.HEMPSTONE_BLOCK.func_176223_P());
		assertEquals(ModContent.HEMPSTONE_BLOCK, tick(night, 10999));
		assertEquals(ModContent.HEMPSTONE_HARDENED, tick(night, 1));
		// By day with a block beside it, it keeps waiting.
		World covered = world(2.0F, 0);
		covered.func_175656_a(POS.func_177978_c(), Blocks.field_150346_d.func_176223_P());
		covered.func_175656_a(POS, ModContent.HEMPSTONE_BLOCK.func_176223_P());
		assertEquals(ModContent.HEMPSTONE_BLOCK, tick(covered, 6000));
	}

	@Test
	public void fireLitBesideItSchedulesHardening() {
		World world = world(0.5F, 13000);
		world.func_175656_a(POS, ModContent.HEMPSTONE_BLOCK.func_176223_P());
		tick(world, 100);
		world.func_175656_a(POS.func_177974_f(), Blocks.FIRE.func_176223_P());
		assertEquals(ModContent.HEMPSTONE_BLOCK, tick(world, 199));
		assertEquals(ModContent.HEMPSTONE_HARDENED, tick(world, 1));
	}

	@Test
	public void hempstoneDropsFourBallsAndDoesNotBurn() {
		ItemStack drop = ModContent.HEMPSTONE_BLOCK.getDrops(world(1, 0), POS, ModContent.HEMPSTONE_BLOCK.func_176223_P(), 0).get(0);
		assertEquals(ModContent.HEMPSTONE_BALL, drop.getItem());
		assertEquals(4, drop.getCount());
		assertFalse(ModContent.HEMPSTONE_BLOCK.isFlammable(null, POS, EnumFacing.UP));
	}

	@Test
	public void soilsDropTheirMix() {
		Block[] blocks = { ModContent.SOIL, ModContent.LIGHTMIX_BLOCK, ModContent.ALLMIX_BLOCK, ModContent.LIGHTMIX, ModContent.ALLMIX };
		Block[] drops = { ModContent.SOIL, ModContent.LIGHTMIX, ModContent.ALLMIX, ModContent.LIGHTMIX, ModContent.ALLMIX };
		for (int i = 0; i < blocks.length; i++) {
			assertEquals(Item.func_150898_a(drops[i]), blocks[i].getDrops(world(1, 0), POS, blocks[i].func_176223_P(), 0).get(0).getItem());
		}
	}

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
		assertEquals(7, moistureAfterTick(ModContent.LIGHTMIX, 0, POS.func_177982_a(4, 1, -4), false));
		assertEquals(7, moistureAfterTick(ModContent.LIGHTMIX, 0, null, true));
		assertEquals(6, moistureAfterTick(ModContent.LIGHTMIX, 7, POS.func_177982_a(5, 0, 0), false));
		assertEquals(0, moistureAfterTick(ModContent.LIGHTMIX, 0, null, false));
		assertEquals(7, moistureAfterTick(ModContent.ALLMIX, 0, null, false));
	}

	@Test
	public void solidBlockOnFarmlandTurnsItToSoilAndLiftsEntities() {
		Block[] farmlands = { ModContent.LIGHTMIX, ModContent.ALLMIX };
		Block[] soils = { ModContent.LIGHTMIX_BLOCK, ModContent.ALLMIX_BLOCK };
		for (int i = 0; i < 2; i++) {
			World world = world(1, 0);
			world.func_175656_a(POS, farmlands[i].func_176223_P());
			Entity entity = new Entity(world);
			entity.func_70107_b(0.5, 64.5, 0.5);
			world.field_72996_f.add(entity);
			world.func_175656_a(POS.func_177984_a(), Blocks.field_150346_d.func_176223_P());
			assertEquals(soils[i], world.func_180495_p(POS).func_177230_c());
			assertEquals(65.0, entity.posY, 0);
			// Placed under a solid block, it turns at once.
			world.func_175656_a(POS, farmlands[i].func_176223_P());
			assertEquals(soils[i], world.func_180495_p(POS).func_177230_c());
		}
	}

	static IPlantable plant(EnumPlantType type) {
		return new IPlantable() {
			public EnumPlantType getPlantType(IBlockAccess world, BlockPos pos) {
				return type;
			}

			public net.minecraft.block.state.IBlockState getPlant(IBlockAccess world, BlockPos pos) {
				return null;
			}
		};
	}

	@Test
	public void farmlandRules() {
		World world = world(1, 0);
		for (Block farmland : new Block[] { ModContent.LIGHTMIX, ModContent.ALLMIX }) {
			world.func_175656_a(POS, farmland.func_176223_P());
			Entity entity = new Entity(world);
			farmland.func_180658_a(world, POS, entity, 10);
			assertEquals(farmland, world.func_180495_p(POS).func_177230_c());
			assertEquals(0, entity.fallDistance, 0);
			assertFalse(farmland.canCreatureSpawn(farmland.func_176223_P(), world, POS, null));
			assertFalse(farmland.canPlaceTorchOnTop(farmland.func_176223_P(), world, POS));
			assertFalse(farmland.isFlammable(world, POS, EnumFacing.UP));
			assertTrue(farmland.canSustainPlant(farmland.func_176223_P(), world, POS, EnumFacing.UP, plant(EnumPlantType.Crop)));
			assertTrue(farmland.canSustainPlant(farmland.func_176223_P(), world, POS, EnumFacing.UP, plant(EnumPlantType.Plains)));
			assertTrue(farmland.canSustainPlant(farmland.func_176223_P(), world, POS, EnumFacing.UP, new BlockBush() {
				public EnumPlantType getPlantType(IBlockAccess world, BlockPos pos) {
					return EnumPlantType.Desert;
				}
			}));
			assertFalse(farmland.canSustainPlant(farmland.func_176223_P(), world, POS, EnumFacing.UP, plant(EnumPlantType.Desert)));
		}
	}

	@Test
	public void baleStandsAlongItsAxisAndSoftensFalls() {
		BlockRotatedPillar bale = (BlockRotatedPillar) ModContent.HEMP_BLOCK;
		assertSame(bale.func_176223_P().func_177226_a(BlockRotatedPillar.field_176298_M, EnumFacing.Axis.X), bale.getStateForPlacement(null, POS, EnumFacing.EAST));
		Entity entity = new Entity(null);
		bale.func_180658_a(null, POS, entity, 10);
		assertEquals(10, entity.fallDistance, 0);
		assertEquals(0.2, entity.fallDamageMultiplier, 1e-6);
	}
}
