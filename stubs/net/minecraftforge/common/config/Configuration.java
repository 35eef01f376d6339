// Stand-in for Forge's Configuration: a mod's settings file, in a plain text format of its own.
// "[Category]" starts a category, "# text" is a comment, "key=value" a setting, and "key:" a list
// whose entries follow it, one to an indented line.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Configuration {
	private final File file;
	/** What load() read: by category, then by key, the value's lines (one for a setting). */
	private final Map<String, Map<String, List<String>>> read = new HashMap<>();
	/** What the getters asked for, in order: by category, then by key, the lines save() writes. */
	private final Map<String, Map<String, List<String>>> recorded = new LinkedHashMap<>();

	/**
	 * Forge's constructor loads the file at once; this stub reads it only when load() is called.
	 */
	public Configuration(File file) {
		this.file = file;
	}

	public void load() {
		if (!file.exists())
			return;
		try {
			Map<String, List<String>> category = new HashMap<>();
			List<String> list = null;
			for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
				String text = line.trim();
				if (text.isEmpty() || text.startsWith("#")) {
					continue;
				} else if (list != null && Character.isWhitespace(line.charAt(0))) {
					list.add(text);
				} else if (text.startsWith("[") && text.endsWith("]")) {
					category = new HashMap<>();
					list = null;
					read.put(text.substring(1, text.length() - 1).trim(), category);
				} else if (text.contains("=")) {
					list = null;
					int at = text.indexOf('=');
					category.put(text.substring(0, at).trim(), Collections.singletonList(text.substring(at + 1).trim()));
				} else if (text.endsWith(":")) {
					list = new ArrayList<>();
					category.put(text.substring(0, text.length() - 1).trim(), list);
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void save() {
		List<String> lines = new ArrayList<>();
		// Forge's save also writes settings it read but was never asked for; this stub writes only
		// the recorded ones, so any other key is dropped.
		for (Map.Entry<String, Map<String, List<String>>> category : recorded.entrySet()) {
			lines.add("[" + category.getKey() + "]");
			for (List<String> entry : category.getValue().values())
				lines.addAll(entry);
		}
		try {
			file.getAbsoluteFile().getParentFile().mkdirs();
			Files.write(file.toPath(), lines, StandardCharsets.UTF_8);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public boolean getBoolean(String name, String category, boolean defaultValue, String comment) {
		String value = get(name, category, String.valueOf(defaultValue), comment);
		return value.equalsIgnoreCase("true") || (defaultValue && !value.equalsIgnoreCase("false"));
	}

	/**
	 * Forge adds the range and default to the comment of getInt and getFloat; this stub writes the
	 * comment as given.
	 */
	public int getInt(String name, String category, int defaultValue, int minValue, int maxValue, String comment) {
		String value = get(name, category, String.valueOf(defaultValue), comment);
		try {
			return Math.max(minValue, Math.min(maxValue, Integer.parseInt(value)));
		} catch (NumberFormatException e) {
			return defaultValue;
		}
	}

	public float getFloat(String name, String category, float defaultValue, float minValue, float maxValue, String comment) {
		String value = get(name, category, String.valueOf(defaultValue), comment);
		try {
			return Math.max(minValue, Math.min(maxValue, Float.parseFloat(value)));
		} catch (NumberFormatException e) {
			return defaultValue;
		}
	}

	public String getString(String name, String category, String defaultValue, String comment) {
		return get(name, category, defaultValue, comment);
	}

	public String[] getStringList(String name, String category, String[] defaultValues, String comment) {
		List<String> values = read.getOrDefault(category, Collections.emptyMap()).getOrDefault(name, Arrays.asList(defaultValues));
		List<String> lines = new ArrayList<>();
		lines.add(name + ":");
		for (String value : values)
			lines.add("    " + value);
		record(name, category, comment, lines);
		return values.toArray(new String[0]);
	}

	/** The value the file holds for the key, or the default; recorded as it stands. */
	private String get(String name, String category, String defaultValue, String comment) {
		List<String> values = read.getOrDefault(category, Collections.emptyMap()).get(name);
		String value = values != null && values.size() == 1 ? values.get(0) : defaultValue;
		record(name, category, comment, Collections.singletonList(name + "=" + value));
		return value;
	}

	private void record(String name, String category, String comment, List<String> value) {
		List<String> lines = new ArrayList<>();
		lines.add("# " + comment);
		lines.addAll(value);
		lines.add("");
		recorded.computeIfAbsent(category, key -> new LinkedHashMap<>()).put(name, lines);
	}
}
