// Stand-in for Minecraft 1.16.5.
package net.minecraft.enchantment;

public enum EnchantmentType {
    /**
     * These constants carry no item check, unlike Minecraft's.
     */
    ARMOR, ARMOR_FEET, ARMOR_LEGS, ARMOR_CHEST, ARMOR_HEAD, WEAPON, DIGGER, BREAKABLE, WEARABLE, VANISHABLE
}
