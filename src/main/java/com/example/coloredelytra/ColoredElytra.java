/*
 * Mod entry point that registers the colored elytra items, then the dyeing and washing recipe
 * serializers under the mod's namespace.
 */
package com.example.coloredelytra;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_2378;
import net.minecraft.class_2960;

public class ColoredElytra implements ModInitializer {

    /**
     * Namespace shared by the item, recipe serializer and texture identifiers.
     */
    public static final String MOD_ID = "colored_elytra";

    @Override
    public void onInitialize() {
        ColoredElytraItems.initialize();

        // Recipe serializers
        class_2378.method_10230(class_2378.field_17598,
                new class_2960(MOD_ID, "dyeing"),
                ElytraDyeingRecipe.SERIALIZER);
        class_2378.method_10230(class_2378.field_17598,
                new class_2960(MOD_ID, "washing"),
                ElytraWashingRecipe.SERIALIZER);
    }
}
