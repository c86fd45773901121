// Stand-in for Minecraft 1.12.2: a piece of a generated structure. It writes blocks by
// piece-local coordinates, turned into world ones by its facing, and only inside the box it is
// given.
package net.minecraft.world.gen.structure;

import java.util.List;
import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class StructureComponent {
	public StructureBoundingBox field_74887_e; // boundingBox
	private EnumFacing coordBaseMode;

	protected StructureComponent(int type) {
	}

	public abstract boolean func_74875_a(World world, Random random, StructureBoundingBox box);

	public void func_186164_a(EnumFacing facing) {
		coordBaseMode = facing;
	}

	public static StructureComponent func_74883_a(List<StructureComponent> list, StructureBoundingBox box) {
		for (StructureComponent component : list) {
			if (component.field_74887_e != null && component.field_74887_e.intersectsWith(box)) {
				return component;
			}
		}
		return null;
	}

	/**
	 * With no facing set this throws here, while Minecraft then uses x as a world coordinate.
	 */
	protected int func_74865_a(int x, int z) {
		switch (coordBaseMode) {
			case WEST:
				return field_74887_e.maxX - z;
			case EAST:
				return field_74887_e.minX + z;
			default:
				return field_74887_e.minX + x;
		}
	}

	protected int func_74862_a(int y) {
		return field_74887_e.minY + y;
	}

	protected int func_74873_b(int x, int z) {
		switch (coordBaseMode) {
			case NORTH:
				return field_74887_e.maxZ - z;
			case SOUTH:
				return field_74887_e.minZ + z;
			default:
				return field_74887_e.minZ + x;
		}
	}

	private BlockPos pos(int x, int y, int z) {
		return new BlockPos(func_74865_a(x, z), func_74862_a(y), func_74873_b(x, z));
	}

	/**
	 * This stub places the state as given, while Minecraft first mirrors and rotates it for the
	 * piece, so stairs and doors turn with it.
	 */
	protected void func_175811_a(World world, IBlockState state, int x, int y, int z, StructureBoundingBox box) {
		BlockPos pos = pos(x, y, z);
		if (box.func_175898_b(pos)) {
			world.func_180501_a(pos, state, 2);
		}
	}

	/**
	 * Fills the local box from (x1, y1, z1) to (x2, y2, z2), its outer layer with one state and
	 * the inside with the other; with existingOnly, only where a block already stands.
	 */
	protected void func_175804_a(World world, StructureBoundingBox box, int x1, int y1, int z1, int x2, int y2, int z2, IBlockState boundary, IBlockState inside, boolean existingOnly) {
		for (int y = y1; y <= y2; y++) {
			for (int x = x1; x <= x2; x++) {
				for (int z = z1; z <= z2; z++) {
					if (existingOnly && world.func_180495_p(pos(x, y, z)).func_177230_c() == Blocks.field_150350_a) {
						continue;
					}
					boolean edge = y == y1 || y == y2 || x == x1 || x == x2 || z == z1 || z == z2;
					func_175811_a(world, edge ? boundary : inside, x, y, z, box);
				}
			}
		}
	}

	// Clears the column from the given position up, as far as blocks stand there.
	protected void func_74871_b(World world, int x, int y, int z, StructureBoundingBox box) {
		BlockPos pos = pos(x, y, z);
		if (box.func_175898_b(pos)) {
			while (world.func_180495_p(pos).func_177230_c() != Blocks.field_150350_a && pos.getY() < 255) {
				world.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 2);
				pos = pos.func_177984_a();
			}
		}
	}

	// Fills the column from the given position down with the state, through air and liquid.
	protected void func_175808_b(World world, IBlockState state, int x, int y, int z, StructureBoundingBox box) {
		BlockPos pos = pos(x, y, z);
		if (box.func_175898_b(pos)) {
			while ((world.func_180495_p(pos).func_177230_c() == Blocks.field_150350_a || world.func_180495_p(pos).func_185904_a().isLiquid()) && pos.getY() > 1) {
				world.func_180501_a(pos, state, 2);
				pos = pos.func_177977_b();
			}
		}
	}
}
