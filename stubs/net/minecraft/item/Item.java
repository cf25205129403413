// Stand-in for Minecraft 1.16.5 with Forge 36.
package net.minecraft.item;

import java.util.*;

import net.minecraft.entity.LivingEntity;
import net.minecraftforge.common.ToolType;

public class Item {

    private final Set<ToolType> toolTypes;

    public Item(Properties properties) {
        this.toolTypes = properties.toolTypes;
    }

    public Set<ToolType> getToolTypes(ItemStack stack) {
        return toolTypes;
    }

    public boolean isShield(ItemStack stack, LivingEntity entity) {
        return false;
    }

    public int getItemEnchantability(ItemStack stack) {
        return 0;
    }

    public static class Properties {

        private final Set<ToolType> toolTypes = new HashSet<>();

        /**
         * The level is dropped; Forge's Properties keep a level per tool type.
         */
        public Properties addToolType(ToolType type, int level) {
            toolTypes.add(type);
            return this;
        }
    }
}
