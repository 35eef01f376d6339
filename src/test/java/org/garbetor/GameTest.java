package org.garbetor;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Path;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

import example.ExampleHost;

/** Each test starts with the mod loaded by the example host on a new game folder. */
abstract class GameTest {
	@TempDir
	Path folder;
	ExampleHost host;

	@BeforeEach
	void start() throws Exception {
		host = new ExampleHost(folder.toFile());
	}

	/** Plays the lines on the host and gives what it printed. */
	String play(String... lines) {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			for (String line : lines)
				host.handle(line);
		} finally {
			System.setOut(out);
		}
		return printed.toString();
	}
}
