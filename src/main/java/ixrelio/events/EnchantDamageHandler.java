package ixrelio.events;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import slimeknights.tconstruct.library.tools.item.ModifiableItem;

@Mod.EventBusSubscriber(modid = "ixrelio")
public class EnchantDamageHandler {

    /**
     * Prend en charge les effets d'enchantements manquants sur les outils TCon :
     * - Tranchant      (SHARPNESS)     : +1 dégât de base + 0.5 par niveau supplémentaire
     * - Châtiment      (SMITE)         : +2.5 par niveau contre les morts-vivants
     * - Fléau aux arthropodes (BANE_OF_ARTHROPODS) : +2.5 par niveau contre les arthropodes + effet de lenteur
     * - Aspect de feu  (FIRE_ASPECT)   : enflamme la cible pour 4*niveau secondes
     * - Recul          (KNOCKBACK)     : expulse la cible dans la direction opposée à l'attaquant
     *
     * (Butin est géré par LootingLevelHandler et Incassable par ToolDamageUtilMixin.)
     */
    @SubscribeEvent
    public static void onLivingHurt(LivingHurtEvent event) {
        // L'attaquant doit être une entité vivante
        if (!(event.getSource().func_76364_f() instanceof LivingEntity)
                || "thorns".equals(event.getSource().func_76355_l())) {
            return;
        }

        // Same entity as the one checked above; weapon is read from the attacker's main hand.
        LivingEntity attacker = (LivingEntity) event.getSource().func_76364_f();
        ItemStack weapon = attacker.func_184614_ca();

        // Ignorer si l'arme tenue n'est pas un outil TCon
        if (!(weapon.func_77973_b() instanceof ModifiableItem)) {
            return;
        }

        LivingEntity target = event.getEntityLiving();

        // ===== Bonus Tranchant / Châtiment / Fléau aux arthropodes =====
        // Le bonus total est ajouté directement à event.getAmount().
        float damage = 0.0f;

        // Tranchant
        int sharpness = EnchantmentHelper.func_77506_a(Enchantments.field_185302_k, weapon);
        if (sharpness > 0) {
            // Level 5 gives 1 + 4 * 0.5 = 3.0 extra damage.
            damage += 1.0f + (sharpness - 1) * 0.5f;
        }

        // Châtiment — ne fonctionne que contre les morts-vivants
        int smite = EnchantmentHelper.func_77506_a(Enchantments.field_185303_l, weapon);
        if (smite > 0 && target.func_70668_bt() == CreatureAttribute.field_223223_b_) {
            damage += smite * 2.5f;
        }

        // Fléau aux arthropodes — ne fonctionne que contre les arthropodes + ajoute de la lenteur
        int bane = EnchantmentHelper.func_77506_a(Enchantments.field_180312_n, weapon);
        if (bane > 0 && target.func_70668_bt() == CreatureAttribute.field_223224_c_) {
            damage += bane * 2.5f;
            // Durée : 20 ticks * (1 + niveau)
            if (target.func_70681_au().nextFloat() < 0.25f * bane) {
                target.func_195064_c(
                        new EffectInstance(Effects.field_76421_d, 20 * (1 + bane), 3));
            }
        }

        // Skipped when nothing applies, so the event amount is left untouched.
        if (damage > 0) {
            event.setAmount(event.getAmount() + damage);
        }

        // ===== Aspect de feu — enflamme la cible pour 4*niveau secondes =====
        int fireAspect = EnchantmentHelper.func_77506_a(Enchantments.field_77334_n, weapon);
        // Level 2 gives 160 ticks; nothing is applied when the check on the target is true, so an
        // existing burn time is not reset.
        if (fireAspect > 0 && !target.func_70027_ad()) {
            // 4 * niveau secondes = 4*niveau*20 ticks de feu
            target.func_241209_g_(4 * fireAspect * 20);
        }

        // ===== Recul — fait reculer la cible dans la direction opposée à l'attaquant =====
        int knockback = EnchantmentHelper.func_77506_a(Enchantments.field_180313_o, weapon);
        if (knockback > 0) {
            // The push is opposite to the attacker's yaw, converted from degrees; level 2 gives a
            // horizontal magnitude of 1.0 with a fixed 0.1 upward.
            target.func_70024_g(
                    -Math.sin(attacker.field_70177_z * (Math.PI / 180.0)) * knockback * 0.5f,
                    0.1,
                    Math.cos(attacker.field_70177_z * (Math.PI / 180.0)) * knockback * 0.5f
            );
        }
    }
}
