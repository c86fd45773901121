// Stand-in for Immersive Engineering: the hemp crop. Meta 0 to 4 are the growth stages of its
// lower block, 4 fully grown; meta 5 is its top block. Each meta is one state.
package blusunrize.immersiveengineering.common.blocks.plant;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;

public class BlockIECrop extends Block {
	public static final PropertyInteger GROWTH = PropertyInteger.create("growth", 0, 5);

	public BlockIECrop() {
		super(Material.PLANTS);
	}

	@Override
	protected BlockStateContainer createBlockState() {
		return new BlockStateContainer(this, GROWTH);
	}

	@Override
	public IBlockState func_176203_a(int meta) {
		return func_176223_P().func_177226_a(GROWTH, Math.max(0, Math.min(5, meta)));
	}
}
