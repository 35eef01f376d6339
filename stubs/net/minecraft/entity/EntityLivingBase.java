// Stand-in for the host's EntityLivingBase: health, damage, death and potion effects.
package net.minecraft.entity;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;

public abstract class EntityLivingBase extends Entity {
	private float health;
	public int field_70725_aQ;
	/** The active effects by potion id: a new effect replaces the one of its id. */
	private final Map<Integer, PotionEffect> activePotionEffects = new LinkedHashMap<>();

	public EntityLivingBase(String name, World world, float health) {
		super(name, world);
		this.health = health;
	}

	public float func_110143_aJ() {
		return health;
	}

	/** Posts the attack, then takes the damage; the hit that brings health to 0 kills, once. */
	public boolean func_70097_a(DamageSource source, float amount) {
		MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(this, source, amount));
		if (health <= 0)
			return false;
		health = Math.max(0, health - amount);
		if (health <= 0) {
			field_70725_aQ = 1;
			MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source));
		}
		return true;
	}

	@SuppressWarnings("rawtypes")
	public Collection func_70651_bq() {
		return activePotionEffects.values();
	}

	public void func_70690_d(PotionEffect effect) {
		activePotionEffects.put(effect.func_76456_a(), effect);
		System.out.println("  " + func_70005_c_() + " gets " + effect);
	}
}
