// Stand-in for the Spigot 1.11 server API (see README).
package org.bukkit.inventory.meta;

import java.util.EnumMap;
import java.util.Map;
import org.bukkit.enchantments.Enchantment;

public class ItemMeta {
	private final Map<Enchantment, Integer> enchants = new EnumMap<>(Enchantment.class);
	private String displayName;

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	/**
	 * Ignores the restriction flag and returns true only for new enchantments; Bukkit checks
	 * levels and reports any change.
	 */
	public boolean addEnchant(Enchantment enchantment, int level, boolean ignoreLevelRestriction) {
		return enchants.put(enchantment, level) == null;
	}

	public Map<Enchantment, Integer> getEnchants() {
		return enchants;
	}

	public boolean isEmpty() {
		return displayName == null && enchants.isEmpty();
	}

	@Override
	public ItemMeta clone() {
		ItemMeta copy = new ItemMeta();
		copy.displayName = displayName;
		copy.enchants.putAll(enchants);
		return copy;
	}

	@Override
	public String toString() {
		return "named " + displayName + (enchants.isEmpty() ? "" : " " + enchants);
	}
}
