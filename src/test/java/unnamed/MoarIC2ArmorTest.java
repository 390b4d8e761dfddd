/*
 * Loads Aether and the mod once, over a deleted config so first-run defaults apply, then drives
 * them as the game would: Minecraft.tick runs the player hook and then the in-game hooks, and
 * ModLoader.keyPressed delivers the toggle key. What the mod does shows up in the light table,
 * ModLoaderMp.sentKeys, the player's chat and the renderer's reload count. Every test shares the
 * one game, player and player base, so bareHeaded resets the head slot, drain counter, focus and
 * recorded output before each. Helpers put stacks on the head and call the Forge and IC2
 * interfaces directly. Charging lowers a stack's value, and draining or absorbing raises it.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import forge.ISpecialArmor;
import ic2.common.IChargeableItem;
import net.minecraft.client.Minecraft;
import ralnetor.moaric2armor.PlayerBaseMoarIC2Armor;

/** The mod loaded with Aether and a first-run config, driven as the start drives it. */
public class MoarIC2ArmorTest
{
    /**
     * All 16 light levels at full brightness; load fills it before any test compares against it.
     */
    private static final float[] BRIGHT = new float[16];
    /**
     * The ramp a fresh world provider starts with, from 0 at level 0 to 1 at level 15, which is
     * what the table holds with the light off.
     */
    private static final float[] NORMAL = new xa().f;
    private static Minecraft game;
    /**
     * PlayerAPI keeps one instance per player and class, so this is the same object the ticks
     * update, and its counter can be reset between tests.
     */
    private static PlayerBaseMoarIC2Armor base;

    @BeforeClass
    public static void load() throws Exception
    {
        Arrays.fill(BRIGHT, 1.0F);
        // Without a config the mod sees a first run and writes its defaults, which the first test
        // reads back.
        new File("config/MoarIC2Armor.cfg").delete();
        game = new Minecraft();
        // Marks the world as multiplayer.
        game.f.B = true;
        ModLoader.init(game, mod_Aether.class, mod_MoarIC2Armor.class);
        // Null here would mean the mod never registered this class with PlayerAPI; the first test
        // checks it.
        base = (PlayerBaseMoarIC2Armor)PlayerAPI.getPlayerBase(game.h, PlayerBaseMoarIC2Armor.class);
    }

    @Before
    public void bareHeaded()
    {
        game.h.c.b[3] = null;
        // One tick bare-headed lets the mod see the empty head slot, and it runs before the
        // counter reset so it counts toward no drain.
        game.tick();
        base.ticks = 0;
        // Focus back on, since toggleKeyNeedsPowerAndFocus turns it off; sentKeys and chat are
        // emptied so each test sees only its own output.
        game.N = true;
        ModLoaderMp.sentKeys.clear();
        game.h.chat.clear();
    }

    /**
     * Builds a one-item stack at the given value; iz ignores the count argument.
     */
    private static iz goggles(int value)
    {
        return new iz(mod_MoarIC2Armor.itemNightVisionGoggles, 1, value);
    }

    private static iz helmet(int value)
    {
        return new iz(mod_MoarIC2Armor.itemQuantumVision, 1, value);
    }

    /**
     * Swaps straight to the new stack with no bare-headed tick in between, then ticks once so the
     * mod sees it.
     */
    private static iz wear(iz stack)
    {
        game.h.c.b[3] = stack;
        game.tick();
        return stack;
    }

    private static void ticks(int count)
    {
        for (int i = 0; i < count; i++)
        {
            game.tick();
        }
    }

    private static void press()
    {
        // 27 is the code of the key the mod registers, as the first test asserts.
        ModLoader.keyPressed(27);
    }

    /**
     * getProperties gets the player, not the stack, so the stack goes on the head first; only the
     * absorbed amount is returned.
     */
    private static int hit(iz stack, int damageFrom, int damage)
    {
        game.h.c.b[3] = stack;
        return ((ISpecialArmor)stack.a()).getProperties(game.h, damageFrom, damage).absorbed;
    }

