// Stand-in for ModLoader: loads mods, keeps what they register and hands them key presses and game ticks.
package unnamed;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;

public class ModLoader
{
    public static final List<BaseMod> mods = new ArrayList<BaseMod>();
    public static final List<String> armor = new ArrayList<String>();
    public static final Map<Object, String> names = new HashMap<Object, String>();
    public static final Map<String, String> localizations = new HashMap<String, String>();
    public static final Map<qb, BaseMod> keys = new LinkedHashMap<qb, BaseMod>();
    public static final List<BaseMod> inGameHooks = new ArrayList<BaseMod>();
    public static final Map<iz, Object[]> recipes = new LinkedHashMap<iz, Object[]>();
    private static Minecraft minecraft;

    /** Constructs each mod, then tells each that all are loaded. */
    public static void init(Minecraft game, Class<?>... modClasses) throws Exception
    {
        minecraft = game;
        for (Class<?> modClass : modClasses)
        {
            Constructor<?> constructor = modClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            mods.add((BaseMod)constructor.newInstance());
        }
        for (BaseMod mod : mods)
        {
            mod.ModsLoaded();
        }
    }

    public static Minecraft getMinecraftInstance()
    {
        return minecraft;
    }

    public static int AddArmor(String name)
    {
        if (!armor.contains(name))
        {
            armor.add(name);
        }
        return armor.indexOf(name);
    }

    public static void AddName(Object item, String name)
    {
        names.put(item, name);
    }

    public static void AddLocalization(String key, String value)
    {
        localizations.put(key, value);
    }

    public static void RegisterKey(BaseMod mod, qb keybinding, boolean repeat)
    {
        // The repeat flag is ignored here, unlike ModLoader, where it lets a held key fire again.
        keys.put(keybinding, mod);
    }

    public static void SetInGameHook(BaseMod mod, boolean enable, boolean useClock)
    {
        // useClock is ignored; every hooked mod runs on each onTick, unlike ModLoader, which uses
        // it to choose between world-clock ticks and every frame.
        inGameHooks.remove(mod);
        if (enable)
        {
            inGameHooks.add(mod);
        }
    }

    public static void AddRecipe(iz output, Object[] pattern)
    {
        recipes.put(output, pattern);
    }

    public static boolean isModLoaded(String name)
    {
        for (BaseMod mod : mods)
        {
            if (mod.getClass().getSimpleName().equals(name))
            {
                return true;
            }
        }
        return false;
    }

    /** A key went down: every binding with its code goes to the mod that registered it. */
    public static void keyPressed(int code)
    {
        for (Map.Entry<qb, BaseMod> key : keys.entrySet())
        {
            if (key.getKey().code == code)
            {
                key.getValue().KeyboardEvent(key.getKey());
            }
        }
    }

    public static void onTick(Minecraft game)
    {
        for (BaseMod mod : inGameHooks)
        {
            mod.OnTickInGame(game);
        }
    }
}
