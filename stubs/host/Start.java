// The start, an example: once the host (Agent) has loaded the mod, one TCon sword hit is posted.
package host;

import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.*;
import net.minecraft.util.DamageSource;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

import slimeknights.tconstruct.library.tools.item.ModifiableItem;

public class Start {

    public static void main(String[] args) {
        ItemStack sword = new ItemStack(new ModifiableItem(new Item.Properties()));
        sword.func_77966_a(Enchantments.field_185302_k, 5);
        LivingEntity player = new LivingEntity() { };
        player.func_184201_a(EquipmentSlotType.MAINHAND, sword);
        LivingHurtEvent hit = new LivingHurtEvent(new LivingEntity() { }, new DamageSource(player), 6);
        MinecraftForge.EVENT_BUS.post(hit);
        System.out.println("TCon sword with Sharpness V: 6.0 damage became " + hit.getAmount());
    }
}
