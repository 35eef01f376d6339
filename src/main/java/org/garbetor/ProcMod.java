/*
 * Serves as the Forge mod entry point and holds the proc settings and helpers that the event
 * handlers and commands use. Forge calls preInit, init and serverStarting in that order. preInit
 * opens proc.cfg, creates a network channel and loads the settings into public fields. init
 * registers the attack and kill handlers, and serverStarting registers the commands. isProcWeapon,
 * hasProc and givePlayerProc read the settings through the static instance field, so they depend
 * on preInit having run.
 */
package org.garbetor;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Random;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.potion.PotionEffect;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.Mod.EventHandler;
import net.minecraftforge.fml.common.Mod.Instance;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

import org.apache.logging.log4j.Logger;
import org.garbetor.command.ProcCommands;
import org.garbetor.event.PlayerAttackEntityEvent;
import org.garbetor.event.PlayerKillEntityEvent;
import org.garbetor.net.MessageHandler;
import org.garbetor.net.packet.ProcInformationMessage;

@Mod(modid = ProcMod.MODID, useMetadata = true, acceptedMinecraftVersions = "[1.8]")
public final class ProcMod {
	public static final String MODID = "Proc";
	/**
	 * Forge fills this with the loaded mod object, and the static helpers read every setting
	 * through it.
	 */
	@Instance(MODID)
	public static ProcMod instance;

	private File configurationFile;
	private Configuration configuration;
	private final PlayerAttackEntityEvent playerAttackEntityEvent = new PlayerAttackEntityEvent();
	private final PlayerKillEntityEvent playerKillEntityEvent = new PlayerKillEntityEvent();
	private ProcCommands procCommands = new ProcCommands();
	private SimpleNetworkWrapper network;
	/**
	 * Public so other classes can draw random numbers from one shared generator.
	 */
	public final Random random = new Random();
	public Logger logger;
	/**
	 * Configured custom item names, trimmed and lower-cased at load so isProcWeapon can match them
	 * after lower-casing its own argument.
	 */
	private final List<String> procWeaponNames = new ArrayList<>();
	/**
	 * Built-in name list, used only as the default value when the config has no names entry.
	 */
	private final List<String> defaultProcWeaponNames = new ArrayList<>();
	/**
	 * Configured item keys such as item.swordiron, stored trimmed and lower-cased in the same way
	 * as the names.
	 */
	private final List<String> procWeapons = new ArrayList<>();
	private final List<String> defaultProcWeapons = new ArrayList<>();
	/**
	 * When true, the item-key check in isProcWeapon is skipped; allowAnyItemNameToProc does the
	 * same for the name check.
	 */
	public boolean allowAnyItemToProc = false;
	public boolean allowAnyItemNameToProc = false;
	public boolean allowBowProc = true;
	public boolean allowReverseBowProc = true;
	/**
	 * Durations are in seconds and are multiplied by 20 in givePlayerProc to give ticks, so 3
	 * becomes 60.
	 */
	public int strengthDuration = 3;
	/**
	 * Holds the level as written in the config until loadConfiguration subtracts one, after which
	 * it is the zero-based value passed to PotionEffect.
	 */
	public int strengthAmplifer = 10;
	public boolean strengthAmbient = true;
	public boolean strengthParticles = false;
	public int speedDuration = 3;
	public int speedAmplifer = 2;
	public boolean speedAmbient = true;
	public boolean speedParticles = false;
	public int absorptionDuration = 8;
	public int absorptionAmplifer = 5;
	public boolean absorptionAmbient = true;
	public boolean absorbtionParticles = false;
	/**
	 * Loaded from the config but read nowhere in this class.
	 */
	public int procParticleSize = 32;
	public String procParticleName = "happyVillager";
	public boolean procSoundEnabled = true;
	public String procSoundName = "mob.wither.hurt";
	public float procSoundVolume = 1;
	public float procSoundPitch = 0.1f;

	@EventHandler
	public final void preInit(FMLPreInitializationEvent event) {
		logger = event.getModLog();
		// The file sits in the shared Forge config directory under a fixed name, so the mod id
		// does not affect where it is stored.
		configurationFile = new File(event.getModConfigurationDirectory(), "proc.cfg");
		configuration = new Configuration(this.configurationFile);
		network = NetworkRegistry.INSTANCE.newSimpleChannel(ProcMod.MODID);
		// Discriminator 0 registers ProcInformationMessage for the client side, which is where
		// givePlayerProc's particle message is handled.
		network.registerMessage(MessageHandler.class, ProcInformationMessage.class, 0, Side.CLIENT);
		// Runs after the channel exists so that everything givePlayerProc needs is ready once
		// preInit returns.
		loadConfiguration();
	}

