// Stand-in for the Spigot 1.11 server API (see README).
package org.bukkit.inventory;

public class PlayerInventory extends Inventory {
	private int heldItemSlot;

	public PlayerInventory() {
		// Only 36 slots; Bukkit's also has armor and off-hand slots.
		super(36, "inventory");
	}

	public int getHeldItemSlot() {
		return heldItemSlot;
	}

	public void setHeldItemSlot(int slot) {
		if (slot < 0 || slot > 8) {
			throw new IllegalArgumentException("hotbar slot " + slot);
		}
		heldItemSlot = slot;
	}
}
