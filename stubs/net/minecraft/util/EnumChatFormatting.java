// Stand-in for the host's EnumChatFormatting: the chat colours the sources use, each a format code.
package net.minecraft.util;

public enum EnumChatFormatting {
	BLUE('9'), GREEN('a'), RED('c'), WHITE('f');

	private final char code;

	EnumChatFormatting(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}
}
