// Stand-in for Minecraft's Item.
package net.minecraft;

public class class_1792 {

    public class_1792(class_1793 settings) {
    }

    public boolean method_7857() {
        return method_7858() != null;
    }

    /** None of the items here leaves a remainder. */
    public class_1792 method_7858() {
        return null;
    }

    /**
     * Unlike the game's, these setters store nothing; each one just returns this.
     */
    public static class class_1793 {

        public class_1793 method_7895(int maxDamage) {
            return this;
        }

        public class_1793 method_7894(class_1814 rarity) {
            return this;
        }

        public class_1793 method_7892(class_1761 group) {
            return this;
        }
    }
}
