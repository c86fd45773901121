// Stand-in for Minecraft 1.12.2: an integer property from min to max.
package net.minecraft.block.properties;

import java.util.*;

public class PropertyInteger implements IProperty<Integer> {
	private final String name;
	private final List<Integer> values = new ArrayList<>();

	/**
	 * Unlike Minecraft, this accepts a negative min or a max not above min.
	 */
	protected PropertyInteger(String name, int min, int max) {
		this.name = name;
		for (int i = min; i <= max; i++) {
			values.add(i);
		}
	}

	public static PropertyInteger create(String name, int min, int max) {
		return new PropertyInteger(name, min, max);
	}

	public String getName() {
		return name;
	}

	public Collection<Integer> getAllowedValues() {
		return values;
	}
}
