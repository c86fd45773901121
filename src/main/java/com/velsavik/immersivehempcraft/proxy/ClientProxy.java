/*
 * Binds the mod's items to inventory models on the client when Forge fires the model registry
 * event. Each item in the two registration lists, plus the tab icon, gets a location built from
 * its own registry name.
 */
package com.velsavik.immersivehempcraft.proxy;

import com.velsavik.immersivehempcraft.ImmersiveHempCraft;
import com.velsavik.immersivehempcraft.init.ModContent;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;

/**
 * The client side value keeps Forge from subscribing this class on a dedicated server, where the
 * ModelLoader calls do not belong.
 */
@Mod.EventBusSubscriber(value = Side.CLIENT, modid = ImmersiveHempCraft.MODID)
public class ClientProxy extends CommonProxy {

    /**
     * Gives every item, item block and the tab's icon its inventory model, named like the item.
     */
    @SubscribeEvent
    public static void registerModels(ModelRegistryEvent event) {
        for (Item item : ModContent.RegistrationHandler.ITEMS) {
            registerModel(item);
        }
        for (Item item : ModContent.RegistrationHandler.ITEM_BLOCKS) {
            registerModel(item);
        }
        // The tab icon is in neither list, so it is added on its own; ClientTest expects the two
        // list sizes plus one models.
        registerModel(ModContent.ICON);
    }

    private static void registerModel(Item item) {
        // Only metadata 0 gets a model. For the registry name immersivehempcraft:soil the location
        // is immersivehempcraft:soil#inventory, which ClientTest looks up as
        // models/item/soil.json.
        ModelLoader.setCustomModelResourceLocation(item, 0, new ModelResourceLocation(item.getRegistryName(), "inventory"));
    }
}
