/*
 * Adapts one carving recipe entry for EMI: the entry's id, input ingredient and output item become
 * a 130x45 panel with an input slot, an arrow and an output slot. A drawable covering the whole
 * panel animates a shears icon swinging across the input slot on a 600 ms cycle. During the cut it
 * spawns tiny copies of the input item that fall as particles. The particle list and the random
 * source belong to each recipe instance and change on every draw call. HardTotemsConfig.load() is
 * called every frame, so when animation is off the shears sit at a fixed spot and the particles
 * are cleared.
 */
package its.sheepish.hard_totems.compat.emi;

import dev.emi.emi.api.recipe.EmiRecipe;
import dev.emi.emi.api.recipe.EmiRecipeCategory;
import dev.emi.emi.api.render.EmiTexture;
import dev.emi.emi.api.stack.EmiIngredient;
import dev.emi.emi.api.stack.EmiStack;
import dev.emi.emi.api.widget.WidgetHolder;

import its.sheepish.hard_totems.config.HardTotemsConfig;
import its.sheepish.hard_totems.recipe.CarvingRecipe;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

import net.minecraft.class_1802;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_8786;

import org.jetbrains.annotations.Nullable;

public class CarvingEmiRecipe implements EmiRecipe {
    private final class_2960 id;
    private final EmiIngredient input;
    private final EmiStack output;

    // Client-side fields for the animation
    private final List<GuiParticle> guiParticles = new ArrayList<>();
    /**
     * Unseeded, so the particle spread differs from run to run.
     */
    private final Random random = new Random();

    /**
     * comp_1932 supplies the id and comp_1933 the CarvingRecipe; its input and output are wrapped
     * once here and reused for every draw.
     */
    public CarvingEmiRecipe(class_8786<CarvingRecipe> recipeEntry) {
        this.id = recipeEntry.comp_1932();
        this.input = EmiIngredient.of(recipeEntry.comp_1933().getInput());
        this.output = EmiStack.of(recipeEntry.comp_1933().getOutput());
    }

    // --- Recipe Metadata ---
    @Override
    public EmiRecipeCategory getCategory() {
        return HardTotemsEmiPlugin.CARVING_CATEGORY;
    }

    @Override
    public @Nullable class_2960 getId() {
        return id;
    }

    @Override
    public List<EmiIngredient> getInputs() {
        return List.of(input);
    }

    @Override
    public List<EmiStack> getOutputs() {
        return List.of(output);
    }

    @Override
    public int getDisplayWidth() {
        return 130;
    }

    @Override
    public int getDisplayHeight() {
        return 45;
    }

