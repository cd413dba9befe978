// Stand-in for Brigadier's word and greedy string arguments.
package com.mojang.brigadier.arguments;

import java.util.Map;

public enum StringArgumentType {
    WORD, GREEDY;

    public static StringArgumentType word() {
        return WORD;
    }

    public static StringArgumentType greedyString() {
        return GREEDY;
    }

    /**
     * Brigadier reads a CommandContext here, not a map.
     */
    public static String getString(Map<String, String> context, String name) {
        return context.get(name);
    }
}