    private static int charge(iz stack, int amount, int tier)
    {
        // simulate is false, so the stack value really changes; the result is the energy used.
        return ((IChargeableItem)stack.a()).giveEnergyTo(stack, amount, tier, false);
    }

    @Test
    public void loadCreatesConfigAndRegistersItemsKeyAndHooks() throws Exception
    {
        // Read back from disk to show the defaults were saved, with spaces escaped as a properties
        // file stores them.
        String config = new String(Files.readAllBytes(new File("config/MoarIC2Armor.cfg").toPath()), "UTF-8");
        assertTrue(config.contains("item.Night\\ Vision\\ Googles\\ ID=15000"));
        assertTrue(config.contains("item.Quantum\\ Night\\ Vision\\ Googles\\ ID=15001"));
        assertTrue(config.contains("general.Aether\\ Integration=true"));
        wa goggles = (wa)mod_MoarIC2Armor.itemNightVisionGoggles;
        wa helmet = (wa)mod_MoarIC2Armor.itemQuantumVision;
        assertEquals(15000, goggles.bf);
        assertEquals(15001, helmet.bf);
        assertEquals("Night Vision Goggles", ModLoader.names.get(goggles));
        assertEquals("Quantum Night Vision Helmet", ModLoader.names.get(helmet));
        assertEquals("nightvision", ModLoader.armor.get(goggles.renderIndex));
        assertEquals("quantumnight", ModLoader.armor.get(helmet.renderIndex));
        assertEquals(0, goggles.icon);
        assertEquals(1, helmet.icon);
        // keys is a LinkedHashMap, so this is the first key registered; the mod is expected to
        // register it alone.
        qb key = ModLoader.keys.keySet().iterator().next();
        assertEquals(27, key.code);
        assertEquals("Night Vision On/Off", ModLoader.localizations.get(key.description));
        // Without the in-game hook, Minecraft.tick would never reach the mod.
        assertTrue(ModLoader.inGameHooks.contains(ModLoaderMp.GetModInstance(mod_MoarIC2Armor.class)));
        assertNotNull(base);
        for (gm item : new gm[] { goggles, helmet })
        {
            String texture = ((forge.ITextureProvider)item).getTextureFile();
            assertEquals("/ralnetor/moaric2armor/items.png", texture);
            // The texture path must also resolve on the class path, not just be returned.
            assertNotNull(getClass().getResource(texture));
        }
    }

    @Test
    public void fourRecipesCarryTheStackValues()
    {
        List<String> recipes = new ArrayList<String>();
        for (Map.Entry<iz, Object[]> recipe : ModLoader.recipes.entrySet())
        {
            // Each recipe becomes its output and its stack inputs, in insertion order; strings and
            // other pattern parts are dropped. iz has no equals, so two recipes with equal-looking
            // outputs stay separate entries.
            StringBuilder text = new StringBuilder(recipe.getKey() + " <-");
            for (Object part : recipe.getValue())
            {
                text.append(part instanceof iz ? " " + part : "");
            }
            recipes.add(text.toString());
        }
        // Each iz prints as name@value, where the item's maximum (400 for goggles, 1002 for the
        // helmet, per the clamping tests) is empty and 1 is full: empty inputs make an empty
        // output, full ones a full one.
        assertEquals(Arrays.asList(
            "QuantumNightVisionGoggles@1002 <- quantumHelmet@1002 NightVisionGoggles@400",
            "QuantumNightVisionGoggles@1 <- quantumHelmet@1 NightVisionGoggles@1",
            "NightVisionGoggles@1 <- energyCrystal@1",
            "NightVisionGoggles@400 <- energyCrystal@10001"), recipes);
    }

    @Test
    public void modListEntry()
    {
        mod_MoarIC2Armor mod = (mod_MoarIC2Armor)ModLoaderMp.GetModInstance(mod_MoarIC2Armor.class);
        assertEquals("MoarIC2Armor", mod.Name());
        assertEquals("v0.1.1", mod.Version());
        assertEquals("Moar moar mods", mod.Description());
        assertNotNull(getClass().getResource(mod.Icon()));
    }