    @Override
    public void addWidgets(WidgetHolder widgets) {
        // --- Layout Constants ---
        int startY = (getDisplayHeight() - 18) / 2;
        // startY is (45 - 18) / 2 = 13, which centers an 18-pixel slot vertically; the x values
        // place input, arrow and output from left to right.
        int inputX = 23;
        int arrowX = 53;
        int outputX = 89;

        // Add Slots and Arrow
        widgets.addSlot(input, inputX, startY);
        widgets.addTexture(EmiTexture.EMPTY_ARROW, arrowX, startY + 1);
        widgets.addSlot(output, outputX, startY).recipeContext(this);

        // Add the Animation Layer
        EmiStack shearsStack = EmiStack.of(class_1802.field_8868);

        // Covers the whole panel from 0,0, so every coordinate inside is relative to the panel and
        // the shears can move outside the slots.
        widgets.addDrawable(0, 0, getDisplayWidth(), getDisplayHeight(), (context, mouseX, mouseY, delta) -> {

            // === CONFIG CHECK ===
            boolean animate = HardTotemsConfig.load().animateEmiShears;

            int drawX;
            int drawY;

            if (animate) {
                // === ANIMATION ===

                long time = System.currentTimeMillis();
                double cycleDuration = 600.0;
                // The position within the current 600 ms window, from 0 up to just below 1; for
                // example, if the clock modulo 600 is 250, progress is about 0.417, just past the
                // cut.
                double progress = (time % (long) cycleDuration) / cycleDuration;

                // The first 40% of each cycle is the cut and the remaining 60% is the return.
                boolean isCutting = progress < 0.4;

                if (isCutting) {
                    // During the cut the shears move linearly from (inputX - 14, startY + 6) = (9,
                    // 19) to (25, -1), which is 16 right and 20 up.
                    double subProgress = progress / 0.4;
                    drawX = (int) ((inputX - 14) + (subProgress * 16));
                    drawY = (int) ((startY + 6) - (subProgress * 20));
                } else {
                    double subProgress = (progress - 0.4) / 0.6;
                    // easing falls from 1 to 0 along a half cosine, so the shears travel back from
                    // the end of the cut to its start, slowing at both ends; at subProgress 0.5
                    // easing is 0.5, halfway back.
                    float easing = (float) (0.5 + 0.5 * Math.cos(subProgress * Math.PI));
                    drawX = (int) ((inputX - 14) + (easing * 16));
                    drawY = (int) ((startY + 6) - (easing * 20));
                }

                // Particles spawn only in the middle of the cut, from progress 0.15 to 0.35, two
                // per draw call, so the number spawned depends on the frame rate.
                if (isCutting && progress > 0.15 && progress < 0.35) {
                    List<EmiStack> inputStacks = input.getEmiStacks();
                    if (!inputStacks.isEmpty()) {
                        // For an ingredient with several stacks, the particle item cycles once per
                        // second; with 3 stacks at 7400 ms, 7 % 3 = 1 picks the second stack.
                        long index = (time / 1000) % inputStacks.size();
                        EmiStack dynamicInput = inputStacks.get((int) index);

                        for (int i = 0; i < 2; i++) {
                            // Each spawns near the slot center: x within 3 of inputX + 8, y
                            // between startY + 4 and startY + 8, horizontal speed within 0.5, and
                            // an upward speed of 0.5 to 1.0 per update.
                            guiParticles.add(new GuiParticle(
                                    inputX + 8 + (random.nextFloat() * 6 - 3),
                                    startY + 4 + random.nextFloat() * 4,
                                    (random.nextFloat() - 0.5f) * 1.0f,
                                    -0.5f - random.nextFloat() * 0.5f,
                                    dynamicInput
                            ));
                        }
                    }
                }

                // Every draw call advances each particle by one update, so particle speed also
                // follows the frame rate; dead particles are removed through the iterator while it
                // walks the list.
                Iterator<GuiParticle> iter = guiParticles.iterator();
                while (iter.hasNext()) {
                    GuiParticle p = iter.next();
                    p.update();
                    if (p.isDead()) {
                        iter.remove();
                    } else {
                        p.render(context, delta);
                    }
                }

            } else {
                // === STATIC MODE ===
                // Fixed position slightly grabbing the item
                drawX = inputX - 8;
                drawY = startY - 8;

                // Clear particles if disabled
                if (!guiParticles.isEmpty()) guiParticles.clear();
            }

            // Draw the Shears
            context.method_51448().method_22903();
            // The shears are drawn at 0,0 after a translation to drawX, drawY at depth 300, which
            // is above the depth of 150 used for particles.
            context.method_51448().method_46416(drawX, drawY, 300);
            shearsStack.render(context, 0, 0, delta);
            context.method_51448().method_22909();
        });
    }

    /**
     * A tiny item sprite with simple ballistic motion: it moves by its velocity, gains 0.18 of
     * downward speed per update, and expires after 25 updates.
     */
    private static class GuiParticle {
        float x, y;
        float vx, vy;
        final EmiStack stack;
        int age = 0;
        final int maxAge = 25;

        public GuiParticle(float x, float y, float vx, float vy, EmiStack stack) {
            this.x = x;
            this.y = y;
            this.vx = vx;
            this.vy = vy;
            this.stack = stack;
        }

        public void update() {
            this.x += vx;
            this.y += vy;
            this.vy += 0.18f;
            this.age++;
        }

        public boolean isDead() {
            return age >= maxAge;
        }

        public void render(class_332 context, float tickDelta) {
            float scale = 0.22f;

            context.method_51448().method_22903();
            context.method_51448().method_46416(x, y, 150);

            // Scale shrinks linearly with age: 0.22 at birth, 0.22 * (1 - 12/25) ≈ 0.114 at age
            // 12, and close to zero at age 24.
            float lifeFactor = 1.0f - ((float) age / maxAge);
            float currentScale = scale * lifeFactor;

            context.method_51448().method_22905(currentScale, currentScale, 1.0f);

            // The -8 offset is applied after scaling, so the 16-pixel item is centered on x, y.
            int offset = -8;
            stack.render(context, offset, offset, tickDelta);

            context.method_51448().method_22909();
        }
    }}
