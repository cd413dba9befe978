// Stand-in for Minecraft's client: its one instance, its player and its HUD.
package net.minecraft;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();
    public final class_746 field_1724 = new class_746();
    public final class_329 field_1705 = new class_329();

    public static class_310 method_1551() {
        return INSTANCE;
    }
}
