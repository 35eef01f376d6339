/*
 * Drives /proc through the host as a player or as the console, and checks the chat lines each
 * sender reads. The tests cover the level-two permission check, a missing or unknown subcommand,
 * help, item, which reads the sender's held item, and give, to oneself, to a named player, to an
 * unknown name, or from the console.
 */
package org.garbetor;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class ProcCommandsTest extends GameTest {
	@Test
	void noArgumentsIsBadInputAndTheCommandNeedsLevelTwo() {
		// Level 1 is below the two the command needs, so the host's own permission reply shows; at
		// level 2 the command runs.
		host.player("Alice").permissionLevel = 1;
		assertTrue(play("Alice /proc").contains("Alice reads: (red) You may not use this command."));
		host.player("Alice").permissionLevel = 2;
		assertTrue(play("Alice /proc").contains("Alice reads: (red) Bad input."));
		// An unknown subcommand is expected to print nothing at all, unlike a missing one.
		assertFalse(play("Alice /proc dance").contains("reads"));
	}

	@Test
	void helpShowsThreeLines() {
		String printed = play("op Alice", "Alice /proc help");
		assertTrue(printed.contains("Alice reads: (white) /proc commands:\n  Alice reads: (green) /proc item"), printed);
		assertTrue(printed.contains("Alice reads: (green) /proc give"), printed);
	}

	@Test
	void itemShowsTheHeldItemsIdAndName() {
		String printed = play("op Alice", "Alice holds item.swordGold Holy Blade", "Alice /proc item");
		assertTrue(printed.contains("Alice reads: (white) The item you hold:\n  Alice reads: (green) Item id: item.swordGold\n  Alice reads: (green) Item name: Holy Blade"), printed);
		assertTrue(play("Alice holds nothing", "Alice /proc item").contains("Alice reads: (red) You hold no item."));
		// A line that starts with '/' comes from the console, which is no player, so item refuses.
		assertTrue(play("/proc item").contains("Server reads: (red) Only a player can do that."));
	}

	@Test
	void giveGivesTheSenderOrTheNamedPlayerTheProc() {
		String printed = play("op Alice", "Alice /proc give");
		assertTrue(printed.contains("Alice gets potion 5") && printed.contains("Alice reads: (green) You have been given a proc."), printed);
		printed = play("Bob holds nothing", "Alice /proc give Bob");
		assertTrue(printed.contains("Bob gets potion 5") && printed.contains("Bob reads: (green) You have been given a proc by Alice."), printed);
		// Only the receiver is told; the giver reads no reply.
		assertFalse(printed.contains("Alice reads"), printed);
		assertTrue(play("Alice /proc give Zed").contains("Alice reads: (red) No player named Zed was found."));
		// The console has no player of its own, so give needs a name from it.
		assertTrue(play("/proc give").contains("Server reads: (red) The console must name the player"));
		// Once the console names a player, the giver's name shows as Server.
		assertTrue(play("/proc give Bob").contains("Bob reads: (green) You have been given a proc by Server."));
	}
}
