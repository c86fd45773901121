// Stand-in for Minecraft 1.12.2: the game's own items that the mod uses.
package net.minecraft.init;

import net.minecraft.item.Item;

public class Items {
	public static final Item field_151166_bC = new Item().setRegistryName("minecraft", "emerald"); // EMERALD
}
