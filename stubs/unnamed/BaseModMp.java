// Stand-in for ModLoaderMp's base class of a multiplayer mod.
package unnamed;

public abstract class BaseModMp extends BaseMod
{
}