	@EventHandler
	public void init(FMLInitializationEvent event) {
		MinecraftForge.EVENT_BUS.register(this.playerAttackEntityEvent);
		MinecraftForge.EVENT_BUS.register(this.playerKillEntityEvent);
	}

	@EventHandler
	public void serverStarting(FMLServerStartingEvent event) {
		event.registerServerCommand(this.procCommands);
	}

	/**
	 * Fills the default item-key list, which loadConfiguration passes to the config as the
	 * fallback for the weapons entry.
	 */
	private final void loadDefaultProcWeapons() {
		synchronized (defaultProcWeapons) {
			defaultProcWeapons.add("item.sworddiamond");
			defaultProcWeapons.add("item.swordgold");
			defaultProcWeapons.add("item.swordiron");
			defaultProcWeapons.add("item.swordstone");
			defaultProcWeapons.add("item.swordwood");
			defaultProcWeapons.add("item.hatchetdiamond");
			defaultProcWeapons.add("item.hatchetgold");
			defaultProcWeapons.add("item.hatchetiron");
			defaultProcWeapons.add("item.hatchetstone");
			defaultProcWeapons.add("item.hatchetwood");
			defaultProcWeapons.add("item.shoveldiamond");
			defaultProcWeapons.add("item.shovelgold");
			defaultProcWeapons.add("item.shoveliron");
			defaultProcWeapons.add("item.shovelstone");
			defaultProcWeapons.add("item.shovelwood");
		}
	}

	private final void loadDefaultProcWeaponNames() {
		synchronized (defaultProcWeaponNames) {
			defaultProcWeaponNames.add("dwarven runeblade");
			defaultProcWeaponNames.add("holy blade");
			defaultProcWeaponNames.add("light bringer");
			defaultProcWeaponNames.add("dwarven shovel");
			defaultProcWeaponNames.add("tomb maker");
			defaultProcWeaponNames.add("staff of defile");
			defaultProcWeaponNames.add("excaliju");
		}
	}

