/*
 * Upright bale block that puts itself in the mod's block list when built and cuts the damage of
 * falls onto it.
 */
package com.velsavik.immersivehempcraft.block;

import com.velsavik.immersivehempcraft.ImmersiveHempCraft;
import com.velsavik.immersivehempcraft.init.ModContent;

import net.minecraft.block.BlockRotatedPillar;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockBale extends BlockRotatedPillar {
	public BlockBale(String definedName) {
		super(Material.field_151577_b, MapColor.field_151650_B);
		setRegistryName(ImmersiveHempCraft.MODID, definedName);
		func_149663_c(getRegistryName().toString());
		// The default state stands the pillar on the Y axis until placement picks another axis.
		this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(BlockRotatedPillar.field_176298_M, EnumFacing.Axis.Y));
		this.func_149711_c(0.5f);
		this.func_149752_b(2.5f);
		this.func_149672_a(SoundType.field_185850_c);
		ModContent.blocks.add(this);
	}
	// fall damage
	@Override
	public void func_180658_a(World worldIn, BlockPos pos, Entity entityIn, float fallDistance) {
		// Passes the fall on with a 0.2 multiplier, so landing here deals about a fifth of normal
		// fall damage.
		entityIn.func_180430_e(fallDistance,0.2f);
	}
}
