/*
 * Material item with no added behaviour; stack size defaults to 64.
 */
package com.velsavik.immersivehempcraft.item;

public class ItemGemstone extends ItemMaterial {
    public ItemGemstone(String itemName) {
        super(itemName);
    }
}
