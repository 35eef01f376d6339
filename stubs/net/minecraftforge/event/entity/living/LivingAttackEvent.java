// Stand-in for Forge's LivingAttackEvent: posted before a living entity takes damage.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.Entity;
import net.minecraft.util.DamageSource;

public class LivingAttackEvent {
	public final Entity entity;
	public final DamageSource source;
	public final float ammount;

	public LivingAttackEvent(Entity entity, DamageSource source, float ammount) {
		this.entity = entity;
		this.source = source;
		this.ammount = ammount;
	}
}
