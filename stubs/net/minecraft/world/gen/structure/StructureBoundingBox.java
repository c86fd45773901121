// Stand-in for Minecraft 1.12.2: the box a structure piece fills, both corners included.
package net.minecraft.world.gen.structure;

import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;

public class StructureBoundingBox {
	public int minX;
	public int minY;
	public int minZ;
	public int maxX;
	public int field_78894_e; // maxY
	public int maxZ;

	public StructureBoundingBox(int minX, int minY, int minZ, int maxX, int maxY, int maxZ) {
		this.minX = minX;
		this.minY = minY;
		this.minZ = minZ;
		this.maxX = maxX;
		this.field_78894_e = maxY;
		this.maxZ = maxZ;
	}

	// A piece's box turned to the facing: sizeX runs across it, sizeZ along it.
	public static StructureBoundingBox func_175897_a(int x, int y, int z, int offX, int offY, int offZ, int sizeX, int sizeY, int sizeZ, EnumFacing facing) {
		int maxY = y + offY + sizeY - 1;
		switch (facing) {
			case NORTH:
				return new StructureBoundingBox(x + offX, y + offY, z - sizeZ + 1 + offZ, x + sizeX - 1 + offX, maxY, z + offZ);
			case WEST:
				return new StructureBoundingBox(x - sizeZ + 1 + offZ, y + offY, z + offX, x + offZ, maxY, z + sizeX - 1 + offX);
			case EAST:
				return new StructureBoundingBox(x + offZ, y + offY, z + offX, x + sizeZ - 1 + offZ, maxY, z + sizeX - 1 + offX);
			default:
				return new StructureBoundingBox(x + offX, y + offY, z + offZ, x + sizeX - 1 + offX, maxY, z + sizeZ - 1 + offZ);
		}
	}

	public boolean intersectsWith(StructureBoundingBox box) {
		return maxX >= box.minX && minX <= box.maxX && maxZ >= box.minZ && minZ <= box.maxZ && field_78894_e >= box.minY && minY <= box.field_78894_e;
	}

	public boolean func_175898_b(BlockPos pos) {
		return pos.getX() >= minX && pos.getX() <= maxX && pos.getZ() >= minZ && pos.getZ() <= maxZ && pos.getY() >= minY && pos.getY() <= field_78894_e;
	}

	public void func_78886_a(int dx, int dy, int dz) {
		minX += dx;
		minY += dy;
		minZ += dz;
		maxX += dx;
		field_78894_e += dy;
		maxZ += dz;
	}
}
