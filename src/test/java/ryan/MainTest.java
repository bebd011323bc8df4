package ryan;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.bukkit.ChatColor.*;
import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.Arrays;
import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_11_R1.entity.CraftPlayer;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Projectile;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.meta.ItemMeta;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import standin.StandInServer;

// Loads the built plug-in (target/classes) into the stand-in server and acts as players a and b.
class MainTest {
	private static final String MENU = "" + DARK_AQUA + "Space" + AQUA + "PVP";
	@TempDir
	File folder;
	StandInServer server;
	CraftPlayer a, b;
	PrintStream err = System.err;
	ByteArrayOutputStream errors = new ByteArrayOutputStream();

	@BeforeEach
	void start() throws Exception {
		// Autoflush puts a handler's stack trace into errors at once, so the check after the test
		// sees it.
		System.setErr(new PrintStream(errors, true));
		server = new StandInServer(folder);
		server.load(new File("target/classes"));
		run("join a", "join b", "perm a SpacePvP.use.command");
		a = server.getPlayer("a");
		b = server.getPlayer("b");
	}

	// The stand-in's PluginManager prints a handler's failure to System.err.
	@AfterEach
	void noHandlerFails() {
		System.setErr(err);
		assertEquals("", errors.toString());
	}

	void run(String... lines) {
		Arrays.stream(lines).forEach(server::run);
	}

	// Opens the menu as a, clicks the slot and gives back the menu.
	Inventory kit(int slot) {
		// The menu is fetched before the click because a granted kit closes it, and
		// getOpenInventory is null afterwards.
		run("perm a SpacePvP.use.Slot" + slot, "cmd a /kit");
		Inventory menu = a.getOpenInventory();
		run("click a " + slot);
		return menu;
	}

	// Damage that a's weapon in hand deals to b when its projectile hits.
	double hit(String... lines) {
		b.setHealth(20);
		// The projectile leaves before the extra lines run, so hit("hold a 5") shows that damage
		// follows the item held at impact, not at launch.
		run("left a");
		run(lines);
		run("hit a b");
		return 20 - b.getHealth();
	}

	@Test
	void enablingWritesTheConfig() throws Exception {
		assertEquals("Enabled Worlds: world\n", new String(Files.readAllBytes(new File(folder, "plugins/SpacePvP/config.yml").toPath()), UTF_8));
	}

	@Test
	void kitCommandOpensTheMenuOnlyWithPermission() {
		run("cmd a /kit", "cmd b /kit");
		Inventory menu = a.getOpenInventory();
		assertEquals(MENU, menu.getTitle());
		// Icons sit on the even slots, so slot / 2 picks the entry: slot 6 gives the Donator icon.
		String[] icons = {"1 STICK named " + DARK_AQUA + "Kit Space gun", "1 BLAZE_POWDER named " + DARK_GREEN + "Kit Blaster",
				"1 WOOD_HOE named " + DARK_GRAY + "Kit space knife", "1 NETHER_BRICK_ITEM named " + YELLOW + "Kit Donator",
				"1 SKULL_ITEM named " + GREEN + "The Developer..."};
		for (int slot = 0; slot <= 8; slot += 2) {
			assertEquals(icons[slot / 2], menu.getItem(slot).toString());
		}
		assertNull(b.getOpenInventory());
		assertEquals(Arrays.asList(RED + "you don't have permission to use this command"), b.getReceived());
	}

	@Test
	void kitSlotsReplaceTheInventoryWithTheirKit() {
		String[] names = {DARK_AQUA + "Kit Space gun", DARK_GREEN + "Kit Blaster", DARK_GRAY + "Kit Space knife", YELLOW + "Kit Donator"};
		// Each entry joins the slot and enchantments found among slots 0-6; for example, the knife
		// kit enchants only slot 0.
		String[] enchanted = {"", "", "0 {DAMAGE_ALL=3, FIRE_ASPECT=1, KNOCKBACK=1}", "5 {DAMAGE_ALL=1}"};
		for (int kit = 0; kit < 4; kit++) {
			// Kit k sits on menu slot 2k: 0, 2, 4 and 6.
			Inventory menu = kit(2 * kit);
			String found = "";
			for (int slot = 0; slot < 7; slot++) {
				ItemMeta meta = a.getInventory().getItem(slot).getItemMeta();
				assertEquals(names[kit], meta.getDisplayName());
				found += meta.getEnchants().isEmpty() ? "" : slot + " " + meta.getEnchants();
			}
			assertEquals(enchanted[kit], found);
			assertNull(a.getInventory().getItem(7));
			assertNull(a.getOpenInventory());
			assertNotNull(menu.getItem(2 * kit));
		}
	}

