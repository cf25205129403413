// Stand-in for Minecraft 1.16.5.
package net.minecraft.enchantment;

public class Enchantment {

    private final EnchantmentType field_77351_c;
    private final boolean curse;

    /**
     * The curse flag is a constructor argument here, where Minecraft's subclasses override
     * func_190936_d instead.
     */
    public Enchantment(EnchantmentType type, boolean curse) {
        this.field_77351_c = type;
        this.curse = curse;
    }

    public boolean func_190936_d() {
        return curse;
    }
}
