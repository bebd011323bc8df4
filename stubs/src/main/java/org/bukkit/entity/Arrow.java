// Stand-in for the Spigot 1.11 server API (see README).
package org.bukkit.entity;

/**
 * Lacks Bukkit's getters; only toString shows knockback and critical.
 */
public class Arrow extends Projectile {
	private int knockbackStrength;
	private boolean critical;

	public void setKnockbackStrength(int knockbackStrength) {
		this.knockbackStrength = knockbackStrength;
	}

	public void setCritical(boolean critical) {
		this.critical = critical;
	}

	@Override
	public String toString() {
		return "Arrow (knockback " + knockbackStrength + ", critical " + critical + ", silent " + isSilent() + ")";
	}
}
