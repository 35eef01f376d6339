// Stand-in for the host's World: its side, the sounds played in it and the particles spawned in it.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.util.EnumParticleTypes;

public class World {
	public final boolean field_72995_K;
	/** The particles spawned since the example host last showed them, and the sum of their positions. */
	public final List<EnumParticleTypes> particles = new ArrayList<>();
	public final double[] particlePositionSum = new double[3];

	public World(boolean isRemote) {
		field_72995_K = isRemote;
	}

	public void func_72956_a(Entity entity, String name, float volume, float pitch) {
		System.out.println("  sound " + name + " plays at " + entity.func_70005_c_() + ", volume " + volume + ", pitch " + pitch);
	}

	public void func_175688_a(EnumParticleTypes type, double x, double y, double z, double dx, double dy, double dz, int... data) {
		particles.add(type);
		particlePositionSum[0] += x;
		particlePositionSum[1] += y;
		particlePositionSum[2] += z;
	}
}
