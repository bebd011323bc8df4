// Stand-in for the Spigot 1.11 server API (see README).
package org.bukkit.event;

public interface Listener {
}
