/*
 * Drives the plug-in end to end through the stub server. Each test builds a fresh Server, which
 * enables the main class named in plugin.yml. The test then dispatches commands as players with
 * chosen permission lists and fires events through the plugin manager. Assertions check messages,
 * inventories, effects, flight flags and cancellation.
 */
package me.lorenzo.main;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import org.bukkit.*;
import org.bukkit.entity.*;
import org.bukkit.event.Event;
import org.bukkit.event.block.*;
import org.bukkit.event.entity.*;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.*;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.potion.PotionEffectType;
import org.junit.Before;
import org.junit.Test;

public class MainTest {
	/**
	 * Exact refusal text from glow and fly; the lobby test expects a differently worded refusal,
	 * so this constant is not used there.
	 */
	private static final String REFUSAL = "§4This command can only send by player";
	private Server server;
	/**
	 * A location object distinct from the world spawn, so assertSame against the spawn proves a
	 * teleport happened.
	 */
	private Location away;

	@Before
	public void start() throws Exception {
		// A fresh server per test reloads plugin.yml, re-enables the plug-in and replaces the
		// static server, so listeners and their state do not carry across tests.
		server = new Server();
		away = new Location(server.getWorld(), 10, 70, 10);
	}

	/**
	 * The stub player matches permissions as exact strings; called with no arguments, it holds
	 * none.
	 */
	private Player player(String... permissions) {
		return new Player("Steve", away, permissions);
	}

	/**
	 * Returns the same event so callers can assert on what listeners changed; reflective failures
	 * propagate as exceptions.
	 */
	private <E extends Event> E call(E event) throws Exception {
		server.getPluginManager().callEvent(event);
		return event;
	}

	@Test
	public void lobbyOpensTheHelpMenuOnlyWithPermission() {
		Player steve = player("lobby.lobby"), alex = player();
		// Dispatch strips a leading slash, so "/lobby" and "lobby" reach the same command; slots 1
		// to 4 hold menu entries whose lore names the lowercased permission, e.g. SetSpawn gives
		// lobby.setspawn.
		server.dispatchCommand(steve, "/lobby");
		assertEquals("§2Help Menu", steve.getOpenInventory().getName());
		String[] names = { "Glow", "Fly", "SetSpawn", "Spawn" };
		for (int slot = 1; slot <= 4; slot++) {
			ItemMeta meta = steve.getOpenInventory().getItem(slot).getItemMeta();
			assertEquals("§a" + names[slot - 1], meta.getDisplayName());
			assertEquals(asList("§b", "§bPermmisions: lobby." + names[slot - 1].toLowerCase()), meta.getLore());
		}
		server.dispatchCommand(alex, "lobby");
		assertEquals(asList("§4This command can only by player send"), alex.getMessages());
		assertNull(alex.getOpenInventory());
	}

	@Test
	public void helpMenuClicksAreCancelledAndAnEmptySlotClosesIt() throws Exception {
		Player steve = player("lobby.lobby");
		server.dispatchCommand(steve, "lobby");
		// Slot 1 holds a menu item, so the click is cancelled and the menu stays open; slot 0 is
		// empty, and clicking it cancels and also closes the menu.
		assertTrue(call(new InventoryClickEvent(steve, steve.getOpenInventory(), 1)).isCancelled());
		assertNotNull(steve.getOpenInventory());
		assertTrue(call(new InventoryClickEvent(steve, steve.getOpenInventory(), 0)).isCancelled());
		assertNull(steve.getOpenInventory());
		// A click in the player's own inventory is not cancelled.
		assertFalse(call(new InventoryClickEvent(steve, steve.getInventory(), 0)).isCancelled());
	}

	@Test
	public void joinEquipsNamesAndSendsToSpawn() throws Exception {
		Player steve = player("prefix.member", "prefix.vip"), quiet = player("lobby.silent");
		assertEquals("joined", call(new PlayerJoinEvent(steve, "joined")).getJoinMessage());
		assertEquals(Material.BOW, steve.getInventory().getItem(0).getType());
		assertEquals(Material.ARROW, steve.getInventory().getItem(1).getType());
		assertTrue(steve.hasPotionEffect(PotionEffectType.JUMP) && steve.hasPotionEffect(PotionEffectType.SPEED));
		assertSame(server.getWorld().getSpawnLocation(), steve.getLocation());
		// Holding both prefix.member and prefix.vip yields the VIP prefix.
		assertEquals("§a[§bVIP§a]§c Steve", steve.getCustomName());
		// lobby.silent blanks the join message to an empty string and marks the player silent.
		assertEquals("", call(new PlayerJoinEvent(quiet, "joined")).getJoinMessage());
		assertTrue(quiet.isSilent());
	}

