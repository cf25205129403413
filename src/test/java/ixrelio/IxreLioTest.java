/*
 * Exercises the enchantment handlers that Agent puts on MinecraftForge.EVENT_BUS and the woven
 * Tinkers' Construct item classes, using fake entities whose creature attribute and nextFloat roll
 * are fixed. Damage checks go through hurt, which posts a 4-point melee LivingHurtEvent and reads
 * back the amount. Looting checks post a LootingLevelEvent that starts at level 1. Attackers come
 * from holding, which puts one enchanted stack in the main hand of a plain mob rolling 0. Tests
 * share the global bus and several share TOOL, so they need the handlers and weaving in place
 * before the first test runs.
 */
package ixrelio;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Random;

import org.junit.jupiter.api.Test;

import net.minecraft.enchantment.*;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.*;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.*;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraftforge.common.*;
import net.minecraftforge.event.entity.living.*;

import slimeknights.tconstruct.library.tools.helper.ToolDamageUtil;
import slimeknights.tconstruct.library.tools.item.*;
import slimeknights.tconstruct.library.tools.nbt.ToolStack;
import slimeknights.tconstruct.library.tools.stat.ToolStats;

class IxreLioTest {

    /**
     * Each holding call wraps this item in a fresh ItemStack, so enchantments and ToolStack stats
     * never carry over between tests.
     */
    static final ModifiableItem TOOL = new ModifiableItem(new Item.Properties());
    static final CreatureAttribute PLAIN = CreatureAttribute.field_223222_a_;

    /**
     * Only nextFloat is fixed; nextInt and every other draw still come from an unseeded generator,
     * which is why the unbreaking test swaps in a seeded Random.
     */
    static LivingEntity mob(CreatureAttribute attribute, float roll) {
        LivingEntity mob = new LivingEntity() {
            @Override
            public CreatureAttribute func_70668_bt() {
                return attribute;
            }
        };
        mob.field_70146_Z = new Random() {
            @Override
            public float nextFloat() {
                return roll;
            }
        };
        return mob;
    }

    static LivingEntity holding(Item item, Enchantment enchantment, int level) {
        ItemStack weapon = new ItemStack(item);
        weapon.func_77966_a(enchantment, level);
        // The attacker rolls 0, so in the slowness test only the target's roll differs.
        LivingEntity attacker = mob(PLAIN, 0);
        attacker.func_184201_a(EquipmentSlotType.MAINHAND, weapon);
        return attacker;
    }

    static float hurt(LivingEntity target, LivingEntity attacker) {
        // DamageSource(attacker) is a "mob" source whose immediate and true source are both the
        // attacker; 4 is the base every damage assertion starts from.
        LivingHurtEvent event = new LivingHurtEvent(target, new DamageSource(attacker), 4);
        MinecraftForge.EVENT_BUS.post(event);
        return event.getAmount();
    }

    static int looting(DamageSource source) {
        LootingLevelEvent event = new LootingLevelEvent(mob(PLAIN, 0), source, 1);
        MinecraftForge.EVENT_BUS.post(event);
        return event.getLootingLevel();
    }

    @Test
    void loadingRegistersTheHandlersAndWeavesTcon() {
        // Expects level 5 of field_185302_k to lift the hit from 4 to 7, and level 3 of
        // field_185304_p to lift looting from 1 to 4.
        assertEquals(7, hurt(mob(PLAIN, 0), holding(TOOL, Enchantments.field_185302_k, 5)));
        assertEquals(4, looting(new DamageSource(holding(TOOL, Enchantments.field_185304_p, 3))));
        // ModifiableItem.isBookEnchantable returns false as declared, so true here expects Agent's
        // weaving.
        assertTrue(TOOL.isBookEnchantable(new ItemStack(TOOL), ItemStack.field_190927_a));
    }

    @Test
    void damageBonusesNeedTheirCreatureAndATconWeapon() {
        LivingEntity smite = holding(TOOL, Enchantments.field_185303_l, 2);
        // Level 2 of field_185303_l expects +5 against field_223223_b_ (4 becomes 9) and nothing
        // against field_223224_c_.
        assertEquals(9, hurt(mob(CreatureAttribute.field_223223_b_, 0), smite));
        assertEquals(4, hurt(mob(CreatureAttribute.field_223224_c_, 0), smite));
        // The two targets differ only in their roll, 0.49 against 0.5, so the cut-off for applying
        // the effect lies between them.
        LivingEntity slowed = mob(CreatureAttribute.field_223224_c_, 0.49f);
        LivingEntity lucky = mob(CreatureAttribute.field_223224_c_, 0.5f);
        hurt(slowed, holding(TOOL, Enchantments.field_180312_n, 2));
        hurt(lucky, holding(TOOL, Enchantments.field_180312_n, 2));
        // The slowed target expects Effects.field_76421_d for 60 ticks at amplifier 3; the lucky
        // one gets none.
        assertEquals(60, slowed.func_70660_b(Effects.field_76421_d).func_76459_b());
        assertEquals(3, slowed.func_70660_b(Effects.field_76421_d).func_76458_c());
        assertNull(lucky.func_70660_b(Effects.field_76421_d));
        // Same enchantment and level as the first test but on a plain Item: the 4 must stay, so
        // the bonus needs a ModifiableItem.
        assertEquals(4, hurt(mob(PLAIN, 0), holding(new Item(new Item.Properties()), Enchantments.field_185302_k, 5)));
    }

