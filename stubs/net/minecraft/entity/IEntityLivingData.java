// Stand-in for Minecraft 1.12.2: data kept for a mob as it spawns.
package net.minecraft.entity;

public interface IEntityLivingData {
}
