// Stand-in for Minecraft 1.12.2: a 16 by 16 column of the world, with the entities in it.
package net.minecraft.world.chunk;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;

public class Chunk {
	public final List<Entity> entities = new ArrayList<>();

	public void func_76612_a(Entity entity) {
		entities.add(entity);
	}
}
