// Stand-in for Minecraft's PotionUtil; its Potion tag holds the potion, not the potion's id.
package net.minecraft;

public class class_1844 {

    public static class_1842 method_8063(class_1799 stack) {
        class_2487 nbt = stack.method_7969();
        return nbt != null && nbt.values.get("Potion") instanceof class_1842 potion ? potion : class_1847.field_8984;
    }

    public static class_1799 method_8061(class_1799 stack, class_1842 potion) {
        if (stack.method_7969() == null) {
            stack.method_7980(new class_2487());
        }
        stack.method_7969().values.put("Potion", potion);
        return stack;
    }
}
