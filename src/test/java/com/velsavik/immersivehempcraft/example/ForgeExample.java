/*
 * start() runs the mod's lifecycle in a fixed order: sided proxy, annotated event subscribers,
 * pre-init, block and item registry events, the model event on the client only, recipe files, the
 * recipe event, init and post-init. It returns the metadata that pre-init filled. main() calls it
 * and prints what each registry then holds, and the tests reach it through Game.
 */
package com.velsavik.immersivehempcraft.example;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.velsavik.immersivehempcraft.ImmersiveHempCraft;
import com.velsavik.immersivehempcraft.proxy.CommonProxy;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.item.crafting.ShapelessRecipes;
import net.minecraft.world.gen.structure.MapGenStructureIO;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.*;
import net.minecraftforge.fml.common.event.*;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.VillagerRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.oredict.OreDictionary;

import org.apache.logging.log4j.*;
import org.apache.logging.log4j.core.config.Configurator;

/**
 * Does Forge's part in loading the mod, then prints what the game holds. Arguments: the game
 * folder (default "run") and, optionally, "client".
 */
public class ForgeExample {
	public static void main(String[] args) throws Exception {
		Configurator.setRootLevel(Level.INFO);
		// The client side needs the second argument, so a lone folder argument starts the server
		// side.
		boolean client = args.length > 1 && args[1].equals("client");
		start(new File(args.length > 0 ? args[0] : "run"), client, LogManager.getLogger(ImmersiveHempCraft.MODID));

		// tab() prints - for a block or item without a creative tab.
		ForgeRegistries.BLOCKS.getValuesCollection().forEach(b -> System.out.println("block " + b.getRegistryName() + " tab " + tab(b.getCreativeTabToDisplayOn())));
		ForgeRegistries.ITEMS.getValuesCollection().forEach(i -> System.out.println("item " + i + " tab " + tab(i.getCreativeTab())));
		for (String name : OreDictionary.getOreNames()) {
			System.out.println("ore " + name + " = " + OreDictionary.getOres(name));
		}
		FurnaceRecipes.instance().getSmeltingList().forEach((in, out) -> System.out.println("smelting " + in + " -> " + out));
		ForgeRegistries.RECIPES.getValuesCollection().forEach(r -> System.out.println("crafting " + r.getRegistryName() + ": " + r));
		for (VillagerRegistry.VillagerProfession profession : ForgeRegistries.VILLAGER_PROFESSIONS.getValuesCollection()) {
			for (VillagerRegistry.VillagerCareer c : profession.getCareers()) {
				System.out.println("profession " + profession.getRegistryName() + " career " + c.getName() + ": trades " + c.getTrades(1).size() + ", " + c.getTrades(2).size());
			}
		}
		MapGenStructureIO.COMPONENTS.forEach((id, type) -> System.out.println("structure " + id + " = " + type.getName()));
		VillagerRegistry.instance().getVillageCreationHandlers().values().forEach(h -> System.out.println("village handler " + h.getClass().getName()));
		ModelLoader.MODELS.forEach((item, model) -> System.out.println("model " + item + " -> " + model));
	}

	static String tab(CreativeTabs tab) {
		return tab == null ? "-" : tab.getTabLabel();
	}

	/**
	 * Loads the mod as Forge does, with the given game folder, side and mod log, and gives the
	 * mod's metadata.
	 */
	public static ModMetadata start(File gameDir, boolean client, Logger log) throws Exception {
		Side side = client ? Side.CLIENT : Side.SERVER;
		ImmersiveHempCraft mod = new ImmersiveHempCraft();
		// Published as the static instance before any lifecycle method runs.
		ImmersiveHempCraft.instance = mod;
		SidedProxy sidedProxy = ImmersiveHempCraft.class.getField("proxy").getAnnotation(SidedProxy.class);
		// Reads both class names from the @SidedProxy annotation on the proxy field and creates
		// this side's proxy with its no-argument constructor.
		ImmersiveHempCraft.proxy = (CommonProxy) Class.forName(client ? sidedProxy.clientSide() : sidedProxy.serverSide()).newInstance();
		// The directory holding the mod's compiled classes; the classes and the recipe files are
		// both read below it.
		Path classes = Paths.get(ImmersiveHempCraft.class.getProtectionDomain().getCodeSource().getLocation().toURI());
		for (Class<?> type : modClasses(classes)) {
			Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
			// A class is registered only if its annotation lists this side, so ClientProxy is
			// skipped on the server.
			if (subscriber != null && Arrays.asList(subscriber.value()).contains(side)) {
				MinecraftForge.EVENT_BUS.register(type);
			}
		}

		ModMetadata metadata = new ModMetadata();
		// Pre-init runs before every registry event, as in Forge.
		mod.preInit(new FMLPreInitializationEvent(new File(gameDir, "config"), log, metadata));
		// Blocks are registered before items, Forge's registry order.
		MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(ForgeRegistries.BLOCKS));
		MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(ForgeRegistries.ITEMS));
		if (client) {
			// Model registration happens only on the client, matching ClientProxy's side.
			MinecraftForge.EVENT_BUS.post(new ModelRegistryEvent());
		}
		Path recipes = classes.resolve("assets/" + ImmersiveHempCraft.MODID + "/recipes");
		try (Stream<Path> files = Files.list(recipes)) {
			// Sorted, so recipes register in file-name order; fiber_to_wool.json becomes a
			// ShapelessRecipes named immersivehempcraft:fiber_to_wool.
			for (Path file : files.sorted().collect(Collectors.toList())) {
				JsonObject json = new JsonParser().parse(new String(Files.readAllBytes(file), StandardCharsets.UTF_8)).getAsJsonObject();
				ForgeRegistries.RECIPES.register(new ShapelessRecipes(json).setRegistryName(ImmersiveHempCraft.MODID, file.getFileName().toString().replace(".json", "")));
			}
		}
		// Posted after the json recipes are in, so a switched-off one can be taken out again, as
		// StartTest expects for wool.
		MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(ForgeRegistries.RECIPES));
		mod.init(new FMLInitializationEvent());
		mod.postInit(new FMLPostInitializationEvent());
		return metadata;
	}

	private static List<Class<?>> modClasses(Path classes) throws Exception {
		List<Class<?>> types = new ArrayList<>();
		// Walks only the mod's package directory under the classes root.
		try (Stream<Path> files = Files.walk(classes.resolve(ImmersiveHempCraft.class.getPackage().getName().replace('.', '/')))) {
			for (Path file : files.filter(f -> f.toString().endsWith(".class")).sorted().collect(Collectors.toList())) {
				// Turns a path such as com/velsavik/immersivehempcraft/proxy/ClientProxy.class
				// into a binary class name.
				String name = classes.relativize(file).toString().replace(File.separatorChar, '.').replace(".class", "");
				// false loads each class without initializing it, so its static fields stay
				// untouched until the class is first used.
				types.add(Class.forName(name, false, ForgeExample.class.getClassLoader()));
			}
		}
		return types;
	}
}
