// Stand-in for the Bukkit API: turns colour codes written with another character into '§' ones.
package org.bukkit;

public final class ChatColor {
	private static final String CODES = "0123456789AaBbCcDdEeFfKkLlMmNnOoRr";

	private ChatColor() {
	}

	public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
		char[] chars = textToTranslate.toCharArray();
		for (int i = 0; i < chars.length - 1; i++) {
			if (chars[i] == altColorChar && CODES.indexOf(chars[i + 1]) >= 0) {
				// Unlike Bukkit, which lowercases the code letter, this stub keeps its case.
				chars[i] = '\u00a7';
			}
		}
		return new String(chars);
	}
}
