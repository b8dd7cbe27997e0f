package com.ralvavio.lambdynamiclanterns.compat;

import java.util.function.Consumer;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

/** Reads equipped stacks without requiring a dependency on one concrete API. */
public interface EquipmentBackend {
	String name();

	/**
	 * Implementations may pass empty stacks.
	 */
	void forEachEquipped(LivingEntity entity, Consumer<ItemStack> action);
}
