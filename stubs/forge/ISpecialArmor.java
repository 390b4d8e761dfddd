// Stand-in for Forge's special armour: armour that decides what it absorbs of a hit.
package forge;

import unnamed.gs;

public interface ISpecialArmor
{
    ArmorProperties getProperties(gs player, int damageFrom, int damage);
}
