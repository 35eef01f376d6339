// Stand-in for the host's DamageSource: the entity that caused the damage and whether it is a
// projectile. The stand-ins have no armour and no game modes, so those two marks change nothing.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;

public class DamageSource {
	private final Entity entity;
	private boolean projectile;

	private DamageSource(Entity entity) {
		this.entity = entity;
	}

	public static DamageSource func_76365_a(EntityPlayer player) {
		return new DamageSource(player);
	}

	public DamageSource func_76348_h() {
		return this;
	}

	public DamageSource func_151518_m() {
		return this;
	}

	public DamageSource func_76349_b() {
		projectile = true;
		return this;
	}

	public Entity func_76346_g() {
		return entity;
	}

	public boolean func_76352_a() {
		return projectile;
	}
}
