package ixrelio.util;

import java.lang.reflect.Field;
import java.util.EnumSet;
import java.util.Set;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import slimeknights.tconstruct.library.tools.item.ModifiableArmorItem;
import slimeknights.tconstruct.library.tools.item.ModifiableItem;
import slimeknights.tconstruct.library.tools.nbt.ToolStack;
import slimeknights.tconstruct.library.tools.stat.ToolStats;

public final class TWEEnchantUtil {

    // Champ de type EnchantmentType d'Enchantment, trouvé par réflexion puis mis en cache.
    private static Field categoryField;

    private TWEEnchantUtil() {
    }

    /**
     * Catégories d'enchantement acceptées par cet outil ou cette armure TCon.
     */
    public static Set<EnchantmentType> getCategories(ItemStack stack) {
        Item item = stack.func_77973_b();
        // EnumSet keeps adding a category twice harmless; shields and weapons both add WEAPON.
        Set<EnchantmentType> categories = EnumSet.noneOf(EnchantmentType.class);

        // Armor returns early, so it never gets WEAPON or DIGGER categories.
        if (item instanceof ModifiableArmorItem) {
            categories.add(EnchantmentType.ARMOR);

            // Catégorie propre à l'emplacement d'équipement de l'armure
            switch (((ArmorItem) item).func_185083_B_()) {
                case HEAD:
                    categories.add(EnchantmentType.ARMOR_HEAD);
                    break;
                case CHEST:
                    categories.add(EnchantmentType.ARMOR_CHEST);
                    break;
                case LEGS:
                    categories.add(EnchantmentType.ARMOR_LEGS);
                    break;
                case FEET:
                    categories.add(EnchantmentType.ARMOR_FEET);
                    break;
                default:
                    break;
            }
            categories.add(EnchantmentType.WEARABLE);
            categories.add(EnchantmentType.BREAKABLE);
            categories.add(EnchantmentType.VANISHABLE);
            return categories;
        }

        if (item instanceof ModifiableItem) {
            // Seuls les outils ayant des dégâts d'attaque positifs en main principale comptent comme arme.
            if (hasPositiveAttackDamage(stack)) {
                categories.add(EnchantmentType.WEAPON);
            }
            // Outil de creusage si l'outil possède au moins un type d'outil.
            if (!item.getToolTypes(stack).isEmpty()) {
                categories.add(EnchantmentType.DIGGER);
            }

            // Null entity is passed since no holder is known here; shields count as weapons.
            if (item.isShield(stack, null)) {
                categories.add(EnchantmentType.WEAPON);
            }

            categories.add(EnchantmentType.BREAKABLE);
            categories.add(EnchantmentType.VANISHABLE);
        }

        return categories;
    }

    /**
     * Vrai si l'un des modificateurs de dégâts d'attaque de l'outil en main principale est positif.
     */
    private static boolean hasPositiveAttackDamage(ItemStack stack) {
        // Only main-hand modifiers are counted, so an item whose damage comes only in other slots
        // is not a weapon.
        return stack.func_111283_C(EquipmentSlotType.MAINHAND)
                .get(Attributes.field_233823_f_)
                .stream()
                .anyMatch(mod -> mod.func_111164_d() > 0);
    }

    /**
     * Indique si l'enchantement peut être appliqué à l'outil (utilisé par ModifiableArmorItem / ModifiableItem).
     */
    public static boolean canEnchant(ItemStack stack, Enchantment enchantment) {
        // Curses bypass the category check on both tools and armor.
        if (enchantment.func_190936_d()) {
            return true; // Les malédictions s'appliquent toujours.
        }
        return getCategories(stack).contains(getEnchantmentCategory(enchantment));
    }

    private static EnchantmentType getEnchantmentCategory(Enchantment enchantment) {
        try {
            // The lookup runs once and the found field is reused; concurrent first calls only
            // repeat the same search.
            if (categoryField == null) {
                Class<?> clazz = Enchantment.class;
                Field found = null;
                // The first field of type EnchantmentType is taken, walking up from Enchantment
                // through its superclasses.
                for (; clazz != null && found == null; clazz = clazz.getSuperclass()) {
                    for (Field f : clazz.getDeclaredFields()) {
                        if (f.getType() == EnchantmentType.class) {
                            found = f;
                            break;
                        }
                    }
                }
                if (found == null) {
                    throw new IllegalStateException("Aucun champ EnchantmentType trouv\u00c3\u00a9 sur Enchantment");
                }
                found.setAccessible(true);
                categoryField = found;
            }
            // Reflection failures surface as RuntimeException to the caller.
            return (EnchantmentType) categoryField.get(enchantment);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Impossible de lire la cat\u00c3\u00a9gorie de l'enchantement " + enchantment, e);
        }
    }

    /**
     * Enchantabilité dérivée du logarithme de la durabilité (au moins 10), bornée entre 1 et 25.
     * Renvoie 1 si l'outil est cassé ou ne peut pas être lu.
     */
    public static int computeEnchantability(ItemStack stack) {
        try {
            ToolStack tool = ToolStack.from(stack);
            // Broken tools get the minimum so they enchant poorly rather than failing.
            if (tool.isBroken()) {
                return 1;
            }
            int durability = tool.getStats().getInt(ToolStats.DURABILITY);
            // Durability is floored at 10, giving a minimum of round(ln 10 * 3) = 7; durability
            // 1000 gives round(20.72) = 21, and about 3520 or more reaches the cap of 25.
            int value = (int) Math.round(Math.log(Math.max(durability, 10)) * 3.0);
            return Math.max(1, Math.min(value, 25));
        } catch (Exception e) {
            return 1;
        }
    }
}
