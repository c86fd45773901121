/*
 * Item subclass that adds nothing; ItemDust, ItemGemstone and ItemIngredient extend it.
 */
package com.velsavik.immersivehempcraft.item;

public class ItemMaterial extends ItemBase {
    public ItemMaterial(String itemName) {
        super(itemName);
    }
}
