package com.velsavik.immersivehempcraft;

import static org.junit.Assert.*;

import com.velsavik.immersivehempcraft.config.ModConfig;
import com.velsavik.immersivehempcraft.init.ModContent;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.ModMetadata;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.oredict.OreDictionary;

import org.junit.BeforeClass;
import org.junit.Test;

public class StartTest {
	static File cfg;
	static String defaults;
	static String edited;

	/**
	 * A first load writes the defaults; the user then edits them, and the mod starts.
	 */
	@BeforeClass
	public static void start() throws Exception {
		File folder = Game.folder();
		ModConfig.load(new FMLPreInitializationEvent(new File(folder, "config"), Game.LOGGER, new ModMetadata()));
		cfg = new File(folder, "config/velsavik/immersivehempcraft.cfg");
		defaults = read();
		edited = defaults.replace("B:\"Enable logging\"=false", "B:\"Enable logging\"=true")
				.replace("B:\"Enable recipe wool\"=true", "B:\"Enable recipe wool\"=false")
				.replace("I:\"Drop chance seeds\"=50", "I:\"Drop chance seeds\"=150");
		Files.write(cfg.toPath(), edited.getBytes(StandardCharsets.UTF_8));
		Game.start(folder, false);
	}

	static String read() throws Exception {
		return new String(Files.readAllBytes(cfg.toPath()), StandardCharsets.UTF_8);
	}

	@Test
	public void configFileHoldsDefaultsAndKeepsEdits() throws Exception {
		for (String line : new String[] { "general {", "recipes {", "drops {", "B:\"Enable logging\"=false", "B:\"Enable recipe clay\"=true",
				"B:\"Enable recipe paper\"=true", "B:\"Enable recipe grassblock\"=true", "B:\"Enable crops\"=true", "I:\"Drop chance apatite\"=5",
				"B:\"Drop seeds from grass\"=false" }) {
			assertTrue(line, defaults.contains(line));
		}
		assertTrue(ModConfig.logIsEnabled);
		assertFalse(ModConfig.recipeWool);
		assertEquals(100, ModConfig.dropChanceSeeds);
		assertEquals(edited, read());
		assertEquals(ImmersiveHempCraft.MODNAME, Game.metadata.name);
		assertEquals(ImmersiveHempCraft.LOGOFILE, Game.metadata.logoFile);
		assertEquals("[ModAuthor]", Game.metadata.authorList.toString());
	}

	@Test
	public void blocksAndItemsAreRegisteredOnTheTab() {
		assertEquals(10, ForgeRegistries.BLOCKS.getValuesCollection().size());
		assertEquals(30, ForgeRegistries.ITEMS.getValuesCollection().size());
		List<String> offTab = new ArrayList<>();
		for (Item item : ForgeRegistries.ITEMS.getValuesCollection()) {
			assertEquals(ImmersiveHempCraft.MODID, item.getRegistryName().getResourceDomain());
			if (item.getCreativeTab() != ImmersiveHempCraft.creativeTab) {
				offTab.add(item.getRegistryName().getResourcePath());
			}
		}
		assertEquals("[lightmix_block, allmix_block, seed_base, icon]", offTab.toString());
		assertTrue(ForgeRegistries.BLOCKS.containsKey(new ResourceLocation("immersivehempcraft:hempstone_block")));
	}

	@Test
	public void oreNamesStandForTheirItems() {
		assertEquals(Item.func_150898_a(ModContent.HEMPSTONE_COBBLE), OreDictionary.getOres("cobblestone").get(0).getItem());
		assertEquals(ModContent.HEMP_FABRIC_RF, OreDictionary.getOres("leather").get(0).getItem());
		assertEquals(ModContent.HEMP_FABRIC_RF, OreDictionary.getOres("fabricHemp").get(0).getItem());
		assertEquals(3, OreDictionary.getOres("dustStonemeal").size());
	}

	@Test
	public void smeltingRecipesExist() {
		List<String> recipes = new ArrayList<>();
		for (java.util.Map.Entry<ItemStack, ItemStack> recipe : FurnaceRecipes.instance().getSmeltingList().entrySet()) {
			recipes.add(recipe.getKey().getItem().getRegistryName().getResourcePath() + ">" + recipe.getValue().getItem().getRegistryName().getResourcePath());
		}
		assertEquals("[hempstone_sheet>hempstone_plate, diorite_dust>perlite, soil>lightmix, hempstone_cobble>hempstone_hardened, hempstone_ball>hempstone_brick]",
				recipes.toString());
	}

	@Test
	public void recipeSwitchedOffIsGone() {
		assertNull(ForgeRegistries.RECIPES.getValue(new ResourceLocation("immersivehempcraft:fiber_to_wool")));
		assertEquals("[immersivehempcraft:hempstone_ball@0] -> minecraft:clay_ball@0", recipe("hempstone_to_clay"));
		assertEquals("[immersiveengineering:material@4] -> minecraft:paper@0", recipe("fiber_to_paper"));
		assertEquals("[minecraft:dirt@0, immersiveengineering:seed@0] -> minecraft:grass@0", recipe("grassblock"));
	}

	static String recipe(String name) {
		return String.valueOf(ForgeRegistries.RECIPES.getValue(new ResourceLocation(ImmersiveHempCraft.MODID, name)));
	}

	@Test
	public void loggingOnShowsTheModsLines() {
		String log = Game.LOG.toString();
		for (String line : new String[] { "Mod is loading...", "OreDictionary: immersivehempcraft:fabric_rf -> oreDict:leather", "Recipe fiber_to_wool disabled",
				"Recipe hempstone_to_clay active", "Register smelting recipe: immersivehempcraft:soil -> immersivehempcraft:lightmix", "Loading complete",
				"Generating config file failed" }) {
			assertTrue(line, log.contains("*** IHC *** " + line));
		}
	}
}
