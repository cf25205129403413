// Stand-in for Minecraft 1.16.5.
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class DamageSource {

    private final String damageType;
    private final Entity immediateSource;
    private final Entity trueSource;

    /** A melee hit: the attacker strikes by itself. */
    public DamageSource(Entity trueSource) {
        // Minecraft has no such constructor; it builds melee sources through a static factory that
        // also uses type "mob".
        this("mob", trueSource, trueSource);
    }

    public DamageSource(String damageType, Entity immediateSource, Entity trueSource) {
        this.damageType = damageType;
        this.immediateSource = immediateSource;
        this.trueSource = trueSource;
    }

    public String func_76355_l() {
        return damageType;
    }

    public Entity func_76364_f() {
        return immediateSource;
    }

    public Entity func_76346_g() {
        return trueSource;
    }
}
