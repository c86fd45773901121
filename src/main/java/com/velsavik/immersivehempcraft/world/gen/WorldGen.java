/*
 * Lets village generation include hemp fields, acting as a Forge village creation handler.
 * getVillagePieceWeight sets the field's weight and its per-village limit. getComponentClass
 * reports the same HempField class that the weight names. buildComponent passes the position and
 * facing to HempField.createPiece, which yields null when the spot cannot take a field.
 */
package com.velsavik.immersivehempcraft.world.gen;

import com.velsavik.immersivehempcraft.world.gen.structure.StructureHempCraftPieces;

import java.util.List;
import java.util.Random;

import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.gen.structure.StructureComponent;
import net.minecraft.world.gen.structure.StructureVillagePieces;
import net.minecraftforge.fml.common.registry.VillagerRegistry;

public class WorldGen implements VillagerRegistry.IVillageCreationHandler {


    @Override
    public StructureVillagePieces.PieceWeight getVillagePieceWeight(Random random, int villageSize) {
        // Weight 5, with a limit of villageSize or villageSize + 1 fields; size 2 gives 2 or 3.
        return new StructureVillagePieces.PieceWeight(StructureHempCraftPieces.HempField.class, 5, MathHelper.func_76136_a(random, villageSize, villageSize + 1));
    }

    /**
     * Must match the class in the piece weight above.
     */
    @Override
    public Class<?> getComponentClass() {
        return StructureHempCraftPieces.HempField.class;
    }

    /**
     * Returns null whenever createPiece's placement checks fail.
     */
    @Override
    public StructureVillagePieces.Village buildComponent(StructureVillagePieces.PieceWeight villagePiece, StructureVillagePieces.Start startPiece, List<StructureComponent> pieces, Random random, int x, int y, int z, EnumFacing facing, int type) {
        return StructureHempCraftPieces.HempField.createPiece(startPiece,pieces,random,x,y,z,facing,type);
    }
}
