// Stand-in for Minecraft 1.16.5: Sharpness, Smite, Bane of Arthropods, Knockback, Fire Aspect, Looting, Unbreaking.
package net.minecraft.enchantment;

public class Enchantments {
    /**
     * Plain instances without Minecraft's rarity, slots or level limits.
     */
    public static final Enchantment field_185302_k = new Enchantment(EnchantmentType.WEAPON, false);
    public static final Enchantment field_185303_l = new Enchantment(EnchantmentType.WEAPON, false);
    public static final Enchantment field_180312_n = new Enchantment(EnchantmentType.WEAPON, false);
    public static final Enchantment field_180313_o = new Enchantment(EnchantmentType.WEAPON, false);
    public static final Enchantment field_77334_n = new Enchantment(EnchantmentType.WEAPON, false);
    public static final Enchantment field_185304_p = new Enchantment(EnchantmentType.WEAPON, false);
    public static final Enchantment field_185307_s = new Enchantment(EnchantmentType.BREAKABLE, false);
}
