/*
 * Draws a looping swarm of up to 12 colored letters in the "alt" font. Each letter flies along an
 * arc from outside the left or right edge toward a fixed target, fading in and out. Nothing is
 * kept between frames: position, color, letter and alpha are recomputed from the client player's
 * tick age plus the partial tick, so a given time always gives the same picture. Glyph i first
 * appears i × 33.3 ticks in, lives 100 ticks, then restarts with a new seed. The config flag
 * chooses the area, start points and target of the vanilla or default layout.
 */
package its.sheepish.hard_totems.compat.emi;

import com.mojang.blaze3d.systems.RenderSystem;

import dev.emi.emi.api.widget.Bounds;
import dev.emi.emi.api.widget.Widget;

import its.sheepish.hard_totems.config.HardTotemsConfig;

import java.awt.Color;

import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3532;

public class GlyphAnimationWidget extends Widget {
    private static final class_2960 GALACTIC_FONT = class_2960.method_60656("alt");
    private final int x, y;
    private final float particlesPerSecond = 0.6f;
    private final int maxGlyphs = 12;

    public GlyphAnimationWidget(int x, int y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public Bounds getBounds() {
        // Must match the render area
        boolean vanilla = HardTotemsConfig.load().vanillaStyleCuringEmi;
        int w = vanilla ? CuringEmiRecipe.VANILLA_WIDTH : CuringEmiRecipe.DEFAULT_WIDTH;
        int h = vanilla ? CuringEmiRecipe.VANILLA_HEIGHT : CuringEmiRecipe.DEFAULT_HEIGHT;
        return new Bounds(x, y, w, h);
    }

    /**
     * Returns v minus method_15375(v), where v is method_15374(seed + phase) scaled by 10000, so
     * nearby seeds give very different values; separate phase constants give separate values for
     * hue, start height and arc.
     */
    private float getNoise(float seed, float phase) {
        float v = class_3532.method_15374(seed + phase) * 10000.0f;
        return v - class_3532.method_15375(v);
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        class_310 client = class_310.method_1551();
        // Nothing is drawn without a client player, because time is taken from its tick age.
        if (client.field_1724 == null) return;

        boolean vanilla = HardTotemsConfig.load().vanillaStyleCuringEmi;

        // Blending is turned on so the per-glyph alpha takes effect; the early return above
        // happens before this, so each enable here is matched by the disable at the end.
        RenderSystem.enableBlend();

        float totalTime = client.field_1724.field_6012 + delta;
        float particleLifespan = 100.0f;
        // Assumes 20 ticks per second.
        float delayBetweenParticles = 20.0f / particlesPerSecond;

        // Area Bounds
        int areaW = vanilla ? CuringEmiRecipe.VANILLA_WIDTH : CuringEmiRecipe.DEFAULT_WIDTH;
        int areaH = vanilla ? CuringEmiRecipe.VANILLA_HEIGHT : CuringEmiRecipe.DEFAULT_HEIGHT;

        for (int i = 0; i < maxGlyphs; i++) {
            // For example, glyph 3 starts at tick 100; at totalTime 150 its particleAge is 50, so
            // progress is 0.5 and pulseCycle is 0.
            float particleAge = totalTime - (i * delayBetweenParticles);
            if (particleAge < 0) continue;

            float age = particleAge % particleLifespan;
            float progress = age / particleLifespan;
            int pulseCycle = (int) (particleAge / particleLifespan);

            // pulseCycle counts finished lifespans, so each reappearance gets a new color, start
            // height, arc and letter.
            float idSeed = (i * 31.4159f) + (pulseCycle * 57.2958f);

            float hue = getNoise(idSeed, 1.1f);
            int rgb = Color.HSBtoRGB(hue, 0.9f, 1.0f);
            int r = (rgb >> 16) & 0xFF;
            int g = (rgb >> 8) & 0xFF;
            int b = rgb & 0xFF;

            float startX, startY, targetX, targetY, arcHeight;
            // Even indices fly in from the left and odd ones from the right.
            boolean fromLeft = i % 2 == 0;

            if (vanilla) {
                // === VANILLA MODE TARGETING ===
                // Target: Book area
                targetX = 76f;
                targetY = 22f;

                // Start: Just outside the left or right edge
                startX = fromLeft ? -10f : areaW + 10f;
                startY = 10f + (getNoise(idSeed, 5.5f) * 25f); // Spans up to 35
                arcHeight = -6f + (getNoise(idSeed, 6.6f) * 12f); // Varying arc

            } else {
                // === DEFAULT MODE TARGETING ===
                // Target: Big Input Slot (60, 109)
                targetX = 60f;
                targetY = 109f;

                // Start: From below/side
                startX = fromLeft ? -15f : areaW + 15f;
                // The start height falls between 80 and 110, and the arc rises 15 to 30 pixels
                // above the straight path at mid-flight.
                startY = 80f + (getNoise(idSeed, 5.5f) * 30f);
                arcHeight = 15f + (getNoise(idSeed, 6.6f) * 15f);
            }

            // Arched path
            float currentX = class_3532.method_16439(progress, startX, targetX);
            float currentY = class_3532.method_16439(progress, startY, targetY);
            // The offset is arcHeight times method_15374(progress * π): zero at both ends and
            // largest at progress 0.5; a negative arcHeight in vanilla mode bends the path
            // downward.
            currentY -= class_3532.method_15374(progress * (float) Math.PI) * arcHeight;

            int finalX = (int) currentX;
            int finalY = (int) currentY;

            // The last 2% of each flight is skipped, so the glyph disappears just before reaching
            // the target.
            if (progress >= 0.98f) continue;

            // The letter moves to the next of 26 every 3.5 ticks, starting from an offset based on
            // the seed, and is mapped onto 'a' to 'z'.
            int charIndex = (int) ((idSeed * 10.0f) + (particleAge / 3.5f)) % 26;
            String charString = String.valueOf((char) ('a' + Math.abs(charIndex)));
            class_2561 text = class_2561.method_43470(charString).method_10862(class_2583.field_24360.method_27704(GALACTIC_FONT));

            // Visibility Logic
            float alpha = 0.0f;

            // Only render if inside the defined area
            if (finalX >= 0 && finalX <= areaW && finalY >= 0 && finalY <= areaH) {

                // Alpha is fade raised to 1.8 or 2.5: at progress 0.5 both give 1, and at 0.25 a
                // fade of about 0.707 gives about 0.54 in vanilla and 0.42 in default.
                float fade = class_3532.method_15374(progress * (float) Math.PI);
                // Fade curve differs per layout
                alpha = (float) Math.pow(fade, vanilla ? 1.8 : 2.5);
            }

            int alphaInt = (int) (alpha * 255.0f);
            // Alpha goes into the top byte above the hue's RGB.
            int argb = (alphaInt << 24) | (r << 16) | (g << 8) | b;

            // Glyphs below 0.01 alpha are not drawn, and that includes every glyph outside the
            // area, whose alpha stays 0.
            if (alpha > 0.01f) {
                // Panel positions are shifted by the widget's own x and y.
                context.method_51439(client.field_1772, text, this.x + finalX, this.y + finalY, argb, false);
            }
        }

        // Turns blending back off after the loop.
        RenderSystem.disableBlend();
    }
}
