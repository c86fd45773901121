/*
 * Declares the mod's blocks and items as static fields, registers whatever the blocks and items
 * lists hold when Forge fires the registry events, and then attaches ore dictionary names to the
 * fields. A separate setup step, initNPC, must be called by other code; it registers a farmer
 * villager profession with one career and two trade levels. Ore dictionary names are added only
 * after the matching registry loop has run, so each entry refers to content that is already
 * registered.
 */
package com.velsavik.immersivehempcraft.init;

import blusunrize.immersiveengineering.common.IEContent;
import blusunrize.immersiveengineering.common.blocks.plant.BlockIECrop;
import blusunrize.immersiveengineering.common.util.IEVillagerTrades;

import com.google.common.base.Preconditions;
import com.velsavik.immersivehempcraft.ImmersiveHempCraft;
import com.velsavik.immersivehempcraft.block.BlockBale;
import com.velsavik.immersivehempcraft.block.BlockBase;
import com.velsavik.immersivehempcraft.block.BlockHempstone;
import com.velsavik.immersivehempcraft.block.BlockSoil;
import com.velsavik.immersivehempcraft.block.BlockSoilFertile;
import com.velsavik.immersivehempcraft.block.BlockSoilLight;
import com.velsavik.immersivehempcraft.config.Logger;
import com.velsavik.immersivehempcraft.item.Icon;
import com.velsavik.immersivehempcraft.item.ItemDust;
import com.velsavik.immersivehempcraft.item.ItemFertilizer;
import com.velsavik.immersivehempcraft.item.ItemGemstone;
import com.velsavik.immersivehempcraft.item.ItemIngredient;
import com.velsavik.immersivehempcraft.item.ItemMaterial;
import com.velsavik.immersivehempcraft.item.ItemSeed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.VillagerRegistry;
import net.minecraftforge.oredict.OreDictionary;
import net.minecraftforge.registries.IForgeRegistry;

import org.apache.logging.log4j.Level;

public class ModContent {

	/**
	 * Initialized before the block and item fields below because static fields are set in textual
	 * order, so these lists already exist while those fields are being created.
	 */
	public static List<Block> blocks = new ArrayList<Block>();
	public static List<Item> items = new ArrayList<Item>();

	/**
	 * Maps content to ore dictionary names; one entry can get several names, and several can share
	 * one, as the three stone dusts do with dustStonemeal.
	 */
	public static class ModOreDictionary {
		static void initOreDictItems() {
			// Called at the end of registerItems, after every item in the list has been
			// registered.
			register(HEMP_FABRIC, "fabric");
			register(HEMP_FABRIC_RF, "fabricHemp", "leather");
			register(HEMP_OIL, "foodHempoil");
			register(HEMP_FLOUR, "foodFlour", "foodHempmeal", "dustWheat");
			register(HEMP_BUTTER, "foodButter", "foodHempbutter");
			register(HEMP_CROP, "cropHemp", "listAllgrain");
			register(HEMPSTONE_SHEET, "sheetPlastic");
			register(HEMPSTONE_PLATE, "plateIron");
			register(HEMPSTONE_BALL, "hempstone", "dustPlastic");
			register(PHOSPHATE, "dustPhosphate", "dustApatite");
			register(GRANITE_DUST, "dustGranite", "dustStonemeal");
			register(DIORITE_DUST, "dustStonemeal");
			register(ANDESITE_DUST, "dustStonemeal");
			register(CHARCOAL_DUST, "dustCharcoal");
			register(APATITE, "gemApatite");
			register(FERTILIZER, "itemFertilizer", "fertilizer", "dustFertilizer");
			register(PERLITE, "itemPerlite");
			register(HEMPSTONE_BRICK, "ingotBrick");
		}

		/**
		 * Called at the end of registerItemBlocks, after each block has its item form.
		 */
		static void initOreDictBlocks() {
			register(HEMPSTONE_COBBLE, "cobblestone");
			register(HEMPSTONE_HARDENED, "stone");
		}

		/**
		 * Registers the item under each given name in turn and logs each pairing; with no names it
		 * does nothing.
		 */
		static void register(Item item, String... oreDicts) {
			for (String oreDict : oreDicts) {
				OreDictionary.registerOre(oreDict, item);
				Logger.log(Level.INFO, "OreDictionary: " + item.getRegistryName() + " -> oreDict:" + oreDict);
			}

		}

