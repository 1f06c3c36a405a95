// Stand-in for Minecraft's LivingEntityRenderer; it draws nothing but its features.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_922<T extends class_1309, M extends class_583<T>> implements class_3883<T, M> {

    private final M model;
    private final List<class_3887<T, M>> features = new ArrayList<>();

    public class_922(M model) {
        this.model = model;
    }

    @Override
    public M method_4038() {
        return model;
    }

    /** Protected in the game; Fabric API reaches it through an accessor. */
    public boolean method_4046(class_3887<T, M> feature) {
        return features.add(feature);
    }

    public void method_4054(T entity, float yaw, float tickDelta, class_4587 matrices,
            class_4597 vertexConsumers, int light) {
        for (class_3887<T, M> feature : features) {
            // The game passes the entity's real limb, age and head angles; here they are all 0.
            feature.method_4199(matrices, vertexConsumers, light, entity, 0, 0, tickDelta, 0, 0, 0);
        }
    }
}
