// Stand-in for the host's ItemStack: an item's unlocalized id and its display name.
package net.minecraft.item;

public class ItemStack {
	private final String unlocalizedName;
	private final String displayName;

	public ItemStack(String unlocalizedName, String displayName) {
		this.unlocalizedName = unlocalizedName;
		this.displayName = displayName;
	}

	public String func_77977_a() {
		return unlocalizedName;
	}

	public String func_82833_r() {
		return displayName;
	}
}
