// Stand-in for the game client's own player: it keeps the chat lines it is shown.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class dc extends gs
{
    public final List<String> chat = new ArrayList<String>();

    public void b(String s)
    {
        chat.add(s);
    }
}
