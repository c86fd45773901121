/*
 * Material item with no added behaviour; stack size defaults to 64.
 */
package com.velsavik.immersivehempcraft.item;

public class ItemIngredient extends ItemMaterial {
    public ItemIngredient(String itemName) {
        super(itemName);
    }
}
