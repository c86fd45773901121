// Stand-in for Minecraft 1.12.2: something that trades.
package net.minecraft.entity;

public interface IMerchant {
}
