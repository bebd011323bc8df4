// Stand-in for the Spigot 1.11 server API (see README).
package org.bukkit.entity;

public class Fireball extends Projectile {
	private float yield = 1;

	public void setYield(float yield) {
		this.yield = yield;
	}

	@Override
	public String toString() {
		return "Fireball (yield " + yield + ")";
	}
}
