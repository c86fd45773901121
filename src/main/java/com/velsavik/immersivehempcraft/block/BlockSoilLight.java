/*
 * Farmland-like soil that keeps moisture from water within four blocks or from rain, is never
 * trampled, and becomes LIGHTMIX_BLOCK when a solid block sits above it. Ticks, fertility and the
 * solid-above checks all go through the overridable water test and turnToSoil, so subclasses
 * change the water rule and the replacement.
 */
package com.velsavik.immersivehempcraft.block;

import com.velsavik.immersivehempcraft.ImmersiveHempCraft;
import com.velsavik.immersivehempcraft.init.ModContent;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockBush;
import net.minecraft.block.BlockFarmland;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.item.Item;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.EnumPlantType;
import net.minecraftforge.common.IPlantable;

public class BlockSoilLight extends BlockFarmland {
	public BlockSoilLight(String definedName) {
		setRegistryName(ImmersiveHempCraft.MODID, definedName);
		this.func_149663_c(this.getRegistryName().toString());
		this.func_149711_c(0.5f);
		this.func_149752_b(2.5f);
		this.func_149672_a(SoundType.field_185849_b);
		ModContent.blocks.add(this);
	}

	@Override
	public void func_180650_b(World worldIn, BlockPos pos, IBlockState state, Random rand) {
		int moisture = state.func_177229_b(field_176531_a);
		// Without water or rain above, moisture drops one step per tick and stops at 0, and the
		// block stays farmland; with either, it jumps straight to 7. Example: moisture 3 with
		// water nearby becomes 7.
		if (!this.func_176530_e(worldIn, pos) && !worldIn.func_175727_C(pos.func_177984_a())) {
			if (moisture > 0) {
				worldIn.func_180501_a(pos, state.func_177226_a(field_176531_a, moisture - 1), 2);
			}
		} else if (moisture < 7) {
			worldIn.func_180501_a(pos, state.func_177226_a(field_176531_a, 7), 2);
		}
	}

	/**
	 * Left empty, so landing on it neither tramples the soil nor deals fall damage.
	 */
	@Override
	public void func_180658_a(World worldIn, BlockPos pos, Entity entityIn, float fallDistance) {
	}

	public void turnToSoil(World worldIn, BlockPos pos) {
		IBlockState soilState = ModContent.LIGHTMIX_BLOCK.func_176223_P();
		worldIn.func_175656_a(pos, soilState);
		// The new state's collision box, moved to world coordinates; entities overlapping it are
		// placed on its top so none stays inside.
		AxisAlignedBB soilBox = soilState.func_185890_d(worldIn, pos).func_186670_a(pos);
		for (Entity entity : worldIn.func_72839_b(null, soilBox)) {
			entity.func_70107_b(entity.field_70165_t, soilBox.field_72337_e, entity.field_70161_v);
		}
	}

	@Override
	public boolean func_176530_e(World worldIn, BlockPos pos) {
		// Scans a 9 by 9 area on this level and the one above, 162 positions, and returns at the
		// first water found.
		for (BlockPos.MutableBlockPos nearbyPos : BlockPos.func_177975_b(pos.func_177982_a(-4, 0, -4), pos.func_177982_a(4, 1, 4))) {
			if (worldIn.func_180495_p(nearbyPos).func_185904_a() == Material.field_151586_h) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void func_189540_a(IBlockState state, World worldIn, BlockPos pos, Block blockIn, BlockPos fromPos) {
		super.func_189540_a(state, worldIn, pos, blockIn, fromPos);
		// A solid material above converts the block through turnToSoil, so the subclass decides
		// the replacement.
		if (worldIn.func_180495_p(pos.func_177984_a()).func_185904_a().func_76220_a()) {
			this.turnToSoil(worldIn, pos);
		}
	}

	@Override
	public void func_176213_c(World worldIn, BlockPos pos, IBlockState state) {
		super.func_176213_c(worldIn, pos, state);
		// The same check runs on placement, so soil placed under a solid block converts at once.
		if (worldIn.func_180495_p(pos.func_177984_a()).func_185904_a().func_76220_a()) {
			this.turnToSoil(worldIn, pos);
		}
	}

	@Override
	public Item func_180660_a(IBlockState state, Random rand, int fortune) {
		return Item.func_150898_a(ModContent.LIGHTMIX);
	}

	@Override
	public boolean canSustainPlant(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing direction, IPlantable plantable) {
		plantable.getPlant(world, pos.func_177972_a(direction));
		EnumPlantType plantType = plantable.getPlantType(world, pos.func_177972_a(direction));
		// Any BlockBush plant is accepted before its type is looked at; other plantables need the
		// Crop or Plains type.
		if (plantable instanceof BlockBush) {
			return true;
		}
		switch (plantType) {
			case Crop:
				return true;
			case Plains:
				return true;
		}
		return false;
	}

	@Override
	public boolean isFertile(World world, BlockPos pos) {
		// Fertility follows the water test, so a subclass that always has water is always fertile.
		return this.func_176530_e(world, pos);
	}

	@Override
	public int getFlammability(IBlockAccess world, BlockPos pos, EnumFacing face) {
		return 0;
	}

	@Override
	public boolean isFlammable(IBlockAccess world, BlockPos pos, EnumFacing face) {
		return false;
	}

	@Override
	public boolean canCreatureSpawn(IBlockState state, IBlockAccess world, BlockPos pos, EntityLiving.SpawnPlacementType type) {
		// No mob spawns here for any placement type.
		return false;
	}

	@Override
	public boolean canPlaceTorchOnTop(IBlockState state, IBlockAccess world, BlockPos pos) {
		return false;
	}
}
