/*
 * Reuses the example's load, craft, grid, json, RECIPES and RENDERER by subclassing it, so every
 * test works on one shared, static setup. load runs once, in start, because a second call would
 * add the recipes and the render listener again. Each test then drives one job of the mod through
 * that setup: item registration, dyeing, washing, the mixin's slot choice, the wing texture and
 * the item resources.
 */
import static org.junit.jupiter.api.Assertions.*;

import com.example.coloredelytra.*;
import com.example.coloredelytra.mixin.MobEquipmentSlotMixin;
import com.google.gson.JsonObject;
import java.lang.reflect.Method;
import java.util.*;
import net.minecraft.*;
import org.junit.jupiter.api.*;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/** Loads the mod once, through the example as the game would, and runs each of its jobs. */
class ColoredElytraTest extends ColoredElytraExample {

    /**
     * Shared stacks; assertCrafts overwrites the NBT of its last argument, so the tests pass fresh
     * stacks there instead.
     */
    static final class_1799 ELYTRA = new class_1799(class_1802.field_8833);
    static final class_1799 DYE = new class_1799(class_1802.field_8264);

    @BeforeAll
    static void start() throws Exception {
        load();
    }

    static class_1799 colored(class_1767 color) {
        return new class_1799(ColoredElytraItems.byColor(color));
    }

    /** Crafts the stacks, the last one damaged: the result keeps a copy of its NBT. */
    static void assertCrafts(class_1792 expected, class_1799... stacks) {
        class_2487 nbt = new class_2487();
        nbt.method_10569("Damage", 100);
        // Only the last stack gets the tag, and in every call here that stack is the elytra.
        stacks[stacks.length - 1].method_7980(nbt);
        class_1799 result = craft(stacks);
        assertSame(expected, result.method_7909());
        // The result must hold its own compound, not the one set on the input.
        assertNotSame(nbt, result.method_7969());
        assertEquals(100, result.method_7969().method_10550("Damage"));
    }

    @Test
    void registersTheItems() {
        for (class_1767 color : class_1767.values()) {
            // For example, field_7964, named red, must map to colored_elytra:red_elytra.
            class_1792 item = class_2378.field_11142.method_10223(new class_2960("colored_elytra", color.method_15434() + "_elytra"));
            assertSame(item, ColoredElytraItems.byColor(color));
            // colorOf must invert byColor for every color.
            assertEquals(color, ColoredElytraItems.colorOf(new class_1799(item)));
        }
    }

    @Test
    void dyeing() {
        class_1799 blue = new class_1799(class_1802.field_8345);
        // Two red dyes on a plain elytra give red, and two blue dyes on a red one give blue, so
        // recoloring works too.
        assertCrafts(ColoredElytraItems.byColor(class_1767.field_7964), DYE, DYE, new class_1799(class_1802.field_8833));
        assertCrafts(ColoredElytraItems.byColor(class_1767.field_7966), blue, blue, colored(class_1767.field_7964));
        // Mixed dyes, three dyes, or an extra bottle in the grid must each match nothing.
        assertTrue(craft(ELYTRA, DYE, blue).method_7960());
        assertTrue(craft(ELYTRA, DYE, DYE, DYE).method_7960());
        assertTrue(craft(ELYTRA, DYE, DYE, new class_1799(class_1802.field_8469)).method_7960());
        // RECIPES entry 0, the first file by name, must fit a 1x3 grid but not a 2x1 one.
        assertTrue(RECIPES.get(0).method_8113(1, 3) && !RECIPES.get(0).method_8113(2, 1));
    }