	/**
	 * Both default lists must be filled first because they are the fallback values for the two
	 * string-list entries. Each getter returns the stored value, or the given default when the key
	 * is absent. The final save then writes any missing keys to the file.
	 */
	private final void loadConfiguration() {
		loadDefaultProcWeapons();
		loadDefaultProcWeaponNames();
		configuration.load();
		allowAnyItemToProc = configuration.getBoolean("AllowAnyItemToProc", "Restrictions", this.allowAnyItemToProc, "If this setting is set fo true it will allow any item to produce a proc even if its not a tool or weapon.");
		allowAnyItemNameToProc = configuration.getBoolean("AllowAnyItemNameToProc", "Restrictions", this.allowAnyItemNameToProc, "If this setting is set to true it will allow any item to produce a proc even if its not named.");
		allowBowProc = configuration.getBoolean("AllowBowProc", "Restrictions", this.allowBowProc, "Setting this to false will disable the ability to obtain procs by using ranged weapons such as bows while using the quick switch to sword technique.");
		allowReverseBowProc = configuration.getBoolean("AllowReverseBowProc", "Restrictions", this.allowReverseBowProc, "Setting this to false will disable the ability to kill entities using ranged weapons such as a bow while using the quick switch to sword technique.");
		strengthDuration = configuration.getInt("StrengthDuration", "Proc", this.strengthDuration, 1, 1200, "This is how long your strength buff lasts when get a you proc.");
		strengthAmplifer = configuration.getInt("StrengthAmplifier", "Proc", this.strengthAmplifer, 10, 255, "This is how powerful your strength buff is when you get a proc.");
		strengthAmbient = configuration.getBoolean("StrengthAmbient", "Proc", this.strengthAmbient, "This is whether or not you see the strength buff particles lightly when you get a proc.");
		strengthParticles = configuration.getBoolean("StrengthParticles", "Proc", this.strengthParticles, "This is whether or not you see the strength buff particles when you get a proc. This setting overrides the setting StrengthAmbient.");
		speedDuration = configuration.getInt("SpeedDuration", "Proc", this.speedDuration, 1, 1200, "This is how long your speed buff lasts when get a you proc.");
		speedAmplifer = configuration.getInt("SpeedAmplifer", "Proc", this.speedAmplifer, 0, 255, "This is how powerful your speed buff is when you get a proc. Setting this to 0 will disable this effect.");
		speedAmbient = configuration.getBoolean("SpeedAmbient", "Proc", this.speedAmbient, "This is whether or not you see the speed buff particles lightly when you get a proc.");
		speedParticles = configuration.getBoolean("SpeedParticles", "Proc", this.speedParticles, "This is whether or not you see the speed buff particles when you get a proc. This setting overrides the setting SpeedAmbient.");
		absorptionDuration = configuration.getInt("AbsorptionDuration", "Proc", this.absorptionDuration, 1, 1200, "This is how long your absorption buff lasts when get a you proc.");
		absorptionAmplifer = configuration.getInt("AbsorptionAmplifer", "Proc", this.absorptionAmplifer, 0, 255, "This is how powerful your absorption buff is when you get a proc. Setting this to 0 will disable this effect.");
		absorptionAmbient = configuration.getBoolean("AbsorptionAmbient", "Proc", this.absorptionAmbient, "This is whether or not you see the absorption buff particles lightly when you get a proc.");
		absorbtionParticles = configuration.getBoolean("AbsorbtionParticles", "Proc", this.absorbtionParticles, "This is whether or not you see the absorption buff particles when you get a proc. This setting overrides the setting AbsorptionAmbient.");
		procParticleName = configuration.getString("ProcParticleName", "Proc", this.procParticleName, "The name of the particle to render when the player gets a proc. A list of particles can be found at http://minecraft.gamepedia.com/Particles");
		procParticleSize = configuration.getInt("ProcParticleSize", "Proc", this.procParticleSize, 12, 512, "How many particles are spawn when someone gets a proc. This is a client sided configuration, Decreasing this may increase fps.");
		procSoundEnabled = configuration.getBoolean("ProcSoundEnabled", "Proc", this.procSoundEnabled, "Setting this to false will disable the proc sound when a player gets a proc from killing a monster.");
		procSoundName = configuration.getString("ProcSoundName", "Proc", this.procSoundName, "The name of the sound which plays when a player gets a proc from killing a entity. A list of sounds can be found at http://minecraft.gamepedia.com/Sounds.json under sound event column.");
		procSoundPitch = configuration.getFloat("ProcSoundPitch", "Proc", this.procSoundPitch, 0.1f, 2f, "The pitch of the sound being played when a player gets a proc from killing a entity.");
		procSoundVolume = configuration.getFloat("ProcSoundVolume", "Proc", this.procSoundVolume, 0.1f, 2f, "This is how loud the proc sound will be played when a player gets a proc from killing a entity.");
		// This local array shadows the field of the same name, so the loop below has to use
		// this.procWeapons to reach the field.
		String[] procWeapons = configuration.getStringList("weapons", "Types", defaultProcWeapons.toArray(new String[0]), "A list of items that can produce a proc.");

		for (String procWeapon : procWeapons) {
			synchronized (this.procWeapons) {
				// Entries are appended rather than replacing the list, so running this again would
				// add duplicates. contains would still match them.
				this.procWeapons.add(procWeapon.trim().toLowerCase());
			}
		}

		String[] procWeaponNames = configuration.getStringList("names", "Types", defaultProcWeaponNames.toArray(new String[0]), "A list of item names that can produce a proc.");

		for (String procWeaponName : procWeaponNames) {
			synchronized (this.procWeaponNames) {
				this.procWeaponNames.add(procWeaponName.trim().toLowerCase());
			}
		}

		// The config values are one-based levels, and PotionEffect takes a zero-based amplifier,
		// so config 10 becomes 9. A speed or absorption value of 0 becomes -1, which
		// givePlayerProc treats as disabled. Strength has a minimum of 10, so it never drops below
		// 9.
		strengthAmplifer--;
		speedAmplifer--;
		absorptionAmplifer--;
		configuration.save();
	}

