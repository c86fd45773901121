/*
 * Checks a full start: the generated config file and how user edits take effect, the registered
 * blocks, items, ore names and creative tab, smelting and crafting recipes, and the mod's log
 * lines. start() loads the config once to create the defaults, edits the file and only then starts
 * the mod, so every test sees the edited settings.
 */
package com.velsavik.immersivehempcraft;

import static com.velsavik.immersivehempcraft.init.ModContent.*;
import static org.junit.Assert.*;

import com.velsavik.immersivehempcraft.config.ModConfig;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.Item;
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

	// A first load writes the defaults; the user then edits them, and the mod starts.
	@BeforeClass
	public static void start() throws Exception {
		File folder = Game.folder();
		// Loading on its own writes the default file, which is read back before any edit.
		ModConfig.load(new FMLPreInitializationEvent(new File(folder, "config"), Game.LOGGER, new ModMetadata()));
		cfg = new File(folder, "config/velsavik/immersivehempcraft.cfg");
		defaults = new String(Files.readAllBytes(cfg.toPath()));
		// Turns logging on, the wool recipe off and the seed chance from 50 to 150, matching each
		// key by its last word and value.
		edited = defaults.replace("logging\"=false", "logging\"=true").replace("wool\"=true", "wool\"=false").replace("seeds\"=50", "seeds\"=150");
		Files.write(cfg.toPath(), edited.getBytes());
		// Starts from the same folder, so the mod reads the edited file.
		Game.start(folder, false);
	}

	@Test
	public void configFileHoldsDefaultsAndKeepsEdits() throws Exception {
		assertTrue(defaults, defaults.matches("(?s).*general \\{.*B:\"Enable logging\"=false.*recipes \\{.*B:\"Enable recipe clay\"=true.*B:\"Enable recipe wool\"=true"
				+ ".*B:\"Enable recipe paper\"=true.*B:\"Enable recipe grassblock\"=true.*drops \\{.*B:\"Enable crops\"=true.*I:\"Drop chance apatite\"=5"
				+ ".*I:\"Drop chance seeds\"=50.*B:\"Drop seeds from grass\"=false.*"));
		// A seed chance of 150 reads back as 100, while the next line shows the file still holds
		// 150.
		assertTrue(ModConfig.logIsEnabled && !ModConfig.recipeWool && ModConfig.dropChanceSeeds == 100);
		assertEquals(edited, new String(Files.readAllBytes(cfg.toPath())));
		// authorList prints as [ModAuthor], so the metadata holds that one author.
		assertEquals(ImmersiveHempCraft.MODNAME + ImmersiveHempCraft.LOGOFILE + "[ModAuthor]", Game.metadata.name + Game.metadata.logoFile + Game.metadata.authorList);
	}

	@Test
	public void blocksAndItemsAreRegisteredOnTheTab() {
		// Counts the whole registry, which in this start holds only what the mod registers, as the
		// domain check below confirms for items.
		assertEquals(10, ForgeRegistries.BLOCKS.getValuesCollection().size());
		List<String> offTab = new ArrayList<>();
		for (Item item : ForgeRegistries.ITEMS.getValuesCollection()) {
			assertEquals(ImmersiveHempCraft.MODID, item.getRegistryName().getResourceDomain());
			if (item.getCreativeTab() != ImmersiveHempCraft.creativeTab) {
				offTab.add(item.getRegistryName().getResourcePath());
			}
		}
		assertEquals(30, ForgeRegistries.ITEMS.getValuesCollection().size());
		// Items whose tab is not the mod's, in registry order.
		assertEquals("[lightmix_block, allmix_block, seed_base, icon]", offTab.toString());
		assertEquals(Item.func_150898_a(HEMPSTONE_COBBLE), OreDictionary.getOres("cobblestone").get(0).getItem());
		assertEquals(HEMP_FABRIC_RF, OreDictionary.getOres("leather").get(0).getItem());
		assertEquals(HEMP_FABRIC_RF, OreDictionary.getOres("fabricHemp").get(0).getItem());
		// Three items share the dustStonemeal name.
		assertEquals(3, OreDictionary.getOres("dustStonemeal").size());
	}

	@Test
	public void smeltingRecipesExist() {
		List<String> recipes = new ArrayList<>();
		FurnaceRecipes.instance().getSmeltingList().forEach((in, out) -> recipes.add(in.getItem().getRegistryName().getResourcePath() + ">" + out.getItem().getRegistryName().getResourcePath()));
		// Each entry prints as input>output by registry path.
		assertEquals("[hempstone_sheet>hempstone_plate, diorite_dust>perlite, soil>lightmix, hempstone_cobble>hempstone_hardened, hempstone_ball>hempstone_brick]",
				recipes.toString());
	}

	@Test
	public void recipeSwitchedOffIsGone() {
		// String.valueOf turns a missing recipe into "null"; wool was switched off in the edited
		// config.
		assertEquals("null", recipe("fiber_to_wool"));
		assertEquals("[immersivehempcraft:hempstone_ball@0] -> minecraft:clay_ball@0", recipe("hempstone_to_clay"));
		assertEquals("[immersiveengineering:material@4] -> minecraft:paper@0", recipe("fiber_to_paper"));
		// Inputs print as a list with domain and meta, followed by -> and the output.
		assertEquals("[minecraft:dirt@0, immersiveengineering:seed@0] -> minecraft:grass@0", recipe("grassblock"));
	}

	static String recipe(String name) {
		// Names come from ForgeExample, which registers each recipe file under the mod id by its
		// base name.
		return String.valueOf(ForgeRegistries.RECIPES.getValue(new ResourceLocation(ImmersiveHempCraft.MODID, name)));
	}

	@Test
	public void loggingOnShowsTheModsLines() {
		for (String line : new String[] { "Mod is loading...", "OreDictionary: immersivehempcraft:fabric_rf -> oreDict:leather", "Recipe fiber_to_wool disabled",
				"Recipe hempstone_to_clay active", "Register smelting recipe: immersivehempcraft:soil -> immersivehempcraft:lightmix", "Loading complete",
				"Generating config file failed" }) {
			// Each line is searched for with the marker prefix anywhere in the shared log buffer.
			assertTrue(line, Game.LOG.toString().contains("*** IHC *** " + line));
		}
	}
}
