// Stand-in for Minecraft 1.16.5.
package net.minecraft.entity;

import java.util.Random;

public abstract class Entity {

    public Random field_70146_Z = new Random();
    public float field_70177_z;
    /**
     * Plain motion fields; Minecraft 1.16.5 keeps motion in a Vector3d.
     */
    public double motionX, motionY, motionZ;
    private int field_190534_ay;

    public Random func_70681_au() {
        return field_70146_Z;
    }

    public boolean func_70027_ad() {
        return field_190534_ay > 0;
    }

    public int func_223314_ad() {
        return field_190534_ay;
    }

    public void func_241209_g_(int ticks) {
        field_190534_ay = ticks;
    }

    public void func_70024_g(double x, double y, double z) {
        motionX += x;
        motionY += y;
        motionZ += z;
    }
}
