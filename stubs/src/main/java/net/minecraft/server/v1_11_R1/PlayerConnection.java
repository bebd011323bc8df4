// Stand-in for the Spigot 1.11 server internals (see README).
package net.minecraft.server.v1_11_R1;

import org.bukkit.entity.Player;

public class PlayerConnection {
	private final Player player;

	public PlayerConnection(Player player) {
		this.player = player;
	}

	// The packet reaches the player's screen at once.
	public void sendPacket(PacketPlayOutTitle packet) {
		player.receive(packet.toString());
	}
}
