// Stand-in for Minecraft's HUD: draws the health, food, experience and armor bars.
package net.minecraft;

public class class_329 {
    /**
     * Records only four bar names; Minecraft's HUD draws much more.
     */
    public void render(class_332 context) {
        method_1760(context);
        method_58477(context);
        renderExperience(context);
        method_58478(context);
    }

    private void method_1760(class_332 context) {
        context.drawn.add("health");
    }

    private void method_58477(class_332 context) {
        context.drawn.add("food");
    }

    private void renderExperience(class_332 context) {
        context.drawn.add("experience");
    }

    private void method_58478(class_332 context) {
        context.drawn.add("armor");
    }
}