	/**
	 * Returns whether an item with this key and display name may proc. Both lists are matched
	 * after lower-casing the arguments. With neither allow flag set, the item needs both a listed
	 * key and a listed name.
	 */
	public static boolean isProcWeapon(String weapon, String weaponName) {
		// With any item allowed, only the name matters, and nothing matters when any name is
		// allowed as well.
		if (instance.allowAnyItemToProc) {
			if (instance.allowAnyItemNameToProc)
				return true;
			return instance.procWeaponNames.contains(weaponName.toLowerCase());
		}

		// With any name allowed but items restricted, only the item key is checked.
		if (instance.allowAnyItemNameToProc)
			return instance.procWeapons.contains(weapon.toLowerCase());

		return instance.procWeapons.contains(weapon.toLowerCase()) && instance.procWeaponNames.contains(weaponName.toLowerCase());
	}

	@SuppressWarnings("rawtypes")
	public static final boolean hasProc(Collection potionEffects) {
		for (Object potionEffect : potionEffects) {
			// Matches an effect whose id is 5 and whose other two values equal the decremented
			// strength amplifier and the strengthAmbient flag, which are the values givePlayerProc
			// applies. A strength effect from any other source at a different level is therefore
			// not counted as a proc.
			PotionEffect effect = (PotionEffect) potionEffect;
			// 5 is the strength potion id
			if (effect.func_76456_a() == 5 && effect.func_76458_c() == instance.strengthAmplifer && effect.func_82720_e() == instance.strengthAmbient) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Damages the entity through a damage source built from the player and passed through two
	 * modifier calls. The amount is whatever func_110143_aJ returns for that entity.
	 */
	public static final void kill(EntityPlayer player, EntityLiving entity) {
		entity.func_70097_a(DamageSource.func_76365_a(player).func_76348_h().func_151518_m(), entity.func_110143_aJ());
	}

	public static final void givePlayerProc(EntityPlayer player) {
		// The sound and the particle message are produced only when field_72995_K is false. The
		// potion effects below are applied whichever branch is taken.
		if (!player.field_70170_p.field_72995_K) {
			if (ProcMod.instance.procSoundEnabled)
				player.field_70170_p.func_72956_a(player, ProcMod.instance.procSoundName, instance.procSoundVolume, instance.procSoundPitch);
			// The message is a tab-separated string made of the word particle, the configured
			// particle name and the player's three coordinates. It is sent to every client in the
			// player's dimension.
			instance.network.sendToDimension(new ProcInformationMessage("particle\t" + instance.procParticleName + "\t" + player.field_70165_t + "\t" + player.field_70163_u + "\t" + player.field_70161_v), player.field_71093_bK);
		}

		// Potion ids: 5 strength, 1 speed, 22 absorption
		player.func_70690_d(new PotionEffect(5, instance.strengthDuration * 20, instance.strengthAmplifer, instance.strengthAmbient, instance.strengthParticles));
		// A speed amplifier of -1 comes from a config value of 0, and this check skips the effect
		// in that case. Absorption uses the same rule below.
		if (instance.speedAmplifer > -1)
			player.func_70690_d(new PotionEffect(1, instance.speedDuration * 20, instance.speedAmplifer, instance.speedAmbient, instance.speedParticles));
		if (instance.absorptionAmplifer > -1)
			player.func_70690_d(new PotionEffect(22, instance.absorptionDuration * 20, instance.absorptionAmplifer, instance.absorptionAmbient, instance.absorbtionParticles));
	}

	/**
	 * Find a player by name.
	 */
	public static final EntityPlayer findPlayerByName(String name) {
		EntityPlayer player = null;
		// Searches the server's worlds in array order and stops at the first world that holds a
		// player with this name.
		for (WorldServer worldServer : MinecraftServer.func_71276_C().field_71305_c) {
			player = worldServer.func_72924_a(name);
			if (player != null)
				break;
		}
		// Returns null when no world contains the player.
		return player;
	}

	/**
	 * Compares names without regard to case and returns null when nothing matches.
	 */
	public static final EnumParticleTypes lookupParticleByName(String particleName) {
		EnumParticleTypes particle = null;
		// The index of each name in this array is the index passed to func_179342_a to obtain the
		// particle type.
		String[] particleNames = EnumParticleTypes.func_179349_a();

		for (int i = 0; i < particleNames.length; i++) {
			if (particleNames[i].equalsIgnoreCase(particleName))
				particle = EnumParticleTypes.func_179342_a(i);
		}
		// The loop does not stop at the first hit, so if several names matched, the last one would
		// be returned.
		return particle;
	}
}
