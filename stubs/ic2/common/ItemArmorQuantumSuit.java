// Stand-in for IC2's quantum armour: a chargeable armour item whose stack value falls as it charges.
package ic2.common;

import forge.ITextureProvider;

import unnamed.iz;
import unnamed.wa;

public class ItemArmorQuantumSuit extends wa implements ITextureProvider, IChargeableItem
{
    public int tier = 1;
    public int ratio = 1;
    public int transfer = 100;

    public ItemArmorQuantumSuit(int i, int j, int k, int l)
    {
        super(i, j, k, l);
    }

    public String getTextureFile()
    {
        return "/ic2/items.png";
    }

    /** One point of stack value per ratio energy, at most transfer energy a call, never below 1. */
    public int giveEnergyTo(iz itemstack, int amount, int sourceTier, boolean simulate)
    {
        if (sourceTier < tier || itemstack.i() <= 1)
        {
            return 0;
        }
        int points = Math.min(Math.min(amount, transfer), (itemstack.i() - 1) * ratio) / ratio;
        if (!simulate)
        {
            itemstack.b(itemstack.i() - points);
        }
        return points * ratio;
    }
}