    @Test
    public void aetherGetsTwoLorePages()
    {
        // With mod_Aether loaded and integration at its default true, one page is added per item,
        // goggles first.
        assertEquals(2, GuiLore.lores.size());
        assertEquals(mod_MoarIC2Armor.itemNightVisionGoggles, GuiLore.lores.get(0).item);
        assertEquals(mod_MoarIC2Armor.itemQuantumVision, GuiLore.lores.get(1).item);
    }

    @Test
    public void toggleKeyFlipsTheLightAndTellsTheServer()
    {
        wear(goggles(1));
        press();
        // With a full stack worn, a press sets every light level to 1; the second press restores
        // the normal ramp.
        assertArrayEquals(BRIGHT, game.f.t.f, 0);
        press();
        assertArrayEquals(NORMAL, game.f.t.f, 0);
        wear(helmet(1));
        press();
        assertArrayEquals(BRIGHT, game.f.t.f, 0);
        // One code is sent per successful press, the same code for both switch-ons, and no chat
        // line is shown.
        assertEquals(Arrays.asList(50, 51, 50), ModLoaderMp.sentKeys);
        assertTrue(game.h.chat.isEmpty());
    }

    @Test
    public void toggleKeyNeedsPowerAndFocus()
    {
        // Presses in turn: full helmet (sends), goggles at 400 (chat line), full helmet (sends),
        // helmet at 1002 (chat line), then full goggles without focus, which neither sends nor
        // speaks; so two of each are recorded and the light ends at the normal ramp.
        wear(helmet(1));
        press();
        wear(goggles(400));
        press();
        wear(helmet(1));
        press();
        // Two swaps with no bare tick between; only the helmet at 1002 is worn when the key is
        // pressed.
        wear(goggles(400));
        wear(helmet(1002));
        press();
        wear(goggles(1));
        // With game.N false the next press changes nothing.
        game.N = false;
        press();
        assertEquals(Arrays.asList("Insufficient power!", "Insufficient power!"), game.h.chat);
        assertEquals(Arrays.asList(50, 50), ModLoaderMp.sentKeys);
        assertArrayEquals(NORMAL, game.f.t.f, 0);
    }

    @Test
    public void lightDrainsTheHelmetAndGoesOffWhenItIsTakenOff()
    {
        iz goggles = wear(goggles(1));
        press();
        // After the wear tick and 100 more the goggles still read 1; the next tick drains one
        // point.
        ticks(100);
        assertEquals(1, goggles.i());
        ticks(1);
        assertEquals(2, goggles.i());
        iz helmet = wear(helmet(1));
        // Reset after the helmet's wear tick; the helmet drains with no new press, so the light
        // carried over the direct swap, and it goes 300 ticks without draining where the goggles
        // went 100.
        base.ticks = 0;
        ticks(300);
        assertEquals(1, helmet.i());
        ticks(1);
        assertEquals(2, helmet.i());
        // Once the head is bare, within two ticks the light must be off, the ramp restored and the
        // chunks reloaded exactly once.
        game.h.c.b[3] = null;
        int reloads = game.g.reloads;
        ticks(2);
        assertFalse(GuiNightVision.lightOn);
        assertArrayEquals(NORMAL, game.f.t.f, 0);
        assertEquals(reloads + 1, game.g.reloads);
    }

    @Test
    public void drainStopsAtMaxMinusOneAndSwitchesOffOncePerWear()
    {
        // 398 plus one drain is 399, one below the goggles' maximum of 400; reaching it switches
        // the light off.
        iz goggles = wear(goggles(398));
        press();
        ticks(101);
        assertEquals(399, goggles.i());
        assertFalse(GuiNightVision.lightOn);
        assertArrayEquals(NORMAL, game.f.t.f, 0);
        int reloads = game.g.reloads;
        // A further 101 ticks neither drain nor reload again, so the switch-off happens once per
        // wear.
        ticks(101);
        assertEquals(399, goggles.i());
        assertEquals(reloads, game.g.reloads);
    }

