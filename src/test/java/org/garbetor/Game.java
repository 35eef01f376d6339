package org.garbetor;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Path;

import example.ExampleHost;

/** The mod loaded by the example host on a game folder; play gives what the host printed. */
final class Game {
	final ExampleHost host;

	Game(Path folder) throws Exception {
		host = new ExampleHost(folder.toFile());
	}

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
