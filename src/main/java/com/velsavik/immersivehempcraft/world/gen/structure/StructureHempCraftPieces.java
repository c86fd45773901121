/*
 * Defines the hemp field village piece and registers it under the id "ViHF". createPiece checks a
 * 7×4×9 box before building a HempField. When the piece is generated, it settles the box onto
 * ground level once and clears the space. It then lays a log-framed farmland bed with a central
 * water line and hemp crops at random stages, and spawns one hemp farmer villager.
 */
package com.velsavik.immersivehempcraft.world.gen.structure;

import blusunrize.immersiveengineering.common.IEContent;

import com.velsavik.immersivehempcraft.init.ModContent;

import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraft.world.gen.structure.MapGenStructureIO;
import net.minecraft.world.gen.structure.StructureBoundingBox;
import net.minecraft.world.gen.structure.StructureComponent;
import net.minecraft.world.gen.structure.StructureVillagePieces;

public class StructureHempCraftPieces {

    public static void register() {
        // "ViHF" is the id this piece is stored under.
        MapGenStructureIO.func_143031_a(HempField.class, "ViHF");
    }

    public static class HempField extends StructureVillagePieces.Village {

        /**
         * The crop's metadata carries its growth stage, set per block below.
         */
        private Block cropHemp;


        public HempField(StructureVillagePieces.Start start, int type, Random rand, StructureBoundingBox box, EnumFacing facing) {
            super(start, type);
            this.func_186164_a(facing);
            this.field_74887_e = box;
            // The crop block comes from IEContent, so this must run after that content exists.
            cropHemp = IEContent.blockCrop;
        }

        public static HempField createPiece(StructureVillagePieces.Start start, List<StructureComponent> list, Random rand, int x, int y, int z, EnumFacing facing, int type) {
            //(x,y,z) are the coordinates of the bounding box, (0,0,0) is the base with (width,height,depth) = (7,4,9)
            StructureBoundingBox box = StructureBoundingBox.func_175897_a(x, y, z, 0, 0, 0, 7, 4, 9, facing);
            // A new field is made only when both box checks pass; otherwise the result is null.
            return func_74895_a(box) && StructureComponent.func_74883_a(list, box) == null ? new HempField(start, type, rand, box, facing) : null;

        }

        /**
         * Builds the hemp field with its farmer when spawned in the world.
         */

