// Stand-in for the game's world: B is true in a multiplayer world, t is its provider.
package unnamed;

public class fd
{
    public boolean B;
    public xa t = new xa();
}
