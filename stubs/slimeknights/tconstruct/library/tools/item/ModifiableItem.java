// Stand-in for Tinkers' Construct 3.3.
package slimeknights.tconstruct.library.tools.item;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.item.*;

public class ModifiableItem extends Item {

    public ModifiableItem(Properties properties) {
        super(properties);
    }

    public boolean isBookEnchantable(ItemStack stack, ItemStack book) {
        return false;
    }

    public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment) {
        return enchantment.func_190936_d();
    }
}
