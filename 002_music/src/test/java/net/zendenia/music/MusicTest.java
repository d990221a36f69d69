/*
 * Each test starts a fresh server on a temporary folder, which enables the plug-in and joins Ann
 * with four music permissions but not music.radio, then drives it by console lines typed as
 * players. State lives in static fields, so the assertions read lSong, Menu, Radio and Shuffle
 * directly. Time moves only through server.tick.
 */
package net.zendenia.music;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import net.zendenia.jukebox.Radio;
import net.zendenia.util.ConfigFile;
import net.zendenia.util.icCmd;
import net.zendenia.util.numberUtil;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Drives the plug-in through the stand-in server's console, as a person typing there. */
public class MusicTest {
	@Rule public TemporaryFolder tmp = new TemporaryFolder();
	Server server;
	Player p;

	@Before public void start() throws Exception {
		server = new Server(tmp.getRoot());
		p = join("Ann music.list music.random music.shuffle music.reload");
	}

	@After public void stop() { server.handle("stop"); }

	Player join(String nameAndPermissions) {
		server.handle("join " + nameAndPermissions);
		return server.players.get(nameAndPermissions.split(" ")[0]);
	}

	/**
	 * Returns the player's latest message, even one sent before this line, or null when he has
	 * none.
	 */
	String say(Player q, String line) {
		server.handle(q.getName() + " " + line);
		return q.messages.isEmpty() ? null : q.messages.get(q.messages.size() - 1);
	}

	@Test public void startSeedsTracksBuildsPagesAndStopEndsAll() {
		assertEquals(12, new File(server.dataFolder, "tracks").list().length);
		assertEquals(12, lSong.ls);
		// Twelve songs at 9 discs a page give 2 pages.
		assertEquals(2, Menu.menus.size());
		say(p, "/music random");
		server.tick(20);
		say(p, "/music");
		server.handle("stop");
		assertNull(p.open);
		assertFalse(lSong.songPlayers.containsKey(p));
	}

	@Test public void pagesOpenByNumberAndFallBackToTheFirst() {
		say(p, "/music");
		assertEquals("§1Music 1/2", p.open.getTitle());
		// Discs fill slots 9 to 17, so slot 17 holds page 1's ninth disc, amount 9.
		assertEquals(9, p.open.getItem(17).getAmount());
		say(p, "/music 2");
		assertEquals(2, (int) Menu.insideMenu.get(p));
		assertTrue(itemUtil.compare(lSong.list.get(9).toItemStack(), p.open.getItem(9)));
		// Page 2 holds songs 9 to 11 with amounts 1 to 3, so slot 12 is empty.
		assertEquals(3, p.open.getItem(11).getAmount());
		assertNull(p.open.getItem(12));
		// Page 3 is past the last and page 0 below the first; both fall back to page 1.
		say(p, "/music 3");
		assertEquals(1, (int) Menu.insideMenu.get(p));
		say(p, "/music 0");
		assertEquals(1, (int) Menu.insideMenu.get(p));
		// Reload rebuilds the pages at size 27, but discsPerInventory stays 9, so slot 18 is
		// expected to stay empty.
		cValue.menuSize = 27;
		say(p, "/music reload");
		cValue.menuSize = 18;
		say(p, "/music");
		assertNull(p.open.getItem(18));
	}

	@Test public void helpAndUnknownWordsPrintTheUsage() {
		assertTrue(say(p, "/music help").startsWith("/music ["));
		assertTrue(say(p, "/music bogus").startsWith("/music ["));
	}

	@Test public void randomPlaysASongAfterThePauseAndOffEndsIt() {
		say(p, "/music random");
		// The pick waits in lSong.waiting for 20 ticks before its song player exists.
		assertTrue(lSong.waiting.contains(p));
		server.tick(20);
		assertTrue(lSong.songPlayers.get(p).isPlaying());
		assertEquals(cValue.string.music_disabled, say(p, "/music off"));
		assertFalse(lSong.songPlayers.containsKey(p));
	}

