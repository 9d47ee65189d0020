// Stand-in for the host (Minecraft 1.16.5 / Forge), not the real code: written from the mod's calls.
package net.minecraft.client;

public class KeyboardListener {
	private boolean repeatEvents;

	public void func_197967_a(boolean repeatEvents) {
		this.repeatEvents = repeatEvents;
	}
}
