/*
 * Checks the hemp farmer: its profession and trades, and the village field piece with how it is
 * placed, built and peopled. Pieces are made with HempField.createPiece against one shared village
 * start. The build test lays the field out in four calls, one per quarter box, then counts the
 * floor blocks and checks the single villager it spawns.
 */
package com.velsavik.immersivehempcraft;

import static blusunrize.immersiveengineering.common.IEContent.itemSeeds;
import static net.minecraft.init.Blocks.*;
import static org.junit.Assert.*;

import com.velsavik.immersivehempcraft.entity.EntityGrower;
import com.velsavik.immersivehempcraft.init.ModContent;
import com.velsavik.immersivehempcraft.world.gen.structure.StructureHempCraftPieces.HempField;

import java.util.*;

import net.minecraft.block.Block;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.village.*;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.structure.*;
import net.minecraftforge.fml.common.registry.*;

import org.junit.BeforeClass;
import org.junit.Test;

public class VillageTest {
	static final Random RANDOM = new Random();
	/**
	 * A fresh village start, used only as the parent piece passed to createPiece.
	 */
	static final StructureVillagePieces.Start START = new StructureVillagePieces.Start();

	@BeforeClass
	public static void start() throws Exception {
		Game.start(Game.folder(), false);
	}

	@Test
	public void farmerProfessionHasGrowerTrades() {
		VillagerRegistry.VillagerCareer career = ForgeRegistries.VILLAGER_PROFESSIONS.getValue(new ResourceLocation("immersivehempcraft:farmer")).getCareers().get(0);
		// Career name, then the number of trades at levels 1 and 2.
		assertEquals("immersivehempcraft:grower 3 5", career.getName() + " " + career.getTrades(1).size() + " " + career.getTrades(2).size());
	}

	@Test
	public void villageGenerationReachesTheHandler() {
		List<StructureVillagePieces.PieceWeight> weights = new ArrayList<>();
		// Asks each registered village handler for its piece weight at size 2; the first entry
		// must belong to the field.
		VillagerRegistry.addExtraVillageComponents(weights, RANDOM, 2);
		StructureVillagePieces.PieceWeight weight = weights.get(0);
		assertEquals(HempField.class, weight.villagePieceClass);
		assertEquals(5, weight.villagePieceWeight);
		assertTrue(weight.villagePiecesLimit == 2 || weight.villagePiecesLimit == 3);
		// Going through VillagerRegistry shows the handler is registered for this weight and
		// builds a HempField.
		assertTrue(VillagerRegistry.getVillageComponent(weight, START, new ArrayList<>(), RANDOM, 0, 64, 0, EnumFacing.NORTH, 0) instanceof HempField);
		// ViHF is the id under which saved pieces are read back as HempField.
		assertEquals(HempField.class, MapGenStructureIO.COMPONENTS.get("ViHF"));
	}

	@Test
	public void pieceNeedsRoomAndHeight() {
		List<StructureComponent> pieces = new ArrayList<>();
		// A base at y 10 is refused, while y 11 below gives a piece.
		assertNull(HempField.createPiece(START, pieces, RANDOM, 0, 10, 0, EnumFacing.SOUTH, 0));
		StructureBoundingBox box = HempField.createPiece(START, pieces, RANDOM, 0, 11, 0, EnumFacing.SOUTH, 0).field_74887_e;
		// Spans are max minus min, so 6 and 8 mean the box is 7 blocks across in x and 9 in z.
		assertEquals("6 3 8", (box.maxX - box.minX) + " " + (box.field_78894_e - box.minY) + " " + (box.maxZ - box.minZ));
		pieces.add(HempField.createPiece(START, pieces, RANDOM, 0, 11, 0, EnumFacing.SOUTH, 0));
		// With the first piece in the list, one at 3,11,3 overlaps it and is refused, while one
		// moved to z 9 is accepted.
		assertNull(HempField.createPiece(START, pieces, RANDOM, 3, 11, 3, EnumFacing.EAST, 0));
		assertNotNull(HempField.createPiece(START, pieces, RANDOM, 3, 11, 9, EnumFacing.EAST, 0));
	}

