// Stand-in for Immersive Engineering: the content the mod uses, made when the class loads.
package blusunrize.immersiveengineering.common;

import blusunrize.immersiveengineering.common.blocks.plant.BlockIECrop;

import net.minecraft.block.Block;
import net.minecraft.item.Item;

public class IEContent {
	public static Block blockCrop = new BlockIECrop().setRegistryName("immersiveengineering", "hemp");
	public static Item itemSeeds = new Item().setRegistryName("immersiveengineering", "seed");
	public static Item itemMaterial = new Item().setRegistryName("immersiveengineering", "material");
}
