/*
 * Rock-material block that lowers the base hardness from 2 to 1.5.
 */
package com.velsavik.immersivehempcraft.block;

public class BlockHardened extends BlockBase {
	public BlockHardened(String definedName) {
		super(definedName);
		this.func_149711_c(1.5F);
		this.func_149752_b(30.0F);
		this.setHarvestLevel("pickaxe", 0);
	}
}
