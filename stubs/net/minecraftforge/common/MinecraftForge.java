// Stand-in for Forge's MinecraftForge: the event bus. The example host gives each game it starts
// a new bus, so that a second start in the same JVM (as in the tests) calls no old handler.
package net.minecraftforge.common;

import net.minecraftforge.fml.common.eventhandler.EventBus;

public class MinecraftForge {
	public static EventBus EVENT_BUS = new EventBus();
}