		/**
		 * Same as the item overload; Java picks this one for the two block fields because they are
		 * typed Block.
		 */
		static void register(Block block, String... oreDicts) {
			for (String oreDict : oreDicts) {
				OreDictionary.registerOre(oreDict, block);
				Logger.log(Level.INFO, "OreDictionary: " + block.getRegistryName() + " -> oreDict:" + oreDict);
			}

		}

	}

	/**
	 * registerItemBlocks and registerItems both listen to the item registry event, and nothing
	 * here fixes which of the two runs first.
	 */
	@Mod.EventBusSubscriber(modid = "immersivehempcraft")
	public static class RegistrationHandler {
		/**
		 * ITEMS holds only the items placed on the creative tab, while ITEM_BLOCKS holds the item
		 * form of every block.
		 */
		public static final Set<Item> ITEMS = new HashSet<>();
		public static final Set<ItemBlock> ITEM_BLOCKS = new HashSet<>();

		@SubscribeEvent
		public static void registerBlocks(RegistryEvent.Register<Block> event) {
			final IForgeRegistry<Block> registry = event.getRegistry();

			// Every block is registered, but the two mix blocks named below are not passed to
			// func_149647_a with the mod's creative tab.
			for (final Block block : blocks) {
				registry.register(block);
				String name = block.getRegistryName().toString();

				if (!name.equals("immersivehempcraft:allmix_block")
						&& !name.equals("immersivehempcraft:lightmix_block")) {
					block.func_149647_a(ImmersiveHempCraft.creativeTab);
				}
			}
		}

		@SubscribeEvent
		public static void registerItemBlocks(RegistryEvent.Register<Item> event) {
			final IForgeRegistry<Item> registry = event.getRegistry();

			for (final Block block : blocks) {
				// Each block gets a plain ItemBlock under the block's own registry name; a block
				// without a name stops here with a message naming it rather than failing later.
				final ItemBlock item = new ItemBlock(block);
				ResourceLocation registryName = Preconditions.checkNotNull(block.getRegistryName(),
						"Block %s has null registry name", block);
				registry.register(item.setRegistryName(registryName));
				ITEM_BLOCKS.add(item);
			}

			ModOreDictionary.initOreDictBlocks();
		}

		@SubscribeEvent
		public static void registerItems(RegistryEvent.Register<Item> event) {
			final IForgeRegistry<Item> registry = event.getRegistry();

			for (final Item item : items) {
				registry.register(item);
				String name = item.getRegistryName().toString();

				// The icon and seed_base items are registered but get no creative tab and are left
				// out of ITEMS.
				if (!name.equals("immersivehempcraft:icon") && !name.equals("immersivehempcraft:seed_base")) {
					item.func_77637_a(ImmersiveHempCraft.creativeTab);
					ITEMS.add(item);
				}
			}

			ModOreDictionary.initOreDictItems();
		}
	}

	public static Block HEMP_BLOCK = new BlockBale("bale");

	public static Block SOIL = new BlockSoil("soil");
	public static Block LIGHTMIX = new BlockSoilLight("lightmix");
	public static Block LIGHTMIX_BLOCK = new BlockSoil("lightmix_block");
	public static Block ALLMIX = new BlockSoilFertile("allmix");
	public static Block ALLMIX_BLOCK = new BlockSoil("allmix_block");

	public static Block HEMPSTONE_BLOCK = new BlockHempstone("hempstone_block");
	/**
	 * Only the hardened hempstone block has func_149711_c applied, with 1.5.
	 */
	public static Block HEMPSTONE_HARDENED = new BlockBase("hempstone_hardened").func_149711_c(1.5f);
	public static Block HEMPSTONE_COBBLE = new BlockBase("hempstone_cobble");
	public static Block HEMPSTONE_BRICKS = new BlockBase("hempstone_bricks");

