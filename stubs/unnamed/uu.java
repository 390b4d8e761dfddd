// Stand-in for the game's block, with the two blocks the recipes name.
package unnamed;

public class uu
{
    public static final uu be = new uu();
    public static final uu N = new uu();
}
