// Stand-in for Minecraft 1.12.2 with Forge: a shapeless crafting recipe read from its JSON file,
// naming its ingredients and result as "item@data".
package net.minecraft.item.crafting;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.registries.IForgeRegistryEntry;

public class ShapelessRecipes extends IForgeRegistryEntry.Impl<IRecipe> implements IRecipe {
	public final List<String> ingredients = new ArrayList<>();
	public final String result;

	public ShapelessRecipes(JsonObject json) {
		for (JsonElement ingredient : json.getAsJsonArray("ingredients")) {
			ingredients.add(stack(ingredient.getAsJsonObject()));
		}
		result = stack(json.getAsJsonObject("result"));
	}

	private static String stack(JsonObject json) {
		return json.get("item").getAsString() + "@" + (json.has("data") ? json.get("data").getAsInt() : 0);
	}

	@Override
	public String toString() {
		return ingredients + " -> " + result;
	}
}
