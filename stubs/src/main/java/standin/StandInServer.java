// Stand-in for the Spigot 1.11 server itself (see README): loads the plug-ins in plugins/ and lets
// console lines act for players, printing what happened to them.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.craftbukkit.v1_11_R1.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerToggleFlightEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Reads console lines, each naming an action and a player who joined earlier. For event actions,
 * it builds the matching event, passes it through call to the plug-ins' handlers, and applies the
 * result only when nothing cancelled it.
 */
public class StandInServer extends Server {
	// A projectile's damage before any plug-in changes it.
	public static final double BASE_DAMAGE = 4;
	private static final String USAGE = "usage: join <player> [world] | perm <player> <permission>"
			+ " | gamemode <player> survival|creative | cmd <player> /<command> [args] | click <player> <raw slot>"
			+ " | hold <player> <hotbar slot> | left <player> | right <player> | jump <player>"
			+ " | move <player> <x> <y> <z> <yaw> <pitch> | hit <player> <target> | fall <player> <damage>"
			+ " | show <player> | stop";
	private final File folder;
	private final Map<String, JavaPlugin> commands = new HashMap<>();
	private final Map<String, CraftPlayer> players = new HashMap<>();

	public StandInServer(File folder) {
		this.folder = folder;
	}

	public static void main(String[] args) throws Exception {
		StandInServer server = new StandInServer(new File("."));
		File[] jars = new File("plugins").listFiles((dir, name) -> name.endsWith(".jar"));
		for (File jar : jars == null ? new File[0] : jars) {
			server.load(jar);
		}
		System.out.println(USAGE);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null && !line.trim().equals("stop");) {
			server.run(line.trim());
		}
	}

	// Loads a plug-in jar (or classes folder): its plugin.yml names the main class, which is
	// created, given its data folder plugins/<name>/ and enabled.
	public void load(File file) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] {file.toURI().toURL()}, getClass().getClassLoader());
		Map<String, Object> description;
		try (InputStream in = loader.findResource("plugin.yml").openStream()) {
			description = new Yaml().load(in);
		}
		String name = (String) description.get("name");
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main"), true, loader).newInstance();
		plugin.init(new File(folder, "plugins/" + name));
		Map<?, ?> declared = (Map<?, ?>) description.get("commands");
		for (Object command : declared == null ? Arrays.asList() : declared.keySet()) {
			commands.put(command.toString().toLowerCase(), plugin);
		}
		plugin.onEnable();
		System.out.println("Enabled " + name);
	}

	public CraftPlayer getPlayer(String name) {
		return Objects.requireNonNull(players.get(name), "no player " + name);
	}

	public void run(String line) {
		String[] words = line.split(" +");
		try {
			if (words[0].equals("join")) {
				World world = new World(words.length > 2 ? words[2] : "world");
				players.put(words[1], new CraftPlayer(words[1], new Location(world, 0, 64, 0, 0, 0)));
				return;
			}
			CraftPlayer player = getPlayer(words[1]);
			switch (words[0]) {
			case "perm":
				player.addPermission(words[2]);
				break;
			case "gamemode":
				player.setGameMode(GameMode.valueOf(words[2].toUpperCase()));
				break;
			case "cmd":
				String label = words[2].replaceFirst("^/", "").toLowerCase();
				JavaPlugin plugin = commands.get(label);
				if (plugin == null) {
					player.sendMessage("Unknown command. Type \"/help\" for help.");
				} else {
					// The boolean that onCommand returns is ignored here, whereas Spigot sends the
					// command's usage text from plugin.yml when it is false.
					plugin.onCommand(player, new Command(label), label, Arrays.copyOfRange(words, 3, words.length));
				}
				break;
			case "click":
				Inventory menu = Objects.requireNonNull(player.getOpenInventory(), "no menu open");
				InventoryClickEvent click = new InventoryClickEvent(menu, Integer.parseInt(words[2]), player);
				Inventory clicked = click.getRawSlot() < menu.getSize() ? menu : player.getInventory();
				// A raw slot past either inventory fails here.
				clicked.getItem(clicked == menu ? click.getRawSlot() : click.getRawSlot() - menu.getSize());
				if (call(click)) {
					System.out.println("[" + words[1] + "] takes " + clicked.getItem(click.getSlot()));
					clicked.setItem(click.getSlot(), null);
				}
				break;
			case "hold":
				player.getInventory().setHeldItemSlot(Integer.parseInt(words[2]));
				break;
			case "left":
			case "right":
				Action action = words[0].equals("left") ? Action.LEFT_CLICK_AIR : Action.RIGHT_CLICK_AIR;
				call(new PlayerInteractEvent(player, action, player.getInventory().getItem(player.getInventory().getHeldItemSlot())));
				break;
			case "jump":
				// A client sends the flight toggle only when flight is allowed.
				if (!player.getAllowFlight()) {
					System.out.println("[" + words[1] + "] may not fly");
				} else if (call(new PlayerToggleFlightEvent(player))) {
					// Spigot sets flying to the event's new state, which turns flight off when the
					// player is already flying; here a jump always turns it on.
					player.setFlying(true);
				}
				break;
			case "move":
				double[] to = Arrays.stream(words, 2, 7).mapToDouble(Double::parseDouble).toArray();
				// Handlers see the player where the move starts, as on a server.
				if (call(new PlayerMoveEvent(player))) {
					player.teleport(new Location(player.getWorld(), to[0], to[1], to[2], (float) to[3], (float) to[4]));
				}
				break;
			case "hit":
				Object projectile = Objects.requireNonNull(player.getLastProjectile(), "no projectile launched");
				// Every hit starts at the fixed BASE_DAMAGE whatever the projectile, whereas on
				// Spigot it depends on the projectile's kind and speed.
				damage(new EntityDamageByEntityEvent(player.getLastProjectile(), getPlayer(words[2]), DamageCause.PROJECTILE, BASE_DAMAGE), projectile);
				break;
			case "fall":
				damage(new EntityDamageEvent(player, DamageCause.FALL, Double.parseDouble(words[2])), DamageCause.FALL);
				break;
			case "show":
				System.out.println(player.getName() + " at " + player.getLocation() + ", velocity " + player.getVelocity()
						+ ", allow flight " + player.getAllowFlight() + ", flying " + player.isFlying() + ", " + player.getGameMode()
						+ ", health " + player.getHealth() + ", effects " + player.getActivePotionEffects() + ", holding slot "
						+ player.getInventory().getHeldItemSlot() + "\nmenu " + player.getOpenInventory() + "\n" + player.getInventory());
				break;
			default:
				System.out.println(USAGE);
			}
		} catch (RuntimeException e) {
			System.out.println(e + "\n" + USAGE);
		}
	}

	// Calls the event's handlers and tells whether the server may go on with it.
	private boolean call(Event event) {
		getPluginManager().callEvent(event);
		if (event.isCancelled()) {
			System.out.println(event.getClass().getSimpleName() + " cancelled");
		}
		return !event.isCancelled();
	}

	private void damage(EntityDamageEvent event, Object source) {
		if (call(event)) {
			Player target = (Player) event.getEntity();
			target.setHealth(Math.max(0, target.getHealth() - event.getDamage()));
			System.out.println("[" + target.getName() + "] takes " + event.getDamage() + " damage from " + source + ", health " + target.getHealth());
		}
	}
}
