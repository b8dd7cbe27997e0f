// Stand-in for Accessories' AccessoriesCapability.
package io.wispforest.accessories.api;

import java.util.List;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public record AccessoriesCapability(Player player) {
	public static AccessoriesCapability get(LivingEntity entity) {
		return entity instanceof Player player ? new AccessoriesCapability(player) : null;
	}

	public List<Entry> getAllEquipped() {
		return player.worn.stream().map(Entry::new).toList();
	}

	public record Entry(ItemStack stack) {
	}
}
