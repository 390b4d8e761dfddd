// Stand-in for the game's screen: it keeps what it draws as text.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class da
{
    public int c = 320;
    public Object g = "font";
    public final List<String> drawn = new ArrayList<String>();

    public void i()
    {
        drawn.add("background");
    }

    public void a(Object font, String text, int x, int y, int colour)
    {
        drawn.add(text + " centred at " + x + "," + y + " colour " + Integer.toHexString(colour));
    }

    /** Draws the screen's controls; this one has none. */
    public void a(int i, int j, float f)
    {
    }
}
