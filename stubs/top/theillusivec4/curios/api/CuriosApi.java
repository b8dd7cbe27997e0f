// Stand-in for Curios' CuriosApi.
package top.theillusivec4.curios.api;

import java.util.List;
import java.util.Optional;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public final class CuriosApi {
	public static Optional<Inventory> getCuriosInventory(LivingEntity entity) {
		return entity instanceof Player player ? Optional.of(new Inventory(player.worn)) : Optional.empty();
	}

	public record Inventory(List<ItemStack> stacks) {
		public Inventory getEquippedCurios() {
			return this;
		}

		public int getSlots() {
			return stacks.size();
		}

		public ItemStack getStackInSlot(int slot) {
			return stacks.get(slot);
		}
	}
}
