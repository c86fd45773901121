/*
 * Reads the mod's settings from a Forge configuration file into public static fields that the
 * recipe, drop and logging code reads directly. load fixes the directory path and the file, then
 * read loads the file, pulls each category in turn and finally saves the file if the configuration
 * reports changes. Each getter gets the field's current value as its default, so a missing key is
 * written with the initializer value below. Until load has run, every field simply holds its
 * initializer.
 */
package com.velsavik.immersivehempcraft.config;

import java.io.File;

import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

import org.apache.logging.log4j.Level;

public class ModConfig {

	public static Configuration config;
	/**
	 * Kept after load because DropReplacer builds the Immersive Engineering config path from this
	 * same directory.
	 */
	public static String path;
	private static String subDir = "velsavik" + File.separator;

	public static final String CATEGORY_GENERAL = "general";
	public static final String CATEGORY_RECIPES = "recipes";
	public static final String CATEGORY_DROPS = "drops";

	/**
	 * These initializers act both as the values used before loading and as the defaults written
	 * for keys absent from the file.
	 */
	public static boolean logIsEnabled = false;
	public static boolean recipeClay = true;
	public static boolean recipePaper = true;
	public static boolean recipeWool = true;
	public static boolean recipeGrassblock = true;

	public static boolean dropCrop = true;
	public static int dropChanceApatite = 5;
	public static int dropChanceSeeds = 50;
	public static boolean dropSeedsFromGrass = false;

	public ModConfig(FMLPreInitializationEvent event) {

	}

	public static void load(FMLPreInitializationEvent event) {
		path = event.getModConfigurationDirectory().getPath();
		// The file resolves under an "velsavik" subfolder, e.g. <config
		// dir>/velsavik/immersivehempcraft.cfg.
		config = new Configuration(new File(path, File.separator + subDir + "immersivehempcraft" + ".cfg"));
		read();
	}

	/**
	 * Can be called again after load to re-read the same file, since config is kept; calling it
	 * before load fails on the null config inside the finally block.
	 */
	public static void read() {
		try {
			config.load();
			initGeneralConfig(config);
			initRecipesConfig(config);
			initDropsConfig(config);
			Logger.log(Level.INFO, "[Configuration]: " + config + " loading complete");
		} catch (Exception e) {
			Logger.log(Level.ERROR, "[Configuration]: Problem loading config file!", e);
		} finally {
			// Runs whether or not loading failed, so changes made before a failure are still
			// written to disk.
			refresh();
		}
	}

	public static void refresh() {
		if (config.hasChanged()) {
			config.save();
		}
	}

	private static void initGeneralConfig(Configuration cfg) {
		cfg.addCustomCategoryComment(CATEGORY_GENERAL, "General configuration");
		logIsEnabled = cfg.getBoolean("Enable logging", CATEGORY_GENERAL, logIsEnabled, "Show log in console");
	}

	private static void initRecipesConfig(Configuration cfg) {
		cfg.addCustomCategoryComment(CATEGORY_RECIPES, "Recipes configuration");
		recipeClay = cfg.getBoolean("Enable recipe clay", CATEGORY_RECIPES, recipeClay, "Hempstone to Clay");
		recipeWool = cfg.getBoolean("Enable recipe wool", CATEGORY_RECIPES, recipeWool, "Fiber to Wool");
		recipePaper = cfg.getBoolean("Enable recipe paper", CATEGORY_RECIPES, recipePaper, "Fiber to Paper");
		recipeGrassblock = cfg.getBoolean("Enable recipe grassblock", CATEGORY_RECIPES, recipeGrassblock, "Grassblock");
	}

	private static void initDropsConfig(Configuration cfg) {
		cfg.addCustomCategoryComment(CATEGORY_DROPS, "Drops configuration");
		dropCrop = cfg.getBoolean("Enable crops", CATEGORY_DROPS, dropCrop, "Drop crops instead fiber");
		// Both chances are limited to 0 to 100 and are compared by the drop handler against a roll
		// of 0 to 99, so 100 always passes and 0 only passes with fortune added.
		dropChanceApatite = cfg.getInt("Drop chance apatite", CATEGORY_DROPS, dropChanceApatite, 0, 100,
				"Drop apatite from sandstone");
		dropChanceSeeds = cfg.getInt("Drop chance seeds", CATEGORY_DROPS, dropChanceSeeds, 0, 100,
				"Drop industrial hemp seeds(if crop drops is enabled)");
		dropSeedsFromGrass = cfg.getBoolean("Drop seeds from grass", CATEGORY_DROPS, dropSeedsFromGrass,
				"Drop industrial hemp seeds from grass");
	}
}
