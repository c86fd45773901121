// Stand-in for Forge 1.12.2: villager professions with their careers and trades, and the
// handlers that add pieces of their own to generated villages.
package net.minecraftforge.fml.common.registry;

import java.util.*;

import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.gen.structure.StructureComponent;
import net.minecraft.world.gen.structure.StructureVillagePieces;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class VillagerRegistry {
	private static final VillagerRegistry INSTANCE = new VillagerRegistry();
	private final Map<Class<?>, IVillageCreationHandler> villageCreationHandlers = new LinkedHashMap<>();

	public static VillagerRegistry instance() {
		return INSTANCE;
	}

	public void registerVillageCreationHandler(IVillageCreationHandler handler) {
		villageCreationHandlers.put(handler.getComponentClass(), handler);
	}

	public Map<Class<?>, IVillageCreationHandler> getVillageCreationHandlers() {
		return villageCreationHandlers;
	}

	public static void addExtraVillageComponents(List<StructureVillagePieces.PieceWeight> list, Random random, int i) {
		for (IVillageCreationHandler handler : INSTANCE.villageCreationHandlers.values()) {
			list.add(handler.getVillagePieceWeight(random, i));
		}
	}

	public static StructureVillagePieces.Village getVillageComponent(StructureVillagePieces.PieceWeight villagePiece, StructureVillagePieces.Start startPiece, List<StructureComponent> pieces, Random random, int x, int y, int z, EnumFacing facing, int type) {
		IVillageCreationHandler handler = INSTANCE.villageCreationHandlers.get(villagePiece.villagePieceClass);
		return handler == null ? null : handler.buildComponent(villagePiece, startPiece, pieces, random, x, y, z, facing, type);
	}

	public interface IVillageCreationHandler {
		StructureVillagePieces.PieceWeight getVillagePieceWeight(Random random, int i);

		Class<?> getComponentClass();

		StructureVillagePieces.Village buildComponent(StructureVillagePieces.PieceWeight villagePiece, StructureVillagePieces.Start startPiece, List<StructureComponent> pieces, Random random, int x, int y, int z, EnumFacing facing, int type);
	}

	public static class VillagerProfession extends IForgeRegistryEntry.Impl<VillagerProfession> {
		private final List<VillagerCareer> careers = new ArrayList<>();

		public VillagerProfession(String name, String texture, String zombie) {
			setRegistryName(new ResourceLocation(name));
		}

		public List<VillagerCareer> getCareers() {
			return careers;
		}
	}

	public static class VillagerCareer {
		private final String name;
		private final List<List<EntityVillager.ITradeList>> trades = new ArrayList<>();

		public VillagerCareer(VillagerProfession parent, String name) {
			this.name = name;
			parent.careers.add(this);
		}

		public String getName() {
			return name;
		}

		// Trades of a level join the villager's offers when he reaches that level, from 1 up.
		public VillagerCareer addTrade(int level, EntityVillager.ITradeList... tradeLists) {
			// Skipped levels get empty lists here, where Forge throws unless the level is at most
			// one past the last, and also throws for levels below 1.
			while (trades.size() < level) {
				trades.add(new ArrayList<>());
			}
			for (EntityVillager.ITradeList trade : tradeLists) {
				trades.get(level - 1).add(trade);
			}
			return this;
		}

		public List<EntityVillager.ITradeList> getTrades(int level) {
			// Takes levels from 1 and gives a fresh empty list out of range; Forge's version
			// indexes from 0 and returns null there.
			return level >= 1 && level <= trades.size() ? trades.get(level - 1) : new ArrayList<>();
		}
	}
}
