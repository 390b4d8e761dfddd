/*
 * The mod's entry class. A static block loads the item ids and the Aether option from the config
 * file. The constructor creates both helmets, names them, registers the toggle key, the in-game
 * tick hook, four recipes and the player hook class. KeyboardEvent toggles the light only when the
 * worn helmet has power and also sends a key code. OnTickInGame reapplies the light table whenever
 * the world provider object changes. ModsLoaded adds lore entries when the Aether mod is present
 * and the option allows it.
 */
package unnamed;

import forge.Configuration;

import java.io.File;

import ralnetor.moaric2armor.ItemNightVisionGoggles;
import ralnetor.moaric2armor.ItemQuantumNightVision;
import ralnetor.moaric2armor.PlayerBaseMoarIC2Armor;

import net.minecraft.client.Minecraft;

public class mod_MoarIC2Armor extends BaseModMp 
{
	public static gm itemNightVisionGoggles;
	public static gm itemQuantumVision;
	private static Configuration config;
    public static int idNightVisionGoggles;
    public static int idQuantumVision;
    public static boolean aetherIntegration = true;
    private qb keyToggle;
    private GuiNightVision gui;
    private xa provider;

	public String Version() 
	{
		return "v0.1.1";
	}
	
	public String Name()
	{
		return "MoarIC2Armor";
	}
	
	public String Description()
	{
		return "Moar moar mods";
	}
	
	public String Icon()
	{
		return "/ralnetor/moaric2armor/modmenu.png";
	}
	
	static 
	{
        try 
        {
            // This runs at class load, before the constructor reads the ids. The defaults are
            // 15000 and 15001 with the Aether option on. A load failure is rethrown, so the class
            // fails to initialise instead of continuing without ids.
            config = new Configuration(new File("./config/MoarIC2Armor.cfg"));
            config.load();
        }
        catch (Exception e) 
        {
            System.out.println("[MoarIC2Armor] Error while trying to access configuration!");
            throw new RuntimeException(e);
        }
        
        idNightVisionGoggles = Integer.parseInt(config.getOrCreateIntProperty("Night Vision Googles ID", 2, 15000).value);
        aetherIntegration = Boolean.parseBoolean(config.getOrCreateBooleanProperty("Aether Integration", 0, true).value);
        idQuantumVision = Integer.parseInt(config.getOrCreateIntProperty("Quantum Night Vision Googles ID", 2, 15001).value);
        
        if (config != null)
        {
            // Saving writes back any property that getOrCreate had to add with its default.
            config.save();
        }
    }
	
	mod_MoarIC2Armor() 
	{
		itemNightVisionGoggles = (new ItemNightVisionGoggles(idNightVisionGoggles, 2, ModLoader.AddArmor("nightvision"), 0)).a("NightVisionGoggles").c(0);
		itemQuantumVision = (new ItemQuantumNightVision(idQuantumVision, 2, ModLoader.AddArmor("quantumnight"), 0)).a("QuantumNightVisionGoggles").c(1);
		ModLoader.AddName(itemNightVisionGoggles, "Night Vision Goggles");
		ModLoader.AddName(itemQuantumVision, "Quantum Night Vision Helmet");
		provider = null;
		gui = new GuiNightVision();
		keyToggle = new qb("key.moaric2armor.toggle", 27);
		ModLoader.AddLocalization("key.moaric2armor.toggle", "Night Vision On/Off");
		ModLoader.RegisterKey(this, keyToggle, false);
		// Registering the in-game hook is what makes OnTickInGame run.
		ModLoader.SetInGameHook(this, true, true);
		// The quantum helmet recipes carry charge through: inputs at damage 1002 and 400, both of
		// which the player hook reads as empty, give an empty helmet at 1002. Inputs at damage 1
		// give a helmet at 1.
		ModLoader.AddRecipe(new iz(itemQuantumVision, 1, 1002), new Object[] { "XYX", "ZAZ", " B ", 'X', mod_IC2Mp.itemPartCircuitAdv, 'Y', new iz(mod_IC2Mp.itemArmorQuantumHelmet, 1, 1002), 'Z', mod_IC2Mp.blockAlloyGlass, 'A', new iz(itemNightVisionGoggles, 1, 400), 'B', mod_IC2Mp.itemPartCarbonPlate});
		ModLoader.AddRecipe(new iz(itemQuantumVision, 1, 1), new Object[] { "XYX", "ZAZ", " B ", 'X', mod_IC2Mp.itemPartCircuitAdv, 'Y', new iz(mod_IC2Mp.itemArmorQuantumHelmet, 1, 1), 'Z', mod_IC2Mp.blockAlloyGlass, 'A', new iz(itemNightVisionGoggles, 1, 1), 'B', mod_IC2Mp.itemPartCarbonPlate});
		// The goggles come out at damage 1 or 400, depending on whether the battery ingredient has
		// damage 1 or 10001.
		ModLoader.AddRecipe(new iz(itemNightVisionGoggles, 1, 1), new Object[] { "XXX", "YZY", "ABA", 'A', uu.be, 'B', mod_IC2Mp.itemPartCircuitAdv, 'Y', uu.N, 'Z', new iz(mod_IC2Mp.itemBatCrystal, 1, 1), 'X', mod_IC2Mp.itemPartCarbonPlate});
		ModLoader.AddRecipe(new iz(itemNightVisionGoggles, 1, 400), new Object[] { "XXX", "YZY", "ABA", 'A', uu.be, 'B', mod_IC2Mp.itemPartCircuitAdv, 'Y', uu.N, 'Z', new iz(mod_IC2Mp.itemBatCrystal, 1, 10001), 'X', mod_IC2Mp.itemPartCarbonPlate});
		PlayerAPI.RegisterPlayerBase(PlayerBaseMoarIC2Armor.class);
	}
	
