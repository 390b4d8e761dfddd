package ralnetor.moaric2armor;

import forge.ArmorProperties;
import forge.ISpecialArmor;
import forge.ITextureProvider;

import ic2.common.IChargeableItem;

import unnamed.gs;
import unnamed.iz;
import unnamed.wa;

/**
 * Helmet item that stores charge in its stack value: lower means more charge, and charging never
 * takes it below 1.
 */
public class ItemNightVisionGoggles extends wa implements ITextureProvider, IChargeableItem, ISpecialArmor 
{
    public int tier = 1;
    public int ratio = 10;
    public int transfer = 0;
    
	public ItemNightVisionGoggles(int i, int j, int k, int l) 
	{
		super(i, j, k, l);
		e(400); //max damage
		transfer = 10; //max energy accepted per charge call
	}
	
	@Override
    public String getTextureFile()
    {
        return "/ralnetor/moaric2armor/items.png";
    }
    
    /**
     * Reduces only hits where both damage arguments are equal; any other call absorbs nothing.
     */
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
                if (set instanceof ItemNightVisionGoggles)
                {
                    // A hit that would reach j()-1 or pass it clamps the stack at j()-1 instead of
                    // applying the damage. This is the 399 value the player hook treats as unpowered.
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
                    // Always true inside the branch above, so each goggle stack adds one extra
                    // point.
                    if (set instanceof ItemNightVisionGoggles)
                    {
                        absorption += 1.0D;
                    }
                }
            }
        }
        // Example: a clamped stack adds 1 + 1 = 2, giving 2/25 = 0.08. A 10-point hit then absorbs
        // (int)0.8 = 0.
        absorption /= 25D;
        if (absorption > 1.0D)
        {
            absorption = 1.0D;
        }
        return new ArmorProperties((int)(absorption * damage), false);
    }
    
    public int giveEnergyTo(iz itemstack, int amount, int sourceTier, boolean simulate)
    {
        // A source tier below this item's tier, or a stack already at 1, takes no energy.
        if (sourceTier < tier || itemstack.i() == 1)
        {
            return 0;
        }
        // Example: value 50 with ratio 10 allows 490 energy, which brings the value down to
        // exactly 1.
        int actualAmountOfDamageRemovable = (itemstack.i() - 1) * ratio; //itemstack.i() is the armor "damage" value of the helmet in the given itemstack (number of "spent" points, 400 = full "spent" points = empty)
        if (!simulate && this.transfer != 0 && amount > this.transfer)
        {
            amount = this.transfer;
        }
        if (actualAmountOfDamageRemovable < amount)
        {
            amount = actualAmountOfDamageRemovable; //Not enough damage removal points to allow all the energy to be added. Add only as much as will fit; don't overcharge.
        }
        // Example: 25 becomes 20, removing 2 points.
        while (amount % ratio != 0)
        {
            amount--; //Drop energy that doesn't convert to a whole damage point
        }
        itemstack.b(itemstack.i() - (amount / ratio));     //Damage points to remove (1 point for each "ratio" amount of energy); damage value of the helmet decreased (charge increased)
        return amount; //energy used
    }
}
