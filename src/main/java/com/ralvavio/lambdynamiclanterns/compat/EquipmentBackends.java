/*
 * Holds the single equipment backend the mod uses, chosen from the installed mods, with a no-op
 * fallback named "none" that yields no stacks.
 */
package com.ralvavio.lambdynamiclanterns.compat;

import com.ralvavio.lambdynamiclanterns.compat.accessories.AccessoriesBackend;
import com.ralvavio.lambdynamiclanterns.compat.curios.CuriosBackend;
import com.ralvavio.lambdynamiclanterns.compat.ohmega.OhmegaBackend;

import java.util.function.Consumer;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.neoforged.fml.ModList;

public final class EquipmentBackends {
	private static final EquipmentBackend NONE = new EquipmentBackend() {
		@Override
		public String name() {
			return "none";
		}

		@Override
		public void forEachEquipped(LivingEntity entity, Consumer<ItemStack> action) {
		}
	};

	private static EquipmentBackend active = NONE;

	private EquipmentBackends() {
	}

	public static void select() {
		final var mods = ModList.get();
		// Priority is Curios, then Ohmega, then Accessories: with Curios and Accessories both
		// loaded, Curios wins; with none loaded, active stays NONE.
		if (mods.isLoaded("curios"))
			active = new CuriosBackend();
		else if (mods.isLoaded("ohmega"))
			active = new OhmegaBackend();
		else if (mods.isLoaded("accessories"))
			active = new AccessoriesBackend();
	}

	public static EquipmentBackend active() {
		return active;
	}

	/**
	 * Compares by backend name, so callers test "none", "ohmega" and so on as strings.
	 */
	public static boolean is(String name) {
		return active.name().equals(name);
	}
}
