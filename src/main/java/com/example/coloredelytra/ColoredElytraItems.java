package com.example.coloredelytra;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.class_1761;
import net.minecraft.class_1767;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1814;
import net.minecraft.class_2378;
import net.minecraft.class_2960;

/**
 * Owns the 16 colored elytra items (ids {@code colored_elytra:<color>_elytra})
 * and provides color-keyed lookups plus a mapping back from any item stack to
 * its color. Registered once from {@link ColoredElytra#onInitialize()}.
 */
public final class ColoredElytraItems {

    /**
     * EnumMap iterates in the enum's declaration order, so all() and colorOf always walk the
     * colors in that fixed order.
     */
    private static final Map<class_1767, class_1792> BY_COLOR = new EnumMap<>(class_1767.class);

    private ColoredElytraItems() {}

    /** Registers the 16 colored elytra items. Call once from the mod entry point. */
    public static void initialize() {
        // One item per enum constant, so the item count always equals the number of colors.
        for (class_1767 color : class_1767.values()) {
            // The path is the color's name followed by "_elytra", and the layer's texture paths
            // are built the same way.
            String path = color.method_15434() + "_elytra";
            class_1792 item = new ColoredElytraItem(new class_1792.class_1793()
                    .method_7895(432)
                    .method_7894(class_1814.field_8904)
                    .method_7892(class_1761.field_7923));
            class_2378.method_10230(class_2378.field_11142, new class_2960(ColoredElytra.MOD_ID, path), item);
            // Until this runs, the map is empty: byColor returns null and colorOf returns null for
            // every stack.
            BY_COLOR.put(color, item);
        }
    }

    /** The colored elytra item for {@code color}; never null after {@link #initialize()}. */
    public static class_1792 byColor(class_1767 color) {
        return BY_COLOR.get(color);
    }

    /** The color of a colored elytra, or {@code null} if {@code stack} is not one. */
    public static class_1767 colorOf(class_1799 stack) {
        // This is a linear scan with identity comparison on the item, so damage and NBT never
        // affect the result.
        for (Map.Entry<class_1767, class_1792> e : BY_COLOR.entrySet()) {
            if (stack.method_7909() == e.getValue()) {
                return e.getKey();
            }
        }
        return null;
    }

    /** Whether {@code stack} is one of the 16 colored elytras (any damage). */
    public static boolean isColored(class_1799 stack) {
        return colorOf(stack) != null;
    }

    /** Whether {@code stack} is a vanilla elytra or a colored elytra (any damage). */
    public static boolean isAnyElytra(class_1799 stack) {
        // The vanilla elytra is checked first; colored items fall through to the map scan.
        return stack.method_31574(class_1802.field_8833) || isColored(stack);
    }

    /** Every registered colored elytra item. */
    public static Iterable<class_1792> all() {
        return BY_COLOR.values();
    }
}
