// Stand-in for PlayerAPI's player hook: one instance per player and registered class.
package unnamed;

public class PlayerBase
{
    protected final dc player;

    public PlayerBase(dc player)
    {
        this.player = player;
    }

    public boolean onLivingUpdate()
    {
        return false;
    }
}
