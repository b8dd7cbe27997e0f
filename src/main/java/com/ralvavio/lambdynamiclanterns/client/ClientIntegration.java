/*
 * Plugs the selected equipment backend into LambDynamicLights on the client: at client setup it
 * swaps the library's bundled Accessories and Curios layers for one instance of this class, whose
 * luminance method takes the brightest light among all equipped stacks. With no backend selected
 * nothing is changed.
 */
package com.ralvavio.lambdynamiclanterns.client;

import com.ralvavio.lambdynamiclanterns.LambDynamicLanterns;
import com.ralvavio.lambdynamiclanterns.compat.EquipmentBackends;

import dev.lambdaurora.lambdynlights.api.item.ItemLightSourceManager;
import dev.lambdaurora.lambdynlights.compat.CompatLayer;

import net.minecraft.world.entity.LivingEntity;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;

/** Installs the LambDynamicLights bridge for the active equipment backend. */
public final class ClientIntegration implements CompatLayer {
	private ClientIntegration() {
	}

	public static void initialize(IEventBus modBus) {
		modBus.addListener(ClientIntegration::onClientSetup);
	}

	private static void onClientSetup(FMLClientSetupEvent event) {
		// Deferred with enqueueWork so the shared layer list is edited on the main thread.
		event.enqueueWork(() -> {
			if (EquipmentBackends.is("none"))
				return;

			// Replace the bundled Accessories and Curios compatibility layers with this bridge.
			CompatLayer.LAYERS.removeIf(layer -> {
				final var name = layer.getClass().getName();
				return name.equals("dev.lambdaurora.lambdynlights.compat.AccessoriesCompat")
						|| name.equals("dev.lambdaurora.lambdynlights.compat.CuriosCompat");
			});
			CompatLayer.LAYERS.add(new ClientIntegration());
			LambDynamicLanterns.LOGGER.info("Installed LambDynamicLights bridge for {}.", EquipmentBackends.active().name());
		});
	}

	@Override
	public int getLivingEntityLuminanceFromItems(ItemLightSourceManager itemLightSources, LivingEntity entity,
			boolean submergedInWater) {
		// One-element array so the lambda can update it. Stacks giving 7, 15, 12 yield 15, and the
		// 12 is not looked up since 15 stops the search.
		final int[] luminance = {0};
		EquipmentBackends.active().forEachEquipped(entity, stack -> {
			if (luminance[0] < 15 && !stack.isEmpty())
				luminance[0] = Math.max(luminance[0], itemLightSources.getLuminance(stack, submergedInWater));
		});
		return luminance[0];
	}
}
