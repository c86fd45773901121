/*
 * Plain item with no added behaviour, built through ItemBase.
 */
package com.velsavik.immersivehempcraft.item;

public class Icon extends ItemBase {

    public Icon(String itemName) {
        super(itemName);
    }

}
