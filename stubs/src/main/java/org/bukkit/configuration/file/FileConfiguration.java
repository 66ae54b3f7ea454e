// Stand-in for the Bukkit API: hands the YAML work to yamlconfiguration.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;

public class FileConfiguration {
	private final YamlConfiguration yaml;

	/**
	 * Bukkit's FileConfiguration has no constructor that reads a file; this stub loads one here.
	 */
	public FileConfiguration(File file) {
		yaml = YamlConfiguration.loadConfiguration(file);
	}

	public void save(File file) throws IOException {
		yaml.save(file);
	}

	// Stands for the options object too: its one called member is copyDefaults.
	public FileConfiguration options() {
		return this;
	}

	public void copyDefaults(boolean value) {
		yaml.getOptions().setCopyDefaults(value);
	}

	public void addDefault(String path, Object value) {
		yaml.addDefault(path, value);
	}

	public String getString(String path) {
		return yaml.getString(path);
	}

	public boolean getBoolean(String path) {
		return yaml.getBoolean(path);
	}
}
