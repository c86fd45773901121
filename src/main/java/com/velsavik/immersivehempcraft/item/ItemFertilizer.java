/*
 * An item type that only hands its registry name on to ItemBase.
 */
package com.velsavik.immersivehempcraft.item;

public class ItemFertilizer extends ItemBase {
    public ItemFertilizer(String itemName) {
        super(itemName);
    }
}
