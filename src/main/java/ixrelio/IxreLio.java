/*
 * Registers the mod id "ixrelio"; the constructor does no setup.
 */
package ixrelio;

import net.minecraftforge.fml.common.Mod;

@Mod("ixrelio")
public class IxreLio {

    public IxreLio() {
    }

}