    @Test
    void fireAspectLightsATargetNotYetBurningOnADirectHitOnly() {
        LivingEntity wielder = holding(TOOL, Enchantments.field_77334_n, 2);
        LivingEntity target = mob(PLAIN, 0);
        // The immediate source is another mob and only the true source is the wielder, so this is
        // no direct hit.
        MinecraftForge.EVENT_BUS.post(new LivingHurtEvent(target, new DamageSource("arrow", mob(PLAIN, 0), wielder), 4));
        // Both sources are the wielder, but the "thorns" type must not light the target either.
        MinecraftForge.EVENT_BUS.post(new LivingHurtEvent(target, new DamageSource("thorns", wielder, wielder), 4));
        assertFalse(target.func_70027_ad());
        hurt(target, wielder);
        // One direct hit at level 2 expects 160 fire ticks.
        assertEquals(160, target.func_223314_ad());
        // An already burning target keeps its 30 ticks; a second hit must neither raise nor reset
        // them.
        target.func_241209_g_(30);
        hurt(target, holding(TOOL, Enchantments.field_77334_n, 2));
        assertEquals(30, target.func_223314_ad());
    }

    @Test
    void knockbackPushesAlongTheAttackersYaw() {
        LivingEntity attacker = holding(TOOL, Enchantments.field_180313_o, 2);
        // Yaw 90 puts the whole horizontal push on -X and none on Z.
        attacker.field_70177_z = 90;
        LivingEntity target = mob(PLAIN, 0);
        hurt(target, attacker);
        // The target starts still and func_70024_g adds to motion, so the read-back is the push
        // alone: 1 along -X at level 2, plus 0.1 up.
        assertArrayEquals(new double[] {-1, 0.1, 0}, new double[] {target.motionX, target.motionY, target.motionZ}, 1e-6);
    }

    @Test
    void lootingWithoutADamageSourceIsLeftAlone() {
        // A null source must leave the starting level 1 untouched rather than fail.
        assertEquals(1, looting(null));
    }

    @Test
    void unbreakingSkipsTheLossUnlessTheRollIsZero() {
        LivingEntity holder = holding(TOOL, Enchantments.field_185307_s, 3);
        ItemStack stack = holder.func_184614_ca();
        ToolStack tool = ToolStack.from(stack);
        // Durability 10 keeps isBroken false, since the loop loses at most 8.
        tool.getStats().put(ToolStats.DURABILITY, 10);
        // Both generators start from seed 7, so rolls replays the holder's draws; the count only
        // matches if each hit draws one nextInt(4) and takes damage on 0.
        holder.field_70146_Z = new Random(7);
        Random rolls = new Random(7);
        int lost = 0;
        for (int i = 0; i < 8; i++) {
            lost += rolls.nextInt(4) == 0 ? 1 : 0;
            assertFalse(ToolDamageUtil.directDamage(tool, 1, holder, stack));
        }
        assertEquals(lost, tool.getDamage());
        // Seed 7 yields both outcomes, so a handler that always or never skips would fail.
        assertTrue(lost > 0 && lost < 8);
    }

    @Test
    void enchantabilityFollowsDurabilityWithinItsBounds() {
        Item helmet = new ModifiableArmorItem(null, EquipmentSlotType.HEAD, new Item.Properties());
        ItemStack stack = new ItemStack(helmet);
        // With no durability stat getInt gives 0, and the expected enchantability is 1 rather than
        // Item's 0.
        assertEquals(1, helmet.getItemEnchantability(stack));
        // Durability 5 expects 7, 1000 expects 21 and 100000 expects 25.
        for (int[] pair : new int[][] {{1000, 21}, {5, 7}, {100000, 25}}) {
            // ToolStack.from returns the same ToolStack for this stack, so each put replaces the
            // last durability.
            ToolStack.from(stack).getStats().put(ToolStats.DURABILITY, pair[0]);
            assertEquals(pair[1], helmet.getItemEnchantability(stack));
        }
    }

    @Test
    void enchantingTableTakesTheToolsAndArmoursCategories() {
        Enchantment sharpness = Enchantments.field_185302_k;
        ModifiableItem pickaxe = new ModifiableItem(new Item.Properties().addToolType(ToolType.PICKAXE, 3));
        ItemStack pick = new ItemStack(pickaxe);
        assertTrue(pickaxe.canApplyAtEnchantingTable(pick, new Enchantment(EnchantmentType.DIGGER, false)));
        // ARMOR does not fit a pickaxe, but as a curse it is still accepted.
        assertTrue(pickaxe.canApplyAtEnchantingTable(pick, new Enchantment(EnchantmentType.ARMOR, true)));
        // A main-hand field_233823_f_ modifier of 0 is not enough for a WEAPON enchantment.
        pick.addAttributeModifier(Attributes.field_233823_f_, new AttributeModifier("", 0), EquipmentSlotType.MAINHAND);
        assertFalse(pickaxe.canApplyAtEnchantingTable(pick, sharpness));
        // The HashMultimap keeps both modifiers; with the 3 added the WEAPON enchantment is
        // accepted.
        pick.addAttributeModifier(Attributes.field_233823_f_, new AttributeModifier("", 3), EquipmentSlotType.MAINHAND);
        assertTrue(pickaxe.canApplyAtEnchantingTable(pick, sharpness));

        ModifiableArmorItem boots = new ModifiableArmorItem(null, EquipmentSlotType.FEET, new Item.Properties());
        ItemStack feet = new ItemStack(boots);
        // Among armour categories boots take ARMOR_FEET but not ARMOR_HEAD, and never WEAPON.
        assertTrue(boots.canApplyAtEnchantingTable(feet, new Enchantment(EnchantmentType.ARMOR_FEET, false)));
        assertFalse(boots.canApplyAtEnchantingTable(feet, new Enchantment(EnchantmentType.ARMOR_HEAD, false)));
        assertFalse(boots.canApplyAtEnchantingTable(feet, sharpness));
        assertTrue(boots.isBookEnchantable(feet, ItemStack.field_190927_a));
    }
}