    @Test
    void washing() {
        class_1799 water = class_1844.method_8061(new class_1799(class_1802.field_8574), class_1847.field_8991);
        // Water on a red elytra gives a plain elytra, with its damage kept.
        assertCrafts(class_1802.field_8833, water, colored(class_1767.field_7964));
        // Colored elytra in slot 0 and water in slot 1; the default remainder list is empty for
        // every item here, so the bottle must come from recipe 1 itself.
        List<class_1799> left = RECIPES.get(1).method_8111(grid(colored(class_1767.field_7964), water));
        assertTrue(left.get(1).method_31574(class_1802.field_8469));
        assertEquals(1, left.stream().filter(stack -> !stack.method_7960()).count());
        // A plain elytra can't be washed.
        assertTrue(craft(water, ELYTRA).method_7960());
        // A potion of field_8984, which is also what method_8063 gives for a potion with no tag,
        // must not wash.
        water = class_1844.method_8061(new class_1799(class_1802.field_8574), class_1847.field_8984);
        assertTrue(craft(water, colored(class_1767.field_7964)).method_7960());
    }

    @Test
    void mixinPutsColoredElytrasInTheChestSlot() throws Exception {
        // Found by name because the handler is private; invoking it with a null receiver works
        // only for a static method.
        Method handler = MobEquipmentSlotMixin.class.getDeclaredMethod("coloredElytra$chestSlot",
                class_1799.class, CallbackInfoReturnable.class);
        handler.setAccessible(true);
        List<class_1799> stacks = new ArrayList<>(List.of(ELYTRA, DYE));
        ColoredElytraItems.all().forEach(item -> stacks.add(new class_1799(item)));
        for (class_1799 stack : stacks) {
            // Cancellable, so the handler can set a return value.
            CallbackInfoReturnable<class_1304> cir = new CallbackInfoReturnable<>("method_32326", true);
            handler.invoke(null, stack, cir);
            assertEquals(ColoredElytraItems.isColored(stack), cir.isCancelled());
            // When the handler doesn't cancel, the slot comes from method_32326, which here sends
            // only the plain elytra to field_6174.
            assertEquals(stack == DYE ? class_1304.field_6173 : class_1304.field_6174,
                    cir.isCancelled() ? cir.getReturnValue() : class_1309.method_32326(stack));
        }
        // The config's package plus its first mixin must name this class, or Mixin would not load
        // it.
        JsonObject config = json("/colored_elytra.mixins.json");
        assertEquals(MobEquipmentSlotMixin.class.getName(),
                config.get("package").getAsString() + "." + config.getAsJsonArray("mixins").get(0).getAsString());
    }

    @Test
    void layerDrawsTheWornColorsTexture() {
        List<String> asked = new ArrayList<>();
        class_1309 entity = new class_1309();
        for (class_1767 color : class_1767.values()) {
            // Only the colored stack may ask for a texture; the plain and empty stacks must add
            // nothing to asked.
            for (class_1799 worn : List.of(colored(color), ELYTRA, class_1799.field_8037)) {
                entity.method_5673(class_1304.field_6174, worn);
                RENDERER.method_4054(entity, 0, 0, new class_4587(), layer -> {
                    // Turns the id into a resource path, e.g.
                    // colored_elytra:textures/entity/elytra/red_elytra.png becomes
                    // /assets/colored_elytra/textures/entity/elytra/red_elytra.png.
                    asked.add(layer.toString().replace("colored_elytra:", "/assets/colored_elytra/"));
                    return new class_4588() {};
                }, 0);
            }
            assertEquals(List.of("/assets/colored_elytra/textures/entity/elytra/" + color.method_15434() + "_elytra.png"), asked);
            // remove(0) empties asked for the next color while checking that the file exists.
            assertNotNull(getClass().getResource(asked.remove(0)));
        }
    }

    @Test
    void everyItemHasNameModelAndTexture() {
        JsonObject lang = json("/assets/colored_elytra/lang/en_us.json");
        for (class_1792 item : ColoredElytraItems.all()) {
            String path = class_2378.field_11142.method_10221(item).path();
            // Each item needs a lang key item.colored_elytra.<path>.
            assertTrue(lang.has("item.colored_elytra." + path), path);
            String layer0 = json("/assets/colored_elytra/models/item/" + path + ".json").getAsJsonObject("textures")
                    .get("layer0").getAsString();
            // The namespace of layer0 is dropped, and the texture is looked for under
            // colored_elytra's own assets.
            assertNotNull(getClass().getResource("/assets/colored_elytra/textures/" + layer0.split(":")[1] + ".png"));
        }
    }
}
