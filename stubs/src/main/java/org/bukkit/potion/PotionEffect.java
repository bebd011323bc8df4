// Stand-in for the Spigot 1.11 server API (see README).
package org.bukkit.potion;

/**
 * Has no duration or amplifier getters, unlike Bukkit's; only toString shows them.
 */
public class PotionEffect {
	private final PotionEffectType type;
	private final int duration, amplifier;
	private final boolean ambient, particles;

	public PotionEffect(PotionEffectType type, int duration, int amplifier, boolean ambient, boolean particles) {
		this.type = type;
		this.duration = duration;
		this.amplifier = amplifier;
		this.ambient = ambient;
		this.particles = particles;
	}

	public PotionEffectType getType() {
		return type;
	}

	@Override
	public String toString() {
		return type + " amplifier " + amplifier + " for " + duration + " ticks, ambient " + ambient + ", particles " + particles;
	}
}
