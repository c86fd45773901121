/*
 * Wet hempstone waits for a scheduled tick and then becomes HEMPSTONE_HARDENED. On placement it
 * picks a wait from the biome temperature, or 200 ticks if heat is already there. Each tick either
 * hardens the block or checks again 200 ticks later. Neighbor changes restart the biome wait once
 * the block is surrounded by air, or cut it to 200 ticks when heat appears.
 */
package com.velsavik.immersivehempcraft.block;

import com.velsavik.immersivehempcraft.config.Logger;
import com.velsavik.immersivehempcraft.init.ModContent;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockFire;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;

import org.apache.logging.log4j.Level;

// hardens next to fire or above lava, or by day when surrounded by air; otherwise retries later
// extended block class, specific item to drop (ModContent.HEMPSTONE_BALL)

public class BlockHempstone extends BlockBase {
	// dryout timer
	// 12000 ticks == 10 minutes
	private int timeToDry;
	private float temperature;
	/**
	 * Ticks taken off the 12000-tick base wait; warmer biomes take off more.
	 */
	private int tempBonus;
	private int lightBonus;
	private int timer;

	public BlockHempstone(String definedName) {
		super(Material.field_151578_c, definedName, MapColor.field_151670_w);
		this.func_149711_c(0.6f);
		this.func_149752_b(3.0f);
		this.func_149672_a(SoundType.field_185849_b);
	}

	@Override
	public void func_176213_c(World worldIn, BlockPos pos, IBlockState state) {
		Biome biome = worldIn.func_180494_b(pos);
		String biomeName = biome.func_185359_l();
		temperature = biome.func_185353_n();

		timeToDry = 12000;
		// Example: temperature 1.0 gives 8000, so the wait is 12000 - 8000 = 4000 ticks; 2.0 gives
		// 2000 ticks and anything below 0.8 gives 7000.
		tempBonus = temperature == 2.0D ? 10000 : temperature >= 1.0D ? 8000 : temperature >= 0.8D ? 6500 : 5000;
		// skipping lightLevel
		timer = timeToDry - tempBonus;

		if (isHeat(worldIn, pos)) {
			timer = 200;
		}

		worldIn.func_175684_a(pos, this, timer);
		// The light level is read from the block above and only logged; it never changes the
		// timer.
		Logger.log(Level.INFO,biomeName + ", Temp: " + temperature + ", LightLevel: " + worldIn.func_175699_k(pos.func_177984_a()) + ", DryTimer: " + timer);
	}

	@Override
	public void func_180650_b(World worldIn, BlockPos pos, IBlockState state, Random rand) {
		dryOut(worldIn, pos);
	}

	private void dryOut(World worldIn, BlockPos pos) {
		// The 200-tick retry has no limit, so an enclosed block with no heat never hardens.
		if (!isHeat(worldIn, pos) && (!worldIn.func_72935_r() || !isAir(worldIn, pos))) {
			timer = 200;
			worldIn.func_175684_a(pos, this, timer);
			Logger.log(Level.INFO,"DryTimer: " + timer);
		} else {
			// Flag 2 sends the change to clients; the replacement ends this block, so nothing more
			// is scheduled.
			worldIn.func_180501_a(pos, ModContent.HEMPSTONE_HARDENED.func_176223_P(), 2);
		}
	}

	/**
	 * Lava counts only directly below, judged by material; fire counts below or on any of the four
	 * horizontal sides, but not above.
	 */
	private boolean isHeat(World worldIn, BlockPos pos) {
		return worldIn.func_180495_p(pos.func_177977_b()).func_177230_c().func_149688_o(worldIn.func_180495_p(pos.func_177977_b())) == Material.field_151587_i // Lava
				|| worldIn.func_180495_p(pos.func_177977_b()).func_177230_c() instanceof BlockFire // Fire under block
				|| worldIn.func_180495_p(pos.func_177976_e()).func_177230_c() instanceof BlockFire // Fire next to block
				|| worldIn.func_180495_p(pos.func_177974_f()).func_177230_c() instanceof BlockFire // Fire next to block
				|| worldIn.func_180495_p(pos.func_177968_d()).func_177230_c() instanceof BlockFire // Fire next to block
				|| worldIn.func_180495_p(pos.func_177978_c()).func_177230_c() instanceof BlockFire; // Fire next to block
	}

	private boolean isAir(World worldIn, BlockPos pos) {
		// Needs air above and on all four horizontal sides; the block below is not checked, so
		// hempstone resting on the ground can still count as surrounded.
		return worldIn.func_180495_p(pos.func_177984_a()).equals(Blocks.field_150350_a.func_176223_P()) &&
				worldIn.func_180495_p(pos.func_177976_e()).equals(Blocks.field_150350_a.func_176223_P()) &&
				worldIn.func_180495_p(pos.func_177974_f()).equals(Blocks.field_150350_a.func_176223_P()) &&
				worldIn.func_180495_p(pos.func_177968_d()).equals(Blocks.field_150350_a.func_176223_P()) &&
				worldIn.func_180495_p(pos.func_177978_c()).equals(Blocks.field_150350_a.func_176223_P());
	}

	@Override
	public void func_189540_a(IBlockState state, World worldIn, BlockPos pos, Block blockIn, BlockPos fromPos) {
		super.func_189540_a(state, worldIn, pos, blockIn, fromPos);
		// Air is tested before heat, so when both hold, the longer biome wait is scheduled instead
		// of the 200-tick check.
		if (isAir(worldIn, pos)) {
			// This block's own biome wait, not the timer left by another hempstone.
			temperature = worldIn.func_180494_b(pos).func_185353_n();
			tempBonus = temperature == 2.0D ? 10000 : temperature >= 1.0D ? 8000 : temperature >= 0.8D ? 6500 : 5000;
			timer = 12000 - tempBonus;
			worldIn.func_175684_a(pos, this, timer);
			Logger.log(Level.INFO,"[NeighborChanged]: DryTimer: " + timer);
		} else if (isHeat(worldIn, pos)) {
			timer = 200;
			worldIn.func_175684_a(pos, this, timer);
			Logger.log(Level.INFO,"[NeighborChanged]: DryTimer: " + timer);
		}
	}

	@Override
	public boolean isFlammable(IBlockAccess world, BlockPos pos, EnumFacing face) {
		return false;
	}

	@Override
	public Item func_180660_a(IBlockState state, Random rand, int fortune) {
		// Breaking drops hempstone balls instead of the block, four per break because of the fixed
		// quantity below.
		return ModContent.HEMPSTONE_BALL;
	}

	@Override
	public int func_149745_a(Random random) {
		return 4;
	}
}
