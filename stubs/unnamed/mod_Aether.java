// Stand-in for the Aether mod: loaded, it makes ModLoader.isModLoaded("mod_Aether") true.
package unnamed;

public class mod_Aether extends BaseMod
{
    public String Version()
    {
        return "stand-in";
    }
}
