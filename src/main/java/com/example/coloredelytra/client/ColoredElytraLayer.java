package com.example.coloredelytra.client;

import com.example.coloredelytra.ColoredElytra;
import com.example.coloredelytra.ColoredElytraItems;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1767;
import net.minecraft.class_1799;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_3883;
import net.minecraft.class_3887;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_5599;
import net.minecraft.class_5602;
import net.minecraft.class_563;
import net.minecraft.class_583;
import net.minecraft.class_918;

/**
 * Feature renderer that draws the dyed wing texture for colored elytras worn
 * in the chest slot, using the elytra model built from its own model layer.
 * Nothing is drawn when the chest item is not a colored elytra.
 */
public class ColoredElytraLayer<T extends class_1309, M extends class_583<T>>
        extends class_3887<T, M> {

    /**
     * One texture per color is built once at class load, under the mod namespace, named
     * <color>_elytra.png.
     */
    private static final Map<class_1767, class_2960> TEXTURES = new EnumMap<>(class_1767.class);

    static {
        for (class_1767 color : class_1767.values()) {
            TEXTURES.put(color, new class_2960(ColoredElytra.MOD_ID,
                    "textures/entity/elytra/" + color.method_15434() + "_elytra.png"));
        }
    }

    private final class_563<T> elytraModel;

    public ColoredElytraLayer(class_3883<T, M> parent, class_5599 modelSet) {
        super(parent);
        // Build the elytra model from its own model layer.
        this.elytraModel = new class_563<>(modelSet.method_32072(class_5602.field_27559));
    }

    @Override
    public void method_4199(class_4587 poseStack, class_4597 buffer, int light,
                       T entity, float limbSwing, float limbSwingAmount,
                       float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
        // Only the chest slot is read, the same slot the mixin assigns to colored elytras.
        class_1799 stack = entity.method_6118(class_1304.field_6174);
        class_1767 color = ColoredElytraItems.colorOf(stack);
        if (color == null) {
            // This returns before the push, so no pop is needed on this path.
            return; // not a colored elytra
        }

        // The push must be paired with the pop below, or the pose leaks into later layers.
        poseStack.method_22903();
        // Shift the wings slightly backwards onto the entity's back.
        poseStack.method_22904(0.0D, 0.0D, 0.125D);
        this.method_17165().method_17081(elytraModel);
        elytraModel.method_17079(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);

        // The texture is chosen per color. The last argument is read from the worn stack.
        class_4588 consumer = class_918.method_27952(
                buffer,
                class_1921.method_25448(TEXTURES.get(color)),
                false,
                stack.method_7958());

        // All four color multipliers are 1.0, so the texture is drawn untinted and the dye color
        // comes only from the texture file.
        elytraModel.method_2828(poseStack, consumer, light, class_4608.field_21444, 1.0f, 1.0f, 1.0f, 1.0f);
        poseStack.method_22909();
    }
}
