// Stand-in for Minecraft 1.12.2: the game's own blocks that the mod uses.
package net.minecraft.init;

import net.minecraft.block.*;
import net.minecraft.block.material.Material;

public class Blocks {
	public static final Block field_150350_a = block(new Block(Material.AIR), "air"); // AIR
	public static final Block field_150322_A = block(new Block(Material.field_151576_e), "sandstone"); // SANDSTONE
	public static final Block field_150346_d = block(new Block(Material.field_151578_c), "dirt"); // DIRT
	/**
	 * These are plain blocks here, so water and lava collide as full cubes, unlike Minecraft.
	 */
	public static final Block field_150355_j = block(new Block(Material.field_151586_h), "water"); // WATER
	public static final Block LAVA = block(new Block(Material.field_151587_i), "lava");
	public static final Block field_150364_r = block(new Block(Material.WOOD), "log"); // LOG
	public static final Block field_150458_ak = block(new BlockFarmland(), "farmland"); // FARMLAND
	public static final Block FIRE = block(new BlockFire(), "fire");

	private static Block block(Block block, String name) {
		return block.setRegistryName("minecraft", name);
	}
}
