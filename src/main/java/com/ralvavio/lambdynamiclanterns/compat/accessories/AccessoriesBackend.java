/*
 * Reads equipped stacks through the Accessories capability, passing each entry's stack to the
 * action.
 */
package com.ralvavio.lambdynamiclanterns.compat.accessories;

import com.ralvavio.lambdynamiclanterns.compat.EquipmentBackend;

import io.wispforest.accessories.api.AccessoriesCapability;

import java.util.function.Consumer;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public final class AccessoriesBackend implements EquipmentBackend {
	@Override
	public String name() {
		return "accessories";
	}

	@Override
	public void forEachEquipped(LivingEntity entity, Consumer<ItemStack> action) {
		final var capability = AccessoriesCapability.get(entity);
		// Entities without the capability yield nothing instead of failing.
		if (capability == null)
			return;
		capability.getAllEquipped().forEach(entry -> action.accept(entry.stack()));
	}
}
