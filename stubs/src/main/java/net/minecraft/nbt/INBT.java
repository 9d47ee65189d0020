// Stand-in for the host (Minecraft 1.16.5 / Forge), not the real code: written from the mod's calls.
package net.minecraft.nbt;

/** A value of the named binary tag format. */
public interface INBT {
}
