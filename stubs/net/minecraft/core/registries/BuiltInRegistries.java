// Stand-in for Minecraft's BuiltInRegistries.
package net.minecraft.core.registries;

import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;

public final class BuiltInRegistries {
	public static final BuiltInRegistries ITEM = new BuiltInRegistries();
	private final Map<ResourceLocation, Item> items = new HashMap<>();

	public Item register(ResourceLocation id, Item item) {
		items.put(id, item);
		return item;
	}

	public Item get(ResourceLocation id) {
		return items.get(id);
	}

	/**
	 * The tag's JSON is read from the classpath on every call, whereas Minecraft returns tags
	 * bound when data loads; a missing file gives empty.
	 */
	public Optional<List<Holder>> getTag(TagKey<Item> tag) {
		final var location = tag.location();
		final var file = getClass().getResourceAsStream("/data/" + location.namespace() + "/tags/" + tag.registry() + "/" + location.path() + ".json");
		if (file == null)
			return Optional.empty();
		return Optional.of(JsonParser.parseReader(new InputStreamReader(file)).getAsJsonObject().getAsJsonArray("values").asList().stream()
				.map(value -> value.getAsString().split(":"))
				.map(id -> new Holder(get(ResourceLocation.fromNamespaceAndPath(id[0], id[1])))).toList());
	}

	public record Holder(Item value) {
	}
}
