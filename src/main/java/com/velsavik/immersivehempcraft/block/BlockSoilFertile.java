/*
 * Fertile form of the light farmland soil: it always reports nearby water, so its moisture rises
 * to 7 and it is always fertile, and a solid block above turns it into ALLMIX_BLOCK instead of the
 * light mix.
 */
package com.velsavik.immersivehempcraft.block;

import com.velsavik.immersivehempcraft.init.ModContent;

import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.item.Item;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockSoilFertile extends BlockSoilLight {
	public BlockSoilFertile(String definedName) {
		super(definedName);
	}

	@Override
	public void turnToSoil(World worldIn, BlockPos pos) {
		IBlockState soilState = ModContent.ALLMIX_BLOCK.func_176223_P();
		worldIn.func_175656_a(pos, soilState);
		// Every entity overlapping the new block's collision box is raised to its top, keeping its
		// x and z.
		AxisAlignedBB soilBox = soilState.func_185890_d(worldIn, pos).func_186670_a(pos);
		for (Entity entity : worldIn.func_72839_b(null, soilBox)) {
			entity.func_70107_b(entity.field_70165_t, soilBox.field_72337_e, entity.field_70161_v);
		}
	}

	@Override
	public Item func_180660_a(IBlockState state, Random rand, int fortune) {
		return Item.func_150898_a(ModContent.ALLMIX);
	}

	@Override
	public boolean func_176530_e(World worldIn, BlockPos pos) {
		return true; // always moist
	}
}
