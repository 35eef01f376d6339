// Stand-in for the host's EnumParticleTypes: a few of its particles, the id of each its place here.
package net.minecraft.util;

public enum EnumParticleTypes {
	CRIT("crit"), FLAME("flame"), HEART("heart"), VILLAGER_HAPPY("happyVillager");

	public final String particleName;

	EnumParticleTypes(String particleName) {
		this.particleName = particleName;
	}

	public static String[] func_179349_a() {
		String[] names = new String[values().length];
		for (EnumParticleTypes type : values())
			names[type.ordinal()] = type.particleName;
		return names;
	}

	public static EnumParticleTypes func_179342_a(int id) {
		return values()[id];
	}
}
