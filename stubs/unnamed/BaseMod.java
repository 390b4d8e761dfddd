// Stand-in for ModLoader's base class of a mod: the hooks the host calls.
package unnamed;

import net.minecraft.client.Minecraft;

public abstract class BaseMod
{
    public abstract String Version();

    public void ModsLoaded()
    {
    }

    public void KeyboardEvent(qb keybinding)
    {
    }

    public boolean OnTickInGame(Minecraft minecraft)
    {
        return false;
    }
}
