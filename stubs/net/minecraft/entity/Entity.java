// Stand-in for Minecraft 1.12.2: something that moves in a world.
package net.minecraft.entity;

import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.World;

public class Entity {
	public double field_70165_t; // posX
	public double posY;
	public double field_70161_v; // posZ
	public float fallDistance;
	public float fallDamageMultiplier;

	public Entity(World world) {
	}

	public void func_70107_b(double x, double y, double z) {
		field_70165_t = x;
		posY = y;
		field_70161_v = z;
	}

	public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
		func_70107_b(x, y, z);
	}

	/**
	 * This just stores both values, while Minecraft's Entity stores neither and passes the fall on
	 * to riders.
	 */
	public void func_180430_e(float distance, float damageMultiplier) {
		fallDistance = distance;
		fallDamageMultiplier = damageMultiplier;
	}

	public AxisAlignedBB getEntityBoundingBox() {
		return new AxisAlignedBB(field_70165_t - 0.3, posY, field_70161_v - 0.3, field_70165_t + 0.3, posY + 1.8, field_70161_v + 0.3);
	}
}
