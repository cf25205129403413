package ixrelio.mixin;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import slimeknights.tconstruct.library.tools.helper.ToolDamageUtil;
import slimeknights.tconstruct.library.tools.nbt.IModifierToolStack;

@Mixin(ToolDamageUtil.class)
public class ToolDamageUtilMixin {

    /**
     * Runs before TCon's own durability loss; setting a return value skips the method entirely.
     */
    @Inject(method = "directDamage", at = @At("HEAD"), cancellable = true, remap = false)
    private static void twe$applyUnbreaking(IModifierToolStack tool, int amount,
                                             LivingEntity entity, ItemStack stack,
                                             CallbackInfoReturnable<Boolean> cir) {
        // Réduit la perte de durabilité comme l'enchantement Unbreaking vanilla :
        // chaque niveau donne une chance de niveau/(niveau+1) d'ignorer la perte de durabilité.
        int level = EnchantmentHelper.func_77506_a(Enchantments.field_185307_s, stack);
        if (level <= 0 || stack.func_190926_b()) {
            return; // Aucun Unbreaking ou pile vide : traitement normal
        }

        // nextInt(level + 1) is 0 with chance 1/(level + 1), so level 3 absorbs the loss 75% of
        // the time.
        boolean absorbed = entity.func_70681_au().nextInt(level + 1) > 0;
        if (absorbed) {
            // Dommages de durabilité annulés
            cir.setReturnValue(false);
        }
        // Sinon, ne pas définir la valeur de retour et laisser le code parent gérer normalement
    }
}
