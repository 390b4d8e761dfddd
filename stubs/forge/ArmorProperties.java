// Stand-in for Forge's armour properties: how much of a hit the armour absorbs.
package forge;

public class ArmorProperties
{
    public final int absorbed;

    public ArmorProperties(int absorbed, boolean regular)
    {
        this.absorbed = absorbed;
    }
}
