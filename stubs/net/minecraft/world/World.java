// Stand-in for the host's World: its side, the sounds played in it and the particles spawned in it.
// Particles may be spawned only on the thread that made the world, which draws them: from another
// thread this throws, as the race with drawing them can in the game.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.util.EnumParticleTypes;

public class World {
	public final boolean field_72995_K;
	/** The particles spawned since the example host last showed them, and the sum of their positions. */
	public final List<EnumParticleTypes> particles = new ArrayList<>();
	public final double[] particlePositionSum = new double[3];
	private final Thread thread = Thread.currentThread();

	public World(boolean isRemote) {
		field_72995_K = isRemote;
	}

	public void func_72956_a(Entity entity, String name, float volume, float pitch) {
		System.out.println("  sound " + name + " plays at " + entity.func_70005_c_() + ", volume " + volume + ", pitch " + pitch);
	}

	public void func_175688_a(EnumParticleTypes type, double x, double y, double z, double dx, double dy, double dz, int... data) {
		if (Thread.currentThread() != thread)
			throw new ConcurrentModificationException("particle spawned on " + Thread.currentThread().getName() + ", not on the thread that draws them");
		particles.add(type);
		particlePositionSum[0] += x;
		particlePositionSum[1] += y;
		particlePositionSum[2] += z;
	}
}
