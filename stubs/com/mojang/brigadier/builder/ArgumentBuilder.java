// Stand-in for Brigadier's builders: a literal (no type) or an argument node.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.arguments.StringArgumentType;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.ToIntFunction;

public class ArgumentBuilder {
    public final String name;
    public final StringArgumentType type;
    public final List<ArgumentBuilder> children = new ArrayList<>();
    public ToIntFunction<Map<String, String>> command;

    public ArgumentBuilder(String name, StringArgumentType type) {
        this.name = name;
        this.type = type;
    }

    public ArgumentBuilder then(ArgumentBuilder child) {
        children.add(child);
        return this;
    }

    /**
     * Brigadier takes a Command over a CommandContext; this stub takes a function over a map.
     */
    public ArgumentBuilder executes(ToIntFunction<Map<String, String>> command) {
        this.command = command;
        return this;
    }
}