	public static Item HEMP_FABRIC = new ItemMaterial("fabric");
	public static Item HEMP_FABRIC_RF = new ItemMaterial("fabric_rf");
	public static Item HEMP_OIL = new ItemIngredient("oil");
	public static Item HEMP_BUTTER = new ItemIngredient("butter");
	public static Item HEMP_FLOUR = new ItemIngredient("flour");
	public static Item HEMP_CROP = new ItemMaterial("crop");
	public static Item HEMPSTONE_SHEET = new ItemMaterial("hempstone_sheet");
	public static Item HEMPSTONE_PLATE = new ItemMaterial("hempstone_plate");
	public static Item HEMPSTONE_BALL = new ItemMaterial("hempstone_ball");
	public static Item HEMPSTONE_BRICK = new ItemMaterial("hempstone_brick");
	public static Item APATITE = new ItemGemstone("apatite");
	public static Item PHOSPHATE = new ItemDust("phosphate");
	public static Item CHARCOAL_DUST = new ItemDust("charcoal_dust");
	public static Item GRANITE_DUST = new ItemDust("granite_dust");
	public static Item DIORITE_DUST = new ItemDust("diorite_dust");
	public static Item ANDESITE_DUST = new ItemDust("andesite_dust");
	public static Item PERLITE = new ItemMaterial("perlite");

	public static Item SEED_BASE = new ItemSeed("seed_base");
	public static Item FERTILIZER = new ItemFertilizer("fertilizer");

	public static VillagerRegistry.VillagerProfession HEMP_FARMER;

	/**
	 * Read once when ModContent is first loaded, so it holds whatever IEContent.blockCrop is at
	 * that moment; DropReplacer compares harvested states against its metadata 4 and 5 states.
	 */
	public static BlockIECrop IE_CROP = (BlockIECrop) IEContent.blockCrop;
	public static Item ICON = new Icon("icon");

	/**
	 * Builds the farmer profession with the vanilla villager and zombie villager textures,
	 * registers it directly with Forge's profession registry, and gives it one grower career;
	 * calling this twice would try to register the same profession again.
	 */
	public static void initNPC() {
		HEMP_FARMER = new VillagerRegistry.VillagerProfession("immersivehempcraft" + ":farmer",
				"minecraft:textures/entity/villager/villager.png",
				"minecraft:textures/entity/zombie_villager/zombie_villager.png");
		ForgeRegistries.VILLAGER_PROFESSIONS.register(HEMP_FARMER);

		VillagerRegistry.VillagerCareer careerGrower = new VillagerRegistry.VillagerCareer(HEMP_FARMER,
				"immersivehempcraft" + ":grower");

		// Level 1 trades: Immersive Engineering seeds, plus oil and hemp crop; each PriceInfo is a
		// minimum and maximum pair from which the trade's amount is drawn.
		careerGrower.addTrade(1,
				new EntityVillager.ITradeList[] {
						new IEVillagerTrades.ItemstackForEmerald(new ItemStack(IEContent.itemSeeds, 1, 0), new EntityVillager.PriceInfo(-2, -1)),
						new IEVillagerTrades.EmeraldForItemstack(new ItemStack(HEMP_OIL, 1), new EntityVillager.PriceInfo(16, 32)),
						new IEVillagerTrades.EmeraldForItemstack(new ItemStack(HEMP_CROP, 1), new EntityVillager.PriceInfo(32, 64)) });

		// Level 2 trades: two Immersive Engineering materials with metadata 24 and 25, phosphate,
		// perlite and fertilizer, the last with a range twice as wide as the others.
		careerGrower.addTrade(2,
				new EntityVillager.ITradeList[] {
						new IEVillagerTrades.ItemstackForEmerald(new ItemStack(IEContent.itemMaterial, 1, 24), new EntityVillager.PriceInfo(-8, -4)),
						new IEVillagerTrades.ItemstackForEmerald(new ItemStack(IEContent.itemMaterial, 1, 25), new EntityVillager.PriceInfo(-8, -4)),
						new IEVillagerTrades.ItemstackForEmerald(new ItemStack(PHOSPHATE, 1), new EntityVillager.PriceInfo(-8, -4)),
						new IEVillagerTrades.ItemstackForEmerald(new ItemStack(PERLITE, 1), new EntityVillager.PriceInfo(-8, -4)),
						new IEVillagerTrades.ItemstackForEmerald(new ItemStack(FERTILIZER, 1), new EntityVillager.PriceInfo(-16, -8)) });
	}
}
