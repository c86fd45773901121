/*
 * Plain item with no added behaviour; stack size defaults to 64.
 */
package com.velsavik.immersivehempcraft.item;

public class ItemBag extends ItemBase {
    public ItemBag(String itemName) {
        super(itemName);
    }
}
