// Example: does the host's part, Fabric Loader's and the game's, so that the mod runs here.
import com.example.coloredelytra.ColoredElytraItems;
import com.google.gson.*;
import java.io.InputStreamReader;
import java.nio.file.*;
import java.util.*;
import net.fabricmc.api.*;
import net.fabricmc.fabric.api.client.rendering.v1.LivingEntityFeatureRendererRegistrationCallback;
import net.minecraft.*;

/** Loads the mod from its fabric.mod.json, crafts on a 3x3 grid and renders a worn elytra. */
public class ColoredElytraExample {

    /**
     * Filled by load in file-name order and tried by craft in that same order, so the first match
     * wins; the test reads entries 0 and 1 by position.
     */
    static final List<class_1860<class_1715>> RECIPES = new ArrayList<>();
    /**
     * The one renderer that load fires the event for; the features added there are all that
     * method_4054 draws, and the test shares it through inheritance.
     */
    static final class_922<class_1309, class_583<class_1309>> RENDERER = new class_922<>(new class_583<>() {});

    public static void main(String[] args) throws Exception {
        // Must come first: RECIPES and the renderer's features stay empty until it runs.
        load();
        for (class_1792 item : ColoredElytraItems.all()) {
            // An item that the registry never recorded prints null here.
            System.out.println(class_2378.field_11142.method_10221(item));
        }
        class_1799 elytra = new class_1799(class_1802.field_8833);
        // A new stack has no NBT, so without this the next line would throw NullPointerException.
        elytra.method_7980(new class_2487());
        elytra.method_7969().method_10569("Damage", 100);
        class_1799 redDye = new class_1799(class_1802.field_8264);
        // Slots 0 to 2 hold the elytra and two dyes; the result is printed with the NBT it
        // carries.
        class_1799 red = craft(elytra, redDye, redDye);
        // The potion that the test calls water, laid with the red result; this result is only
        // printed.
        craft(red, class_1844.method_8061(new class_1799(class_1802.field_8574), class_1847.field_8991));
        // Mixed dyes, which the test expects to match no recipe.
        craft(elytra, redDye, new class_1799(class_1802.field_8345));

        class_1309 entity = new class_1309();
        // Each header is followed by the textures that a feature asks for; the test expects none
        // for the plain elytra.
        for (class_1799 worn : List.of(red, elytra)) {
            System.out.println("render wearing " + id(worn) + ":");
            // field_6174 is the slot that the mixin test expects every elytra to get.
            entity.method_5673(class_1304.field_6174, worn);
            // Every feature draws through this lambda, so printing the render layer shows the
            // texture id it asks for.
            RENDERER.method_4054(entity, 0, 0, new class_4587(), layer -> {
                System.out.println("  texture " + layer);
                return new class_4588() {};
            }, 0);
        }
    }

    /** Fabric Loader's part, the entrypoints; then the game's: reading the recipes and building a renderer. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static void load() throws Exception {
        JsonObject entrypoints = json("/fabric.mod.json").getAsJsonObject("entrypoints");
        // Each class is built through its public no-argument constructor, and all main entrypoints
        // run before the client ones.
        for (JsonElement name : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitialize();
        }
        // The client listener is registered here, before the event below fires; in the other order
        // RENDERER would get no layer.
        for (JsonElement name : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitializeClient();
        }
        // Each recipe file is read through the serializer that its type names.
        String dir = "/data/colored_elytra/recipes/";
        // Sorting fixes the order of RECIPES whatever order the file system lists the files in.
        for (Path file : Files.list(Path.of(ColoredElytraExample.class.getResource(dir).toURI())).sorted().toList()) {
            String name = file.getFileName().toString();
            JsonObject json = json(dir + name);
            // The type is namespace:path; a type without a colon makes type[1] throw.
            String[] type = json.get("type").getAsString().split(":");
            // The serializer must already be registered under that id, else the lookup gives null
            // and this throws NullPointerException; the recipe's id is colored_elytra plus the
            // file name without .json.
            RECIPES.add((class_1860<class_1715>) class_2378.field_17598.method_10223(new class_2960(type[0], type[1]))
                    .method_8121(new class_2960("colored_elytra", name.replace(".json", "")), json));
        }
        // The game fires the event for each living entity renderer that it builds.
        LivingEntityFeatureRendererRegistrationCallback.EVENT.invoker().registerRenderers(new class_1299<>(), RENDERER,
                new LivingEntityFeatureRendererRegistrationCallback.RegistrationHelper() {
                    @Override
                    public <T extends class_1309> void register(class_3887<T, ? extends class_583<T>> feature) {
                        // The raw cast drops the feature's type arguments, which need not match
                        // RENDERER's.
                        RENDERER.method_4046((class_3887) feature);
                    }
                }, new class_5617.class_5618());
    }

    static JsonObject json(String resource) {
        // A missing resource gives a null stream, and the reader's constructor then throws
        // NullPointerException.
        return JsonParser.parseReader(new InputStreamReader(ColoredElytraExample.class.getResourceAsStream(resource)))
                .getAsJsonObject();
    }

    static class_2960 id(class_1799 stack) {
        // For the empty stack field_8037 this gives null, since its item is never registered.
        return class_2378.field_11142.method_10221(stack.method_7909());
    }

    static class_1715 grid(class_1799... stacks) {
        class_1715 grid = new class_1715(3, 3);
        // Stacks fill slots 0 upward and the rest keep the empty stack; more than nine stacks
        // throw IndexOutOfBoundsException.
        for (int i = 0; i < stacks.length; i++) {
            grid.method_5447(i, stacks[i]);
        }
        return grid;
    }

    /** Lays the stacks on a 3x3 grid and crafts with the recipe that matches, if any. */
    static class_1799 craft(class_1799... stacks) {
        class_1715 grid = grid(stacks);
        for (class_1860<class_1715> recipe : RECIPES) {
            if (recipe.method_8115(grid, new class_1937())) {
                class_1799 result = recipe.method_8116(grid);
                System.out.println("craft: " + id(result) + " " + result.method_7969());
                // Remainders line up with grid slots; the washing test expects slot 1 to keep a
                // glass bottle.
                List<class_1799> left = recipe.method_8111(grid);
                for (int i = 0; i < left.size(); i++) {
                    if (!left.get(i).method_7960()) {
                        System.out.println("  slot " + i + " keeps " + id(left.get(i)));
                    }
                }
                return result;
            }
        }
        System.out.println("craft: no recipe matches");
        // Callers test this with method_7960, which is true for this shared constant by identity.
        return class_1799.field_8037;
    }
}
