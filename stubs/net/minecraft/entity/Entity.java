// Stand-in for the host's Entity: its name, world, position and dimension; as in the host, an
// entity is a command sender, and the chat lines it receives are printed.
package net.minecraft.entity;

import net.minecraft.command.ICommandSender;
import net.minecraft.util.ChatComponentTranslation;
import net.minecraft.world.World;

public class Entity implements ICommandSender {
	private final String name;
	public World field_70170_p;
	public double field_70165_t, field_70163_u, field_70161_v;
	public int field_71093_bK;

	public Entity(String name, World world) {
		this.name = name;
		field_70170_p = world;
	}

	@Override
	public void func_145747_a(ChatComponentTranslation component) {
		System.out.println("  " + name + " reads: " + component);
	}

	@Override
	public String func_70005_c_() {
		return name;
	}

	@Override
	public boolean func_70003_b(int level, String commandName) {
		return false;
	}
}
