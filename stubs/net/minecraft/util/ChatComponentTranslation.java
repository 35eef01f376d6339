// Stand-in for the host's ChatComponentTranslation: a chat line given by a language key, its
// arguments and its style, read as a player reads it in the language the host has loaded.
package net.minecraft.util;

import java.util.HashMap;
import java.util.Map;

public class ChatComponentTranslation {
	/** The loaded language: key to text, "%s" where an argument goes. */
	public static final Map<String, String> LANGUAGE = new HashMap<>();
	private final String key;
	private final Object[] args;
	private ChatStyle style = new ChatStyle();

	public ChatComponentTranslation(String key, Object... args) {
		this.key = key;
		this.args = args;
	}

	public ChatComponentTranslation func_150255_a(ChatStyle style) {
		this.style = style;
		return this;
	}

	/** The colour, then the text with the arguments put in; format codes show as their colour. */
	@Override
	public String toString() {
		String text = LANGUAGE.containsKey(key) ? String.format(LANGUAGE.get(key), args) : key;
		return "(" + style.colour.name().toLowerCase() + ") " + text.replaceAll("\u00a7.", "");
	}
}
