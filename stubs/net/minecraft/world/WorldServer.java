// Stand-in for the host's WorldServer: a server world and the players in it.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

public class WorldServer extends World {
	public final List<EntityPlayer> players = new ArrayList<>();

	public WorldServer() {
		super(false);
	}

	public EntityPlayer func_72924_a(String name) {
		for (EntityPlayer player : players) {
			if (player.func_70005_c_().equals(name))
				return player;
		}
		return null;
	}
}
