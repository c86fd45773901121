/*
 * Runs the mod's setup across three loading phases, each called with its phase event. preInit
 * loads the config before anything else, then sets up drop handling, the hemp farmer, the hemp
 * field structure piece and the village handler that places it. init registers recipes, and
 * postInit refreshes the config and logs completion.
 */
package com.velsavik.immersivehempcraft.proxy;

import com.velsavik.immersivehempcraft.config.Logger;
import com.velsavik.immersivehempcraft.config.ModConfig;
import com.velsavik.immersivehempcraft.event.DropReplacer;
import com.velsavik.immersivehempcraft.init.ModContent;
import com.velsavik.immersivehempcraft.init.ModRecipes;
import com.velsavik.immersivehempcraft.world.gen.WorldGen;
import com.velsavik.immersivehempcraft.world.gen.structure.StructureHempCraftPieces;

import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.VillagerRegistry;

import org.apache.logging.log4j.Level;

@Mod.EventBusSubscriber
public class CommonProxy {

    public static Configuration config;

    public void preInit(FMLPreInitializationEvent event) {

        // This must run first, because the next line reads ModConfig.logIsEnabled.
        ModConfig.load(event);
        Logger.setEnabled(ModConfig.logIsEnabled);
        try {
            // Any exception thrown here is logged at ERROR level, and preInit carries on.
            DropReplacer.disableSeedDrops();
        } catch (Exception e) {
            Logger.log(Level.ERROR, "Config file not Found", e);
        }

        ModContent.initNPC();
        // The piece is registered in the same phase as the village handler that builds it.
        StructureHempCraftPieces.register();

        // Villages can now include hemp fields through WorldGen.
        VillagerRegistry.instance().registerVillageCreationHandler(new WorldGen());

        Logger.log(Level.INFO, "Mod is loading...");
    }

    public void init(FMLInitializationEvent event) {
        // Smelting needs the item forms of the blocks, which the registry events made before.
        ModRecipes.register();
    }

    public void postInit(FMLPostInitializationEvent event) {
        ModConfig.refresh();

        Logger.log(Level.INFO, "Loading complete");
    }

}
