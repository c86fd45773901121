// Stand-in for Minecraft 1.12.2: a value with a name for saving.
package net.minecraft.util;

public interface IStringSerializable {
	String getName();
}
