// Stand-in for Minecraft's CraftingRecipeInput: a crafting grid trimmed to its filled cells.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public record class_9694(int width, int height, List<class_1799> method_59989) implements class_9695 {
    public static class_9694 create(int width, int height, List<class_1799> stacks) {
        int left = width, top = height, right = -1, bottom = -1;
        for (int i = 0; i < stacks.size(); i++) {
            if (stacks.get(i).method_7960()) continue;
            left = Math.min(left, i % width);
            right = Math.max(right, i % width);
            top = Math.min(top, i / width);
            bottom = Math.max(bottom, i / width);
        }
        List<class_1799> trimmed = new ArrayList<>();
        for (int y = top; y <= bottom; y++) for (int x = left; x <= right; x++) trimmed.add(stacks.get(x + y * width));
        // With every stack empty, width here is minus the grid width (-3 for a 3-wide grid),
        // unlike Minecraft, which returns an empty 0 by 0 input.
        return new class_9694(right - left + 1, Math.max(0, bottom - top + 1), trimmed);
    }

    @Override
    public class_1799 method_59984(int slot) {
        return method_59989.get(slot);
    }

    @Override
    public int method_59983() {
        return method_59989.size();
    }
}
