// Stand-in for Forge 1.12.2: the ore dictionary, each name with its item stacks.
package net.minecraftforge.oredict;

import java.util.*;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class OreDictionary {
	private static final Map<String, List<ItemStack>> ORES = new LinkedHashMap<>();

	public static void registerOre(String name, Item item) {
		registerOre(name, new ItemStack(item));
	}

	public static void registerOre(String name, Block block) {
		registerOre(name, new ItemStack(block));
	}

	public static void registerOre(String name, ItemStack stack) {
		ORES.computeIfAbsent(name, k -> new ArrayList<>()).add(stack);
	}

	public static String[] getOreNames() {
		return ORES.keySet().toArray(new String[0]);
	}

	public static List<ItemStack> getOres(String name) {
		// Unlike Forge, an unknown name is not added and the list is mutable.
		return ORES.getOrDefault(name, new ArrayList<>());
	}
}
