/*
 * Reads equipped stacks from Ohmega for players and makes tagged lantern items equippable there.
 * initialize registers a tag-update listener that binds every item in the lanterns tag to one
 * shared accessory instance, so binding happens only once tags have loaded and follows their
 * current contents.
 */
package com.ralvavio.lambdynamiclanterns.compat.ohmega;

import com.swacky.ohmega.api.AccessoryHelper;
import com.swacky.ohmega.api.IAccessory;
import com.ralvavio.lambdynamiclanterns.LambDynamicLanterns;
import com.ralvavio.lambdynamiclanterns.compat.EquipmentBackend;

import java.util.function.Consumer;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.TagsUpdatedEvent;

public final class OhmegaBackend implements EquipmentBackend {
	/**
	 * Has no body, so every IAccessory method uses its default.
	 */
	private static final IAccessory LANTERN_ACCESSORY = new IAccessory() {
	};

	public static void initialize() {
		NeoForge.EVENT_BUS.addListener(OhmegaBackend::bindLanterns);
	}

	private static void bindLanterns(TagsUpdatedEvent event) {
		BuiltInRegistries.ITEM.getTag(LambDynamicLanterns.LANTERNS)
				.ifPresent(items -> items.forEach(item -> AccessoryHelper.bindAccessory(item.value(), LANTERN_ACCESSORY)));
	}

	@Override
	public String name() {
		return "ohmega";
	}

	@Override
	public void forEachEquipped(LivingEntity entity, Consumer<ItemStack> action) {
		// Only players are read; other entities give no stacks.
		if (!(entity instanceof Player player))
			return;
		AccessoryHelper.getStacks(player).forEach(action);
	}
}
