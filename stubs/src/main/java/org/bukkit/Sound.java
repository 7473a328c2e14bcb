// Stand-in for the Bukkit API: the sounds the plug-in and its default config name.
package org.bukkit;

public enum Sound {
	BLOCK_ANVIL_PLACE,
	BLOCK_NOTE_BLOCK_PLING,
	ENTITY_EXPERIENCE_ORB_PICKUP
}
