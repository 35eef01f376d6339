package org.garbetor.event;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import org.garbetor.ProcMod;

public final class PlayerKillEntityEvent {

	/**
	 * <p>The event handler module that listens to player kills, and if proper equipment and kill type is met, will provide the player with the Proc potion effect.</p>
	 * 
	 * @param event {@link LivingDeathEvent}
	 * @see ProcMod
	 */
	@SubscribeEvent
	public void onEntityKill(LivingDeathEvent event) {
		// The bow check runs before the target and attacker checks, so with allowBowProc off,
		// every death whose source's func_76352_a() is true is skipped.
		if (!ProcMod.instance.allowBowProc) {
			if (event.source.func_76352_a()) {
				return;
			}
		}

		if (event.entity instanceof EntityLiving) {
			// Entity attacked was living thing.
			if (event.source.func_76346_g() instanceof EntityPlayer) {
				// The attacking thing was EntityPlayer.
				EntityPlayer attacker = (EntityPlayer) event.source.func_76346_g();
				ItemStack currentItemStack = attacker.func_70694_bm();
				if (currentItemStack != null) {
					String weaponName = currentItemStack.func_77977_a();
					String displayName = currentItemStack.func_82833_r();
					if (ProcMod.isProcWeapon(weaponName, displayName)) {
						// The attacking item was a Proc weapon.
						ProcMod.givePlayerProc(attacker);
					}
				} else {
					// As in the attack handler, an empty hand grants Proc only when both any-item
					// flags are true.
					if (ProcMod.instance.allowAnyItemToProc && ProcMod.instance.allowAnyItemNameToProc) {
						ProcMod.givePlayerProc(attacker);
					}
				}				
			}
		}
	}

}
