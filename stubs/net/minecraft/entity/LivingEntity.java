// Stand-in for Minecraft 1.16.5.
package net.minecraft.entity;

import java.util.*;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.*;

public abstract class LivingEntity extends Entity {

    private ItemStack mainHand = ItemStack.field_190927_a;
    private final Map<Effect, EffectInstance> effects = new HashMap<>();

    public ItemStack func_184614_ca() {
        return mainHand;
    }

    public void func_184201_a(EquipmentSlotType slot, ItemStack stack) {
        if (slot == EquipmentSlotType.MAINHAND) {
            mainHand = stack;
        }
    }

    public CreatureAttribute func_70668_bt() {
        return CreatureAttribute.field_223222_a_;
    }

    /**
     * Always stores and returns true, replacing any earlier instance; Minecraft checks
     * applicability and merges effects.
     */
    public boolean func_195064_c(EffectInstance effect) {
        effects.put(effect.func_188419_a(), effect);
        return true;
    }

    public EffectInstance func_70660_b(Effect effect) {
        return effects.get(effect);
    }
}
