package com.rentevo.fakegamemode.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

/**
 * Shared state between the mixin and the command.
 */
@Environment(EnvType.CLIENT)
public class FakeGamemodeState {
    /**
     * When true: health, food, experience and armor HUD elements are hidden.
     */
    public static boolean fakeCreative = false;
}
