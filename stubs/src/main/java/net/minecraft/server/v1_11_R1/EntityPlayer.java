// Stand-in for the Spigot 1.11 server internals (see README).
package net.minecraft.server.v1_11_R1;

import org.bukkit.entity.Player;

public class EntityPlayer {
	public final PlayerConnection playerConnection;

	public EntityPlayer(Player player) {
		playerConnection = new PlayerConnection(player);
	}
}
