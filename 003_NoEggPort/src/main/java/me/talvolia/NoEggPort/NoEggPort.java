/*
 * Bukkit plugin entry point that, on enable, creates the player-interact listener, writes default
 * settings for protected worlds and a denial message to the plugin config, and logs its version;
 * on disable it logs the version again.
 */
package me.talvolia.NoEggPort;

import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class NoEggPort extends JavaPlugin {

        private NoEggPortPlayerInteractListener nepil;

        @Override
        public void onDisable() {
		PluginDescriptionFile descFile = this.getDescription();
		System.out.println("[NoEggPort] NoEggPort vers. " + descFile.getVersion() + " by exampledev Deakitviert");
                
        }

        @Override
        public void onEnable(){
            this.registerEvent();
            loadConfig();
            PluginDescriptionFile descFile = this.getDescription();
            System.out.println("[NoEggPort] NoEggPort vers. " + descFile.getVersion() + " by exampledev Aktiviert");
        }
        
        private void registerEvent(){
            // This plugin instance is passed to the listener's constructor, and the result is kept
            // in a field.
            nepil = new NoEggPortPlayerInteractListener(this);
        }
        
        private void loadConfig(){
        // The protected worlds are stored as one comma-separated string, not as a YAML list.
        getConfig().addDefault("Config.ProtectedWorlds", "world, world_nether, world_the_end"); //the default values for this.
       
        getConfig().addDefault("Config.Message", "You are not allowed to port dragon eggs in this world."); // Setting a default Value
        

        //Completing the saving process
        getConfig().options().copyDefaults(true);
        // Because copyDefaults is on, missing keys are filled from the defaults and written to
        // config.yml, while values already set there stay unchanged.
        saveConfig();
    }
}
