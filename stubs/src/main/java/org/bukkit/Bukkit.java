// Stand-in for the Spigot 1.11 server API (see README).
package org.bukkit;

public final class Bukkit {
	static Server server;

	public static Server getServer() {
		return server;
	}
}
