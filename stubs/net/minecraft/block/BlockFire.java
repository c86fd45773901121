// Stand-in for Minecraft 1.12.2: fire.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockFire extends Block {
	public BlockFire() {
		super(Material.FIRE);
	}
}
