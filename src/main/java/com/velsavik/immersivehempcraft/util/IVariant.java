package com.velsavik.immersivehempcraft.util;

import net.minecraft.util.IStringSerializable;

/**
 * Variants give a metadata value alongside their serialized name.
 */
public interface IVariant extends IStringSerializable {

    int getMeta();

}
