package ixrelio;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Random;

import org.junit.jupiter.api.Test;

import net.minecraft.enchantment.*;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.*;
import net.minecraft.util.DamageSource;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.*;

import slimeknights.tconstruct.library.tools.item.ModifiableItem;

class IxreLioTest {

    static final ModifiableItem TOOL = new ModifiableItem(new Item.Properties());
    static final CreatureAttribute PLAIN = CreatureAttribute.field_223222_a_;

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
        LivingEntity attacker = mob(PLAIN, 0);
        attacker.func_184201_a(EquipmentSlotType.MAINHAND, weapon);
        return attacker;
    }

    static float hurt(LivingEntity target, LivingEntity attacker) {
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
        assertEquals(7, hurt(mob(PLAIN, 0), holding(TOOL, Enchantments.field_185302_k, 5)));
        assertEquals(4, looting(new DamageSource(holding(TOOL, Enchantments.field_185304_p, 3))));
        assertTrue(TOOL.isBookEnchantable(new ItemStack(TOOL), ItemStack.field_190927_a));
    }
}
