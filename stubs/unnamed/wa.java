// Stand-in for the game's armour item: its armour points come from its slot (0 is the head).
package unnamed;

public class wa extends gm
{
    private static final int[] POINTS = { 3, 8, 6, 3 };
    public final int bl;
    public final int renderIndex;

    public wa(int i, int material, int renderIndex, int armourType)
    {
        super(i);
        bl = POINTS[armourType];
        this.renderIndex = renderIndex;
    }
}
