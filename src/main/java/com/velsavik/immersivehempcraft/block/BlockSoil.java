/*
 * Plain soil block whose drop depends on which registered instance it is: the all-mix and
 * light-mix blocks drop their mix items, and any other instance drops itself.
 */
package com.velsavik.immersivehempcraft.block;

import com.velsavik.immersivehempcraft.init.ModContent;

import java.util.Random;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.Item;

public class BlockSoil extends BlockBase {
	public BlockSoil(String definedName) {
		super(Material.field_151578_c, definedName);
		this.func_149711_c(0.5f);
		this.func_149752_b(2.5f);
		this.func_149672_a(SoundType.field_185849_b);
	}

	@Override
	public Item func_180660_a(IBlockState state, Random rand, int fortune) {
		// Compares default states by identity to tell the registered instances apart; the state
		// argument is not used.
		if (this.func_176223_P() == ModContent.ALLMIX_BLOCK.func_176223_P()) {
			return Item.func_150898_a(ModContent.ALLMIX);
		} else if (this.func_176223_P() == ModContent.LIGHTMIX_BLOCK.func_176223_P()) {
			return Item.func_150898_a(ModContent.LIGHTMIX);
		}
		return Item.func_150898_a(this);
	}
}
