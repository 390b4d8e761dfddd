// Stand-in for the game's player: an inventory whose b holds the four armour slots (b[3] is the head).
package unnamed;

public class gs
{
    public final Inventory c = new Inventory();

    public static class Inventory
    {
        public final iz[] b = new iz[4];
    }
}
