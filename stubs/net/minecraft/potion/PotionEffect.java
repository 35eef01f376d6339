// Stand-in for the host's PotionEffect: a potion id, its duration in ticks, amplifier and flags.
package net.minecraft.potion;

public class PotionEffect {
	private final int id;
	private final int duration;
	private final int amplifier;
	private final boolean ambient;
	private final boolean showParticles;

	public PotionEffect(int id, int duration, int amplifier, boolean ambient, boolean showParticles) {
		this.id = id;
		this.duration = duration;
		this.amplifier = amplifier;
		this.ambient = ambient;
		this.showParticles = showParticles;
	}

	public int func_76456_a() {
		return id;
	}

	public int func_76458_c() {
		return amplifier;
	}

	public boolean func_82720_e() {
		return ambient;
	}

	/**
	 * The game's toString shows the effect's name and amplifier plus one, not this text.
	 */
	@Override
	public String toString() {
		return "potion " + id + " for " + duration + " ticks at amplifier " + amplifier + (ambient ? ", ambient" : "") + (showParticles ? ", particles" : "");
	}
}
