/*
 * Implements the /proc chat command, whose first argument picks an action. "help" prints three
 * help lines, "item" reports the held item's two names to a player sender, and "give" calls
 * ProcMod.givePlayerProc on a named player or on the sending player. Each reply is a
 * ChatComponentTranslation with a key under "proc.command." and a colour style. The one alias list
 * supplies both the command's name and its aliases.
 */
package org.garbetor.command;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.command.ICommand;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockPos;
import net.minecraft.util.ChatComponentTranslation;
import net.minecraft.util.ChatStyle;
import net.minecraft.util.EnumChatFormatting;

import org.garbetor.ProcMod;

public final class ProcCommands implements ICommand {

	/** <p>List of valid aliases for the /proc command.</p> */
	private final List<String> COMMAND_ALIASES = new ArrayList<String> ();

	/**
	 * <p>Instantiates this {@link ICommand}.</p>
	 */
	public ProcCommands() {
		synchronized (COMMAND_ALIASES) {
			// "proc" is the only alias added, so it is also what func_71517_b returns.
			COMMAND_ALIASES.add("proc");
		}
	}

	@Override
	public final String func_71517_b() {
		// This relies on the list holding at least one entry, which the constructor ensures.
		return COMMAND_ALIASES.get(0);
	}

	@Override
	public final List func_71514_a() {
		// The live list is returned, so a caller that changes it also changes the name from
		// func_71517_b.
		return COMMAND_ALIASES;
	}

	@Override
	public final String func_71518_a(ICommandSender sender) {
		return "/proc help";
	}

	@Override
	public final void func_71515_b(ICommandSender sender, String[] args) {
		// A first argument that matches no branch, such as "foo", sends nothing back; only an
		// empty argument array gets the badinput message.
		if (args.length > 0) {
			// Matching ignores case, so "HELP" also reaches helpCommand.
			if (args[0].equalsIgnoreCase("help")) {
				// Display command parameter information.
				helpCommand(sender);
			} else if (args[0].equalsIgnoreCase("item")) {
				// Print weapon information and item identification.
				itemInformationCommand(sender, args);
			} else if (args[0].equalsIgnoreCase("give")) {
				// Give player Proc event (like a kill).
				produceProc(sender, args);
			}
		} else {
			sender.func_145747_a(new ChatComponentTranslation("proc.command.badinput").func_150255_a(new ChatStyle().func_150238_a(EnumChatFormatting.RED)));
		}
	}



	/** <p>Executes the "help" parameter of the /proc command.</p> */
	private final void helpCommand(ICommandSender sender) {
		sender.func_145747_a(new ChatComponentTranslation("proc.command.help.header").func_150255_a(new ChatStyle().func_150238_a(EnumChatFormatting.WHITE)));
		sender.func_145747_a(new ChatComponentTranslation("proc.command.help.infoitem").func_150255_a(new ChatStyle().func_150238_a(EnumChatFormatting.GREEN)));
		sender.func_145747_a(new ChatComponentTranslation("proc.command.help.infogive").func_150255_a(new ChatStyle().func_150238_a(EnumChatFormatting.GREEN)));
	}

	/** <p>Executes the "item" parameter of the /proc command.</p> */
	private final void itemInformationCommand(ICommandSender sender, String[] args) {
		// Only a player can hold an item, so other senders get the notplayer message instead.
		if (sender instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer) sender;
			ItemStack currentItem = player.func_70694_bm();
			if (currentItem != null) {
				player.func_146105_b(new ChatComponentTranslation("proc.command.item.infoheader").func_150255_a(new ChatStyle().func_150238_a(EnumChatFormatting.WHITE)));
				// The blue code is placed inside the inserted argument, so only the name shows
				// blue while the rest of the line stays green.
				player.func_146105_b(new ChatComponentTranslation("proc.command.item.weaponnameinfo", " " + EnumChatFormatting.BLUE + currentItem.func_77977_a()).func_150255_a(new ChatStyle().func_150238_a(EnumChatFormatting.GREEN)));
				player.func_146105_b(new ChatComponentTranslation("proc.command.item.displaynameinfo", " " + EnumChatFormatting.BLUE + currentItem.func_82833_r()).func_150255_a(new ChatStyle().func_150238_a(EnumChatFormatting.GREEN)));
			} else {
				sender.func_145747_a(new ChatComponentTranslation("proc.command.item.noitemheld").func_150255_a(new ChatStyle().func_150238_a(EnumChatFormatting.RED)));
			}
		} else {
			sender.func_145747_a(new ChatComponentTranslation("proc.command.notplayer").func_150255_a(new ChatStyle().func_150238_a(EnumChatFormatting.RED)));

		}
	}
	
	/** <p>Executes the "give" parameter of the /proc command.</p> */
	private final void produceProc(ICommandSender sender, String[] args) {
		// Exactly two arguments, as in "give Steve", target another player. One argument, or three
		// or more as in "give a b", falls through to the sender itself.
		if (args.length == 2) { 
			EntityPlayer player = ProcMod.findPlayerByName(args[1]);
			if (player != null) {
				ProcMod.givePlayerProc(player);
				// The target is the one told, with the sender's name from func_70005_c_ inserted
				// in white.
				player.func_145747_a(new ChatComponentTranslation("proc.command.give.other", EnumChatFormatting.WHITE + sender.func_70005_c_()).func_150255_a(new ChatStyle().func_150238_a(EnumChatFormatting.GREEN)));
			} else {
				sender.func_145747_a(new ChatComponentTranslation("proc.command.give.noplayerfound", EnumChatFormatting.WHITE + args[1]).func_150255_a(new ChatStyle().func_150238_a(EnumChatFormatting.RED)));
			}
		} else if (sender instanceof EntityPlayer) {
			ProcMod.givePlayerProc((EntityPlayer) sender);
			sender.func_145747_a(new ChatComponentTranslation("proc.command.give.self").func_150255_a(new ChatStyle().func_150238_a(EnumChatFormatting.GREEN)));
		} else {
			// Reached when a non-player sender names no target, since there is no one to give the
			// effect to.
			sender.func_145747_a(new ChatComponentTranslation("proc.command.give.notplayerbadinput").func_150255_a(new ChatStyle().func_150238_a(EnumChatFormatting.RED)));
		}
	}

	@Override
	public boolean func_71519_b(ICommandSender sender) {
		// Passes level 2 and this command's name to the sender's func_70003_b and returns its
		// answer unchanged.
		return sender.func_70003_b(2, func_71517_b());
	}

	@Override
	public List func_180525_a(ICommandSender sender, String[] args, BlockPos pos) {
		// Offers no completion list.
		return null;
	}

	@Override
	public boolean func_82358_a(String[] args, int index) {
		// Flags no argument index for any input.
		return false;
	}

	@Override
	public int compareTo(Object o) {
		// Returning 0 for every object makes all instances compare as equal.
		return 0;
	}

}
