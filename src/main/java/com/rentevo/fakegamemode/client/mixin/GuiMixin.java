package com.rentevo.fakegamemode.client.mixin;

import com.rentevo.fakegamemode.client.FakeGamemodeState;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_329;
import net.minecraft.class_332;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Hooks into Gui to hide survival HUD elements while fake creative is active.
 */
@Environment(EnvType.CLIENT)
@Mixin(value = class_329.class, priority = 1000)
public abstract class GuiMixin {

    /**
     * Hide health bar when in fake creative.
     */
    @Inject(
        method = "method_1760",
        at = @At("HEAD"),
        cancellable = true,
        require = 0
    )
    private void cancelPlayerHealth(class_332 guiGraphics, CallbackInfo ci) {
        // With require = 0, the mixin still applies if this target is absent. The bar then simply
        // stays visible.
        if (FakeGamemodeState.fakeCreative) {
            // Cancelling at HEAD skips this render call entirely. The bar is drawn again on the
            // next call once fakeCreative is false.
            ci.cancel();
        }
    }

    /**
     * Hide food bar when in fake creative.
     */
    @Inject(
        method = "method_58477",
        at = @At("HEAD"),
        cancellable = true,
        require = 0
    )
    private void cancelFood(class_332 guiGraphics, CallbackInfo ci) {
        if (FakeGamemodeState.fakeCreative) {
            ci.cancel();
        }
    }

    /**
     * Hide XP bar in fake creative.
     */
    @Inject(
        method = "renderExperience",
        at = @At("HEAD"),
        cancellable = true,
        require = 0
    )
    private void cancelExperience(class_332 guiGraphics, CallbackInfo ci) {
        // Like the other hooks, this reads the flag on every call, so toggling takes effect
        // without a restart.
        if (FakeGamemodeState.fakeCreative) {
            ci.cancel();
        }
    }

    /**
     * Hide armor bar when in fake creative.
     */
    @Inject(
        method = "method_58478",
        at = @At("HEAD"),
        cancellable = true,
        require = 0
    )
    private void cancelArmor(class_332 guiGraphics, CallbackInfo ci) {
        if (FakeGamemodeState.fakeCreative) {
            ci.cancel();
        }
    }

}
