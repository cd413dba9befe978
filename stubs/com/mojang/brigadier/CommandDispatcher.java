// Stand-in for Brigadier's dispatcher: parses a command line and runs it.
package com.mojang.brigadier;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.ArgumentBuilder;
import java.util.HashMap;
import java.util.Map;

public class CommandDispatcher {
    private final ArgumentBuilder root = new ArgumentBuilder(null, null);

    public void register(ArgumentBuilder command) {
        root.then(command);
    }

    public int execute(String input) {
        return execute(root, input, new HashMap<>());
    }

    private int execute(ArgumentBuilder at, String rest, Map<String, String> args) {
        if (rest.isEmpty() && at.command != null)
            return at.command.applyAsInt(args);
        for (ArgumentBuilder node : at.children) {
            String token = node.type == StringArgumentType.GREEDY ? rest : rest.split(" ", 2)[0];
            if (!rest.isEmpty() && (node.type != null || token.equals(node.name))) {
                args.put(node.name, token);
                return execute(node, rest.substring(Math.min(rest.length(), token.length() + 1)), args);
            }
        }
        // Brigadier throws CommandSyntaxException for these errors; this stub throws
        // IllegalArgumentException instead.
        throw new IllegalArgumentException(at == root || rest.isEmpty()
            ? "Unknown or incomplete command" : "Incorrect argument for command");
    }
}
