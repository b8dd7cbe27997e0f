// Stand-in for NeoForge's ModList.
package net.neoforged.fml;

import java.util.List;

public final class ModList {
	private static List<String> loaded = List.of();

	/**
	 * NeoForge's ModList has no such setter.
	 */
	public static void of(String... modIds) {
		loaded = List.of(modIds);
	}

	public static ModList get() {
		return new ModList();
	}

	public boolean isLoaded(String modId) {
		return loaded.contains(modId);
	}
}
