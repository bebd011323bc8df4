// Stand-in for the Spigot 1.11 server API (see README).
package org.bukkit.enchantments;

public enum Enchantment {
	DAMAGE_ALL, FIRE_ASPECT, KNOCKBACK
}