	public void KeyboardEvent(qb keybinding)
    {
		dc player = ModLoader.getMinecraftInstance().h;
		PlayerBaseMoarIC2Armor playerBase = (PlayerBaseMoarIC2Armor)PlayerAPI.getPlayerBase(player, PlayerBaseMoarIC2Armor.class);
		fd world = ModLoader.getMinecraftInstance().f;
		if (world.B)
		{
			// The goggles need both the worn flag and hasPower, while the quantum helmet needs
			// only hasPowerQuantum. The player hook clears the other helmet's power flag while one
			// is worn, so only the worn helmet's charge counts.
			if ((playerBase.isNightVisionGogglesEquipped && playerBase.hasPower) || playerBase.hasPowerQuantum)
			{
	        	if (keybinding == keyToggle && (ModLoader.getMinecraftInstance().N))
	        	{
	        		if (playerBase.isNightVisionGogglesEquipped)
	        		{
	        			gui.toggleSetting();
		        		if (world.B)
		        		{
		        			// The code is sent after toggleSetting, so it reflects the new state:
		        			// 50 when the light has just turned on and 51 when it has turned off.
		        			if (GuiNightVision.lightOn)
		        			{
		        				ModLoaderMp.SendKey(ModLoaderMp.GetModInstance(mod_MoarIC2Armor.class), 50);
		        			}
		        			else if (!GuiNightVision.lightOn)
		        			{
		        				ModLoaderMp.SendKey(ModLoaderMp.GetModInstance(mod_MoarIC2Armor.class), 51);
		        			}
		        		}
	        		}
	        	}
			}
			else if (playerBase.isNightVisionGogglesEquipped)
			{
				// Pressing any registered key while wearing an unpowered helmet shows this
				// message, because the key check sits inside the power branch.
				player.b("Insufficient power!");
			}
        }
    }
    
    public boolean OnTickInGame(Minecraft minecraft) 
	{
        // Re-apply the light table whenever the world provider changes
        if (minecraft.f.t != provider)
        {
            // provider starts as null, so the first tick always applies the setting. After that,
            // only a different minecraft.f.t object triggers it.
            provider = minecraft.f.t;
            GuiNightVision.applySetting();
        }
        return true;
	}
    
    @Override
    public void ModsLoaded()
    {
    	super.ModsLoaded();
        // Both conditions must hold: the Aether mod is loaded and the config flag is true.
        if (ModLoader.isModLoaded("mod_Aether") && aetherIntegration)
        {
        	System.out.println("[MoarIC2Armor] Aether detected.");
        	GuiLore.lores.add(new Lore(itemNightVisionGoggles, "Night Vision Goggles", "IC you.", "See what I did", "there? IC as in", "Industrialcraft but", "also as in I see.", "", 0));
        	GuiLore.lores.add(new Lore(itemQuantumVision, "Quantuam Night", "Vision Helmet", "Just your friendly", "neighbourhood", "quantum man!", "", "", 0));
        }
    }
}
