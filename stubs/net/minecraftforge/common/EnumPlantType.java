// Stand-in for Forge 1.12.2: the kinds of plant a soil may sustain.
package net.minecraftforge.common;

public enum EnumPlantType {
	Plains, Desert, Beach, Cave, Water, Nether, Crop
}
