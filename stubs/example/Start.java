// The start: a short example that plays the host's part (the game, ModLoader, PlayerAPI, IC2, Forge) and drives the mod.
package example;

import java.util.Arrays;
import java.util.Map;

import forge.ISpecialArmor;
import ic2.common.IChargeableItem;
import net.minecraft.client.Minecraft;
import unnamed.GuiLore;
import unnamed.Lore;
import unnamed.ModLoader;
import unnamed.ModLoaderMp;
import unnamed.gm;
import unnamed.iz;
import unnamed.mod_Aether;
import unnamed.mod_MoarIC2Armor;
import unnamed.qb;

public class Start
{
    public static void main(String[] args) throws Exception
    {
        Minecraft game = new Minecraft();
        game.f.B = true;
        ModLoader.init(game, mod_Aether.class, mod_MoarIC2Armor.class);
        mod_MoarIC2Armor mod = (mod_MoarIC2Armor)ModLoaderMp.GetModInstance(mod_MoarIC2Armor.class);
        System.out.println(mod.Name() + " " + mod.Version() + ": " + mod.Description() + ", icon " + mod.Icon());
        for (gm item : new gm[] { mod_MoarIC2Armor.itemNightVisionGoggles, mod_MoarIC2Armor.itemQuantumVision })
        {
            System.out.println("item " + item.bf + ": " + ModLoader.names.get(item));
        }
        qb key = ModLoader.keys.keySet().iterator().next();
        System.out.println("key " + key.code + ": " + ModLoader.localizations.get(key.description));
        for (Map.Entry<iz, Object[]> recipe : ModLoader.recipes.entrySet())
        {
            StringBuilder stacks = new StringBuilder();
            for (Object part : recipe.getValue())
            {
                stacks.append(part instanceof iz ? " " + part : "");
            }
            System.out.println("recipe " + recipe.getKey() + " <-" + stacks);
        }
        for (Lore lore : GuiLore.lores)
        {
            System.out.println("lore: " + String.join(" ", lore.lines));
        }

        iz goggles = wear(game, mod_MoarIC2Armor.itemNightVisionGoggles, 1);
        press(game, key);
        press(game, key);
        run(game, goggles, 101);
        use(game, goggles, 25, 1);
        iz helmet = wear(game, mod_MoarIC2Armor.itemQuantumVision, 1);
        press(game, key);
        use(game, helmet, 5000, 3);
        wear(game, mod_MoarIC2Armor.itemNightVisionGoggles, 400);
        press(game, key);
    }

    private static void press(Minecraft game, qb key)
    {
        ModLoaderMp.sentKeys.clear();
        ModLoader.keyPressed(key.code);
        System.out.println("key pressed: light " + Arrays.toString(game.f.t.f) + ", sent " + ModLoaderMp.sentKeys + ", chat " + game.h.chat);
    }

    /** Takes off what the player wears, if anything (a tick bare-headed), then puts the stack on for a tick. */
    private static iz wear(Minecraft game, gm item, int value)
    {
        if (game.h.c.b[3] != null)
        {
            game.h.c.b[3] = null;
            game.tick();
        }
        iz stack = new iz(item, 1, value);
        game.h.c.b[3] = stack;
        game.tick();
        System.out.println("wearing " + stack + ": light " + Arrays.toString(game.f.t.f));
        return stack;
    }

    private static void run(Minecraft game, iz stack, int ticks)
    {
        for (int tick = 0; tick < ticks; tick++)
        {
            game.tick();
        }
        System.out.println(ticks + " ticks: " + stack);
    }

    /** A hit of 10 through Forge, then a charge through IC2. */
    private static void use(Minecraft game, iz stack, int energy, int tier)
    {
        int absorbed = ((ISpecialArmor)stack.a()).getProperties(game.h, 10, 10).absorbed;
        System.out.println("hit 10: absorbed " + absorbed + ", now " + stack);
        int used = ((IChargeableItem)stack.a()).giveEnergyTo(stack, energy, tier, false);
        System.out.println("charged " + energy + " at tier " + tier + ": used " + used + ", now " + stack);
    }
}
