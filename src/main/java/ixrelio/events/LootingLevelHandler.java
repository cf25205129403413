/*
 * Raises the looting level of a kill by the vanilla Looting enchantment level found on the
 * attacker's main-hand TCon modifiable tool. The handler listens on the Forge event bus at the
 * lowest priority, so it adds onto whatever level higher-priority handlers left.
 */
package ixrelio.events;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraftforge.event.entity.living.LootingLevelEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import slimeknights.tconstruct.library.tools.item.ModifiableItem;

@Mod.EventBusSubscriber(modid = "ixrelio")
public class LootingLevelHandler {

    /**
     * Pour les armes TCon, ajoute le niveau de l'enchantement vanilla "Butin" au niveau de butin de l'événement.
     */
    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void onLootingLevel(LootingLevelEvent event) {
        DamageSource source = event.getDamageSource();

        // Without a damage source there is no attacker to read, so the level stays unchanged.
        if (source == null) {
            return;
        }

        Entity attackerEntity = source.func_76346_g();
        // A null result also fails instanceof, so kills with no living attacker are skipped here.
        if (!(attackerEntity instanceof LivingEntity)) {
            return;
        }

        LivingEntity attacker = (LivingEntity) attackerEntity;
        ItemStack weapon = attacker.func_184614_ca();

        if (!(weapon.func_77973_b() instanceof ModifiableItem)) {
            return;
        }

        int vanillaLevel = EnchantmentHelper.func_77506_a(Enchantments.field_185304_p, weapon);

        // A zero level leaves the event untouched; for example, a base level of 1 with enchantment
        // level 3 becomes 4.
        if (vanillaLevel > 0) {
            event.setLootingLevel(event.getLootingLevel() + vanillaLevel);
        }
    }
}
