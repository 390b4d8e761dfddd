/*
 * Loads Aether and the mod over a config a player edited, expecting the goggles' ID from the file,
 * the helmet's default 15001 written back, and no lore pages because the file turns Aether
 * integration off.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileWriter;
import java.io.Writer;
import java.nio.file.Files;

import org.junit.Test;

import net.minecraft.client.Minecraft;

/** Its own JVM: the mod reads a config file a player edited, with Aether integration off. */
public class ConfigValuesTest
{
    @Test
    public void valuesInTheFileWinAndMissingOnesTakeTheirDefaults() throws Exception
    {
        File file = new File("config/MoarIC2Armor.cfg");
        file.getParentFile().mkdirs();
        try (Writer writer = new FileWriter(file))
        {
            // Spaces inside keys are escaped with backslashes because the config is read as a Java
            // properties file, where an unescaped space ends the key.
            writer.write("item.Night\\ Vision\\ Googles\\ ID=20000\ngeneral.Aether\\ Integration=false\n");
        }
        ModLoader.init(new Minecraft(), mod_Aether.class, mod_MoarIC2Armor.class);
        assertEquals(20000, mod_MoarIC2Armor.itemNightVisionGoggles.bf);
        assertEquals(15001, mod_MoarIC2Armor.itemQuantumVision.bf);
        assertTrue(new String(Files.readAllBytes(file.toPath()), "UTF-8").contains("Quantum\\ Night\\ Vision\\ Googles\\ ID=15001"));
        assertTrue(GuiLore.lores.isEmpty());
        file.delete();
    }
}
