// Stand-in for the Spigot 1.11 server API (see README).
package org.bukkit;

import org.bukkit.block.Block;

public class World {
	private final String name;

	public World(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	// One model for every world: flat, with solid ground below y = 64 and air above.
	public Block getBlockAt(int x, int y, int z) {
		return new Block(y < 64 ? Material.GRASS : Material.AIR);
	}
}
