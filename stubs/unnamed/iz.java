// Stand-in for the game's item stack: an item and its stack value ("damage").
package unnamed;

public class iz
{
    public final int c;
    private final gm item;
    private int damage;

    public iz(gm item, int count, int damage)
    {
        this.item = item;
        c = item.bf;
        this.damage = damage;
    }

    public gm a()
    {
        return item;
    }

    public int i()
    {
        return damage;
    }

    public int j()
    {
        return item.maxDamage;
    }

    public void b(int i)
    {
        damage = i;
    }

    public void a(int i, gs entity)
    {
        // Adds without limit; the game's stack breaks past its maximum.
        damage += i;
    }

    @Override
    public String toString()
    {
        return item.name + "@" + damage;
    }
}
