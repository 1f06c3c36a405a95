package com.example.coloredelytra;

import java.util.Map;

import net.minecraft.class_1715;
import net.minecraft.class_1767;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1852;
import net.minecraft.class_1865;
import net.minecraft.class_1866;
import net.minecraft.class_1937;
import net.minecraft.class_2960;

/**
 * Colors any elytra (vanilla or an already-colored one) by shapelessly combining
 * it with exactly two dyes of one color, keeping the elytra's damage and other NBT.
 */
public class ElytraDyeingRecipe extends class_1852 {

    /** The recipe serializer (the special-recipe format carries no fields). */
    public static final class_1865<ElytraDyeingRecipe> SERIALIZER =
            new class_1866<>(ElytraDyeingRecipe::new);

    /** The dye items and their colors. */
    private static final Map<class_1792, class_1767> DYE_ITEMS = Map.ofEntries(
            Map.entry(class_1802.field_8446, class_1767.field_7952),
            Map.entry(class_1802.field_8492, class_1767.field_7946),
            Map.entry(class_1802.field_8669, class_1767.field_7958),
            Map.entry(class_1802.field_8273, class_1767.field_7951),
            Map.entry(class_1802.field_8192, class_1767.field_7947),
            Map.entry(class_1802.field_8131, class_1767.field_7961),
            Map.entry(class_1802.field_8330, class_1767.field_7954),
            Map.entry(class_1802.field_8298, class_1767.field_7944),
            Map.entry(class_1802.field_8851, class_1767.field_7967),
            Map.entry(class_1802.field_8632, class_1767.field_7955),
            Map.entry(class_1802.field_8296, class_1767.field_7945),
            Map.entry(class_1802.field_8345, class_1767.field_7966),
            Map.entry(class_1802.field_8099, class_1767.field_7957),
            Map.entry(class_1802.field_8408, class_1767.field_7942),
            Map.entry(class_1802.field_8264, class_1767.field_7964),
            Map.entry(class_1802.field_8226, class_1767.field_7963)
    );

    public ElytraDyeingRecipe(class_2960 id) {
        super(id);
    }

    @Override
    public boolean method_8113(int width, int height) {
        // At least three slots are needed to hold one elytra and two dyes.
        return width * height >= 3;
    }

    public boolean matches(class_1715 inv, class_1937 world) {
        return findResultColor(inv) != null;
    }

    public class_1799 assemble(class_1715 inv) {
        class_1767 color = findResultColor(inv);
        class_1799 elytra = findElytra(inv);
        // This guard is reached only if assemble runs without a prior successful match.
        if (color == null || elytra.method_7960()) return class_1799.field_8037;

        // The output is always a single item of the target color, even if the input elytra is
        // already that color.
        class_1799 result = new class_1799(ColoredElytraItems.byColor(color), 1);
        // carry over damage and any other NBT of the elytra
        if (elytra.method_7969() != null) {
            // The tag is copied, so the result and the consumed ingredient never share one tag.
            result.method_7980(elytra.method_7969().method_10553());
        }
        return result;
    }

    @Override
    public class_1865<?> method_8119() {
        return SERIALIZER;
    }

    /**
     * Determines the dye color to apply, or {@code null} if the craft is invalid.
     *
     * <p>Valid crafts contain exactly one elytra (vanilla or colored) and exactly
     * two dyes of the same color. Any other non-empty item makes the recipe invalid.
     */
    private static class_1767 findResultColor(class_1715 inv) {
        int elytras = 0;
        int dyes = 0;
        class_1767 color = null;

        for (int i = 0; i < inv.method_5439(); i++) {
            class_1799 stack = inv.method_5438(i);
            if (stack.method_7960()) continue;

            // The elytra test comes first, so an elytra stack is never counted as a dye.
            class_1767 dyeColor = DYE_ITEMS.get(stack.method_7909());
            if (ColoredElytraItems.isAnyElytra(stack)) {
                elytras++;
            } else if (dyeColor != null) {
                dyes++;
                if (color == null) {
                    color = dyeColor;
                } else if (color != dyeColor) {
                    return null; // mixed dye colors
                }
            } else {
                return null; // unrecognized item
            }
        }

        // One elytra plus two red dyes yields red. Three dyes, or two elytras, yield null.
        if (elytras != 1 || dyes != 2) return null;
        return color;
    }

    /**
     * This returns the first elytra found; it relies on findResultColor having already required
     * exactly one.
     */
    private static class_1799 findElytra(class_1715 inv) {
        for (int i = 0; i < inv.method_5439(); i++) {
            class_1799 stack = inv.method_5438(i);
            if (!stack.method_7960() && ColoredElytraItems.isAnyElytra(stack)) {
                return stack;
            }
        }
        return class_1799.field_8037;
    }

    @Override
    public class_1799 method_8116(class_1715 inv) {
        // The inherited method delegates to assemble, so both names share one implementation.
        return assemble(inv);
    }

    @Override
    public boolean method_8115(class_1715 inv, class_1937 world) {
        return matches(inv, world);
    }
}
