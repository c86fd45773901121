// Stand-in for Immersive Engineering: villager trades priced from a PriceInfo. A negative price
// means that many items for one emerald.
package blusunrize.immersiveengineering.common.util;

import java.util.Random;

import net.minecraft.entity.IMerchant;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.village.MerchantRecipe;
import net.minecraft.village.MerchantRecipeList;

public class IEVillagerTrades {
	// The villager sells the stack for emeralds.
	public static class ItemstackForEmerald extends EmeraldForItemstack {
		public ItemstackForEmerald(ItemStack stack, EntityVillager.PriceInfo price) {
			super(stack, price);
		}

		@Override
		public void func_190888_a(IMerchant merchant, MerchantRecipeList recipeList, Random random) {
			int p = price.getPrice(random);
			ItemStack sold = stack.copy();
			sold.setCount(p < 0 ? -p : sold.getCount());
			recipeList.add(new MerchantRecipe(new ItemStack(Items.field_151166_bC, Math.max(p, 1)), sold));
		}
	}

	// The villager buys the stack, as many items as the price says, for one emerald.
	public static class EmeraldForItemstack implements EntityVillager.ITradeList {
		final ItemStack stack;
		final EntityVillager.PriceInfo price;

		public EmeraldForItemstack(ItemStack stack, EntityVillager.PriceInfo price) {
			this.stack = stack;
			this.price = price;
		}

		public void func_190888_a(IMerchant merchant, MerchantRecipeList recipeList, Random random) {
			ItemStack bought = stack.copy();
			bought.setCount(Math.abs(price.getPrice(random)));
			recipeList.add(new MerchantRecipe(bought, new ItemStack(Items.field_151166_bC, 1)));
		}
	}
}
