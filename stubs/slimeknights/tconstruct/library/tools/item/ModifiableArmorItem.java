// Stand-in for Tinkers' Construct 3.3.
package slimeknights.tconstruct.library.tools.item;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.*;

public class ModifiableArmorItem extends ArmorItem {

    public ModifiableArmorItem(IArmorMaterial material, EquipmentSlotType slot, Properties properties) {
        super(material, slot, properties);
    }

    public boolean isBookEnchantable(ItemStack stack, ItemStack book) {
        return false;
    }

    public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment) {
        return enchantment.func_190936_d();
    }
}
