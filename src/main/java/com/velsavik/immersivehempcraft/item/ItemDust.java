/*
 * Material item with no added behaviour; stack size defaults to 64.
 */
package com.velsavik.immersivehempcraft.item;

public class ItemDust extends ItemMaterial {
    public ItemDust(String itemName) {
        super(itemName);
    }
}
