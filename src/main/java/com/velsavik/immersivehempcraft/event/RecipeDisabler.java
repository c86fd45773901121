/*
 * Removes crafting recipes switched off in ModConfig from the recipe registry while recipes are
 * registered, and logs each recipe's state. The config must already be loaded when this event
 * fires, otherwise the field initializers, all true, keep every recipe.
 */
package com.velsavik.immersivehempcraft.event;

import com.velsavik.immersivehempcraft.config.Logger;
import com.velsavik.immersivehempcraft.config.ModConfig;

import net.minecraft.item.crafting.IRecipe;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.registries.IForgeRegistryModifiable;

import org.apache.logging.log4j.Level;

@Mod.EventBusSubscriber(modid = "immersivehempcraft")
public class RecipeDisabler {

	@SubscribeEvent
	public static void registerRecipes(final RegistryEvent.Register<IRecipe> event) {
		disableRecipe(event, ModConfig.recipeClay, "hempstone_to_clay", "immersivehempcraft");
		disableRecipe(event, ModConfig.recipePaper, "fiber_to_paper", "immersivehempcraft");
		disableRecipe(event, ModConfig.recipeWool, "fiber_to_wool", "immersivehempcraft");
		disableRecipe(event, ModConfig.recipeGrassblock, "grassblock", "immersivehempcraft");
	}

	/**
	 * Builds the id as modId:recipeName and removes it through the registry's modifiable view;
	 * enabled recipes are only logged and never touched.
	 */
	public static void disableRecipe(RegistryEvent.Register<IRecipe> event, boolean isEnabled, String recipeName, String modId) {
		if (isEnabled) {
			Logger.log(Level.INFO, "Recipe " + recipeName + " active");
		} else {
			ResourceLocation recipe = new ResourceLocation(modId + ":" + recipeName);
			IForgeRegistryModifiable<IRecipe> recipeRegistry = (IForgeRegistryModifiable<IRecipe>) event.getRegistry();
			recipeRegistry.remove(recipe);
			Logger.log(Level.INFO, "Recipe " + recipeName + " disabled");
		}
	}
}
