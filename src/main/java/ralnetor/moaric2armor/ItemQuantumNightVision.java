/*
 * Night vision helmet built on the quantum suit class, changing its maximum damage, charging
 * fields and damage reduction. The constructor raises the maximum to 1002 and sets the inherited
 * tier, ratio and transfer fields. getProperties looks at the first four entries of player.c.b,
 * adds absorption for each helmet of this class found there and charges the hit to it, then turns
 * the total into the share of the damage that is reduced.
 */
package ralnetor.moaric2armor;

import forge.ArmorProperties;
import forge.ISpecialArmor;

import ic2.common.ItemArmorQuantumSuit;

import unnamed.gs;
import unnamed.iz;
import unnamed.wa;

public class ItemQuantumNightVision extends ItemArmorQuantumSuit implements ISpecialArmor
{
	public ItemQuantumNightVision(int i, int j, int k, int l)
	{
		super(i, j, k, l);
		e(1002); //new max damage
        tier = 3;
        ratio = 1000;
        transfer = 1000;
	}
	
	@Override
    public String getTextureFile()
    {
        return "/ralnetor/moaric2armor/items.png";
    }
    
    public ArmorProperties getProperties(gs player, int damageFrom, int damage)// ISpecialArmor
    {
        if (damageFrom != damage)
        {
            return new ArmorProperties(0, false);
        }
        iz inventory[] = player.c.b;
        double absorption = 0.0D;
        for (int l = 0; l < 4; l++)
        {
            if (inventory[l] != null && (inventory[l].a() instanceof wa))
            {
                wa set = (wa)inventory[l].a();
                if (set instanceof ItemQuantumNightVision)
                {
                    // A hit that would reach j()-1 or pass it pins the stack at j()-1, which for
                    // this item is 1001, a value the player hook treats as unpowered.
                    if (inventory[l].i() + damage >= inventory[l].j() - 1)
                    {
                        absorption += 1.0D;
                        inventory[l].b(inventory[l].j() - 1);
                    }
                    else
                    {
                        absorption += set.bl + 1;
                        inventory[l].a(damage, null);
                    }
                    // This test always holds because the class extends ItemArmorQuantumSuit. A
                    // pinned helmet alone therefore gives 2/25 = 0.08, which on a 10-point hit
                    // returns (int)0.8 = 0.
                    if (set instanceof ItemArmorQuantumSuit)
                    {
                        absorption += 1.0D;
                    }
                }
            }
        }
        absorption /= 25D;
        if (absorption > 1.0D)
        {
            absorption = 1.0D;
        }
        return new ArmorProperties((int)(absorption * damage), false);
    }
}
