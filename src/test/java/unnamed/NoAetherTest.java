/*
 * Loads only the mod over a fresh config, expecting Aether integration to stay at its default true
 * yet no lore pages, with mod_Aether absent from ModLoader.mods.
 */
package unnamed;

import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Test;

import net.minecraft.client.Minecraft;

/** Its own JVM: the mod loaded without Aether. */
public class NoAetherTest
{
    @Test
    public void noLorePagesWithoutAether() throws Exception
    {
        new File("config/MoarIC2Armor.cfg").delete();
        ModLoader.init(new Minecraft(), mod_MoarIC2Armor.class);
        assertTrue(mod_MoarIC2Armor.aetherIntegration);
        assertTrue(GuiLore.lores.isEmpty());
    }
}
