// Stand-in for Minecraft's Recipe.
package net.minecraft;

public interface class_1860<C extends class_1263> {

    boolean method_8115(C inventory, class_1937 world);

    class_1799 method_8116(C inventory);

    boolean method_8113(int width, int height);

    default class_2371<class_1799> method_8111(C inventory) {
        class_2371<class_1799> remainders = class_2371.method_10213(inventory.method_5439(), class_1799.field_8037);
        for (int i = 0; i < remainders.size(); i++) {
            class_1792 item = inventory.method_5438(i).method_7909();
            if (item.method_7857()) {
                remainders.set(i, new class_1799(item.method_7858()));
            }
        }
        return remainders;
    }

    class_1865<?> method_8119();
}
