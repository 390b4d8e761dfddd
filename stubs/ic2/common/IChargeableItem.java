// Stand-in for IC2's chargeable item: takes energy from a source of a given tier and returns what it used.
package ic2.common;

import unnamed.iz;

public interface IChargeableItem
{
    int giveEnergyTo(iz itemstack, int amount, int sourceTier, boolean simulate);
}
