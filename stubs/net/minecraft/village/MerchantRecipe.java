// Stand-in for Minecraft 1.12.2: one trade, what the villager takes and what he gives.
package net.minecraft.village;

import net.minecraft.item.ItemStack;

public class MerchantRecipe {
	private final ItemStack itemToBuy;
	private final ItemStack itemToSell;

	public MerchantRecipe(ItemStack buy, ItemStack sell) {
		this.itemToBuy = buy;
		this.itemToSell = sell;
	}

	public ItemStack getItemToBuy() {
		return itemToBuy;
	}

	public ItemStack getItemToSell() {
		return itemToSell;
	}
}
