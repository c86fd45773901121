// Stand-in for Minecraft 1.12.2: a world of one biome, keeping its blocks by position, its
// scheduled block updates, its time, rain and entities.
package net.minecraft.world;

import java.util.*;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.chunk.Chunk;

public class World implements IBlockAccess {
	public final List<Entity> field_72996_f = new ArrayList<>(); // loadedEntityList
	public final Random rand = new Random();
	private final Map<BlockPos, IBlockState> blocks = new HashMap<>();
	private final Map<Long, Chunk> chunks = new HashMap<>();
	private final List<Object[]> pendingUpdates = new ArrayList<>();
	private final Biome biome;
	private long worldTime;
	private boolean raining;

	public World(Biome biome) {
		this.biome = biome;
	}

	public IBlockState func_180495_p(BlockPos pos) {
		IBlockState state = blocks.get(pos);
		return state == null ? Blocks.field_150350_a.func_176223_P() : state;
	}

	// A new block is told it was added; with flag 1 its neighbours are told of the change.
	public boolean func_180501_a(BlockPos pos, IBlockState state, int flags) {
		IBlockState old = func_180495_p(pos);
		blocks.put(pos, state);
		if (old.func_177230_c() != state.func_177230_c()) {
			state.func_177230_c().func_176213_c(this, pos, state);
		}
		if ((flags & 1) != 0) {
			for (EnumFacing facing : EnumFacing.values()) {
				BlockPos neighbor = pos.func_177972_a(facing);
				func_180495_p(neighbor).func_177230_c().func_189540_a(func_180495_p(neighbor), this, neighbor, state.func_177230_c(), pos);
			}
		}
		return true;
	}

	public boolean func_175656_a(BlockPos pos, IBlockState state) {
		return func_180501_a(pos, state, 3);
	}

	public void func_175684_a(BlockPos pos, Block block, int delay) {
		pendingUpdates.add(new Object[] { pos, block, worldTime + delay });
	}

	/**
	 * One game tick: time moves on by one, then each update whose delay has passed runs if its
	 * block is still there.
	 */
	public void tick() {
		worldTime++;
		List<Object[]> due = new ArrayList<>();
		for (Iterator<Object[]> it = pendingUpdates.iterator(); it.hasNext();) {
			Object[] update = it.next();
			if ((Long) update[2] <= worldTime) {
				due.add(update);
				it.remove();
			}
		}
		for (Object[] update : due) {
			BlockPos pos = (BlockPos) update[0];
			IBlockState state = func_180495_p(pos);
			if (state.func_177230_c() == update[1]) {
				state.func_177230_c().func_180650_b(this, pos, state, rand);
			}
		}
	}

	public void setWorldTime(long time) {
		worldTime = time;
	}

	/**
	 * Day here is the first 12000 ticks of every 24000, while Minecraft reads it from how dark the
	 * sky is, and rain makes the sky darker.
	 */
	public boolean func_72935_r() {
		return worldTime % 24000 < 12000;
	}

	public Biome func_180494_b(BlockPos pos) {
		return biome;
	}

	// Sky light only: full by day, none by night.
	public int func_175699_k(BlockPos pos) {
		return func_72935_r() ? 15 : 0;
	}

	public void setRaining(boolean raining) {
		this.raining = raining;
	}

	/**
	 * Rain falls on every position in this stub, while Minecraft also needs open sky and a biome
	 * where it rains rather than snows.
	 */
	public boolean func_175727_C(BlockPos pos) {
		return raining;
	}

	public List<Entity> func_72839_b(Entity except, AxisAlignedBB box) {
		List<Entity> found = new ArrayList<>();
		for (Entity entity : field_72996_f) {
			if (entity != except && entity.getEntityBoundingBox().intersects(box)) {
				found.add(entity);
			}
		}
		return found;
	}

	public void func_72923_a(Entity entity) {
	}

	public Chunk func_72964_e(int x, int z) {
		return chunks.computeIfAbsent(((long) x << 32) ^ (z & 0xFFFFFFFFL), k -> new Chunk());
	}

	public DifficultyInstance func_175649_E(BlockPos pos) {
		return new DifficultyInstance();
	}

	// The position above the highest solid or liquid block of the column.
	public BlockPos getTopSolidOrLiquidBlock(BlockPos pos) {
		for (int y = 255; y >= 0; y--) {
			BlockPos at = new BlockPos(pos.getX(), y, pos.getZ());
			if (func_180495_p(at).func_185904_a().func_76220_a() || func_180495_p(at).func_185904_a().isLiquid()) {
				return at.func_177984_a();
			}
		}
		return new BlockPos(pos.getX(), 0, pos.getZ());
	}
}
