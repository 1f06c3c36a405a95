/*
 * Shapeless special recipe that turns one colored elytra plus one water bottle into a vanilla
 * elytra. matches counts the two ingredients and rejects anything else. assemble builds the output
 * from the first colored elytra found. getRemainingItems decides what each grid slot keeps. The
 * overrides at the end forward the game's recipe callbacks to these named methods.
 */
package com.example.coloredelytra;

import net.minecraft.class_1715;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1844;
import net.minecraft.class_1847;
import net.minecraft.class_1852;
import net.minecraft.class_1865;
import net.minecraft.class_1866;
import net.minecraft.class_1937;
import net.minecraft.class_2371;
import net.minecraft.class_2960;

/**
 * Strips a colored elytra back to a vanilla elytra (keeping its damage) by
 * shapelessly combining it with a Water Bottle; the bottle is returned empty.
 */
public class ElytraWashingRecipe extends class_1852 {

    /** The recipe serializer (the special-recipe format carries no fields). */
    public static final class_1865<ElytraWashingRecipe> SERIALIZER =
            new class_1866<>(ElytraWashingRecipe::new);

    public ElytraWashingRecipe(class_2960 id) {
        super(id);
    }

    @Override
    public boolean method_8113(int width, int height) {
        // Two ingredients need at least two slots, so a 1x2 or 2x1 grid is enough.
        return width * height >= 2;
    }

    public boolean matches(class_1715 inv, class_1937 world) {
        int colored = 0;
        int water = 0;
        for (int i = 0; i < inv.method_5439(); i++) {
            class_1799 stack = inv.method_5438(i);
            if (stack.method_7960()) continue;
            if (ColoredElytraItems.isColored(stack)) {
                colored++;
            } else if (isWaterBottle(stack)) {
                water++;
            } else {
                return false;
            }
        }
        // Exactly one of each: two colored elytras or two bottles fail, and so does any other item
        // such as a vanilla elytra, which isColored rejects.
        return colored == 1 && water == 1;
    }

    public class_1799 assemble(class_1715 inv) {
        for (int i = 0; i < inv.method_5439(); i++) {
            class_1799 stack = inv.method_5438(i);
            if (!stack.method_7960() && ColoredElytraItems.isColored(stack)) {
                // The copied tag replaces the new stack's tag wholesale, so damage and other NBT
                // stay; an elytra without a tag gives a fresh one.
                class_1799 result = new class_1799(class_1802.field_8833, 1);
                if (stack.method_7969() != null) {
                    result.method_7980(stack.method_7969().method_10553());
                }
                return result;
            }
        }
        // Returns the empty stack, not null, when no colored elytra is in the grid.
        return class_1799.field_8037;
    }

    public class_2371<class_1799> getRemainingItems(class_1715 inv) {
        // Every slot starts empty, meaning consumed, and the list is sized to the grid so indices
        // match the inventory.
        class_2371<class_1799> remaining = class_2371.method_10213(inv.method_5439(), class_1799.field_8037);
        for (int i = 0; i < remaining.size(); i++) {
            class_1799 stack = inv.method_5438(i);
            if (isWaterBottle(stack)) {
                // The bottle slot gets an empty glass bottle back instead of being left empty.
                remaining.set(i, new class_1799(class_1802.field_8469));
            } else if (stack.method_7909().method_7857()) {
                remaining.set(i, new class_1799(stack.method_7909().method_7858()));
            }
        }
        return remaining;
    }

    @Override
    public class_1865<?> method_8119() {
        return SERIALIZER;
    }

    private static boolean isWaterBottle(class_1799 stack) {
        // Matching the item alone is not enough; the stack's potion contents must also be water.
        return stack.method_31574(class_1802.field_8574) && class_1844.method_8063(stack) == class_1847.field_8991;
    }

    @Override
    public class_2371<class_1799> method_8111(class_1715 inv) {
        return getRemainingItems(inv);
    }

    @Override
    public class_1799 method_8116(class_1715 inv) {
        return assemble(inv);
    }

    @Override
    public boolean method_8115(class_1715 inv, class_1937 world) {
        return matches(inv, world);
    }
}
