// Stand-in for Minecraft 1.12.2: a living entity.
package net.minecraft.entity;

import net.minecraft.world.World;

public class EntityLiving extends Entity {
	public EntityLiving(World world) {
		super(world);
	}

	public enum SpawnPlacementType {
		ON_GROUND, IN_AIR, IN_WATER
	}
}
