// Stand-in for the host's EntityLiving: a mob. Players are not EntityLiving.
package net.minecraft.entity;

import net.minecraft.world.World;

public class EntityLiving extends EntityLivingBase {
	public EntityLiving(String name, World world, float health) {
		super(name, world, health);
	}
}
