// Stand-in for Minecraft 1.12.2: a player.
package net.minecraft.entity.player;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public class EntityPlayer extends EntityLiving {
	public EntityPlayer(World world) {
		super(world);
	}
}
