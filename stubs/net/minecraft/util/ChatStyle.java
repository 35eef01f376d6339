// Stand-in for the host's ChatStyle: the colour of a chat line.
package net.minecraft.util;

public class ChatStyle {
	EnumChatFormatting colour;

	public ChatStyle func_150238_a(EnumChatFormatting colour) {
		this.colour = colour;
		return this;
	}
}
