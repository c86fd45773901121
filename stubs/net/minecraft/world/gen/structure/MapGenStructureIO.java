// Stand-in for Minecraft 1.12.2: the ids under which structure pieces are saved.
package net.minecraft.world.gen.structure;

import java.util.LinkedHashMap;
import java.util.Map;

public class MapGenStructureIO {
	public static final Map<String, Class<? extends StructureComponent>> COMPONENTS = new LinkedHashMap<>();

	public static void func_143031_a(Class<? extends StructureComponent> type, String id) {
		COMPONENTS.put(id, type);
	}
}
