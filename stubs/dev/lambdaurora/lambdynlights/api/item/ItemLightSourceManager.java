// Stand-in for LambDynamicLights' ItemLightSourceManager.
package dev.lambdaurora.lambdynlights.api.item;

import net.minecraft.world.item.ItemStack;

public interface ItemLightSourceManager {
	int getLuminance(ItemStack stack, boolean submergedInWater);
}
