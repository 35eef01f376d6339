/*
 * Checks that loading the mod writes config/proc.cfg with its defaults and registers /proc, then
 * that edits to that file take effect on the next start. The second test rewrites the file, calls
 * start() to build a new host on the same folder, and plays a kill to read the effects given.
 */
package org.garbetor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import org.garbetor.command.ProcCommands;
import org.junit.jupiter.api.Test;

class LoadingTest extends GameTest {
	@Test
	void loadingWritesTheConfigurationAndRegistersTheCommand() {
		assertTrue(Files.exists(folder.resolve("config/proc.cfg")));
		assertTrue(host.server.commands.get("proc") instanceof ProcCommands);
	}

	@Test
	void aFreshFileHoldsTheDefaultsAndEditsTakeEffect() throws Exception {
		Path file = folder.resolve("config/proc.cfg");
		String fresh = new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
		// Counts only the key=value settings; list keys end in ':' and so don't match.
		assertEquals(22, Arrays.stream(fresh.split("\n")).filter(line -> line.matches("\\w+=.*")).count());
		for (String line : new String[] { "AllowAnyItemToProc=false", "StrengthAmplifier=10", "ProcSoundPitch=0.1", "weapons:\n    item.sworddiamond", "names:\n    dwarven runeblade" })
			assertTrue(fresh.contains(line), line);

		String edited = fresh.replace("SpeedAmplifer=2", "SpeedAmplifer=0").replace("StrengthDuration=3", "StrengthDuration=5000").replace("StrengthAmplifier=10", "StrengthAmplifier=x").replace("weapons:", "weapons:\n    item.stick").replace("names:", "names:\n    Old Stick");
		Files.write(file, edited.getBytes(StandardCharsets.UTF_8));
		start();
		// The lists are expected to match regardless of case, since the held name OLD STICK must
		// match the listed Old Stick.
		String printed = play("Alice holds item.stick OLD STICK", "Alice hits 10 20");
		// Bounded to 1200 seconds, the unreadable amplifier back at 10, no speed effect.
		assertTrue(printed.contains("Alice gets potion 5 for 24000 ticks at amplifier 9"), printed);
		assertFalse(printed.contains("potion 1 "), printed);
		// Starting again rewrites the file unchanged, keeping the out-of-range and unreadable
		// values as they were typed.
		assertEquals(edited, new String(Files.readAllBytes(file), StandardCharsets.UTF_8));
	}
}
