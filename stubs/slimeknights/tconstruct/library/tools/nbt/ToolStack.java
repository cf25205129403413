// Stand-in for Tinkers' Construct 3.3.
package slimeknights.tconstruct.library.tools.nbt;

import java.util.*;

import net.minecraft.item.ItemStack;

import slimeknights.tconstruct.library.tools.stat.ToolStats;

public class ToolStack implements IModifierToolStack {

    private static final Map<ItemStack, ToolStack> TOOLS = new WeakHashMap<>();

    private final StatsNBT stats = new StatsNBT();
    private int damage;

    public static ToolStack from(ItemStack stack) {
        // Caches one ToolStack per stack by identity, where Tinkers' Construct wraps the stack's
        // NBT instead.
        return TOOLS.computeIfAbsent(stack, s -> new ToolStack());
    }

    public StatsNBT getStats() {
        return stats;
    }

    @Override
    public int getDamage() {
        return damage;
    }

    @Override
    public void setDamage(int damage) {
        this.damage = damage;
    }

    @Override
    public boolean isBroken() {
        return damage >= stats.getInt(ToolStats.DURABILITY);
    }
}
