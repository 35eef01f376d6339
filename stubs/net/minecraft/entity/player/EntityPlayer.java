// Stand-in for the host's EntityPlayer: the held item, the permission level and chat.
package net.minecraft.entity.player;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatComponentTranslation;
import net.minecraft.world.World;

public class EntityPlayer extends EntityLivingBase {
	/** 0 when the player joins; the example host's "op" makes it 4. */
	public int permissionLevel;
	/** The held item, or null. */
	public ItemStack heldItem;

	public EntityPlayer(String name, World world) {
		super(name, world, 20);
	}

	public ItemStack func_70694_bm() {
		return heldItem;
	}

	public void func_146105_b(ChatComponentTranslation component) {
		func_145747_a(component);
	}

	@Override
	public boolean func_70003_b(int level, String commandName) {
		return permissionLevel >= level;
	}
}
