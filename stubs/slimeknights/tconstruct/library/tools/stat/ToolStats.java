// Stand-in for Tinkers' Construct 3.3.
package slimeknights.tconstruct.library.tools.stat;

public class ToolStats {
    public static final String DURABILITY = "durability";
}
