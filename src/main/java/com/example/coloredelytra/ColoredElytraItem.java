/*
 * Adds no behavior: the constructor only passes its settings on to class_1770.
 */
package com.example.coloredelytra;

import net.minecraft.class_1770;

/** A colored elytra: the game's elytra item under its own id. */
public class ColoredElytraItem extends class_1770 {

    public ColoredElytraItem(class_1793 settings) {
        super(settings);
    }
}
