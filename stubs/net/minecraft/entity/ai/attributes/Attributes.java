// Stand-in for Minecraft 1.16.5.
package net.minecraft.entity.ai.attributes;

public class Attributes {
    public static final Attribute field_233823_f_ = new Attribute();
}
