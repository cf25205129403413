// Stand-in for Minecraft 1.16.5.
package net.minecraft.item;

import java.util.*;

import com.google.common.collect.*;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.ai.attributes.*;
import net.minecraft.inventory.EquipmentSlotType;

public class ItemStack {

    public static final ItemStack field_190927_a = new ItemStack(null);

    private final Item item;
    public final Map<Enchantment, Integer> enchantments = new HashMap<>();
    private final Map<EquipmentSlotType, Multimap<Attribute, AttributeModifier>> modifiers =
            new EnumMap<>(EquipmentSlotType.class);

    public ItemStack(Item item) {
        this.item = item;
    }

    public Item func_77973_b() {
        return item;
    }

    public boolean func_190926_b() {
        return item == null;
    }

    public void func_77966_a(Enchantment enchantment, int level) {
        enchantments.put(enchantment, level);
    }

    public void addAttributeModifier(Attribute attribute, AttributeModifier modifier, EquipmentSlotType slot) {
        modifiers.computeIfAbsent(slot, s -> HashMultimap.create()).put(attribute, modifier);
    }

    public Multimap<Attribute, AttributeModifier> func_111283_C(EquipmentSlotType slot) {
        // Gives an empty map when nothing was added, where Minecraft falls back to the item's
        // default modifiers.
        return modifiers.getOrDefault(slot, HashMultimap.create());
    }
}