	@Test
	void deniedKitsAndFillersStayInTheMenu() {
		kit(0);
		String inventory = a.getInventory().toString();
		// a holds only SpacePvP.use.Slot0, so slot 2 is refused and slot 1, a filler, changes
		// nothing.
		run("cmd a /kit", "click a 2", "click a 1");
		Inventory menu = a.getOpenInventory();
		assertEquals(RED + "you don't have permission to use this kit", a.getReceived().get(0));
		assertEquals(inventory, a.getInventory().toString());
		assertNotNull(menu.getItem(1));
		assertNotNull(menu.getItem(2));
		// The title and subtitle arrive after the refusal message, hence indexes 1 and 2.
		run("click a 8");
		assertTrue(a.getReceived().get(1).startsWith("title 'This plugin is made by ' "));
		assertTrue(a.getReceived().get(2).startsWith("subtitle '"));
		assertNull(a.getOpenInventory());
	}

	@Test
	void clicksInTheirOwnInventoryGiveNoKit() {
		// The menu stays open and a's slot 1 stays empty, showing that this raw slot handed out no
		// kit.
		run("perm a SpacePvP.use.Slot0", "cmd a /kit", "click a 36");
		assertNotNull(a.getOpenInventory());
		assertNull(a.getInventory().getItem(1));
	}

	@Test
	void doubleJumpLaunchesForwardInSurvivalOnly() {
		// Yaw 180 gives the view direction (0, 0, -1); the jump turns it into the velocity (0, 1,
		// -1.2) and takes flight away.
		run("move a 0 64 0 180 0", "jump a");
		assertFalse(a.isFlying());
		assertFalse(a.getAllowFlight());
		assertEquals(0, a.getVelocity().getX(), 1e-9);
		assertEquals(1, a.getVelocity().getY(), 1e-9);
		assertEquals(-1.2, a.getVelocity().getZ(), 1e-9);
		// In creative the jump toggles ordinary flight and leaves the velocity at zero.
		run("gamemode b creative", "jump b");
		assertTrue(b.isFlying());
		assertEquals("(0.00, 0.00, 0.00)", b.getVelocity().toString());
	}

	@Test
	void groundInTheEnabledWorldGivesFlightAndSlowness() {
		run("move a 0 64 0 0 0");
		assertTrue(a.getAllowFlight());
		assertEquals("[SLOW amplifier 1 for 2000000 ticks, ambient false, particles true]", a.getActivePotionEffects().toString());
		b.teleport(new Location(b.getWorld(), 0, 70, 0, 0, 0));
		// At y 71 the block below is air, c stands in the nether and d is creative, so b, c and d
		// get neither flight nor slowness.
		run("move b 0 71 0 0 0", "join c nether", "move c 0 64 0 0 0", "gamemode a creative", "join d", "gamemode d creative", "move d 0 64 0 0 0");
		assertFalse(b.getAllowFlight());
		assertFalse(server.getPlayer("c").getAllowFlight());
		for (String name : new String[] {"b", "c", "d"}) {
			assertTrue(server.getPlayer(name).getActivePotionEffects().isEmpty());
		}
	}

	@Test
	void onlyNamedWeaponsLaunchOnLeftClick() {
		run("cmd a /kit");
		// b gets the Blaster icon from menu slot 2, while a later takes the kit itself.
		b.getInventory().setItem(0, a.getOpenInventory().getItem(2));
		kit(2);
		// Neither b's left click with the icon nor a's right click launches anything.
		run("left b", "right a");
		assertNull(b.getLastProjectile());
		assertNull(a.getLastProjectile());
		run("left a");
		assertEquals("Fireball (yield 0.0)", a.getLastProjectile().toString());
		// Kits 0 and 6 each fire a new Arrow on a left click.
		for (int kit : new int[] {0, 6}) {
			Projectile before = a.getLastProjectile();
			kit(kit);
			run("left a");
			assertNotSame(before, a.getLastProjectile());
			assertTrue(a.getLastProjectile() instanceof Arrow);
		}
	}

	@Test
	void hitsDealTheDamageOfTheWeaponInHand() {
		kit(2);
		assertEquals(11, hit());
		assertEquals(StandInServer.BASE_DAMAGE, hit("hold a 5"));
		run("hold a 0");
		kit(0);
		assertEquals(6, hit());
		assertEquals("Arrow (knockback 0, critical false, silent false)", a.getLastProjectile().toString());
		kit(6);
		assertEquals(10, hit());
		assertEquals("Arrow (knockback 3, critical true, silent true)", a.getLastProjectile().toString());
		// getItemMeta hands out a copy, so the unnamed meta must be set back; without its name the
		// slot 5 weapon deals only base damage.
		ItemMeta meta = a.getInventory().getItem(5).getItemMeta();
		meta.setDisplayName(null);
		a.getInventory().getItem(5).setItemMeta(meta);
		run("hold a 5");
		assertEquals(StandInServer.BASE_DAMAGE, hit());
	}

	@Test
	void fallDamageIsZeroOnlyInTheEnabledWorld() {
		// A 5-block fall costs a nothing in the enabled world but takes 5 of c's 20 health in the
		// nether.
		run("fall a 5", "join c nether", "fall c 5");
		assertEquals(20, a.getHealth());
		assertEquals(15, server.getPlayer("c").getHealth());
	}
}
