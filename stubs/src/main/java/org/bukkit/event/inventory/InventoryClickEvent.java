// Stand-in for the Spigot 1.11 server API (see README).
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;

public class InventoryClickEvent extends Event {
	private final Inventory inventory;
	private final int rawSlot;
	private final HumanEntity whoClicked;

	public InventoryClickEvent(Inventory inventory, int rawSlot, HumanEntity whoClicked) {
		this.inventory = inventory;
		this.rawSlot = rawSlot;
		this.whoClicked = whoClicked;
	}

	public Inventory getInventory() {
		return inventory;
	}

	public int getRawSlot() {
		return rawSlot;
	}

	// Raw slots run through the open inventory, then the player's storage (9-35), then the hotbar (0-8).
	public int getSlot() {
		int own = rawSlot - inventory.getSize();
		return own < 0 ? rawSlot : own < 27 ? own + 9 : own - 27;
	}

	public HumanEntity getWhoClicked() {
		return whoClicked;
	}
}
