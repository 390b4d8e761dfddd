// Stand-in for the game client: its world, player, renderer and focus, and the tick that drives the player and the mods.
package net.minecraft.client;

import unnamed.ModLoader;
import unnamed.PlayerAPI;
import unnamed.dc;
import unnamed.fd;

public class Minecraft
{
    public fd f = new fd();
    public dc h = new dc();
    public final Renderer g = new Renderer();
    public boolean N = true;

    /** One game tick: the player's update, then every mod's in-game hook. */
    public void tick()
    {
        PlayerAPI.onLivingUpdate(h);
        ModLoader.onTick(this);
    }

    public static class Renderer
    {
        public int reloads;

        /** Reloads the world's chunks; here it only counts. */
        public void a()
        {
            reloads++;
        }
    }
}
