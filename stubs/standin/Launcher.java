// Stand-in for Fabric Loader and the Minecraft client: loads the mod and runs typed chat lines.
package standin;

import com.google.gson.*;
import com.mojang.brigadier.CommandDispatcher;
import java.io.*;
import net.fabricmc.api.*;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.minecraft.*;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public class Launcher extends ClassLoader {
    private static IMixinTransformer transformer;

    Launcher() {
        super(Launcher.class.getClassLoader());
    }

    public static void main(String[] args) throws Exception {
        JsonObject mod = new JsonParser().parse(new InputStreamReader(
            Launcher.class.getResourceAsStream("/fabric.mod.json"))).getAsJsonObject();
        MixinBootstrap.init();
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        for (JsonElement config : mod.getAsJsonArray("mixins"))
            Mixins.addConfiguration(config.getAsString());
        MixinService.phaseConsumer.accept(MixinEnvironment.Phase.DEFAULT);
        transformer = MixinService.transformerFactory.createTransformer();
        new Launcher().loadClass(Launcher.class.getName()).getMethod("run", JsonObject.class).invoke(null, mod);
    }

    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        String url = String.valueOf(getParent().getResource(name.replace('.', '/') + ".class"));
        if (findLoadedClass(name) != null || !url.startsWith("file:"))
            return super.loadClass(name, resolve);
        try (InputStream in = new java.net.URL(url).openStream()) {
            byte[] bytes = transformer.transformClassBytes(name, name, in.readAllBytes());
            return defineClass(name, bytes, 0, bytes.length);
        } catch (IOException e) {
            throw new ClassNotFoundException(name, e);
        }
    }

    public static void run(JsonObject mod) throws Exception {
        JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
        for (JsonElement main : entrypoints.getAsJsonArray("main"))
            ((ModInitializer) Class.forName(main.getAsString()).getDeclaredConstructor().newInstance()).onInitialize();
        for (JsonElement client : entrypoints.getAsJsonArray("client"))
            ((ClientModInitializer) Class.forName(client.getAsString()).getDeclaredConstructor().newInstance())
                .onInitializeClient();
        CommandDispatcher dispatcher = new CommandDispatcher();
        for (ClientCommandRegistrationCallback listener : ClientCommandRegistrationCallback.EVENT.listeners)
            listener.register(dispatcher, new class_7157());
        class_310 client = class_310.method_1551();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        // Draws one HUD frame per input line plus one before the first line, because the loop
        // starts with an empty line; the client instead renders continuously.
        for (String line = ""; line != null; line = in.readLine()) {
            try {
                // Lines without a slash are ignored here, whereas the client would send them as
                // chat.
                if (line.startsWith("/"))
                    dispatcher.execute(line.substring(1));
            } catch (IllegalArgumentException e) {
                client.field_1724.method_7353(class_2561.method_43470(e.getMessage()), false);
            }
            class_332 frame = new class_332();
            client.field_1705.render(frame);
            System.out.println("[HUD] " + String.join(" ", frame.drawn));
        }
    }
}
