// Stand-in for Tinkers' Construct 3.3.
package slimeknights.tconstruct.library.tools.nbt;

public interface IModifierToolStack {

    int getDamage();

    void setDamage(int damage);

    boolean isBroken();
}
