// Stand-in for Minecraft's LivingEntity.
package net.minecraft;

import java.util.EnumMap;
import java.util.Map;

public class class_1309 {

    private final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);

    public static class_1304 method_32326(class_1799 stack) {
        // Armor, heads and shields also get field_6173 here, unlike in the game.
        return stack.method_31574(class_1802.field_8833) ? class_1304.field_6174 : class_1304.field_6173;
    }

    public class_1799 method_6118(class_1304 slot) {
        return equipment.getOrDefault(slot, class_1799.field_8037);
    }

    public void method_5673(class_1304 slot, class_1799 stack) {
        equipment.put(slot, stack);
    }
}
