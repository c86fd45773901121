// Stand-in for Minecraft 1.12.2 with Forge: a villager, with his profession and trades.
package net.minecraft.entity.passive;

import java.util.List;
import java.util.Random;

import net.minecraft.entity.*;
import net.minecraft.village.MerchantRecipeList;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.VillagerRegistry;

public class EntityVillager extends EntityLiving implements IMerchant {
	private VillagerRegistry.VillagerProfession profession;
	private final MerchantRecipeList buyingList = new MerchantRecipeList();
	private final Random rand = new Random();

	public EntityVillager(World world) {
		super(world);
	}

	public void setProfession(VillagerRegistry.VillagerProfession profession) {
		this.profession = profession;
	}

	public VillagerRegistry.VillagerProfession getProfessionForge() {
		return profession;
	}

	public MerchantRecipeList getRecipes() {
		return buyingList;
	}

	// Sets up a villager as it spawns: he takes a career of his profession and its level-1 trades.
	public IEntityLivingData func_190672_a(DifficultyInstance difficulty, IEntityLivingData data, boolean forgeCheck) {
		// forgeCheck is ignored: unlike Forge, no random profession is picked when it is true, so
		// setProfession must come first.
		List<VillagerRegistry.VillagerCareer> careers = profession.getCareers();
		if (!careers.isEmpty()) {
			for (ITradeList trade : careers.get(rand.nextInt(careers.size())).getTrades(1)) {
				trade.func_190888_a(this, buyingList, rand);
			}
		}
		return data;
	}

	public interface ITradeList {
		void func_190888_a(IMerchant merchant, MerchantRecipeList recipeList, Random random);
	}

	public static class PriceInfo {
		private final int min;
		private final int max;

		public PriceInfo(int min, int max) {
			this.min = min;
			this.max = max;
		}

		public int getPrice(Random rand) {
			return min >= max ? min : min + rand.nextInt(max - min + 1);
		}
	}
}
