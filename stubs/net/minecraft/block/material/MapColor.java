// Stand-in for Minecraft 1.12.2: the colour a block shows on a map.
package net.minecraft.block.material;

public class MapColor {
	public static final MapColor AIR = new MapColor();
	public static final MapColor GRASS = new MapColor();
	public static final MapColor DIRT = new MapColor();
	public static final MapColor STONE = new MapColor();
	public static final MapColor WATER = new MapColor();
	public static final MapColor TNT = new MapColor();
	public static final MapColor WOOD = new MapColor();
	public static final MapColor FOLIAGE = new MapColor();
	public static final MapColor field_151650_B = new MapColor(); // BROWN
	public static final MapColor field_151670_w = new MapColor(); // GRAY
}
