/*
 * On client start, registers a listener that, each time the event fires for a living entity
 * renderer, adds one ColoredElytraLayer built from that renderer and the context's model loader.
 */
package com.example.coloredelytra.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.LivingEntityFeatureRendererRegistrationCallback;

/** Client entry point: adds the colored wing layer to every living entity renderer the game builds. */
public class ColoredElytraClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        LivingEntityFeatureRendererRegistrationCallback.EVENT.register((entityType, entityRenderer, helper, context) ->
                helper.register(new ColoredElytraLayer<>(entityRenderer, context.method_32170())));
    }
}
