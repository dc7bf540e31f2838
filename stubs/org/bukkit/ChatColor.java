// Stand-in for the Bukkit API.
package org.bukkit;

public enum ChatColor {
	DARK_GREEN('2'), DARK_RED('4'), GREEN('a'), AQUA('b'), YELLOW('e');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "§" + code;
	}

	public static String translateAlternateColorCodes(char alt, String text) {
		char[] c = text.toCharArray();
		for (int i = 0; i < c.length - 1; i++) {
			char code = Character.toLowerCase(c[i + 1]);
			if (c[i] == alt && "0123456789abcdefklmnor".indexOf(code) >= 0) {
				c[i] = '§';
				c[i + 1] = code;
			}
		}
		return new String(c);
	}

	/**
	 * Strips § plus any character; Bukkit strips only valid codes.
	 */
	public static String stripColor(String text) {
		return text.replaceAll("§.", "");
	}
}
