// Stand-in for Minecraft's EntityRendererFactory.
package net.minecraft;

public interface class_5617 {

    class class_5618 {

        /**
         * Game passes it in.
         */
        private final class_5599 modelLoader = new class_5599();

        public class_5599 method_32170() {
            return modelLoader;
        }
    }
}
