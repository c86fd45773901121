// Stand-in for Minecraft 1.12.2: a block that stands along the axis it is placed on.
package net.minecraft.block;

import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Any meta gives the default axis-X state, while Minecraft decodes the axis from meta.
 */
public class BlockRotatedPillar extends Block {
	public static final PropertyEnum<EnumFacing.Axis> field_176298_M = PropertyEnum.create("axis", EnumFacing.Axis.class);

	protected BlockRotatedPillar(Material material, MapColor color) {
		super(material, color);
	}

	@Override
	protected BlockStateContainer createBlockState() {
		return new BlockStateContainer(this, field_176298_M);
	}

	public IBlockState getStateForPlacement(World world, BlockPos pos, EnumFacing facing) {
		return func_176223_P().func_177226_a(field_176298_M, facing.getAxis());
	}
}
