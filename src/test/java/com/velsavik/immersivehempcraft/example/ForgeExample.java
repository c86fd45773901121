package com.velsavik.immersivehempcraft.example;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.velsavik.immersivehempcraft.ImmersiveHempCraft;
import com.velsavik.immersivehempcraft.proxy.CommonProxy;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.ShapelessRecipes;
import net.minecraft.world.gen.structure.MapGenStructureIO;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.ModMetadata;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.VillagerRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.oredict.OreDictionary;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.logging.log4j.core.config.Configurator;

/**
 * Does Forge's part in loading the mod, then prints what the game holds. Arguments: the game
 * folder (default "run") and, optionally, "client".
 */
public class ForgeExample {
	public static void main(String[] args) throws Exception {
		Configurator.setRootLevel(Level.INFO);
		boolean client = args.length > 1 && args[1].equals("client");
		start(new File(args.length > 0 ? args[0] : "run"), client, LogManager.getLogger(ImmersiveHempCraft.MODID));

		for (Block block : ForgeRegistries.BLOCKS.getValuesCollection()) {
			System.out.println("block " + block.getRegistryName() + " tab=" + (block.getCreativeTabToDisplayOn() == null ? "-" : block.getCreativeTabToDisplayOn().getTabLabel()));
		}
		for (Item item : ForgeRegistries.ITEMS.getValuesCollection()) {
			System.out.println("item " + item.getRegistryName() + " tab=" + (item.getCreativeTab() == null ? "-" : item.getCreativeTab().getTabLabel()));
		}
		for (String name : OreDictionary.getOreNames()) {
			System.out.println("ore " + name + " = " + OreDictionary.getOres(name));
		}
		FurnaceRecipes.instance().getSmeltingList().forEach((in, out) -> System.out.println("smelting " + in + " -> " + out));
		for (IRecipe recipe : ForgeRegistries.RECIPES.getValuesCollection()) {
			System.out.println("crafting " + recipe.getRegistryName() + ": " + recipe);
		}
		for (VillagerRegistry.VillagerProfession profession : ForgeRegistries.VILLAGER_PROFESSIONS.getValuesCollection()) {
			for (VillagerRegistry.VillagerCareer career : profession.getCareers()) {
				System.out.println("profession " + profession.getRegistryName() + " career " + career.getName() + ": level 1 " + career.getTrades(1).size() + " trades, level 2 " + career.getTrades(2).size());
			}
		}
		MapGenStructureIO.COMPONENTS.forEach((id, type) -> System.out.println("structure " + id + " = " + type.getName()));
		VillagerRegistry.instance().getVillageCreationHandlers().forEach((type, handler) -> System.out.println("village handler " + handler.getClass().getName() + " for " + type.getSimpleName()));
		ModelLoader.MODELS.forEach((item, model) -> System.out.println("model " + item.getRegistryName() + " -> " + model));
	}

	/**
	 * Loads the mod as Forge does, with the given game folder, side and mod log, and gives the
	 * mod's metadata.
	 */
	public static ModMetadata start(File gameDir, boolean client, Logger log) throws Exception {
		Side side = client ? Side.CLIENT : Side.SERVER;
		ImmersiveHempCraft mod = new ImmersiveHempCraft();
		ImmersiveHempCraft.instance = mod;
		SidedProxy sidedProxy = ImmersiveHempCraft.class.getField("proxy").getAnnotation(SidedProxy.class);
		ImmersiveHempCraft.proxy = (CommonProxy) Class.forName(client ? sidedProxy.clientSide() : sidedProxy.serverSide()).newInstance();
		Path classes = Paths.get(ImmersiveHempCraft.class.getProtectionDomain().getCodeSource().getLocation().toURI());
		for (Class<?> type : modClasses(classes)) {
			Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
			if (subscriber != null && Arrays.asList(subscriber.value()).contains(side)) {
				MinecraftForge.EVENT_BUS.register(type);
			}
		}

		ModMetadata metadata = new ModMetadata();
		mod.preInit(new FMLPreInitializationEvent(new File(gameDir, "config"), log, metadata));
		MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(ForgeRegistries.BLOCKS));
		MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(ForgeRegistries.ITEMS));
		if (client) {
			MinecraftForge.EVENT_BUS.post(new ModelRegistryEvent());
		}
		Path recipes = classes.resolve("assets/" + ImmersiveHempCraft.MODID + "/recipes");
		try (Stream<Path> files = Files.list(recipes)) {
			for (Path file : files.sorted().collect(Collectors.toList())) {
				JsonObject json = new JsonParser().parse(new String(Files.readAllBytes(file), StandardCharsets.UTF_8)).getAsJsonObject();
				ForgeRegistries.RECIPES.register(new ShapelessRecipes(json).setRegistryName(ImmersiveHempCraft.MODID, file.getFileName().toString().replace(".json", "")));
			}
		}
		MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(ForgeRegistries.RECIPES));
		mod.init(new FMLInitializationEvent());
		mod.postInit(new FMLPostInitializationEvent());
		return metadata;
	}

	private static List<Class<?>> modClasses(Path classes) throws Exception {
		List<Class<?>> types = new ArrayList<>();
		try (Stream<Path> files = Files.walk(classes.resolve(ImmersiveHempCraft.class.getPackage().getName().replace('.', '/')))) {
			for (Path file : files.filter(f -> f.toString().endsWith(".class")).sorted().collect(Collectors.toList())) {
				String name = classes.relativize(file).toString().replace(File.separatorChar, '.').replace(".class", "");
				types.add(Class.forName(name, false, ForgeExample.class.getClassLoader()));
			}
		}
		return types;
	}
}
