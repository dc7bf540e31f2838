// Stand-in for the Bukkit API.
package org.bukkit.configuration.file;

import java.util.Map;

public class FileConfiguration {
	private final Map<String, Object> values;

	public FileConfiguration(Map<String, Object> values) {
		this.values = values;
	}

	/**
	 * A non-string value throws here; Bukkit returns its toString and follows dotted paths.
	 */
	public String getString(String path) {
		return (String) values.get(path);
	}
}
