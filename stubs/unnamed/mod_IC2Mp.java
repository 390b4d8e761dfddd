// Stand-in for the IC2 mod: the items and the block that the recipes name.
package unnamed;

import ic2.common.ItemArmorQuantumSuit;

public class mod_IC2Mp
{
    public static final gm itemPartCircuitAdv = new gm(30000).a("advancedCircuit");
    public static final gm itemPartCarbonPlate = new gm(30001).a("carbonPlate");
    public static final gm itemBatCrystal = new gm(30002).a("energyCrystal");
    public static final gm itemArmorQuantumHelmet = new ItemArmorQuantumSuit(30003, 4, 0, 0).a("quantumHelmet");
    public static final uu blockAlloyGlass = new uu();
}
