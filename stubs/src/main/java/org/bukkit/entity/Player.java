// Stand-in for the Spigot 1.11 server API (see README).
package org.bukkit.entity;

import java.util.Collection;
import java.util.EnumMap;
import java.util.Map;
import org.bukkit.Effect;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.util.Vector;

public class Player extends HumanEntity {
	private final Map<PotionEffectType, PotionEffect> effects = new EnumMap<>(PotionEffectType.class);
	private GameMode gameMode = GameMode.SURVIVAL;
	private boolean allowFlight, flying;
	private Location location;
	private Vector velocity = new Vector(0, 0, 0);
	private double health = 20;
	private Projectile lastProjectile;

	public Player(String name, Location location) {
		super(name);
		this.location = location;
	}

	public GameMode getGameMode() {
		return gameMode;
	}

	// Creative mode allows flight and survival takes it away, as the game does.
	public void setGameMode(GameMode gameMode) {
		this.gameMode = gameMode;
		setAllowFlight(gameMode == GameMode.CREATIVE);
	}

	public boolean getAllowFlight() {
		return allowFlight;
	}

	public void setAllowFlight(boolean allowFlight) {
		this.allowFlight = allowFlight;
		flying &= allowFlight;
	}

	public boolean isFlying() {
		return flying;
	}

	public void setFlying(boolean flying) {
		this.flying = flying;
	}

	public Vector getVelocity() {
		return velocity;
	}

	public void setVelocity(Vector velocity) {
		this.velocity = velocity;
	}

	public Location getLocation() {
		return location.clone();
	}

	public void teleport(Location location) {
		this.location = location.clone();
	}

	public World getWorld() {
		return location.getWorld();
	}

	/**
	 * Always replaces an active effect of the same type and returns true; Bukkit's one-argument
	 * version keeps the old effect and returns false.
	 */
	public boolean addPotionEffect(PotionEffect effect) {
		effects.put(effect.getType(), effect);
		return true;
	}

	public Collection<PotionEffect> getActivePotionEffects() {
		return effects.values();
	}

	public ItemStack getItemInHand() {
		ItemStack item = getInventory().getItem(getInventory().getHeldItemSlot());
		return item == null ? new ItemStack(Material.AIR) : item;
	}

	public double getHealth() {
		return health;
	}

	/**
	 * No range check, unlike Bukkit, which throws outside zero to maximum health.
	 */
	public void setHealth(double health) {
		this.health = health;
	}

	/**
	 * Only builds and records the projectile; unlike Bukkit, nothing spawns or moves.
	 */
	public <T extends Projectile> T launchProjectile(Class<T> type) {
		try {
			T projectile = type.newInstance();
			projectile.setShooter(this);
			lastProjectile = projectile;
			System.out.println("[" + getName() + "] launches " + type.getSimpleName());
			return projectile;
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException(e);
		}
	}

	public Projectile getLastProjectile() {
		return lastProjectile;
	}

	public void playEffect(Location location, Effect effect, int data) {
		System.out.println("[" + getName() + "] sees the effect " + effect + " at " + location);
	}
}
