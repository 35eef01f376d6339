/*
 * Checks when a kill gives the proc and what the proc then does. A mob killed by a player holding
 * a listed item with a listed name plays a sound and applies three ambient effects. The tests then
 * turn the allow flags for any item, any name, bows and reverse bow on and off, and check that
 * while the proc lasts a hit with a proc weapon kills outright.
 */
package org.garbetor;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.potion.PotionEffect;

import org.junit.jupiter.api.Test;

class ProcTest extends GameTest {
	@Test
	void aKillWithAProcWeaponGivesTheProc() {
		String printed = play("Alice holds item.swordDiamond Excaliju", "Alice hits 10 20");
		assertTrue(printed.contains("the mob dies"), printed);
		assertTrue(printed.contains("sound mob.wither.hurt plays at Alice, volume 1.0, pitch 0.1"), printed);
		// Amplifiers are one below the configured value, as StrengthAmplifier 10 gives 9, and
		// durations are seconds times 20, as StrengthDuration 3 gives 60 ticks.
		assertTrue(printed.contains("Alice gets potion 5 for 60 ticks at amplifier 9, ambient\n"), printed);
		assertTrue(printed.contains("Alice gets potion 1 for 60 ticks at amplifier 1, ambient\n"), printed);
		assertTrue(printed.contains("Alice gets potion 22 for 160 ticks at amplifier 4, ambient\n"), printed);
		// The same item with a name that is not listed gives nothing.
		assertFalse(play("Bob holds item.swordDiamond Diamond Sword", "Bob hits 10 20").contains("gets potion"));
	}

	@Test
	void aProcWeaponNeedsAListedItemAndNameUnlessAllowAnyLetsItThrough() {
		assertTrue(ProcMod.isProcWeapon("item.swordDiamond", "Excaliju"));
		assertFalse(ProcMod.isProcWeapon("item.stick", "Excaliju"));
		assertFalse(ProcMod.isProcWeapon("item.swordDiamond", "Diamond Sword"));
		// Each flag lifts one check only: any item still needs a listed name, and any name still
		// needs a listed item.
		ProcMod.instance.allowAnyItemToProc = true;
		assertTrue(ProcMod.isProcWeapon("item.stick", "Excaliju"));
		assertFalse(ProcMod.isProcWeapon("item.stick", "Stick"));
		ProcMod.instance.allowAnyItemNameToProc = true;
		assertTrue(ProcMod.isProcWeapon("item.stick", "Stick"));
		ProcMod.instance.allowAnyItemToProc = false;
		assertTrue(ProcMod.isProcWeapon("item.swordDiamond", "Diamond Sword"));
		assertFalse(ProcMod.isProcWeapon("item.stick", "Stick"));
	}

	@Test
	void bowKillsAndEmptyHandsGiveNothingUnlessAllowed() {
		ProcMod.instance.allowBowProc = false;
		assertFalse(play("Alice holds item.swordDiamond Excaliju", "Alice shoots 10 20").contains("gets potion"));
		ProcMod.instance.allowBowProc = true;
		// Alice still holds the weapon from the line before, so only the flag changed.
		assertTrue(play("Alice shoots 10 20").contains("gets potion"));
		assertFalse(play("Alice holds nothing", "Alice hits 10 20").contains("gets potion"));
		ProcMod.instance.allowAnyItemToProc = true;
		ProcMod.instance.allowAnyItemNameToProc = true;
		// With both flags on, even an empty hand counts.
		assertTrue(play("Alice hits 10 20").contains("gets potion"));
	}

	@Test
	void underTheProcAHitWithAProcWeaponKillsOutright() {
		play("Alice holds item.swordDiamond Excaliju", "Alice hits 10 20");
		// Five damage against 20 health would leave the mob alive; it dies only because Alice is
		// under the proc, and that kill gives the proc again.
		String printed = play("Alice hits 20 5");
		assertTrue(printed.contains("the mob dies"), printed);
		assertTrue(printed.contains("Alice gets potion 5"), printed);
	}

	@Test
	void theStrikeNeedsTheProcsStrengthAndNoArrowWhenReverseBowIsOff() {
		// Without the proc, 5 damage leaves the mob at 15; an effect of the same id at amplifier
		// 3, not the proc's 9, still doesn't strike.
		assertTrue(play("Carol holds item.swordDiamond Excaliju", "Carol hits 20 5").contains("the mob is left at 15.0"));
		host.player("Carol").func_70690_d(new PotionEffect(5, 60, 3, true, false));
		assertTrue(play("Carol hits 20 5").contains("the mob is left at 15.0"));
		play("Alice holds item.swordDiamond Excaliju", "Alice hits 10 20");
		ProcMod.instance.allowReverseBowProc = false;
		// With reverse bow off, an arrow from a player under the proc deals only its own damage.
		assertTrue(play("Alice shoots 20 5").contains("the mob is left at 15.0"));
	}
}
