// Stand-in for the game's item: an id, a max damage, a name and an icon index.
package unnamed;

public class gm
{
    public final int bf;
    public int maxDamage;
    public String name;
    public int icon;

    public gm(int i)
    {
        bf = i;
    }

    public void e(int i)
    {
        maxDamage = i;
    }

    public gm a(String s)
    {
        name = s;
        return this;
    }

    public gm c(int i)
    {
        icon = i;
        return this;
    }
}
