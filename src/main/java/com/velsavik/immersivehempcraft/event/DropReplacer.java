/*
 * Rewrites block drops for blocks broken by a harvester without silk touch, and separately edits
 * the Immersive Engineering config file to stop hemp seeds dropping from grass. onHarvest runs at
 * high priority on the Forge event bus and reads its switches and percentages from ModConfig.
 * disableSeedDrops is not an event handler; other code must call it, and only after ModConfig.load
 * has set the config directory path.
 */
package com.velsavik.immersivehempcraft.event;

import blusunrize.immersiveengineering.common.IEContent;

import com.velsavik.immersivehempcraft.config.Logger;
import com.velsavik.immersivehempcraft.config.ModConfig;
import com.velsavik.immersivehempcraft.init.ModContent;

import java.io.File;
import java.io.IOException;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import org.apache.commons.io.FileUtils;
import org.apache.logging.log4j.Level;

@Mod.EventBusSubscriber
public class DropReplacer {

	@SubscribeEvent(priority = EventPriority.HIGH)
	public static void onHarvest(BlockEvent.HarvestDropsEvent event) {
		// Fortune is capped at 3, so it adds at most 30 percentage points to the seed and apatite
		// chances.
		int fortune = event.getFortuneLevel() > 3 ? 3 : event.getFortuneLevel();
		IBlockState blockState = event.getState();
		boolean noSilkTouch = !event.isSilkTouching();

		// Breaks with no harvester, or with silk touch, pass through with their drops unchanged.
		if (event.getHarvester() != null && noSilkTouch) {
			// Meta 5 and 4 are the grown states of the Immersive Engineering hemp crop
			if (ModConfig.dropCrop && blockState == ModContent.IE_CROP.func_176203_a(5)) {
				event.getDrops().clear();
				event.setDropChance(1.0f);
				event.getDrops().add(new ItemStack(ModContent.HEMP_CROP, 1));
				// With the default seed chance of 50 and fortune 2 the threshold is 70, so rolls 0
				// to 69 out of 0 to 99 add a seed; any threshold of 100 or more always adds one.
				if ((int) (Math.random() * 100) < ModConfig.dropChanceSeeds + (fortune * 10)) {
					event.getDrops().add(new ItemStack(IEContent.itemSeeds, 1, 0));
				}
			} else if (ModConfig.dropCrop && blockState == ModContent.IE_CROP.func_176203_a(4)) {
				event.getDrops().clear();
				event.setDropChance(1.0f);
				event.getDrops().add(new ItemStack(ModContent.HEMP_CROP, 1));
			} else if (blockState == Blocks.field_150322_A.func_176223_P()) {
				// Only the default state of Blocks.field_150322_A matches, and apatite is added on
				// top of the normal drops instead of replacing them; with chance 5 and no fortune,
				// rolls 0 to 4 succeed.
				if ((int) (Math.random() * 100) < ModConfig.dropChanceApatite + (fortune * 10)) {
					event.getDrops().add(new ItemStack(ModContent.APATITE, 1));
				}
			} else if (blockState == ModContent.HEMPSTONE_HARDENED.func_176223_P()) {
				// Clearing and forcing chance 1.0 makes the cobble the single guaranteed drop.
				event.getDrops().clear();
				event.setDropChance(1.0f);
				event.getDrops().add(new ItemStack(ModContent.HEMPSTONE_COBBLE));
			}
		}
	}

	public static void disableSeedDrops() throws IOException {
		if (!ModConfig.dropSeedsFromGrass) {
			// Sets the hemp seed weight in the Immersive Engineering config to zero
			File file = new File(ModConfig.path + File.separator + "immersiveengineering" + ".cfg");
			try {
				String content = FileUtils.readFileToString(file, "UTF-8");
				// Only an exact match of that key with value 5 changes; any other value is left
				// alone. A missing or unreadable file raises an IOException, which is logged
				// instead of thrown.
				content = content.replace("I:hempSeedWeight=5", "I:hempSeedWeight=0");
				FileUtils.writeStringToFile(file, content, "UTF-8");
			} catch (IOException e) {
				Logger.log(Level.ERROR, "Generating config file failed", e);
			}
		}
	}
}
