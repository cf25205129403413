// Stand-in for Tinkers' Construct 3.3.
package slimeknights.tconstruct.library.tools.helper;

import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;

import slimeknights.tconstruct.library.tools.nbt.IModifierToolStack;

public class ToolDamageUtil {

    public static boolean directDamage(IModifierToolStack tool, int amount, LivingEntity entity, ItemStack stack) {
        // Ignores entity and stack and just adds the amount, unlike Tinkers' Construct.
        tool.setDamage(tool.getDamage() + amount);
        return tool.isBroken();
    }
}
