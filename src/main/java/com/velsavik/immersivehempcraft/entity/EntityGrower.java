/*
 * Villager trade entry that, each time it is applied, adds one fixed offer to the merchant's list:
 * one Items.field_151166_bC for one Immersive Engineering seed of metadata 0. The merchant and
 * random arguments are ignored, so the offer never varies.
 */
package com.velsavik.immersivehempcraft.entity;

import blusunrize.immersiveengineering.common.IEContent;

import java.util.Random;

import net.minecraft.entity.IMerchant;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.village.MerchantRecipe;
import net.minecraft.village.MerchantRecipeList;

public class EntityGrower implements EntityVillager.ITradeList {

	@Override
	public void func_190888_a(IMerchant merchant, MerchantRecipeList recipeList, Random random) {
		recipeList.add(new MerchantRecipe(new ItemStack(Items.field_151166_bC, 1),
				new ItemStack(IEContent.itemSeeds, 1, 0)));
	}

}
