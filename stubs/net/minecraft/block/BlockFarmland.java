// Stand-in for Minecraft 1.12.2: farmland, with its moisture from 0 to 7.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockFarmland extends Block {
	public static final PropertyInteger field_176531_a = PropertyInteger.create("moisture", 0, 7);

	public BlockFarmland() {
		super(Material.field_151578_c);
	}

	@Override
	protected BlockStateContainer createBlockState() {
		return new BlockStateContainer(this, field_176531_a);
	}

	@Override
	public IBlockState func_176203_a(int meta) {
		return func_176223_P().func_177226_a(field_176531_a, meta & 7);
	}

	protected boolean func_176530_e(World worldIn, BlockPos pos) {
		// This is always false here, while Minecraft checks for a plantable crop above.
		return false;
	}
}
