/*
 * Drives the mod's setup against stubbed loaders: each test sets the loaded mod ids, empties the
 * static CompatLayer.LAYERS list and builds a fresh mod bus, so only that run's layer is present.
 * The tests then check which equipment backend is picked and what light a layer reports from worn
 * items. FMLEnvironment.dist, the Ohmega bindings and NeoForge's global bus are static and persist
 * between tests. backendChoice is pinned to run first.
 */
package com.ralvavio.lambdynamiclanterns;

import static org.junit.jupiter.api.Assertions.*;

import com.ralvavio.lambdynamiclanterns.compat.EquipmentBackends;
import com.swacky.ohmega.api.AccessoryHelper;

import dev.lambdaurora.lambdynlights.compat.CompatLayer;

import java.util.List;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.fml.ModList;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.TagsUpdatedEvent;

import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class LambDynamicLanternsTest {
	/**
	 * It is registered under minecraft:lantern so that an id lookup through BuiltInRegistries
	 * finds it, while TORCH is never registered.
	 */
	private static final Item LANTERN = BuiltInRegistries.ITEM.register(ResourceLocation.fromNamespaceAndPath("minecraft", "lantern"), new Item());
	private static final Item TORCH = new Item();

	/**
	 * Returns the first registered layer, or null if setup added none; LAYERS must be cleared
	 * first because the list is shared by every test.
	 */
	private static CompatLayer start(String... modIds) {
		ModList.of(modIds);
		CompatLayer.LAYERS.clear();
		final var modBus = BusBuilder.builder().build();
		new LambDynamicLanterns(modBus);
		modBus.post(new FMLClientSetupEvent());
		return CompatLayer.LAYERS.isEmpty() ? null : CompatLayer.LAYERS.get(0);
	}

	private static int light(CompatLayer layer, LivingEntity entity) {
		// Every stack other than LANTERN, EMPTY included, rates 7, so an expected 0 means the
		// layer skipped the stack or found no inventory.
		return layer.getLivingEntityLuminanceFromItems((stack, submerged) -> stack.getItem() == LANTERN ? 12 : 7, entity, false);
	}

	@Test
	@Order(1)
	void backendChoice() {
		// With no mods loaded, no layer is registered and the backend is none.
		assertNull(start());
		assertTrue(EquipmentBackends.is("none"));
		// When all three are loaded Curios wins, and without it Ohmega beats Accessories.
		start("accessories", "ohmega", "curios");
		assertTrue(EquipmentBackends.is("curios"));
		start("accessories", "ohmega");
		assertTrue(EquipmentBackends.is("ohmega"));
	}

	@Test
	void noBridgeOnDedicatedServer() {
		// The value is restored before the assertion, so a failure cannot leave later tests on the
		// server side.
		FMLEnvironment.dist = Dist.DEDICATED_SERVER;
		final var layer = start("curios");
		FMLEnvironment.dist = Dist.CLIENT;
		assertNull(layer);
	}

	@Test
	void curiosAndAccessoriesLightByBrightestWornItem() {
		for (final var modId : List.of("curios", "accessories")) {
			final var layer = start(modId);
			final var player = new Player();
			player.worn.add(ItemStack.EMPTY);
			assertEquals(0, light(layer, player));
			// Brightest worn stack wins: max(12 for LANTERN, 7 for TORCH) is 12.
			player.worn.addAll(List.of(new ItemStack(LANTERN), new ItemStack(TORCH)));
			assertEquals(12, light(layer, player));
			// A plain LivingEntity has no accessory inventory here, so it gives no light.
			assertEquals(0, light(layer, new LivingEntity()));
		}
	}

	@Test
	void ohmegaWearsOnlyTaggedLanterns() {
		final var layer = start("ohmega");
		final var player = new Player();
		// Before the tag update Ohmega has no bound items, so equipping fails.
		assertFalse(AccessoryHelper.equip(player, new ItemStack(LANTERN)));
		NeoForge.EVENT_BUS.post(new TagsUpdatedEvent());
		assertTrue(AccessoryHelper.equip(player, new ItemStack(LANTERN)));
		assertFalse(AccessoryHelper.equip(player, new ItemStack(TORCH)));
		// Only the lantern was accepted, so the light is 12.
		assertEquals(12, light(layer, player));
		assertEquals(0, light(layer, new LivingEntity()));
	}
}
