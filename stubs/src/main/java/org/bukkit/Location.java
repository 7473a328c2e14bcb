// Stand-in for the Bukkit API: a place in a world. The plug-in only hands it on to playSound.
package org.bukkit;

public class Location {
}
