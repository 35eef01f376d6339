// The example host, not part of the mod: it stands in for the game, loads the mod as Forge does,
// starts a server with its overworld and one client, and plays the lines typed on standard input,
// printing what comes of each. The README gives the lines it takes.
package example;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ExecutionException;

import net.minecraft.client.Minecraft;
import net.minecraft.command.ICommand;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ChatComponentTranslation;
import net.minecraft.util.ChatStyle;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.eventhandler.EventBus;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.core.config.Configurator;
import org.garbetor.ProcMod;

public final class ExampleHost {
	private static final Class<?> MOD = ProcMod.class;
	public final MinecraftServer server = new MinecraftServer();
	public final Minecraft client = new Minecraft();

	/** Loads the mod, as Forge does, into a new game whose folder is gameDirectory. */
	public ExampleHost(File gameDirectory) throws IOException, ReflectiveOperationException {
		MinecraftForge.EVENT_BUS = new EventBus();
		String modid = MOD.getAnnotation(Mod.class).modid();
		Object mod = MOD.newInstance();
		for (Field field : MOD.getDeclaredFields()) {
			if (field.isAnnotationPresent(Mod.Instance.class))
				field.set(null, mod);
		}
		loadLanguage("/assets/" + modid.toLowerCase() + "/lang/en_US.lang");
		// Forge also posts FMLPostInitializationEvent between these two; this stub skips it and
		// starts the server straight after init.
		Object[] events = { new FMLPreInitializationEvent(LogManager.getLogger(modid), new File(gameDirectory, "config")), new FMLInitializationEvent(), new FMLServerStartingEvent(server) };
		for (Object event : events) {
			for (Method method : MOD.getMethods()) {
				if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0].isInstance(event))
					method.invoke(mod, event);
			}
		}
		System.out.println("Loaded mod " + modid + " with the game folder " + gameDirectory);
	}

	private static void loadLanguage(String path) throws IOException {
		// The game's language file holds this key as "You do not have permission to use this
		// command."; this stub puts in its own shorter text.
		ChatComponentTranslation.LANGUAGE.put("commands.generic.permission", "You may not use this command.");
		try (BufferedReader in = new BufferedReader(new InputStreamReader(ExampleHost.class.getResourceAsStream(path), StandardCharsets.UTF_8))) {
			for (String line; (line = in.readLine()) != null;) {
				int at = line.indexOf('=');
				if (at > 0 && !line.startsWith("#"))
					ChatComponentTranslation.LANGUAGE.put(line.substring(0, at), line.substring(at + 1));
			}
		}
	}

	/** Plays one input line. */
	public void handle(String line) {
		String[] words = line.trim().split("\\s+");
		if (words[0].startsWith("/")) {
			command(server, words);
		} else if (words.length == 2 && words[0].equals("op")) {
			player(words[1]).permissionLevel = 4;
			System.out.println("  " + words[1] + " is an operator, permission level 4");
		} else if (words.length > 1 && words[1].startsWith("/")) {
			command(player(words[0]), Arrays.copyOfRange(words, 1, words.length));
		} else if (words.length > 2 && words[1].equals("holds")) {
			String displayName = words.length > 3 ? String.join(" ", Arrays.copyOfRange(words, 3, words.length)) : words[2];
			player(words[0]).heldItem = words[2].equals("nothing") ? null : new ItemStack(words[2], displayName);
		} else if (line.trim().matches("\\S+\\s+(hits|shoots)\\s+\\d+(\\.\\d+)?\\s+\\d+(\\.\\d+)?")) {
			EntityPlayer player = player(words[0]);
			EntityLiving mob = new EntityLiving("mob", player.field_70170_p, Float.parseFloat(words[2]));
			DamageSource source = DamageSource.func_76365_a(player);
			// In the game an arrow's damage comes from causeArrowDamage with the arrow as its
			// direct entity; this stub marks the player's own source as a projectile, so
			// func_76346_g still gives the player.
			mob.func_70097_a(words[1].equals("shoots") ? source.func_76349_b() : source, Float.parseFloat(words[3]));
			System.out.println(mob.field_70725_aQ > 0 ? "  the mob dies" : "  the mob is left at " + mob.func_110143_aJ());
		} else {
			System.out.println("  ? not a line this host takes (see the README)");
		}
		// The game's client ticks twenty times a second; here it ticks once for each played line.
		clientTick();
	}

	/** The player of that name, who joins the overworld the first time. */
	public EntityPlayer player(String name) {
		WorldServer overworld = server.field_71305_c[0];
		EntityPlayer player = overworld.func_72924_a(name);
		if (player == null) {
			player = new EntityPlayer(name, overworld);
			overworld.players.add(player);
			System.out.println("  " + name + " joins the overworld");
		}
		return player;
	}

	private void command(ICommandSender sender, String[] words) {
		ICommand command = server.commands.get(words[0].substring(1));
		if (command == null)
			System.out.println("  ? no command " + words[0]);
		else if (!command.func_71519_b(sender))
			sender.func_145747_a(new ChatComponentTranslation("commands.generic.permission").func_150255_a(new ChatStyle().func_150238_a(EnumChatFormatting.RED)));
		else
			command.func_71515_b(sender, Arrays.copyOfRange(words, 1, words.length));
	}

	/** The client's tick, once the messages sent so far have reached it: it shows the particles spawned. */
	private void clientTick() {
		try {
			SimpleNetworkWrapper.awaitDelivery();
		} catch (InterruptedException | ExecutionException e) {
			throw new IllegalStateException(e);
		}
		client.runScheduledTasks();
		World world = client.field_71441_e;
		int count = world.particles.size();
		if (count == 0)
			return;
		Set<String> names = new LinkedHashSet<>();
		for (EnumParticleTypes particle : world.particles)
			names.add(particle.particleName);
		double[] sum = world.particlePositionSum;
		System.out.println(String.format(Locale.ROOT, "  the client spawns %d %s particles around %.1f %.1f %.1f", count, String.join(", ", names), sum[0] / count, sum[1] / count, sum[2] / count));
		world.particles.clear();
		Arrays.fill(sum, 0);
	}

	/** Takes the game folder as its only argument, "run" if none, and plays standard input. */
	public static void main(String[] args) throws Exception {
		Configurator.setRootLevel(Level.INFO);
		ExampleHost host = new ExampleHost(new File(args.length > 0 ? args[0] : "run"));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null;) {
			if (line.trim().isEmpty())
				continue;
			if (System.console() == null)
				System.out.println("> " + line);
			host.handle(line);
		}
	}
}
