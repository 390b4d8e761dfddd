// Stand-in for PlayerAPI: registers player hooks and runs each player's on its updates.
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PlayerAPI
{
    private static final List<Class<?>> registered = new ArrayList<Class<?>>();
    private static final Map<dc, Map<Class<?>, PlayerBase>> bases = new HashMap<dc, Map<Class<?>, PlayerBase>>();

    public static void RegisterPlayerBase(Class<?> baseClass)
    {
        registered.add(baseClass);
    }

    /** The player's one instance of a registered class, made on first use; null when not registered. */
    public static PlayerBase getPlayerBase(dc player, Class<?> baseClass)
    {
        Map<Class<?>, PlayerBase> own = bases.computeIfAbsent(player, p -> new HashMap<Class<?>, PlayerBase>());
        if (!own.containsKey(baseClass) && registered.contains(baseClass))
        {
            try
            {
                own.put(baseClass, (PlayerBase)baseClass.getConstructor(dc.class).newInstance(player));
            }
            catch (ReflectiveOperationException e)
            {
                throw new RuntimeException(e);
            }
        }
        return own.get(baseClass);
    }

    public static void onLivingUpdate(dc player)
    {
        for (Class<?> baseClass : registered)
        {
            getPlayerBase(player, baseClass).onLivingUpdate();
        }
    }
}
