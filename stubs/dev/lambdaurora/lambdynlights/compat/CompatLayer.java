// Stand-in for LambDynamicLights' CompatLayer.
package dev.lambdaurora.lambdynlights.compat;

import dev.lambdaurora.lambdynlights.api.item.ItemLightSourceManager;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.LivingEntity;

public interface CompatLayer {
	List<CompatLayer> LAYERS = new ArrayList<>();

	int getLivingEntityLuminanceFromItems(ItemLightSourceManager itemLightSources, LivingEntity entity, boolean submergedInWater);
}
