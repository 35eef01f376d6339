// Stand-in for the host's ICommandSender: who runs a command and reads its replies.
package net.minecraft.command;

import net.minecraft.util.ChatComponentTranslation;

public interface ICommandSender {
	void func_145747_a(ChatComponentTranslation component);

	String func_70005_c_();

	boolean func_70003_b(int level, String commandName);
}
