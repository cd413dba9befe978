/*
 * Fabric entry point that only writes one info message through the logger named by MOD_ID when the
 * mod initializes.
 */
package com.rentevo.fakegamemode;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FakeGamemode implements ModInitializer {

    public static final String MOD_ID = "fake-gamemode";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        LOGGER.info("FakeGamemode loaded!");
    }
}
