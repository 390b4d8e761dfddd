// Stand-in for ModLoaderMp: finds a loaded mod, and keeps the key codes that would go to the game's server.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ModLoaderMp
{
    public static final List<Integer> sentKeys = new ArrayList<Integer>();

    public static BaseModMp GetModInstance(Class<?> modClass)
    {
        for (BaseMod mod : ModLoader.mods)
        {
            if (modClass.isInstance(mod))
            {
                return (BaseModMp)mod;
            }
        }
        return null;
    }

    public static void SendKey(BaseModMp mod, int key)
    {
        sentKeys.add(key);
    }
}
