/*
 * Adds furnace recipes that turn one mod item or block into another, each giving 0.1 experience,
 * and logs every pair. register only runs the smelting step and relies on ModContent's fields
 * already existing. Two overloads accept either items or blocks and wrap each side in a one-count
 * ItemStack.
 */
package com.velsavik.immersivehempcraft.init;

import com.velsavik.immersivehempcraft.config.Logger;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.registry.GameRegistry;

import org.apache.logging.log4j.Level;

public class ModRecipes {

	public static void register() {
		registerSmelting();
	}

	public static void registerSmelting() {
		addSmelting(ModContent.HEMPSTONE_SHEET, ModContent.HEMPSTONE_PLATE, 0.1F);
		addSmelting(ModContent.DIORITE_DUST, ModContent.PERLITE, 0.1F);
		addSmelting(ModContent.SOIL, ModContent.LIGHTMIX, 0.1F);
		addSmelting(ModContent.HEMPSTONE_COBBLE, ModContent.HEMPSTONE_HARDENED, 0.1F);
		addSmelting(ModContent.HEMPSTONE_BALL, ModContent.HEMPSTONE_BRICK, 0.1F);

	}

	private static void addSmelting(Item itemIn, Item itemOut, float xp) {
		GameRegistry.addSmelting(new ItemStack(itemIn), new ItemStack(itemOut), xp);
		Logger.log(Level.INFO, "Register smelting recipe: " + itemIn.getRegistryName() + " -> " + itemOut.getRegistryName());
	}
	
	/**
	 * Chosen for SOIL and HEMPSTONE_COBBLE because those fields are typed Block; the log prints
	 * the block registry names.
	 */
	private static void addSmelting(Block blockIn, Block blockOut, float xp) {
		GameRegistry.addSmelting(new ItemStack(blockIn), new ItemStack(blockOut), xp);
		Logger.log(Level.INFO, "Register smelting recipe: " + blockIn.getRegistryName() + " -> " + blockOut.getRegistryName());
	}
}
