// Stand-in for Minecraft's RenderLayer; it draws nothing.
package net.minecraft;

public record class_1921(class_2960 texture) {

    public static class_1921 method_25448(class_2960 texture) {
        return new class_1921(texture);
    }

    /** Tells a vertex consumer provider which texture is asked for. */
    @Override
    public String toString() {
        return texture.toString();
    }
}
