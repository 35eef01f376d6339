// Stand-in for the host's client class: the one client of the example host and its world.
package net.minecraft.client;

import net.minecraft.world.World;

public class Minecraft {
	private static Minecraft theMinecraft;
	public final World field_71441_e = new World(true);

	public Minecraft() {
		theMinecraft = this;
	}

	public static Minecraft func_71410_x() {
		return theMinecraft;
	}
}
