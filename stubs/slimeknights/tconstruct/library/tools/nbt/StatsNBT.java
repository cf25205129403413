// Stand-in for Tinkers' Construct 3.3.
package slimeknights.tconstruct.library.tools.nbt;

import java.util.HashMap;

/**
 * Keyed by name, where Tinkers' Construct keys stats by stat objects.
 */
public class StatsNBT extends HashMap<String, Integer> {

    public int getInt(String stat) {
        return getOrDefault(stat, 0);
    }
}
