// Stand-in for Minecraft 1.12.2: the pieces of a generated village.
package net.minecraft.world.gen.structure;

import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.VillagerRegistry;

public class StructureVillagePieces {
	public static class PieceWeight {
		public final Class<? extends Village> villagePieceClass;
		public final int villagePieceWeight;
		public final int villagePiecesLimit;

		public PieceWeight(Class<? extends Village> villagePieceClass, int villagePieceWeight, int villagePiecesLimit) {
			this.villagePieceClass = villagePieceClass;
			this.villagePieceWeight = villagePieceWeight;
			this.villagePiecesLimit = villagePiecesLimit;
		}
	}

	public abstract static class Village extends StructureComponent {
		protected int field_143015_k = -1; // averageGroundLvl

		protected Village(Start start, int type) {
			super(type);
		}

		// The mean ground level over the piece's columns inside the box, or -1 when none is.
		protected int func_74889_b(World world, StructureBoundingBox box) {
			int sum = 0;
			int count = 0;
			for (int z = field_74887_e.minZ; z <= field_74887_e.maxZ; z++) {
				for (int x = field_74887_e.minX; x <= field_74887_e.maxX; x++) {
					if (x >= box.minX && x <= box.maxX && z >= box.minZ && z <= box.maxZ) {
						// Minecraft lifts each column to at least the world's average ground level
						// minus one; this stub uses the top block as found.
						sum += world.getTopSolidOrLiquidBlock(new BlockPos(x, 64, z)).getY();
						count++;
					}
				}
			}
			return count == 0 ? -1 : sum / count;
		}

		protected static boolean func_74895_a(StructureBoundingBox box) {
			return box != null && box.minY > 10;
		}

		// The village's blocks are those of a plain biome, used as given.
		protected IBlockState func_175847_a(IBlockState state) {
			return state;
		}

		protected VillagerRegistry.VillagerProfession chooseForgeProfession(int count, VillagerRegistry.VillagerProfession profession) {
			return profession;
		}
	}

	public static class Start extends Village {
		public Start() {
			super(null, 0);
		}

		/**
		 * Draws nothing, where Minecraft's start piece builds a well.
		 */
		@Override
		public boolean func_74875_a(World world, Random random, StructureBoundingBox box) {
			return true;
		}
	}
}
