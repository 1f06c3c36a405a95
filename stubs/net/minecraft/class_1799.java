// Stand-in for Minecraft's ItemStack.
package net.minecraft;

public final class class_1799 {

    /** Its item stands for air. */
    public static final class_1799 field_8037 = new class_1799(new class_1792(new class_1792.class_1793()), 0);

    private final class_1792 item;
    private final int count;
    private class_2487 nbt;

    public class_1799(class_1792 item) {
        this(item, 1);
    }

    public class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
    }

    public boolean method_7960() {
        return this == field_8037 || count <= 0;
    }

    /**
     * The game gives air for an empty stack; this gives the stored item regardless.
     */
    public class_1792 method_7909() {
        return item;
    }

    public class_2487 method_7969() {
        return nbt;
    }

    public void method_7980(class_2487 nbt) {
        this.nbt = nbt;
    }

    public boolean method_31574(class_1792 item) {
        return this.item == item;
    }

    public boolean method_7958() {
        return nbt != null && nbt.values.containsKey("Enchantments");
    }
}
