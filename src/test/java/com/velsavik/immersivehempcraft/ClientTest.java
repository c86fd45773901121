/*
 * Starts the mod on the client side and checks the assets the classpath holds: every registered
 * inventory model, the mod's parent models and textures reached from it, each block's blockstate
 * variants, the logo and the English lang entries. json() loads an asset and fails on an absent
 * one, and checkModel() follows parent links recursively through json(). The two tests feed these
 * helpers from ModelLoader.MODELS and the Forge registries.
 */
package com.velsavik.immersivehempcraft;

import static org.junit.Assert.*;

import com.google.gson.*;
import com.velsavik.immersivehempcraft.init.ModContent;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.*;
import java.util.regex.Pattern;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

import org.junit.BeforeClass;
import org.junit.Test;

public class ClientTest {
	/**
	 * Classpath root of the mod's assets; every path below is relative to it.
	 */
	static final String ASSETS = "/assets/immersivehempcraft/";

	@BeforeClass
	public static void start() throws Exception {
		// true starts the client side, so the model registry event is posted and
		// ModelLoader.MODELS gets filled.
		Game.start(Game.folder(), true);
	}

	static JsonObject json(String path) {
		// The resource is checked first, so a missing file fails with its path as the message and
		// not with a parser error on a null stream.
		assertNotNull(path, ClientTest.class.getResource(ASSETS + path));
		return new JsonParser().parse(new InputStreamReader(ClientTest.class.getResourceAsStream(ASSETS + path))).getAsJsonObject();
	}

	// Checks the model and the mod's textures and parent models that it names.
	static void checkModel(String path) {
		JsonObject model = json(path);
		if (model.has("parent") && model.get("parent").getAsString().startsWith("immersivehempcraft:")) {
			// substring(19) drops the 19-character immersivehempcraft: prefix, so
			// immersivehempcraft:block/soil becomes models/block/soil.json; parents in other
			// domains are not followed.
			checkModel("models/" + model.get("parent").getAsString().substring(19) + ".json");
		}
		if (model.has("textures")) {
			for (Map.Entry<String, JsonElement> texture : model.getAsJsonObject("textures").entrySet()) {
				// Texture values are cut the same way, so immersivehempcraft:blocks/soil is looked
				// up as textures/blocks/soil.png.
				assertNotNull(texture.getValue().getAsString(), ClientTest.class.getResource(ASSETS + "textures/" + texture.getValue().getAsString().substring(19) + ".png"));
			}
		}
	}

	@Test
	public void everyModelAndItsTexturesAreThere() {
		// One model per item, one per item block and one for the tab icon; a missing or extra
		// registration changes the count.
		assertEquals(ModContent.RegistrationHandler.ITEMS.size() + ModContent.RegistrationHandler.ITEM_BLOCKS.size() + 1, ModelLoader.MODELS.size());
		assertTrue(ModelLoader.MODELS.containsKey(ModContent.ICON));
		for (ModelResourceLocation model : ModelLoader.MODELS.values()) {
			assertTrue(model.toString().endsWith("#inventory"));
			checkModel("models/item/" + model.getResourcePath() + ".json");
		}
		for (Block block : ForgeRegistries.BLOCKS.getValuesCollection()) {
			for (Map.Entry<String, JsonElement> variant : json("blockstates/" + block.getRegistryName().getResourcePath() + ".json").getAsJsonObject("variants").entrySet()) {
				// Each variant's model string loses its first 19 characters before it is looked up
				// under models/block.
				checkModel("models/block/" + variant.getValue().getAsJsonObject().get("model").getAsString().substring(19) + ".json");
			}
		}
		assertNotNull(ClientTest.class.getResource("/" + ImmersiveHempCraft.LOGOFILE));
	}

	@Test
	public void everyBlockItemAndTheTabHasAName() throws Exception {
		// The leading newline lets the first line of the file match the same newline-anchored
		// pattern as the rest.
		String lang = "\n" + new String(Files.readAllBytes(Paths.get(ClientTest.class.getResource(ASSETS + "lang/en_us.lang").toURI())), StandardCharsets.UTF_8);
		List<String> keys = new ArrayList<>(Arrays.asList(ImmersiveHempCraft.creativeTab.getTranslatedTabLabel()));
		for (Block block : ForgeRegistries.BLOCKS.getValuesCollection()) {
			keys.add(block.getUnlocalizedName() + ".name");
		}
		for (Item item : ModContent.items) {
			keys.add(item.getUnlocalizedName() + ".name");
		}
		for (String key : keys) {
			// The key must start a line and be followed by = and a word character, so a key with
			// an empty value fails.
			assertTrue(key, lang.matches("(?s).*\n" + Pattern.quote(key) + "=\\w.*"));
		}
	}
}
