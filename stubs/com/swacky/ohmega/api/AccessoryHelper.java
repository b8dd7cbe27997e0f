// Stand-in for Ohmega's AccessoryHelper.
package com.swacky.ohmega.api;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public final class AccessoryHelper {
	private static final Map<Item, IAccessory> BOUND = new HashMap<>();

	public static void bindAccessory(Item item, IAccessory accessory) {
		BOUND.put(item, accessory);
	}

	public static boolean equip(Player player, ItemStack stack) {
		return BOUND.containsKey(stack.getItem()) && player.worn.add(stack);
	}

	public static List<ItemStack> getStacks(Player player) {
		return player.worn;
	}
}
