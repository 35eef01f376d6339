// Stand-in for the host's ICommand: a command the server runs for a sender.
package net.minecraft.command;

import java.util.List;

import net.minecraft.util.BlockPos;

@SuppressWarnings("rawtypes")
public interface ICommand extends Comparable {
	String func_71517_b();

	List func_71514_a();

	String func_71518_a(ICommandSender sender);

	void func_71515_b(ICommandSender sender, String[] args);

	boolean func_71519_b(ICommandSender sender);

	List func_180525_a(ICommandSender sender, String[] args, BlockPos pos);

	boolean func_82358_a(String[] args, int index);
}
