package org.garbetor.event;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import org.garbetor.ProcMod;

public class PlayerAttackEntityEvent {

	/**
	 * <p>Probably the most important part of this mod. It will process the attack and see if it matches certain requirements.</p>
	 * 
	 * @param event {@link LivingAttackEvent}
	 */
	@SubscribeEvent
	public void onEntityDamage(LivingAttackEvent event) {
		// Only EntityLiving targets with an EntityPlayer as the source's func_76346_g() are
		// handled. handleProc relies on both casts.
		if (event.entity instanceof EntityLiving) {
			// Entity was attempted to be attacked.
			if (event.source.func_76346_g() instanceof EntityPlayer) {
				// Attacker of the EntityLiving is EntityPlayer.
				handleProc(event);
			}
		}
	}

	private final void handleProc(LivingAttackEvent event) {
		// When allowReverseBowProc is off, sources whose func_76352_a() is true are ignored.
		if (!ProcMod.instance.allowReverseBowProc && event.source.func_76352_a()) {
			return;
		}
		
		EntityPlayer player = (EntityPlayer) event.source.func_76346_g();
		EntityLiving living = (EntityLiving) event.entity;
		
		if (living.field_70725_aQ > 0) {
			return;
		}
		
		// Example: func_110143_aJ() of 4 and ammount 6 give -2, so this returns. The ordinary
		// death then goes through PlayerKillEntityEvent.
		if (living.func_110143_aJ() - event.ammount <= 0) {
			// The hit is lethal on its own.
			return;
		}
		
		if (ProcMod.hasProc(player.func_70651_bq())) {
			// Player has Proc potion effect.
			ItemStack currentItem = player.func_70694_bm();
			
			if (currentItem != null) {
				String weaponName = currentItem.func_77977_a();
				String displayName = currentItem.func_82833_r();
				
				if (ProcMod.isProcWeapon(weaponName, displayName)) {
					// Will receive Proc effect.
					ProcMod.kill(player, living);
				}
			} else {
				// Empty hand: kill only when both any-item flags are on. A held item is always
				// judged by isProcWeapon alone.
				if (ProcMod.instance.allowAnyItemToProc && ProcMod.instance.allowAnyItemNameToProc) {
					// Allow anything to proc.
					ProcMod.kill(player, living);
				}
			}
		}
	}

}
