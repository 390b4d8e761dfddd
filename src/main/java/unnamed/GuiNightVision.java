/*
 * Holds the shared night vision state and pushes it into the world provider. The static lightOn is
 * toggled by the key handler and cleared by the player hook. applySetting rebuilds the provider's
 * f table and fills it with 1.0F only when the light is on and a helmet is worn, then calls
 * minecraft.g.a(). The getters report the stored values only while a helmet is worn.
 */
package unnamed;

import ralnetor.moaric2armor.PlayerBaseMoarIC2Armor;

import net.minecraft.client.Minecraft;

public class GuiNightVision extends da
{

    private static float lightSetting;
    public static boolean lightOn;

    public static void applySetting()
    {
        dc player = ModLoader.getMinecraftInstance().h;
        PlayerBaseMoarIC2Armor playerBase = (PlayerBaseMoarIC2Armor)PlayerAPI.getPlayerBase(player, PlayerBaseMoarIC2Armor.class);
        Minecraft minecraft = ModLoader.getMinecraftInstance();
        xa worldprovider = minecraft.f.t;
        // e() runs before the table is overwritten, so with the light off, or with no helmet, f
        // keeps whatever e() left in it.
        worldprovider.e();
        if (lightOn && playerBase.isNightVisionGogglesEquipped)
        {
            for (int i = 0; i < 7; i++)
            {
                worldprovider.f[i] = 1.0F;
            }

            // Together with the loop above, this sets every entry from index 0 to f.length-1.
            for (int i = 7; i < worldprovider.f.length; i++)
            {
                worldprovider.f[i] = 1.0F;
            }

        }
        minecraft.g.a();
    }

    public float getLightSetting()
    {
        dc player = ModLoader.getMinecraftInstance().h;
        PlayerBaseMoarIC2Armor playerBase = (PlayerBaseMoarIC2Armor)PlayerAPI.getPlayerBase(player, PlayerBaseMoarIC2Armor.class);
        if (playerBase.isNightVisionGogglesEquipped)
        {
        	return lightSetting;
        }
        else
        {
        	return 1.0F;
        }
    }

    public boolean getToggled()
    {
        dc player = ModLoader.getMinecraftInstance().h;
        PlayerBaseMoarIC2Armor playerBase = (PlayerBaseMoarIC2Armor)PlayerAPI.getPlayerBase(player, PlayerBaseMoarIC2Armor.class);
        if (playerBase.isNightVisionGogglesEquipped)
        {
        	return lightOn;
        }
        else
        {
        	return false;
        }
    }

    public void toggleSetting()
    {
        // The flip happens before applySetting, so the new state is the one applied.
        lightOn = !lightOn;
        applySetting();
    }

    /**
     * The fields are static, so each new instance resets them and turns the light on.
     */
    public GuiNightVision()
    {
        lightSetting = 0.0F;
        lightOn = true;
    }
    
    @Override
    public void a(int i, int j, float f)
    {
        i();
        a(g, "Goggle Settings " + (lightOn ? "[ENABLED]" : "[DISABLED]"), c / 2, 20, 0xffffff);
    	super.a(i, j, f);
    }
}
