/*
 * Changes how TCon modifiable armor is enchanted through a mixin, handing enchantability and
 * enchanting-table checks to TWEEnchantUtil.
 */
package ixrelio.mixin;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;

import slimeknights.tconstruct.library.tools.item.ModifiableArmorItem;

import ixrelio.util.TWEEnchantUtil;

@Mixin(ModifiableArmorItem.class)
public abstract class ModifiableArmorItemMixin extends ArmorItem {

    public ModifiableArmorItemMixin(IArmorMaterial material, EquipmentSlotType slot, Properties properties) {
        super(material, slot, properties);
    }

    @Override
    public int getItemEnchantability(ItemStack stack) {
        // The value is derived from durability and clamped to 1..25; a broken or unreadable stack
        // gives 1.
        return TWEEnchantUtil.computeEnchantability(stack);
    }

    @Overwrite
    public boolean isBookEnchantable(ItemStack stack, ItemStack book) {
        // Any book is accepted whatever its enchantment, with no category check.
        return true;
    }

    @Overwrite
    public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment) {
        // Curses always pass; other enchantments must match the armor, slot, wearable, breakable
        // or vanishable categories of this stack.
        return TWEEnchantUtil.canEnchant(stack, enchantment);
    }
}
