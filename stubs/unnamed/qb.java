// Stand-in for the game's key binding: a description (a localization key) and a key code.
package unnamed;

public class qb
{
    public final String description;
    public final int code;

    public qb(String description, int code)
    {
        this.description = description;
        this.code = code;
    }
}
