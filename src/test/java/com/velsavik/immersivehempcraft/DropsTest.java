/*
 * Checks the mod's harvest-drop handling by posting Forge's HarvestDropsEvent directly and reading
 * back the list it leaves, and checks that startup rewrites the Immersive Engineering config file.
 * The tests set ModConfig fields in place, so each assertion depends on the values set earlier in
 * the same method.
 */
package com.velsavik.immersivehempcraft;

import static com.velsavik.immersivehempcraft.init.ModContent.*;
import static org.junit.Assert.*;

import blusunrize.immersiveengineering.common.IEContent;

import com.velsavik.immersivehempcraft.config.ModConfig;
import com.velsavik.immersivehempcraft.event.DropReplacer;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BlockEvent;

import org.junit.BeforeClass;
import org.junit.Test;

public class DropsTest {
	/**
	 * Written before startup; the seed-weight test expects the mod to have turned hempSeedWeight=5
	 * into 0 in this text.
	 */
	static final String IE_CONFIG = "general {\n    I:hempSeedWeight=5\n    I:otherWeight=5\n}\n";
	static File ieConfig;
	/**
	 * One shared world and player serve every harvest; the no-player case passes null explicitly.
	 */
	static World world = new World(new Biome("Plains", 0.8F));
	static EntityPlayer player = new EntityPlayer(world);

	@BeforeClass
	public static void start() throws Exception {
		File folder = Game.folder();
		ieConfig = new File(folder, "config/immersiveengineering.cfg");
		ieConfig.getParentFile().mkdirs();
		// The file must exist before Game.start so the mod finds it while loading.
		Files.write(ieConfig.toPath(), IE_CONFIG.getBytes());
		// false starts the server side, so no model event is posted.
		Game.start(folder, false);
	}

	// Breaks a block as the game does and gives what it then drops, as "item@meta" names.
	static String harvest(IBlockState state, int fortune, EntityPlayer harvester, boolean silkTouch) {
		List<ItemStack> drops = new ArrayList<>();
		// Every harvest starts with one material@4 stack, so an untouched list reads [material@4]
		// and a replaced one shows what the handler put in.
		drops.add(new ItemStack(IEContent.itemMaterial, 1, 4));
		// World, position and the 0.5 drop chance are fixed; only the state, fortune, harvester
		// and silk touch vary between calls.
		MinecraftForge.EVENT_BUS.post(new BlockEvent.HarvestDropsEvent(world, new BlockPos(0, 64, 0), state, fortune, 0.5F, drops, harvester, silkTouch));
		List<String> names = new ArrayList<>();
		for (ItemStack stack : drops) {
			names.add(stack.getItem().getRegistryName().getResourcePath() + "@" + stack.getMetadata());
		}
		// For example, a handler that clears the list and adds crop and seed yields [crop@0,
		// seed@0].
		return names.toString();
	}

	@Test
	public void hempCropGivesCropAndSeedsByChanceAndFortune() {
		ModConfig.dropChanceSeeds = 100;
		// At chance 100 the crop state built from 5 gives crop plus seed, while the one from 4
		// gives only the crop.
		assertEquals("[crop@0, seed@0]", harvest(IE_CROP.func_176203_a(5), 0, player, false));
		assertEquals("[crop@0]", harvest(IE_CROP.func_176203_a(4), 0, player, false));
		ModConfig.dropChanceSeeds = 0;
		assertEquals("[crop@0]", harvest(IE_CROP.func_176203_a(5), 0, player, false));
		// Fortune 9 counts as 3, a 30% chance: about 90 seeds in 300 harvests.
		int seeds = 0;
		for (int i = 0; i < 300; i++) {
			seeds += harvest(IE_CROP.func_176203_a(5), 9, player, false).contains("seed") ? 1 : 0;
		}
		// The bounds 41 to 139 around the expected 90 keep the random check from failing by
		// chance.
		assertTrue(String.valueOf(seeds), seeds > 40 && seeds < 140);
		ModConfig.dropCrop = false;
		assertEquals("[material@4]", harvest(IE_CROP.func_176203_a(5), 0, player, false));
		ModConfig.dropCrop = true;
		// With crops switched back on, the state from 3 still leaves the list as it came.
		assertEquals("[material@4]", harvest(IE_CROP.func_176203_a(3), 0, player, false));
	}

	@Test
	public void sandstoneAddsApatiteByChance() {
		ModConfig.dropChanceApatite = 100;
		assertEquals("[material@4, apatite@0]", harvest(Blocks.field_150322_A.func_176223_P(), 0, player, false));
		ModConfig.dropChanceApatite = 0;
		assertEquals("[material@4]", harvest(Blocks.field_150322_A.func_176223_P(), 0, player, false));
		ModConfig.dropChanceApatite = 70;
		// This must hold on every run, so fortune 3 has to lift chance 70 to a certain drop.
		assertEquals("[material@4, apatite@0]", harvest(Blocks.field_150322_A.func_176223_P(), 3, player, false));
	}

	@Test
	public void hardenedHempstoneGivesCobble() {
		assertEquals("[hempstone_cobble@0]", harvest(HEMPSTONE_HARDENED.func_176223_P(), 0, player, false));
	}

	@Test
	public void silkTouchOrNoPlayerKeepsDrops() {
		assertEquals("[material@4]", harvest(HEMPSTONE_HARDENED.func_176223_P(), 0, player, true));
		// A null harvester is treated like silk touch: the list stays as it came.
		assertEquals("[material@4]", harvest(HEMPSTONE_HARDENED.func_176223_P(), 0, null, false));
	}

	@Test
	public void seedWeightIsZeroedUnlessGrassDropsSeeds() throws Exception {
		// Startup already changed the seed weight to 0 in the file written by start().
		assertEquals(IE_CONFIG.replace("hempSeedWeight=5", "hempSeedWeight=0"), new String(Files.readAllBytes(ieConfig.toPath())));
		Files.write(ieConfig.toPath(), IE_CONFIG.getBytes());
		ModConfig.dropSeedsFromGrass = true;
		// Run again with grass seeds switched on, it must leave the restored file unchanged.
		DropReplacer.disableSeedDrops();
		assertEquals(IE_CONFIG, new String(Files.readAllBytes(ieConfig.toPath())));
	}

	@Test
	public void loggingOffLogsNothing() {
		// The config in this fresh folder keeps logging off, so no line with the mod's marker may
		// reach Game.LOG.
		assertFalse(Game.LOG.toString().contains("*** IHC ***"));
	}
}