	@Test
	public void glowTogglesWithTheConfiguredMessages() {
		Player steve = player("lobby.glow"), alex = player();
		server.dispatchCommand(steve, "glow");
		assertTrue(steve.hasPotionEffect(PotionEffectType.GLOWING));
		server.dispatchCommand(steve, "glow");
		assertFalse(steve.hasPotionEffect(PotionEffectType.GLOWING));
		assertEquals(asList("§aYou are now glowing.", "§cYou are no longer glowing."), steve.getMessages());
		server.dispatchCommand(alex, "glow");
		assertFalse(alex.hasPotionEffect(PotionEffectType.GLOWING));
		assertEquals(asList(REFUSAL), alex.getMessages());
	}

	@Test
	public void flyTogglesAndSparesOnlyTheNextFall() throws Exception {
		Player steve = player("lobby.fly"), alex = player();
		server.dispatchCommand(steve, "fly");
		assertTrue(steve.getAllowFlight() && steve.isFlying());
		server.dispatchCommand(steve, "fly");
		assertFalse(steve.getAllowFlight() || steve.isFlying());
		server.dispatchCommand(steve, "fly");
		assertEquals(asList("§aYou can fly now.", "§cYou can no longer fly.", "§aYou can fly now."), steve.getMessages());
		EntityDamageEvent hit = call(new EntityDamageEvent(steve, DamageCause.ENTITY_ATTACK, 4));
		assertFalse(hit.isCancelled());
		// The third toggle leaves flight on; the first fall after it is cancelled with damage set
		// to 0, and the next fall is not spared.
		EntityDamageEvent fall = call(new EntityDamageEvent(steve, DamageCause.FALL, 4));
		assertTrue(fall.isCancelled());
		assertEquals(0, fall.getDamage(), 0);
		assertFalse(call(new EntityDamageEvent(steve, DamageCause.FALL, 4)).isCancelled());
		server.dispatchCommand(alex, "fly");
		assertFalse(alex.getAllowFlight());
		assertEquals(asList(REFUSAL), alex.getMessages());
	}

	@Test
	public void protectionsFollowPermissions() throws Exception {
		Player steve = player(), builder = player("lobby.candrop", "lobby.canbuild");
		// Player-on-player damage is cancelled whatever the attacker's permissions, while damage
		// from a plain entity goes through.
		assertTrue(call(new EntityDamageByEntityEvent(builder, steve, 4)).isCancelled());
		assertFalse(call(new EntityDamageByEntityEvent(new Entity(away), steve, 4)).isCancelled());
		assertTrue(call(new PlayerDropItemEvent(steve)).isCancelled());
		assertFalse(call(new PlayerDropItemEvent(builder)).isCancelled());
		// A refused placement is both cancelled and marked unbuildable; lobby.canbuild lifts both.
		BlockPlaceEvent place = call(new BlockPlaceEvent(steve));
		assertTrue(place.isCancelled() && !place.canBuild());
		place = call(new BlockPlaceEvent(builder));
		assertTrue(!place.isCancelled() && place.canBuild());
		assertTrue(call(new BlockBreakEvent(steve)).isCancelled());
		assertFalse(call(new BlockBreakEvent(builder)).isCancelled());
		assertTrue(call(new BlockBurnEvent()).isCancelled());
		assertTrue(call(new EntityExplodeEvent()).isCancelled());
		assertEquals("", call(new PlayerDeathEvent(steve, "Steve died")).getDeathMessage());
	}

	@Test
	public void snowballsExplodeAndArrowsMoveTheirShooter() throws Exception {
		Location landed = new Location(server.getWorld(), 3, 65, 3);
		Player steve = player();
		Entity skeleton = new Entity(away);
		call(new ProjectileHitEvent(new Snowball(landed, steve)));
		// A snowball hit records one explosion at its landing location.
		assertEquals(asList(landed), server.getWorld().getExplosions());
		// An arrow shot by a player teleports that player to where it landed.
		call(new ProjectileHitEvent(new Arrow(landed, steve)));
		assertSame(landed, steve.getLocation());
		// An arrow shot by a non-player entity leaves the shooter where it was.
		call(new ProjectileHitEvent(new Arrow(landed, skeleton)));
		assertSame(away, skeleton.getLocation());
	}
}
