// Stand-in for the Aether mod's lore page: an item, seven lines of text and a page type.
package unnamed;

public class Lore
{
    public final gm item;
    public final String[] lines;
    public final int type;

    public Lore(gm item, String a, String b, String c, String d, String e, String f, String g, int type)
    {
        this.item = item;
        lines = new String[] { a, b, c, d, e, f, g };
        this.type = type;
    }
}
