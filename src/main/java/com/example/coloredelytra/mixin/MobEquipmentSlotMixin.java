package com.example.coloredelytra.mixin;

import com.example.coloredelytra.ColoredElytraItems;

import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1799;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Puts colored elytras into the chest equipment slot, like vanilla elytras,
 * by intercepting the preferred equipment slot lookup for an item stack and
 * returning CHEST for our items.
 */
@Mixin(class_1309.class)
public abstract class MobEquipmentSlotMixin {

    /**
     * The injection is at HEAD and cancellable, so colored elytras get CHEST before the original
     * logic runs. All other stacks fall through unchanged.
     */
    @Inject(method = "method_32326", at = @At("HEAD"), cancellable = true)
    private static void coloredElytra$chestSlot(class_1799 stack, CallbackInfoReturnable<class_1304> cir) {
        if (ColoredElytraItems.isColored(stack)) {
            cir.setReturnValue(class_1304.field_6174);
        }
    }
}
