// Starts the mod as NeoForge and LambDynamicLights would: LanternsExample <equipment mod> <item id>...
import com.ralvavio.lambdynamiclanterns.LambDynamicLanterns;
import com.swacky.ohmega.api.AccessoryHelper;

import dev.lambdaurora.lambdynlights.api.item.ItemLightSourceManager;
import dev.lambdaurora.lambdynlights.compat.CompatLayer;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.fml.ModList;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.TagsUpdatedEvent;

/**
 * Registers the two lantern items, makes args[0] the only loaded mod, fires client setup on a new
 * mod bus and then the tag update on NeoForge's global bus, equips the remaining arguments and
 * prints the brightest light any registered layer reports.
 */
public final class LanternsExample {
	public static void main(String[] args) {
		final var lantern = BuiltInRegistries.ITEM.register(ResourceLocation.fromNamespaceAndPath("minecraft", "lantern"), new Item());
		final var soulLantern = BuiltInRegistries.ITEM.register(ResourceLocation.fromNamespaceAndPath("minecraft", "soul_lantern"), new Item());
		// At least one argument is needed, because args[0] becomes the single loaded mod id.
		ModList.of(args[0]);
		final var modBus = BusBuilder.builder().build();
		new LambDynamicLanterns(modBus);
		modBus.post(new FMLClientSetupEvent());
		NeoForge.EVENT_BUS.post(new TagsUpdatedEvent());

		final var player = new Player();
		for (var i = 1; i < args.length; ++i) {
			// Each later argument must be namespace:path; an id that is not one of the two
			// lanterns gives a stack with no item, which the light source below rates 0.
			final var id = args[i].split(":");
			final var stack = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.fromNamespaceAndPath(id[0], id[1])));
			// Other backends read player.worn directly, while Ohmega goes through equip, which
			// refuses items it has not bound.
			if (!args[0].equals("ohmega"))
				player.worn.add(stack);
			else if (!AccessoryHelper.equip(player, stack))
				System.out.println("Ohmega refuses " + args[i] + ".");
		}

		// With both lanterns worn, the test's layers keep the brightest item, so max(15, 10)
		// prints 15.
		final ItemLightSourceManager lights = (stack, submergedInWater) -> stack.getItem() == lantern ? 15 : stack.getItem() == soulLantern ? 10 : 0;
		var light = 0;
		// LAYERS stays empty when no known mod is loaded, which leaves light at 0.
		for (final var layer : CompatLayer.LAYERS)
			light = Math.max(light, layer.getLivingEntityLuminanceFromItems(lights, player, false));
		System.out.println("light: " + light);
	}
}
