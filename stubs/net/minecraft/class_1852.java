// Stand-in for Minecraft's SpecialCraftingRecipe.
package net.minecraft;

public abstract class class_1852 implements class_1860<class_1715> {

    /** Only the game's recipe manager, not here, reads the id. */
    public class_1852(class_2960 id) {
    }
}
