/*
 * Registers client commands each time the client command registration event fires. The "gamemode"
 * command flips the shared FakeGamemodeState.fakeCreative flag, which GuiMixin reads to cancel
 * health, food, experience and armor HUD rendering. A fixed list of other command names gets
 * handlers that change nothing and only print a local confirmation. Every handler looks up the
 * class_310 instance through class_310.method_1551() and sends text via field_1724.method_7353
 * only when field_1724 is not null, so a null field suppresses the message but not the flag
 * change.
 */
package com.rentevo.fakegamemode.client;

import com.mojang.brigadier.arguments.StringArgumentType;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandManager;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.minecraft.class_2561;
import net.minecraft.class_310;

@Environment(EnvType.CLIENT)
public class FakeGamemodeClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        ClientCommandRegistrationCallback.EVENT.register((dispatcher, registryAccess) -> {

            // /gamemode creative, /gamemode survival, /gamemode c, /gamemode s
            dispatcher.register(ClientCommandManager.literal("gamemode")
                    .then(ClientCommandManager.argument("mode", StringArgumentType.word())
                            .executes(ctx -> {
                                // StringArgumentType.word() limits mode to one unquoted token, so
                                // input like "/gamemode creative now" does not parse against this
                                // node.
                                String mode = StringArgumentType.getString(ctx, "mode");
                                class_310 mc = class_310.method_1551();

                                // Names match case-insensitively but digits match exactly, so "C",
                                // "Creative" and "1" all select creative, while "2" or "spectator"
                                // reach the unknown branch.
                                if (mode.equalsIgnoreCase("creative") || mode.equalsIgnoreCase("c") || mode.equals("1")) {
                                    FakeGamemodeState.fakeCreative = true;
                                    // The flag is set before this null check, so it changes even
                                    // when no message can be shown.
                                    if (mc.field_1724 != null)
                                        mc.field_1724.method_7353(
                                            class_2561.method_43470("§aFake Gamemode: Creative"), true);
                                } else if (mode.equalsIgnoreCase("survival") || mode.equalsIgnoreCase("s") || mode.equals("0")) {
                                    FakeGamemodeState.fakeCreative = false;
                                    if (mc.field_1724 != null)
                                        mc.field_1724.method_7353(
                                            class_2561.method_43470("§aFake Gamemode: Survival"), true);
                                } else {
                                    // An unknown mode leaves fakeCreative unchanged and only
                                    // echoes the given text back.
                                    if (mc.field_1724 != null)
                                        mc.field_1724.method_7353(
                                            class_2561.method_43470("§cUnbekannter Gamemode: " + mode), true);
                                }
                                // Returns 1 on every branch, including unknown modes, so Brigadier
                                // counts each run as a success.
                                return 1;
                            })
                    )
            );

            // Fake-Commands: zeigen nur lokal eine Bestätigung an
            String[] fakeCommands = {
                "op", "deop", "ban", "ban-ip", "pardon", "pardon-ip",
                "kick", "kill", "tp", "teleport", "give", "clear",
                "effect", "enchant", "experience", "xp", "fill", "setblock",
                "summon", "time", "weather", "difficulty", "defaultgamemode",
                "gamerule", "seed", "stop", "whitelist", "say", "tell", "msg",
                "w", "me", "list", "publish", "save-all", "save-off", "save-on",
                "scoreboard", "team", "tag", "title", "bossbar",
                "loot", "trigger", "locate", "forceload", "clone",
                "execute", "function", "schedule", "spawnpoint",
                "setworldspawn", "spreadplayers", "attribute",
                "advancement", "recipe", "item", "playsound",
                "stopsound", "particle", "debug", "perf",
                "reload", "datapack"
            };

            // Each name gets two executable paths: the bare literal, and a greedyString argument
            // that takes the rest of the line, so "/ban x reason" matches too. The argument is
            // never read. The loop variable is a fresh, effectively final binding on each
            // iteration, so each lambda prints its own command name.
            for (String cmd : fakeCommands) {
                // ohne args und mit beliebigen args
                dispatcher.register(ClientCommandManager.literal(cmd)
                        .executes(ctx -> {
                            class_310 mc = class_310.method_1551();
                            if (mc.field_1724 != null)
                                mc.field_1724.method_7353(
                                    class_2561.method_43470("§7[FakeGamemode] /" + cmd + " ausgeführt."), false);
                            return 1;
                        })
                        .then(ClientCommandManager.argument("args", StringArgumentType.greedyString())
                                .executes(ctx -> {
                                    class_310 mc = class_310.method_1551();
                                    if (mc.field_1724 != null)
                                        mc.field_1724.method_7353(
                                            class_2561.method_43470("§7[FakeGamemode] /" + cmd + " ausgeführt."), false);
                                    return 1;
                                })
                        )
                );
            }
        });
    }
}
