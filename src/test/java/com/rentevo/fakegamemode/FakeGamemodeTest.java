/*
 * Runs standin.Launcher in a child JVM on this class path, writes the given lines to its standard
 * input and compares everything it prints with the expected transcript. The launcher draws a frame
 * before reading any input, so that transcript always starts with the load message and one full
 * HUD line. After that, each input line gives one reply and one HUD line.
 */
package com.rentevo.fakegamemode;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class FakeGamemodeTest {
    private static final String ALL = "[HUD] health food experience armor\n";
    private static final String NONE = "[HUD] \n";

    private static void check(String output, String... lines) throws Exception {
        // Standard error is merged into the output, so a crash shows up in the compared text.
        Process process = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-Dfile.encoding=UTF-8",
            "-cp", System.getProperty("java.class.path"), "standin.Launcher").redirectErrorStream(true).start();
        process.getOutputStream().write(String.join("\n", lines).getBytes("UTF-8"));
        process.getOutputStream().close();
        assertEquals("[main] INFO fake-gamemode - FakeGamemode loaded!\n" + ALL + output,
            new String(process.getInputStream().readAllBytes(), "UTF-8"));
    }

    @Test
    void loadsTheModAndAnswersAFakeCommand() throws Exception {
        check("[chat] §7[FakeGamemode] /tp ausgeführt.\n" + ALL, "/tp");
    }

    @Test
    void gamemodeHidesAndShowsTheHudAndKeepsItOnUnknownModes() throws Exception {
        // The unknown mode foo leaves the HUD hidden, and /tp leaves it unchanged.
        check("[action bar] §aFake Gamemode: Creative\n" + NONE
            + "[action bar] §cUnbekannter Gamemode: foo\n" + NONE
            + "[chat] §7[FakeGamemode] /tp ausgeführt.\n" + NONE
            + "[action bar] §aFake Gamemode: Survival\n" + ALL
            + "[action bar] §aFake Gamemode: Creative\n" + NONE,
            "/gamemode C", "/gamemode foo", "/tp a b c", "/gamemode 0", "/gamemode 1");
    }

    @Test
    void leavesOtherFormsToTheDispatcher() throws Exception {
        check("[chat] Incorrect argument for command\n" + ALL + "[chat] Unknown or incomplete command\n" + ALL,
            "/gamemode creative x", "/gamemode");
    }
}