	@Test public void aLaterPlayWithinThePauseReplacesTheEarlier() {
		// Song 0 is due at tick 20; song 1, played at tick 10, replaces it and is due at tick 30,
		// so at tick 20 nothing starts.
		lSong.play(p, lSong.list.get(0));
		server.tick(10);
		lSong.list.get(1).play(p);
		server.tick(10);
		assertFalse(lSong.songPlayers.containsKey(p));
		server.tick(10);
		assertTrue(lSong.songPlayers.containsKey(p));
	}

	@Test public void shuffleTogglesAndItsMessageNamesTheNewState() {
		say(p, "/music shuffle");
		assertTrue(Shuffle.isEnabled(p));
		assertEquals(cValue.string.music_shuffle, p.messages.get(0));
		assertEquals(cValue.string.music_disabled, say(p, "/music shuffle"));
		say(p, "/music shuffle on");
		assertTrue(Shuffle.isEnabled(p));
		say(p, "/music shuffle off");
		assertFalse(Shuffle.isEnabled(p));
		// From off, an unknown word toggles like no word and turns shuffle on.
		say(p, "/music shuffle bogus");
		assertTrue(Shuffle.isEnabled(p));
	}

	@Test public void shufflePlaysEachSongOnceAndEnds() {
		say(p, "/music shuffle");
		server.tick(21);
		// By tick 21 one of the 12 songs has been taken from the queue.
		assertEquals(11, Shuffle.map.get(p).size());
		// 12 × 120 ticks are taken as enough for every song and its pause.
		server.tick(12 * 120);
		assertFalse(Shuffle.map.containsKey(p));
	}

	@Test public void skipStartsTheNextShuffledSong() {
		say(p, "/music shuffle");
		server.tick(41);
		assertTrue(lSong.songPlayers.get(p).isPlaying());
		// Skip ends the song at once; the next follows a pause, and two taken songs leave 10.
		say(p, "/music skip");
		assertFalse(lSong.songPlayers.containsKey(p));
		server.tick(40);
		assertTrue(lSong.songPlayers.get(p).isPlaying());
		assertEquals(10, Shuffle.map.get(p).size());
	}

	@Test public void theRadioIsSharedSkipsWrapsAndStopsWhenEmpty() {
		// A join with no permission words passes the music.radio check, so Al and Bo are tuned in.
		Player a = join("Al"), b = join("Bo");
		assertTrue(Radio.hasRadio(a) && Radio.hasRadio(b));
		int current = Radio.current;
		assertEquals(cValue.string.radio_skip, say(a, "/music radio skip"));
		// A skip, then a song's end, each advance current by one modulo 12.
		assertEquals((current + 1) % 12, Radio.current);
		server.tick(90);
		assertEquals((current + 2) % 12, Radio.current);
		Radio.current = 11;
		// From 11, next() wraps to (11 + 1) % 12 = 0.
		Radio.next();
		assertEquals(0, Radio.current);
		assertEquals(cValue.string.radio_already_enabled, say(a, "/music radio on"));
		assertEquals("§4Error§c: Invalid input 'bogus' !", say(a, "/music radio bogus"));
		say(a, "/music radio");
		assertFalse(Radio.hasRadio(a));
		// With Al toggled off and Bo gone, no listener is left and next() leaves player null.
		say(b, "/music radio off");
		assertNull(Radio.player);
		say(b, "/music radio");
		assertTrue(Radio.player.isPlaying());
	}

	@Test public void reloadPicksUpANewTrack() throws Exception {
		File tracks = new File(server.dataFolder, "tracks");
		Files.copy(new File(tracks, "Sweden.nbs").toPath(), new File(tracks, "New.nbs").toPath());
		assertEquals("§aicJukeBox has been reloaded!", say(p, "/music reload"));
		assertEquals(13, lSong.ls);
	}

