// Stand-in for the Spigot 1.11 server API (see README).
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.PlayerInventory;

public class HumanEntity extends Entity implements CommandSender {
	private final String name;
	private final Set<String> permissions = new HashSet<>();
	private final List<String> received = new ArrayList<>();
	private final PlayerInventory inventory = new PlayerInventory();
	private Inventory openInventory;

	public HumanEntity(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	// The menu open on top, or null.
	public Inventory getOpenInventory() {
		return openInventory;
	}

	public void openInventory(Inventory inventory) {
		openInventory = inventory;
		System.out.println("[" + name + "] opens " + inventory.getTitle());
	}

	public void closeInventory() {
		openInventory = null;
		System.out.println("[" + name + "] closes the menu");
	}

	// Permission names are case-insensitive, as the server's are.
	public void addPermission(String name) {
		permissions.add(name.toLowerCase());
	}

	@Override
	public boolean hasPermission(String name) {
		return permissions.contains(name.toLowerCase());
	}

	@Override
	public void sendMessage(String message) {
		receive(message);
	}

	// Shows the player a text (a message or a title) and keeps it in the order received.
	public void receive(String text) {
		received.add(text);
		System.out.println("[" + name + "] sees: " + text);
	}

	public List<String> getReceived() {
		return received;
	}
}
