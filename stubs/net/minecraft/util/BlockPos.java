// Stand-in for the host's BlockPos, which the sources take only as a parameter type.
package net.minecraft.util;

public class BlockPos {
}
