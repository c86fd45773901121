// Stand-in for Forge 1.12.2: a registry whose entries can be removed.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;

public interface IForgeRegistryModifiable<V extends IForgeRegistryEntry<V>> extends IForgeRegistry<V> {
	V remove(ResourceLocation key);
}
