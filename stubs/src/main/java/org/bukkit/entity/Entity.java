// Stand-in for the Spigot 1.11 server API (see README).
package org.bukkit.entity;

public class Entity {
	private boolean invulnerable, silent;

	public void setInvulnerable(boolean invulnerable) {
		this.invulnerable = invulnerable;
	}

	public void setSilent(boolean silent) {
		this.silent = silent;
	}

	public boolean isSilent() {
		return silent;
	}
}