	@Test
	public void fieldIsLaidOutChunkByChunkWithOneFarmer() {
		for (EnumFacing facing : new EnumFacing[] { EnumFacing.NORTH, EnumFacing.SOUTH, EnumFacing.WEST, EnumFacing.EAST }) {
			World world = new World(new Biome("Plains", 0.8F));
			// Fills a 41 by 41 area from y 60 to 63 with one block, giving ground whose top layer
			// is y 63.
			for (BlockPos pos : BlockPos.func_177975_b(new BlockPos(-20, 60, -20), new BlockPos(20, 63, 20))) {
				world.func_175656_a(pos, field_150346_d.func_176223_P());
			}
			// Created at y 70; the build is expected to bring minY down to 64.
			HempField field = HempField.createPiece(START, new ArrayList<>(), RANDOM, 0, 70, 0, facing, 0);
			for (int q = 0; q < 4; q++) {
				// q % 2 and q / 2 pick the quarter: q 0 covers -50 to 0 in x and z, q 3 covers 1
				// to 50, so each column is built by exactly one call.
				field.func_74875_a(world, RANDOM, new StructureBoundingBox(q % 2 * 51 - 50, 0, q / 2 * 51 - 50, q % 2 * 50, 255, q / 2 * 50));
			}
			StructureBoundingBox box = field.field_74887_e;
			Map<Block, Integer> floor = new HashMap<>();
			for (BlockPos pos : BlockPos.func_177975_b(new BlockPos(box.minX, box.minY, box.minZ), new BlockPos(box.maxX, box.minY, box.maxZ))) {
				Block block = world.func_180495_p(pos).func_177230_c();
				floor.merge(block, 1, Integer::sum);
				if (block == field_150458_ak) {
					// Every crop above that block must be at growth 1 to 4, with air above it and
					// the ground block below.
					int growth = world.func_180495_p(pos.func_177984_a()).func_177229_b(blusunrize.immersiveengineering.common.blocks.plant.BlockIECrop.GROWTH);
					assertTrue(growth >= 1 && growth <= 4);
					assertEquals(field_150350_a, world.func_180495_p(pos.func_177982_a(0, 2, 0)).func_177230_c());
					assertEquals(field_150346_d, world.func_180495_p(pos.func_177977_b()).func_177230_c());
				}
			}
			assertEquals(64, box.minY);
			// The counts of the three floor block types must be 28, 28 and 7 for every facing,
			// with the facing as the failure message.
			assertEquals(facing.name(), "28 28 7", floor.get(field_150364_r) + " " + floor.get(field_150458_ak) + " " + floor.get(field_150355_j));
			// Only one entity across all four build calls, so the villager is not spawned once per
			// quarter.
			EntityVillager villager = (EntityVillager) world.field_72996_f.get(0);
			assertEquals(1, world.field_72996_f.size());
			assertEquals(ModContent.HEMP_FARMER, villager.getProfessionForge());
			// It must also be in the chunk at floor(x / 16), floor(z / 16), the chunk it stands
			// in.
			assertTrue(world.func_72964_e((int) Math.floor(villager.field_70165_t / 16), (int) Math.floor(villager.field_70161_v / 16)).entities.contains(villager));
			assertEquals(field_150364_r, world.func_180495_p(new BlockPos(villager).func_177977_b()).func_177230_c());
			// Three offers already, matching the seed, oil and crop trades checked below.
			assertEquals(3, villager.getRecipes().size());
		}
	}

	@Test
	public void farmerSellsSeedsAndBuysOilAndCrop() {
		EntityVillager villager = new EntityVillager(null);
		villager.setProfession(ModContent.HEMP_FARMER);
		// Called with nulls, so the first offers are made with no world.
		villager.func_190672_a(null, null, false);
		MerchantRecipe seeds = villager.getRecipes().get(0), oil = villager.getRecipes().get(1);
		assertEquals(itemSeeds, seeds.getItemToSell().getItem());
		// Seeds: 1 or 2 sold for a single input item.
		assertTrue(seeds.getItemToSell().getCount() >= 1 && seeds.getItemToSell().getCount() <= 2 && seeds.getItemToBuy().getCount() == 1);
		assertEquals(ModContent.HEMP_OIL, oil.getItemToBuy().getItem());
		// Oil: 16 to 32 bought for an emerald stack.
		assertTrue(oil.getItemToBuy().getCount() >= 16 && oil.getItemToBuy().getCount() <= 32);
		assertEquals("minecraft:emerald", oil.getItemToSell().getItem().toString());
		assertEquals(ModContent.HEMP_CROP, villager.getRecipes().get(2).getItemToBuy().getItem());
	}

	@Test
	public void growerAddsOneSeedForAnEmerald() {
		MerchantRecipeList list = new MerchantRecipeList();
		// Adds to the given list instead of replacing it; starting empty, it ends with one offer.
		new EntityGrower().func_190888_a(null, list, RANDOM);
		assertEquals(1, list.size());
		assertEquals(itemSeeds, list.get(0).getItemToSell().getItem());
		assertEquals("minecraft:emerald", list.get(0).getItemToBuy().getItem().toString());
	}
}
