/*
 * Runs on each living update, and only while world.B is true. It compares the item id in
 * player.c.b[3] with the two registered helmets and sets the power flags and the worn flag that
 * KeyboardEvent and GuiNightVision read. While the shared static GuiNightVision.lightOn is set it
 * drains the worn helmet, and it forces the light off when the helmet is empty. The applied and
 * canApply flags make sure applySetting runs once per state change rather than on every update.
 */
package ralnetor.moaric2armor;

import unnamed.GuiNightVision;
import unnamed.ModLoader;
import unnamed.PlayerBase;
import unnamed.dc;
import unnamed.fd;
import unnamed.mod_MoarIC2Armor;

public class PlayerBaseMoarIC2Armor extends PlayerBase
{
	public boolean isNightVisionGogglesEquipped;
	public boolean applied = true;
	public int ticks = 0;
	public boolean shutOff = false;
	public boolean canApply = false;
	public boolean hasPower;
	public boolean hasPowerQuantum;
	
	public PlayerBaseMoarIC2Armor(dc player)
	{
		super(player);
	}
	
	@Override
	public boolean onLivingUpdate()
	{
		fd world = ModLoader.getMinecraftInstance().f;

		if (world.B)
		{
			if ((player.c.b[3] != null) && ((player.c.b[3].c == mod_MoarIC2Armor.itemNightVisionGoggles.bf)))
			{
				// 400 and 399 both count as empty, because getProperties pins a damaged stack at
				// j()-1 rather than letting it reach 400.
				if (player.c.b[3].i() == 400 || player.c.b[3].i() == 399)
				{
					hasPower = false;
				} 
				else
				{
					hasPower = true;
				}
				hasPowerQuantum = false;
				isNightVisionGogglesEquipped = true;
				applied = false;
				if (GuiNightVision.lightOn)
				{
					// ticks climbs from 0 to 100 and resets on the following update, so one point
					// is spent every 101 updates while the light is on. The check against j()-1
					// stops the drain at the empty value.
					if (ticks != 100)
					{
						ticks++;
					} 
					else if (ticks == 100)
					{
						ticks = 0;
						if (player.c.b[3].i() < player.c.b[3].j() - 1)
						{
							player.c.b[3].a(1,player);
						}
					}
				}
				if (player.c.b[3].i() == 400 || player.c.b[3].i() == 399)
				{
					// canApply is set only while no goggles are worn. An emptied helmet therefore
					// forces one applySetting per wear, and one more each time the light was still
					// on, not one every tick.
					if (canApply || GuiNightVision.lightOn)
					{
						shutOff = true;
						canApply = false;
					}
					GuiNightVision.lightOn = false;
					if (shutOff)
					{
						GuiNightVision.applySetting();
						shutOff = false;
					}
				}
			} 
			else if ((player.c.b[3] != null) && ((player.c.b[3].c == mod_MoarIC2Armor.itemQuantumVision.bf)))
			{
				if (player.c.b[3].i() == 1002 || player.c.b[3].i() == 1001)
				{
					hasPowerQuantum = false;
				} 
				else
				{
					hasPowerQuantum = true;
				}
				hasPower = false;
				isNightVisionGogglesEquipped = true;
				applied = false;
				if (GuiNightVision.lightOn)
				{
					// The same drain for the quantum helmet, but with a limit of 300 it spends one
					// point every 301 updates.
					if (ticks != 300)
					{
						ticks++;
					} 
					else if (ticks == 300)
					{
						ticks = 0;
						if (player.c.b[3].i() < player.c.b[3].j() - 1)
						{
							player.c.b[3].a(1,player);
						}
					}
				}
				if (player.c.b[3].i() == 1002 || player.c.b[3].i() == 1001)
				{
					if (canApply || GuiNightVision.lightOn)
					{
						shutOff = true;
						canApply = false;
					}
					GuiNightVision.lightOn = false;
					if (shutOff)
					{
						GuiNightVision.applySetting();
						shutOff = false;
					}
				}
			}
			else
			{
				// With neither helmet worn, the light is cleared and applySetting runs only on the
				// first update after removal. That update flips applied back to true, and wearing
				// a helmet resets it to false on every tick.
				canApply = true;
				isNightVisionGogglesEquipped = false;
				GuiNightVision.lightOn = false;
				if (!applied)
				{
					GuiNightVision.applySetting();
					applied = true;
				}
			}
		}
		return false;
	}
}
