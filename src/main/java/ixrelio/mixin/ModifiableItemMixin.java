/*
 * Gives TCon modifiable tools the same enchanting rules as the armor mixin, but with categories
 * derived from attack damage, tool types and shield use.
 */
package ixrelio.mixin;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;

import slimeknights.tconstruct.library.tools.item.ModifiableItem;

import ixrelio.util.TWEEnchantUtil;

@Mixin(ModifiableItem.class)
public abstract class ModifiableItemMixin extends Item {

    public ModifiableItemMixin(Properties properties) {
        super(properties);
    }

    @Override
    public int getItemEnchantability(ItemStack stack) {
        return TWEEnchantUtil.computeEnchantability(stack);
    }

    @Overwrite
    public boolean isBookEnchantable(ItemStack stack, ItemStack book) {
        // Books skip the category check that applies at the table.
        return true;
    }

    @Overwrite
    public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment) {
        // Positive main-hand attack damage or shield use allows weapon enchantments; any tool type
        // allows digger ones.
        return TWEEnchantUtil.canEnchant(stack, enchantment);
    }
}
