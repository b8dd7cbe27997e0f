/*
 * Sets up the mod at load: picks one equipment backend, registers the Ohmega tag binding when that
 * backend won, hooks the client bridge on the client side only, and logs which backend is in use.
 * Holds the mod id, logger and the lanterns item tag shared by the other classes.
 */
package com.ralvavio.lambdynamiclanterns;

import com.ralvavio.lambdynamiclanterns.client.ClientIntegration;
import com.ralvavio.lambdynamiclanterns.compat.EquipmentBackends;
import com.ralvavio.lambdynamiclanterns.compat.ohmega.OhmegaBackend;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.loading.FMLEnvironment;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** NeoForge initialization for LambDynamicLanterns. */
@Mod("lambdynamiclanterns")
public final class LambDynamicLanterns {
	public static final String MOD_ID = "lambdynamiclanterns";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
	public static final TagKey<Item> LANTERNS = TagKey.create(Registries.ITEM, id("lanterns"));

	public LambDynamicLanterns(IEventBus modBus) {
		// Must run first, because the checks below and the client bridge read the backend chosen
		// here.
		EquipmentBackends.select();
		if (EquipmentBackends.is("ohmega"))
			OhmegaBackend.initialize();

		if (FMLEnvironment.dist == Dist.CLIENT)
			ClientIntegration.initialize(modBus);

		if (EquipmentBackends.is("none")) {
			LOGGER.warn("No supported equipment API is installed; lantern equipment is disabled.");
		} else {
			LOGGER.info("Using {} as the equipment backend.", EquipmentBackends.active().name());
		}
	}

	/**
	 * Namespaces a path under MOD_ID.
	 */
	public static ResourceLocation id(String path) {
		return ResourceLocation.fromNamespaceAndPath(MOD_ID, path);
	}
}
