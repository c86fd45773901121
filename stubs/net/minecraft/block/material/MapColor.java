// Stand-in for Minecraft 1.12.2: the colour a block shows on a map.
package net.minecraft.block.material;

public class MapColor {
	public static final MapColor AIR = new MapColor(0);
	public static final MapColor GRASS = new MapColor(0x7FB238);
	public static final MapColor DIRT = new MapColor(0x976D4D);
	public static final MapColor STONE = new MapColor(0x707070);
	public static final MapColor WATER = new MapColor(0x4040FF);
	public static final MapColor TNT = new MapColor(0xFF0000);
	public static final MapColor WOOD = new MapColor(0x8F7748);
	public static final MapColor FOLIAGE = new MapColor(0x007C00);
	public static final MapColor field_151650_B = new MapColor(0x664C33); // BROWN
	public static final MapColor field_151670_w = new MapColor(0x999999); // GRAY

	public final int colorValue;

	public MapColor(int colorValue) {
		this.colorValue = colorValue;
	}
}
