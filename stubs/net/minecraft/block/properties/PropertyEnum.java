// Stand-in for Minecraft 1.12.2: a property taking the values of an enum.
package net.minecraft.block.properties;

import java.util.Arrays;
import java.util.Collection;

public class PropertyEnum<T extends Enum<T>> implements IProperty<T> {
	private final String name;
	private final Class<T> type;

	protected PropertyEnum(String name, Class<T> type) {
		this.name = name;
		this.type = type;
	}

	public static <T extends Enum<T>> PropertyEnum<T> create(String name, Class<T> type) {
		return new PropertyEnum<>(name, type);
	}

	public String getName() {
		return name;
	}

	public Collection<T> getAllowedValues() {
		// This builds a new list on each call, while Minecraft builds one immutable set.
		return Arrays.asList(type.getEnumConstants());
	}
}
