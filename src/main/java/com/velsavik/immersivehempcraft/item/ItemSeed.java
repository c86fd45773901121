/*
 * Plain item with no added behaviour; stack size defaults to 64.
 */
package com.velsavik.immersivehempcraft.item;

public class ItemSeed extends ItemBase{

    public ItemSeed(String itemName) {
        super(itemName);
    }
}
