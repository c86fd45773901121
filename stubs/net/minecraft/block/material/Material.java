// Stand-in for Minecraft 1.12.2: what a block is made of.
package net.minecraft.block.material;

public class Material {
	public static final Material AIR = new Material(MapColor.AIR, false, false);
	public static final Material field_151577_b = new Material(MapColor.GRASS, true, false); // GRASS
	public static final Material field_151578_c = new Material(MapColor.DIRT, true, false); // GROUND
	public static final Material WOOD = new Material(MapColor.WOOD, true, false);
	public static final Material field_151576_e = new Material(MapColor.STONE, true, false); // ROCK
	public static final Material field_151586_h = new Material(MapColor.WATER, false, true); // WATER
	public static final Material field_151587_i = new Material(MapColor.TNT, false, true); // LAVA
	public static final Material PLANTS = new Material(MapColor.FOLIAGE, false, false);
	public static final Material FIRE = new Material(MapColor.AIR, false, false);

	private final MapColor color;
	private final boolean solid;
	private final boolean liquid;

	public Material(MapColor color, boolean solid, boolean liquid) {
		this.color = color;
		this.solid = solid;
		this.liquid = liquid;
	}

	public MapColor func_151565_r() {
		return color;
	}

	public boolean func_76220_a() {
		return solid;
	}

	public boolean isLiquid() {
		return liquid;
	}
}
