// Stand-in for the Spigot 1.11 server, which no registry serves.
package org.bukkit.entity;

/**
 * Each type names the interface its entities implement in the stand-in.
 */
public enum EntityType {
	PLAYER(Player.class), DROPPED_ITEM(Item.class), ITEM_FRAME(ItemFrame.class), ARMOR_STAND(ArmorStand.class),
	VILLAGER(Villager.class), ZOMBIE_VILLAGER(ZombieVillager.class), BAT(Bat.class), BLAZE(Blaze.class),
	SKELETON(Skeleton.class), STRAY(Skeleton.class), WITHER_SKELETON(Skeleton.class), SHULKER(Shulker.class),
	/**
	 * Several types give a broader class than the server's: ZOMBIE gives Monster here and Zombie
	 * there.
	 */
	ZOMBIE(Monster.class), CREEPER(Monster.class), WITCH(Monster.class), VEX(Monster.class), EVOKER(Monster.class),
	VINDICATOR(Monster.class), GUARDIAN(Monster.class), ELDER_GUARDIAN(Monster.class), EVOKER_FANGS(Entity.class),
	SHEEP(Sheep.class), COW(Animals.class), MUSHROOM_COW(MushroomCow.class), POLAR_BEAR(PolarBear.class),
	LLAMA(Llama.class), HORSE(Horse.class), DONKEY(Animals.class), MULE(Animals.class),
	SKELETON_HORSE(Animals.class), ZOMBIE_HORSE(Animals.class);

	private final Class<? extends Entity> clazz;

	EntityType(Class<? extends Entity> clazz) {
		this.clazz = clazz;
	}

	public Class<? extends Entity> getEntityClass() {
		return clazz;
	}
}