        @Override
        public boolean func_74875_a(World worldIn, Random randomIn, StructureBoundingBox box) {

            // x and z stay 0 here, so the farmer stands at local corner (0, 0).
            int x = 0;
            int y = 0;
            int z = 0;
            // move the piece to the average ground level once
            if (this.field_143015_k < 0) {
                // A negative result means no ground level was found. The method then returns
                // without building, and the field stays negative so a later pass retries.
                this.field_143015_k = this.func_74889_b(worldIn, box);

                if (this.field_143015_k < 0) {
                    return true;
                }

                // This shift puts the box's floor at ground level; for example, with
                // field_143015_k 64 and field_78894_e 67, y = 64 − 67 + 4 − 1 = 0, so nothing
                // moves.
                y = this.field_143015_k - this.field_74887_e.field_78894_e + 4 - 1;
                this.field_74887_e.func_78886_a(0, y, 0);
            }

            //log frame for the field
            IBlockState logState = this.func_175847_a(Blocks.field_150364_r.func_176223_P()); //Blocks.LOG

            // This clears every layer above the floor across the full 7×9 footprint.
            func_175804_a(worldIn, box, 0, 1, 0, 6, 4, 8, Blocks.field_150350_a.func_176223_P(), Blocks.field_150350_a.func_176223_P(), false); //AIR

            // Two farmland strips, at x 1–2 and x 4–5, each span z 1–7. They leave x = 3 for water
            // and the outer ring for logs.
            func_175804_a(worldIn, box, 1, 0, 1, 2, 0, 7, Blocks.field_150458_ak.func_176223_P(), Blocks.field_150458_ak.func_176223_P(), false); //Blocks.FARMLAND
            func_175804_a(worldIn, box, 4, 0, 1, 5, 0, 7, Blocks.field_150458_ak.func_176223_P(), Blocks.field_150458_ak.func_176223_P(), false); //Blocks.FARMLAND


            //log frame sides
            func_175804_a(worldIn, box, 0, 0, 0, 0, 0, 8, logState, logState, false);
            func_175804_a(worldIn, box, 6, 0, 0, 6, 0, 8, logState, logState, false);
            func_175804_a(worldIn, box, 1, 0, 0, 5, 0, 0, logState, logState, false);
            func_175804_a(worldIn, box, 1, 0, 8, 5, 0, 8, logState, logState, false);

            // water in the middle
            func_175804_a(worldIn, box, 3, 0, 1, 3, 0, 7, Blocks.field_150355_j.func_176223_P(), Blocks.field_150355_j.func_176223_P(), false); //Blocks.WATER

            // i1 and j1 are reused as loop counters by both loops below.
            int i1;
            int j1;

            // Rows z 1–7 match the farmland length.
            for (i1 = 1; i1 <= 7; ++i1)
            {
                j1 = 4;
                // k1 = 4 / 3 = 1 by integer division, so each crop's metadata is drawn between 1
                // and 4.
                int k1 = j1 / 3;

                // hemp crops with a random growth stage
                this.func_175811_a(worldIn, cropHemp.func_176203_a(MathHelper.func_76136_a(randomIn, k1, j1)), 1, 1, i1, box);
                this.func_175811_a(worldIn, cropHemp.func_176203_a(MathHelper.func_76136_a(randomIn, k1, j1)), 2, 1, i1, box);

                this.func_175811_a(worldIn, cropHemp.func_176203_a(MathHelper.func_76136_a(randomIn, k1, j1)), 4, 1, i1, box);
                this.func_175811_a(worldIn, cropHemp.func_176203_a(MathHelper.func_76136_a(randomIn, k1, j1)), 5, 1, i1, box);
            }

            //lower ground
            for (i1 = 0; i1 < 9; ++i1)
            {
                // The loops cover all 9 × 7 local cells, z by x.
                for (j1 = 0; j1 < 7; ++j1)
                {
                    //empty space above the ground
                    this.func_74871_b(worldIn, j1, 4, i1, box);
                    //dirt under the ground
                    this.func_175808_b(worldIn, Blocks.field_150346_d.func_176223_P(), j1, -1, i1, box); //DIRT
                }
            }

            // Local (0, 0) and level 0 are converted to world coordinates.
            int villagerX = this.func_74865_a(x, z);
            int villagerY = this.func_74862_a(0);
            int villagerZ = this.func_74873_b(x, z);
            // Only the pass whose chunk box holds that spot spawns him, so each field gets one farmer.
            if (!box.func_175898_b(new BlockPos(villagerX, villagerY, villagerZ))) {
                return true;
            }
            EntityVillager villager = new EntityVillager(worldIn);
            // The villager is centred on the block and placed one block up.
            villager.func_70012_b(villagerX + 0.5D, villagerY + 1.0D, villagerZ + 0.5D, 0.0F, 0.0F);
            villager.setProfession(chooseForgeProfession(0, ModContent.HEMP_FARMER));
            villager.func_190672_a(worldIn.func_175649_E(new BlockPos(villager)), null, false);
            // The chunk comes from the floor of position / 16; for example, x 37.5 gives chunk 2.
            int chunkX = MathHelper.func_76128_c(villager.field_70165_t / 16.0D);
            int chunkZ = MathHelper.func_76128_c(villager.field_70161_v / 16.0D);
            // The villager is added to its chunk and the world lists before the world entity call.
            worldIn.func_72964_e(chunkX, chunkZ).func_76612_a(villager);
            worldIn.field_72996_f.add(villager);
            worldIn.func_72923_a(villager);
            return true;
        }
    }

}