	@Test public void missingPermissionsAndTheConsoleAreRefused() {
		Player z = join("Zed music.radio");
		for (String word : new String[] { "", "1", "random", "shuffle", "skip", "reload", "radio skip" }) {
			assertEquals("§4Error§c: You are not permitted to perform this command!", say(z, "/music " + word));
		}
		Player liz = join("Liz music.list");
		say(liz, "/music");
		// Slot 5, the random-song item, needs music.random, which Liz lacks.
		assertEquals("§cYou are not permitted to play a random song!", say(liz, "click 5"));
		final List<String> got = new ArrayList<String>();
		server.dispatchCommand(new CommandSender() {
			public void sendMessage(String message) { got.add(message); }
			public boolean hasPermission(String name) { return true; }
		}, "music");
		assertEquals("This command can only be performed by players!", got.get(0));
	}

	@Test public void menuItemsDoWhatTheyName() {
		// Control slots: 1 back, 2 forward, 4 shuffle, 5 random, 7 disable, 8 close; slot 9 is the
		// first disc.
		say(p, "/music");
		say(p, "click 2");
		assertEquals(2, (int) Menu.insideMenu.get(p));
		say(p, "click 1");
		assertEquals(1, (int) Menu.insideMenu.get(p));
		say(p, "click 9");
		assertTrue(lSong.waiting.contains(p));
		// Playing a disc closes the inventory, and the close event clears insideMenu.
		assertFalse(Menu.insideMenu.containsKey(p));
		say(p, "/music");
		say(p, "click 4");
		assertTrue(Shuffle.isEnabled(p));
		say(p, "/music");
		assertEquals(cValue.string.music_disabled, say(p, "click 7"));
		assertFalse(Shuffle.isEnabled(p));
		say(p, "/music");
		say(p, "click 5");
		assertTrue(lSong.waiting.contains(p));
		say(p, "/music");
		say(p, "click 8");
		assertNull(p.open);
		assertFalse(Menu.insideMenu.containsKey(p));
	}

	@Test public void joinTunesInAndQuitClearsAll() {
		Player a = join("Al");
		assertTrue(Radio.hasRadio(a));
		assertFalse(Radio.hasRadio(p));
		say(a, "/music");
		say(p, "/music shuffle");
		server.tick(21);
		server.handle("quit Al");
		server.handle("quit Ann");
		assertFalse(Radio.hasRadio(a) || Menu.insideMenu.containsKey(a) || Shuffle.map.containsKey(p) || lSong.songPlayers.containsKey(p));
		assertNull(Radio.player);
	}

	@Test public void configFileKeepsValuesAndLocationsAndRetriesItsSave() throws Exception {
		// A folder at the path blocks the save; once it is deleted, the 60 ticks let a later
		// attempt write the file that is read back.
		File file = tmp.newFolder("blocked");
		ConfigFile config = new ConfigFile(file);
		config.set("a.b", 2);
		config.setLocation("spawn", new Location(server.getWorld("world"), 1, 2, 3, 4, 5));
		config.attemptSave(2);
		assertTrue(file.delete());
		server.tick(60);
		config = new ConfigFile(file);
		assertEquals(2, config.getInt("a.b"));
		assertEquals(3, config.getLocation("spawn").getZ(), 0);
		assertEquals(4, config.getLocation("spawn").getYaw(), 0);
		config.set("spawn.world", "nether");
		// Only the world named world exists, so a location in nether reads as null.
		assertNull(config.getLocation("spawn"));
	}

	@Test public void utilities() {
		join("Annie none");
		join("Bob none");
		// Ann and Annie match, Bob does not, and ann matches none: the match is case-sensitive.
		assertEquals(2, icCmd.getPlayersWithName("Ann").size());
		assertEquals(0, icCmd.getPlayersWithName("ann").size());
		icCmd.invalidInput(p, null);
		assertEquals("§4Error§c: Invalid input!", p.messages.get(0));
		assertTrue(numberUtil.isInt("-2"));
		assertFalse(numberUtil.isInt("99999999999"));
		ItemStack disc = lSong.list.get(0).toItemStack();
		disc.setAmount(5);
		// compare ignores the amount but not the type and display name.
		assertTrue(itemUtil.compare(disc, lSong.list.get(0).toItemStack()));
		assertFalse(itemUtil.compare(disc, lSong.list.get(1).toItemStack()));
		assertFalse(itemUtil.compare(null, disc));
	}
}
