// Stand-in for the Spigot 1.11 server, which no registry serves.
package org.bukkit;

import java.util.HashMap;
import java.util.Map;

/**
 * The materials the plugin names, each with its Minecraft 1.11 numeric ID. IDs below 256 are blocks.
 */
public enum Material {
	AIR(0),
	STONE(1),
	GRASS(2),
	DIRT(3),
	COBBLESTONE(4),
	WOOD(5),
	COAL_ORE(16),
	SPONGE(19),
	WOOL(35),
	YELLOW_FLOWER(37),
	RED_ROSE(38),
	RED_MUSHROOM(40),
	GOLD_BLOCK(41),
	IRON_BLOCK(42),
	MOSSY_COBBLESTONE(48),
	CHEST(54),
	DIAMOND_BLOCK(57),
	FURNACE(61),
	SIGN_POST(63, 1),
	WALL_SIGN(68, 1),
	STONE_PLATE(70),
	ICE(79),
	JUKEBOX(84),
	NETHERRACK(87),
	SOUL_SAND(88),
	JACK_O_LANTERN(91),
	SMOOTH_BRICK(98),
	IRON_FENCE(101),
	NETHER_BRICK(112),
	ENDER_STONE(121),
	EMERALD_BLOCK(133),
	ANVIL(145),
	TRAPPED_CHEST(146),
	GOLD_PLATE(147),
	REDSTONE_BLOCK(152),
	QUARTZ_ORE(153),
	STAINED_GLASS_PANE(160),
	PRISMARINE(168),
	SEA_LANTERN(169),
	COAL_BLOCK(173),
	PACKED_ICE(174),
	END_ROD(198),
	CHORUS_PLANT(199),
	CHORUS_FLOWER(200),
	PURPUR_BLOCK(201),
	PURPUR_PILLAR(202),
	PURPUR_STAIRS(203),
	PURPUR_SLAB(205),
	END_BRICKS(206),
	MAGMA(213),
	NETHER_WART_BLOCK(214),
	RED_NETHER_BRICK(215),
	BONE_BLOCK(216),
	BLACK_SHULKER_BOX(234, 1),
	IRON_AXE(258, 1),
	FLINT_AND_STEEL(259, 1),
	APPLE(260),
	BOW(261, 1),
	ARROW(262),
	COAL(263),
	DIAMOND(264),
	IRON_INGOT(265),
	GOLD_INGOT(266),
	IRON_SWORD(267, 1),
	WOOD_SWORD(268, 1),
	STONE_SWORD(272, 1),
	DIAMOND_SWORD(276, 1),
	DIAMOND_PICKAXE(278, 1),
	DIAMOND_AXE(279, 1),
	STICK(280),
	GOLD_SWORD(283, 1),
	GOLD_PICKAXE(285, 1),
	GOLD_AXE(286, 1),
	BREAD(297),
	LEATHER_CHESTPLATE(299, 1),
	CHAINMAIL_HELMET(302, 1),
	CHAINMAIL_CHESTPLATE(303, 1),
	CHAINMAIL_LEGGINGS(304, 1),
	CHAINMAIL_BOOTS(305, 1),
	IRON_HELMET(306, 1),
	IRON_CHESTPLATE(307, 1),
	IRON_LEGGINGS(308, 1),
	IRON_BOOTS(309, 1),
	DIAMOND_HELMET(310, 1),
	DIAMOND_CHESTPLATE(311, 1),
	DIAMOND_LEGGINGS(312, 1),
	DIAMOND_BOOTS(313, 1),
	GOLD_HELMET(314, 1),
	GOLD_CHESTPLATE(315, 1),
	GOLD_BOOTS(317, 1),
	GOLDEN_APPLE(322),
	SIGN(323, 16),
	SADDLE(329, 1),
	REDSTONE(331),
	SNOW_BALL(332, 16),
	EGG(344, 16),
	FISHING_ROD(346, 1),
	RAW_FISH(349),
	BONE(352),
	CAKE(354, 1),
	COOKED_BEEF(364),
	ENDER_PEARL(368, 16),
	POTION(373, 1),
	EYE_OF_ENDER(381),
	EXP_BOTTLE(384),
	EMERALD(388),
	ITEM_FRAME(389),
	SKULL_ITEM(397),
	NETHER_STAR(399),
	PUMPKIN_PIE(400),
	ENCHANTED_BOOK(403, 1),
	NETHER_BRICK_ITEM(405),
	PRISMARINE_SHARD(409),
	PRISMARINE_CRYSTALS(410),
	IRON_BARDING(417, 1),
	GOLD_BARDING(418, 1),
	DIAMOND_BARDING(419, 1),
	CHORUS_FRUIT_POPPED(433),
	BEETROOT_SOUP(436, 1),
	DRAGONS_BREATH(437),
	SPLASH_POTION(438, 1),
	SPECTRAL_ARROW(439),
	TIPPED_ARROW(440),
	LINGERING_POTION(441, 1),
	SHIELD(442, 1),
	ELYTRA(443, 1),
	TOTEM(449, 1),
	GOLD_RECORD(2256, 1),
	RECORD_7(2262, 1),
	RECORD_10(2265, 1),
	RECORD_11(2266, 1);

	/**
	 * Holds only the constants listed above, so getMaterial(12) or getMaterial("SAND") gives null
	 * here, where Bukkit returns SAND.
	 */
	private static final Map<Integer, Material> BY_ID = new HashMap<Integer, Material>();

	static {
		for (Material material : values()) {
			BY_ID.put(material.id, material);
		}
	}

	private final int id;
	private final int maxStack;

	Material(int id) {
		this(id, 64);
	}

	Material(int id, int maxStack) {
		this.id = id;
		this.maxStack = maxStack;
	}

	@Deprecated
	public int getId() {
		return id;
	}

	public int getMaxStackSize() {
		return maxStack;
	}

	@Deprecated
	public static Material getMaterial(int id) {
		return BY_ID.get(id);
	}

	public static Material getMaterial(String name) {
		try {
			// A null name throws NullPointerException from valueOf here; Bukkit looks the name up
			// in a map and returns null.
			return valueOf(name);
		} catch (IllegalArgumentException e) {
			return null;
		}
	}
}
