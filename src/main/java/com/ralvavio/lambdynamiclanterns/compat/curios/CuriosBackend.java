/*
 * Reads equipped stacks from a Curios inventory, handing every slot's stack, empty ones included,
 * to the action.
 */
package com.ralvavio.lambdynamiclanterns.compat.curios;

import com.ralvavio.lambdynamiclanterns.compat.EquipmentBackend;

import java.util.function.Consumer;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

import top.theillusivec4.curios.api.CuriosApi;

public final class CuriosBackend implements EquipmentBackend {
	@Override
	public String name() {
		return "curios";
	}

	@Override
	public void forEachEquipped(LivingEntity entity, Consumer<ItemStack> action) {
		// Entities with no Curios inventory give an empty Optional and so produce no calls.
		CuriosApi.getCuriosInventory(entity).ifPresent(inventory -> {
			final var stacks = inventory.getEquippedCurios();
			for (var slot = 0; slot < stacks.getSlots(); ++slot)
				action.accept(stacks.getStackInSlot(slot));
		});
	}
}
