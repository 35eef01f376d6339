/*
 * Checks the particle path from a proc kill to the client: the server sends a tab-separated
 * message, MessageHandler spawns the particles in the client's world, and the host's client tick
 * counts them. Later procs follow changes to the mod's particle name and size. A bad coordinate or
 * field count spawns nothing, and a message handled off the client thread waits for the client's
 * scheduled tasks.
 */
package org.garbetor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;

import org.garbetor.net.MessageHandler;
import org.garbetor.net.packet.ProcInformationMessage;
import org.junit.jupiter.api.Test;

class ParticleTest extends GameTest {
	@Test
	void aProcSpawnsTheConfiguredParticlesOnTheClient() {
		// 32 happyVillager is what an unedited game spawns for one proc.
		assertTrue(play("Alice holds item.swordDiamond Excaliju", "Alice hits 10 20").contains("the client spawns 32 happyVillager particles"));
		ProcMod.instance.procParticleName = "heart";
		ProcMod.instance.procParticleSize = 12;
		assertTrue(play("Alice hits 10 20").contains("the client spawns 12 heart particles"));
		// The handler the channel holds keeps the last good particle.
		ProcMod.instance.procParticleName = "nosuch";
		assertTrue(play("Alice hits 10 20").contains("the client spawns 12 heart particles"));
	}

	@Test
	void aBadCoordinateOrFieldCountSpawnsNothing() {
		World world = host.client.field_71441_e;
		MessageHandler handler = new MessageHandler();
		// Fields go kind, particle name, then x, y and z; "x" is no number, and the second message
		// has only two coordinates.
		handler.onMessage(new ProcInformationMessage("particle\theart\tx\t1\t2"), new MessageContext(Side.CLIENT));
		handler.onMessage(new ProcInformationMessage("particle\theart\t1\t2"), new MessageContext(Side.CLIENT));
		assertEquals(0, world.particles.size());
		handler.onMessage(new ProcInformationMessage("particle\theart\t1\t2\t3"), new MessageContext(Side.CLIENT));
		// A fresh handler spawns 32 for one good message.
		assertEquals(32, world.particles.size());
	}

	@Test
	void aMessageFromTheNetworkThreadSpawnsParticlesOnTheClientThread() throws Exception {
		World world = host.client.field_71441_e;
		Thread network = new Thread(() -> new MessageHandler().onMessage(new ProcInformationMessage("particle\theart\t1\t2\t3"), new MessageContext(Side.CLIENT)));
		network.start();
		network.join();
		// Nothing may be spawned yet: the work must wait in the client's task queue until
		// runScheduledTasks runs it on the client's own thread.
		assertEquals(0, world.particles.size());
		host.client.runScheduledTasks();
		assertEquals(32, world.particles.size());
	}
}
