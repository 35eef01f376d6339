// Stand-in for Forge's FMLInitializationEvent, which carries nothing the sources use.
package net.minecraftforge.fml.common.event;

public class FMLInitializationEvent {
}
