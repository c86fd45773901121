/*
 * Shared block base: every constructor ends in the first one, which names the block under the mod
 * ID and adds it to ModContent.blocks exactly once.
 */
package com.velsavik.immersivehempcraft.block;

import com.velsavik.immersivehempcraft.ImmersiveHempCraft;
import com.velsavik.immersivehempcraft.init.ModContent;

import net.minecraft.block.Block;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;

public class BlockBase extends Block {
	public BlockBase(Material materialIn, String definedName, MapColor color) {
		super(materialIn, color);
		setRegistryName(ImmersiveHempCraft.MODID, definedName);
		func_149663_c(getRegistryName().toString());
		ModContent.blocks.add(this);
	}

	public BlockBase(Material materialIn, String definedName) {
		// Uses the material's own map color when none is given.
		this(materialIn, definedName, materialIn.func_151565_r());
	}

	public BlockBase(String definedName) {
		// The name-only form makes a rock-material block that a level-0 pickaxe can harvest.
		this(Material.field_151576_e, definedName);
		this.setHarvestLevel("pickaxe", 0);
		this.func_149711_c(2);
		this.func_149752_b(30.0F);
	}
}
