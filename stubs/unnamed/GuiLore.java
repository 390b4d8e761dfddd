// Stand-in for the Aether mod's lore book: the list of its pages.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class GuiLore
{
    public static final List<Lore> lores = new ArrayList<Lore>();
}
