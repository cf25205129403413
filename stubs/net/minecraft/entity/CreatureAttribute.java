// Stand-in for Minecraft 1.16.5: undefined, undead and arthropod creatures.
package net.minecraft.entity;

public enum CreatureAttribute {
    field_223222_a_, field_223223_b_, field_223224_c_
}
