// Stand-in for Minecraft's ItemRenderer; it draws nothing.
package net.minecraft;

public class class_918 {

    /** The game adds a glint buffer too; nothing is drawn here. */
    public static class_4588 method_27952(class_4597 provider, class_1921 layer, boolean solid, boolean glint) {
        return provider.method_23500(layer);
    }
}