    @Test
    public void newWorldProviderGetsTheLightAtOnce()
    {
        wear(goggles(1));
        press();
        // A fresh provider starts with the normal ramp; one tick must brighten it again while the
        // light is on.
        game.f.t = new xa();
        game.tick();
        assertArrayEquals(BRIGHT, game.f.t.f, 0);
    }

    @Test
    public void settingsScreenShowsTheState()
    {
        GuiNightVision gui = new GuiNightVision();
        wear(goggles(1));
        // a(0, 0, 0.0F) is the screen's draw call; da keeps each draw as text.
        gui.a(0, 0, 0.0F);
        assertTrue(gui.getToggled());
        assertEquals(0.0F, gui.getLightSetting(), 0);
        gui.toggleSetting();
        gui.a(0, 0, 0.0F);
        // The title is centred at 160, half of da's width c of 320, in colour 0xffffff; the
        // toggleSetting between draws turns [ENABLED] into [DISABLED].
        assertEquals(Arrays.asList("background", "Goggle Settings [ENABLED] centred at 160,20 colour ffffff",
            "background", "Goggle Settings [DISABLED] centred at 160,20 colour ffffff"), gui.drawn);
        // Toggled back before the head is emptied; after a bare tick the screen reports not
        // toggled and a light setting of 1.
        gui.toggleSetting();
        game.h.c.b[3] = null;
        game.tick();
        assertFalse(gui.getToggled());
        assertEquals(1.0F, gui.getLightSetting(), 0);
    }

    @Test
    public void bothHelmetsAbsorbHits()
    {
        iz goggles = goggles(1);
        // A hit of 10 with equal arguments absorbs 2 and raises the stack value by 10, for goggles
        // and helmet alike.
        assertEquals(2, hit(goggles, 10, 10));
        assertEquals(11, goggles.i());
        iz helmet = helmet(1);
        assertEquals(2, hit(helmet, 10, 10));
        assertEquals(11, helmet.i());
    }

    @Test
    public void absorptionClampsAtMaxMinusOneAndIgnoresUnequalArguments()
    {
        iz goggles = goggles(395);
        // 395 + 50 would be 445, past the goggles' maximum of 400, so the value stops at 399; the
        // helmet likewise stops at 1001 from 1000, and both absorb 4.
        assertEquals(4, hit(goggles, 50, 50));
        assertEquals(399, goggles.i());
        iz helmet = helmet(1000);
        assertEquals(4, hit(helmet, 50, 50));
        assertEquals(1001, helmet.i());
        iz other = goggles(1);
        // With damageFrom 5 and damage 10, nothing is absorbed and the value is untouched.
        assertEquals(0, hit(other, 5, 10));
        assertEquals(1, other.i());
    }

    @Test
    public void gogglesChargeTenEnergyAPoint()
    {
        iz goggles = goggles(50);
        // 10 energy buys one point: 50 becomes 49 and all 10 is used.
        assertEquals(10, charge(goggles, 10, 1));
        assertEquals(49, goggles.i());
    }

    @Test
    public void gogglesRefuseLowTierAndFullStacksAndTakeWholePointsUpToTheLimit()
    {
        iz goggles = goggles(50);
        // Tier 0 is refused and 7 energy is less than a point, so neither changes the stack; 25
        // energy still buys only one point, using 10.
        assertEquals(0, charge(goggles, 10, 0));
        assertEquals(0, charge(goggles, 7, 1));
        assertEquals(50, goggles.i());
        assertEquals(10, charge(goggles, 25, 1));
        assertEquals(49, goggles.i());
        iz full = goggles(1);
        // Value 1 is already full, so nothing is taken.
        assertEquals(0, charge(full, 10, 1));
        assertEquals(1, full.i());
    }

    @Test
    public void quantumHelmetChargesThroughIc2WithItsOwnTier()
    {
        iz helmet = helmet(11);
        // Tier 2 is refused; at tier 3, 1000 of the 5000 is used and the value drops one point,
        // from 11 to 10.
        assertEquals(0, charge(helmet, 5000, 2));
        assertEquals(1000, charge(helmet, 5000, 3));
        assertEquals(10, helmet.i());
    }
}
