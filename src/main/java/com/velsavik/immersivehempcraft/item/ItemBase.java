/*
 * Base item that registers itself under the immersivehempcraft domain, takes a stack size (64 when
 * omitted), and adds itself to ModContent.items on construction.
 */
package com.velsavik.immersivehempcraft.item;

import com.velsavik.immersivehempcraft.init.ModContent;

import net.minecraft.item.Item;

public class ItemBase extends Item {

    public String name;

    public ItemBase(String itemName, int stackSize) {
        this.name = itemName;
        this.setRegistryName("immersivehempcraft", itemName);
        // The full registry name string, such as immersivehempcraft:itemName, is passed here.
        this.func_77655_b(this.getRegistryName().toString());
        this.func_77625_d(stackSize);
        // Each new instance is queued in the shared list.
        ModContent.items.add(this);
    }

    public ItemBase(String itemName){
        this(itemName, 64);
    }
}
