package org.garbetor.net;

import net.minecraft.client.Minecraft;
import net.minecraft.util.EnumParticleTypes;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;

import org.apache.logging.log4j.Level;
import org.garbetor.ProcMod;
import org.garbetor.net.packet.ProcInformationMessage;

/**
 * Handles tab-separated text messages whose first field is "particle", "particle\tname\tx\ty\tz".
 * It never sends a reply.
 */
public class MessageHandler implements IMessageHandler<ProcInformationMessage, ProcInformationMessage> {

	/** <p>The particle type last used for the Proc particle effect.</p> */
	private EnumParticleTypes currentParticle = EnumParticleTypes.VILLAGER_HAPPY;
	
	@Override
	public final ProcInformationMessage onMessage(ProcInformationMessage message, MessageContext ctx) {
		if (ctx.side == Side.CLIENT) {
			// Packet received by client.
			String[] information = message.getInformation().split("\t");

			if (information.length > 0 ) {
				String type = information[0];
				if (type.equalsIgnoreCase("particle")) {
					// Exactly five fields are required. handleProcParticlePacket indexes 1 to 4
					// without checking the length again.
					if (information.length == 5) {
						// The client's world is only touched on its own thread, not this network thread.
						Minecraft.func_71410_x().func_152344_a(() -> handleProcParticlePacket(message, ctx));
					}
				}
			}

			// Returning null sends no reply message.
			return null;
		} else {
			return null;
		}
	}

	/**
	 * <p>Spawns the particles named in a particle packet around the given location.</p>
	 * 
	 * @param message
	 *            {@link ProcInformationMessage}
	 * @param ctx
	 *            {@link MessageContext}
	 */
	private final void handleProcParticlePacket(ProcInformationMessage message, MessageContext ctx) {
		String[] information = message.getInformation().split("\t");

		String particle = information[1];

		try {
			double x, y, z;
			
			x = Double.parseDouble(information[2]);
			y = Double.parseDouble(information[3]);
			z = Double.parseDouble(information[4]);

			// Spreads particles around the point. For example, nextFloat() 0.25 gives x offset
			// 0.25*4-2 = -1. x and z range over [-2, 2) and y over [0.5, 2.5).
			for (int i = 0; i < ProcMod.instance.procParticleSize; i++) {
				Minecraft.func_71410_x().field_71441_e.func_175688_a(
						lookupParticleByName(particle),
						x + ProcMod.instance.random.nextFloat() * 2.0f * 2.0f - 2.0f,
						y + 0.5D + ProcMod.instance.random.nextFloat() * 2.0f,
						z + ProcMod.instance.random.nextFloat() * 2.0f * 2.0f - 2.0f,
						ProcMod.instance.random.nextGaussian() * 0.02D,
						ProcMod.instance.random.nextGaussian() * 0.02D,
						ProcMod.instance.random.nextGaussian() * 0.02D);
			}
		} catch (NumberFormatException e) {
			// Something went wrong.
			ProcMod.instance.logger.throwing(Level.WARN, e);
			// A bad coordinate drops the whole packet; no particles are spawned.
			ProcMod.instance.logger.warn("Failed to parse player location for spawn particle packet!");
		}
	}
	
	/** <p>Tries to find an {@link EnumParticleTypes} by a given particle name.</p> */
	private EnumParticleTypes lookupParticleByName(String particleName) {

		// Names match case-insensitively. An unknown name keeps the last good particle, or
		// VILLAGER_HAPPY before any match.
		if (currentParticle.name().equalsIgnoreCase(particleName)) {
			return currentParticle;
		} else {
			EnumParticleTypes particle = ProcMod.lookupParticleByName(particleName);
			
			if (particle != null) {
				// Internal lookup successful.
				currentParticle = particle;
			}
			
			return currentParticle;
		}
		
	}

}
