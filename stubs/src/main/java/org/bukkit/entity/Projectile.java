// Stand-in for the Spigot 1.11 server API (see README).
package org.bukkit.entity;

public class Projectile extends Entity {
	private Entity shooter;

	public Entity getShooter() {
		return shooter;
	}

	public void setShooter(Entity shooter) {
		this.shooter = shooter;
	}
}
