// Stand-in for the host's server: its worlds (the overworld only), its commands, and its console,
// which is the server itself as a command sender.
package net.minecraft.server;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.command.ICommand;
import net.minecraft.command.ICommandSender;
import net.minecraft.util.ChatComponentTranslation;
import net.minecraft.world.WorldServer;

public class MinecraftServer implements ICommandSender {
	private static MinecraftServer theServer;
	public final WorldServer[] field_71305_c = { new WorldServer() };
	/** The registered commands by name and by alias. */
	public final Map<String, ICommand> commands = new HashMap<>();

	public MinecraftServer() {
		theServer = this;
	}

	public static MinecraftServer func_71276_C() {
		return theServer;
	}

	@Override
	public void func_145747_a(ChatComponentTranslation component) {
		System.out.println("  Server reads: " + component);
	}

	@Override
	public String func_70005_c_() {
		return "Server";
	}

	@Override
	public boolean func_70003_b(int level, String commandName) {
		return true;
	}
}
