/*
 * Static helpers for a Bukkit plugin: sending titles and action-bar text as raw server packets,
 * reading and writing per-player kill and death counts, opening a 27-slot villager trade menu, and
 * rolling one random lucky-block outcome. Kill and death access depends on the config flag
 * "Config.Use MySQL". When it is false, counts live in the stats YAML under "<uuid>.Kills" and
 * "<uuid>.Deaths" and are saved after each write. When it is true, they live in the SkyPvPStats
 * table, and each getter and setter first makes sure a row exists through MySQLcreatePlayer. The
 * add methods are built from the get and set methods, so every add is a read followed by a write.
 * The plugin reference is set only by the constructor, so an instance must be created before any
 * method that reads the config.
 */
package GarneFen.API;

import GarneFen.Files.StatsFile;
import GarneFen.Files.VillagerTradesFile;
import GarneFen.Main;
import GarneFen.MySQL.MySQL_Connection;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Random;
import java.util.UUID;

import net.minecraft.server.v1_11_R1.IChatBaseComponent;
import net.minecraft.server.v1_11_R1.PacketPlayOutChat;
import net.minecraft.server.v1_11_R1.PacketPlayOutTitle;
import net.minecraft.server.v1_11_R1.PlayerConnection;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.craftbukkit.v1_11_R1.entity.CraftPlayer;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Bat;
import org.bukkit.entity.Blaze;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Horse;
import org.bukkit.entity.Llama;
import org.bukkit.entity.Player;
import org.bukkit.entity.PolarBear;
import org.bukkit.entity.Sheep;
import org.bukkit.entity.Skeleton;
import org.bukkit.entity.Villager;
import org.bukkit.entity.ZombieVillager;
import org.bukkit.event.Listener;
import org.bukkit.inventory.EntityEquipment;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.PotionMeta;
import org.bukkit.inventory.meta.SkullMeta;
import org.bukkit.potion.PotionData;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.potion.PotionType;

/**
 * All behaviour is static; the only instance work is the constructor storing the plugin for the
 * static methods that read config.yml.
 */
public class API implements Listener {
	
	/**
	 * Static plugin handle read by getDeaths, getKills, their add and set methods, and lucky-block
	 * case 88. It stays null until the first construction, and a later construction replaces it
	 * for every caller.
	 */
	private static Main pl;
	
	/**
	 * Must run before any config-reading static method is called; otherwise pl.getConfig()
	 * dereferences null.
	 */
	public API(Main main) {
		pl = main;
	}
	
	/**
	 * Sends four packets over the player's NMS connection: two timing packets, then the title
	 * text, then the subtitle text. Fade-in, stay and fade-out are in server ticks, 20 per second,
	 * so 10, 70, 20 means half a second in, 3.5 seconds held and one second out. The player must
	 * be a CraftPlayer, because the cast to the CraftBukkit class is unconditional.
	 */
	public static void sendTitle(Player p, String title, int fadeint, int stayt, int fadeoutt, String subtitle, int fadeinst, int stayst, int fadeoutst) {
        // Concatenating null into the JSON below would produce the literal text null, so a null
        // title or subtitle becomes an empty string first.
        if(title == null){
            title = "";
        }
        if(subtitle == null){
            subtitle = "";
        }
        // The NMS handle's connection is the channel every packet in this method is sent on.
        PlayerConnection Connection = ((CraftPlayer) p).getHandle().playerConnection;
        // The text is wrapped by plain concatenation as a minimal chat component and parsed by the
        // serializer. For example, title "§aWin" becomes {"text": "§aWin"}.
        IChatBaseComponent titleComponent = IChatBaseComponent.ChatSerializer.a("{\"text\": \"" + title + "\"}");
 
        IChatBaseComponent subtitleComponent = IChatBaseComponent.ChatSerializer.a("{\"text\": \"" + subtitle + "\"}");
         
        // Timing packets are built from two separate parameter sets: title timing first, then
        // subtitle timing.
        PacketPlayOutTitle titletimes = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.TIMES, titleComponent, fadeint, stayt, fadeoutt);
        PacketPlayOutTitle subtitletimes = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.TIMES, subtitleComponent, fadeinst, stayst, fadeoutst);
        PacketPlayOutTitle titlePacket = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.TITLE, titleComponent);
        PacketPlayOutTitle subtitelPacket = new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.SUBTITLE, subtitleComponent);
 
        // Timings go out before the texts, so they are already in place when the title and
        // subtitle packets arrive.
        Connection.sendPacket(titletimes);
        Connection.sendPacket(subtitletimes);
        Connection.sendPacket(titlePacket);
        Connection.sendPacket(subtitelPacket);
    }
	
	/**
	 * Shows one line of text above the hotbar by sending a chat packet with position byte 2, which
	 * is the action-bar position in this protocol. The message gets the same {"text": ...}
	 * wrapping as sendTitle, and the same CraftPlayer cast applies.
	 */
	public static void sendActionBar(Player p, String msg) {
        // Null becomes empty for the same reason as in sendTitle.
        if(msg == null) msg = "";
        PlayerConnection Connection = ((CraftPlayer) p).getHandle().playerConnection;
        IChatBaseComponent ABchat = IChatBaseComponent.ChatSerializer.a("{\"text\": \"" + msg + "\"}");
        PacketPlayOutChat ABpacket = new PacketPlayOutChat(ABchat, (byte)2);
        Connection.sendPacket(ABpacket);
    }
	
	/**
	 * Checks whether SkyPvPStats has a row for this UUID by selecting it and reading the first
	 * row's UUID column. It returns false when no row comes back, when that column is null, or
	 * when the query throws SQLException, whose trace is printed. The UUID's hyphenated toString
	 * form is placed between single quotes, so the stored key must use the same text form.
	 */
	public static boolean MySQLPlayerExists(UUID uuid) {
		// Try-with-resources closes the ResultSet on every exit, including the returns inside the
		// block.
		try (ResultSet rs = MySQL_Connection.Result("SELECT * FROM SkyPvPStats WHERE UUID='" + uuid + "'")) {
			if (rs.next()) {
				if (rs.getString("UUID") != null) {
					return true;
				}
			} else {
				return false;
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
		// Reached after a caught SQLException or when the first row's UUID column is null.
		return false;
	}
	
	/**
	 * Inserts a row with KILLS and DEATHS both 0, but only when MySQLPlayerExists finds no row, so
	 * calling it for a known player does nothing. In this class it is the only code that creates
	 * database rows. Every getter and setter calls it when its own existence check fails.
	 */
	public static void MySQLcreatePlayer(UUID uuid) {
		if (!MySQLPlayerExists(uuid)) {
			MySQL_Connection.update("INSERT INTO SkyPvPStats (UUID, KILLS, DEATHS) VALUES ('" + uuid + "', '0', '0');");
		}
	}
	
	/**
	 * Returns a player's death count from the store chosen by the config flag. With the file
	 * store, a missing key gives 0 from getInt, so an unknown player reads as 0 and nothing is
	 * written. With the database, the DEATHS column of the player's row is read. If that read
	 * throws SQLException, the trace is printed and 0 is returned.
	 */
	public static Integer getDeaths(UUID uuid) {
		// Result of the database path. It stays 0 when the read fails or when the row had to be
		// created.
		int i = 0;
		
		// The flag is read on every call, so changing it in the loaded config switches stores at
		// once. A missing key reads as false and selects the file store.
		if (!pl.getConfig().getBoolean("Config.Use MySQL")) {
			// The path is the UUID text followed by ".Deaths". Each player is therefore a
			// top-level section that can hold Name, Kills and Deaths.
			return StatsFile.cfg_stats_file.getInt(uuid + ".Deaths");
		} else {
		
		// Existence is checked before the select, so a missing row leads to creating one rather
		// than reading.
		if (MySQLPlayerExists(uuid)) {
			try (ResultSet rs = MySQL_Connection.Result("SELECT * FROM SkyPvPStats WHERE UUID='" + uuid + "'")) {
				// rs.next() moves the cursor to the first row; the read below depends on that move
				// having succeeded.
				if (rs.next()) {
				if (Integer.valueOf(rs.getInt("DEATHS")) == null) {
					
				}
				}
				// When rs.next() found no row, getInt throws SQLException. The catch below handles
				// it and i stays 0.
				i = rs.getInt("DEATHS");
			} catch (SQLException e) {
				e.printStackTrace();
			}
		} else {
			// A new row starts with DEATHS 0, so a freshly created player has no deaths to read.
			MySQLcreatePlayer(uuid);
			// Called again only once the row exists, so a database that cannot be reached ends here.
			if (MySQLPlayerExists(uuid)) {
				getDeaths(uuid);
			}
		}
		}
		
		// Database-path result. The file path has already returned above.
		return i;
	}
	
	/**
	 * Adds amount to the death count by reading through getDeaths and writing the sum. Example:
	 * with 3 stored deaths, addDeaths(uuid, 2) writes 5. amount is unboxed for the addition, so it
	 * must not be null. A negative amount lowers the count.
	 */
	public static void addDeaths(UUID uuid, Integer amount) {
		
		// File store: the new total is written and the stats file is saved straight away, so each
		// call costs one disk write.
		if (!pl.getConfig().getBoolean("Config.Use MySQL")) {
			StatsFile.cfg_stats_file.set(uuid + ".Deaths", getDeaths(uuid) + amount);
			StatsFile.saveFile();
		} else {
			// Database store: the total goes through setDeaths, which runs its own existence check
			// again before the UPDATE.
			if (MySQLPlayerExists(uuid)) {
				setDeaths(uuid, getDeaths(uuid) + amount);
			} else {
				MySQLcreatePlayer(uuid);
				// Called again only once the row exists, so a database that cannot be reached ends here.
				if (MySQLPlayerExists(uuid)) {
					addDeaths(uuid, amount);
				}
			}
		}
		
	}
	
	/**
	 * Overwrites the death count with amount, either in the stats file (saved immediately) or in
	 * the DEATHS column. In the database branch the value is concatenated between quotes, so 5
	 * becomes DEATHS='5'. When no row exists, one is created first.
	 */
	public static void setDeaths(UUID uuid, Integer amount) {
		
		if (!pl.getConfig().getBoolean("Config.Use MySQL")) {
			// The Integer is stored as given. A null amount would therefore set the key to null
			// rather than 0.
			StatsFile.cfg_stats_file.set(uuid + ".Deaths", amount);
			StatsFile.saveFile();
		} else {
			if (MySQLPlayerExists(uuid)) {
				// Only the row whose UUID text matches is updated. The existence check above means
				// a matching row is present when this runs.
				MySQL_Connection.update("UPDATE SkyPvPStats SET DEATHS='" + amount + "' WHERE UUID='" + uuid + "'");
			} else {
				MySQLcreatePlayer(uuid);
				// Called again only once the row exists, so a database that cannot be reached ends here.
				if (MySQLPlayerExists(uuid)) {
					setDeaths(uuid, amount);
				}
			}
		}
		
	}
	
	/**
	 * Same structure as getDeaths, using the KILLS column and the ".Kills" key. Keep the two
	 * methods in step when changing either one. Unknown players read as 0 from the file, and the
	 * database path returns 0 when its read fails or a row had to be created.
	 */
	public static Integer getKills(UUID uuid) {
		int i = 0;
		
		// A missing flag reads as false, which selects the stats file, exactly as in getDeaths.
		if (!pl.getConfig().getBoolean("Config.Use MySQL")) {
			// Reads "<uuid>.Kills". getInt returns 0 when the key is absent, so nothing needs to
			// be initialised first.
			return StatsFile.cfg_stats_file.getInt(uuid + ".Kills");
		} else {
		
		if (MySQLPlayerExists(uuid)) {
			// The full row is selected, but only KILLS is used here.
			try (ResultSet rs = MySQL_Connection.Result("SELECT * FROM SkyPvPStats WHERE UUID='" + uuid + "'")) {
				if (rs.next()) {
					if (Integer.valueOf(rs.getInt("KILLS")) == null) {
				
					}
				}
				// With no row under the cursor, this throws SQLException. The exception is caught
				// below and i keeps its 0.
				i = rs.getInt("KILLS");
			} catch (SQLException e) {
				e.printStackTrace();
			}
		} else {
			// The inserted row has KILLS 0, matching the value a new file-store player reads.
			MySQLcreatePlayer(uuid);
			// Called again only once the row exists, so a database that cannot be reached ends here.
			if (MySQLPlayerExists(uuid)) {
				getKills(uuid);
			}
		}
		}
		
		// Database-path result. The file path has already returned above.
		return i;
	}
	
	/**
	 * Adds amount to the kill count as a read through getKills followed by a write. Example: 7
	 * stored kills and amount 1 give 8. amount must be non-null because it is unboxed for the sum.
	 */
	public static void addKills(UUID uuid, Integer amount) {
		
		// File store: write the sum and save the stats file at once.
		if (!pl.getConfig().getBoolean("Config.Use MySQL")) {
			StatsFile.cfg_stats_file.set(uuid + ".Kills", getKills(uuid) + amount);
			StatsFile.saveFile();
		} else {
			if (MySQLPlayerExists(uuid)) {
				// Database store: the sum is written through setKills, which checks for the row
				// again before updating.
				setKills(uuid, getKills(uuid) + amount);
			} else {
				MySQLcreatePlayer(uuid);
				// Called again only once the row exists, so a database that cannot be reached ends here.
				if (MySQLPlayerExists(uuid)) {
					addKills(uuid, amount);
				}
			}
		}
		
	}
	
	/**
	 * Overwrites the kill count, either in the stats file (saved immediately) or in the KILLS
	 * column. The number is concatenated between quotes, so 12 becomes KILLS='12'. When no row
	 * exists, one is created first.
	 */
	public static void setKills(UUID uuid, Integer amount) {
		
		if (!pl.getConfig().getBoolean("Config.Use MySQL")) {
			// The value replaces whatever was stored. Unlike addKills, it does not read the old
			// count first.
			StatsFile.cfg_stats_file.set(uuid + ".Kills", amount);
			StatsFile.saveFile();
		} else {
			if (MySQLPlayerExists(uuid)) {
				// Runs only after the existence check has found a row, so the UPDATE has a row to
				// change.
				MySQL_Connection.update("UPDATE SkyPvPStats SET KILLS='" + amount + "' WHERE UUID='" + uuid + "'");
			} else {
				MySQLcreatePlayer(uuid);
				// Called again only once the row exists, so a database that cannot be reached ends here.
				if (MySQLPlayerExists(uuid)) {
					setKills(uuid, amount);
				}
			}
		}
		
	}
	
	/**
	 * Records the player's name under "<uuid>.Name" in the stats file and saves it. It writes to
	 * the file whatever the MySQL flag says. It leaves Kills and Deaths untouched; those keys read
	 * as 0 until set.
	 */
	public static void createPlayer(UUID uuid, String name) {
		StatsFile.cfg_stats_file.set(uuid + ".Name", name);
		StatsFile.saveFile();
	}
	
	/**
	 * Builds and opens a 27-slot chest menu whose title and seven buttons take their names from
	 * the villager trades config. Each name comes from getString with & replaced by §, so
	 * "&6Weapons" becomes "§6Weapons". All eight Villagers.*.Name keys must exist: a missing key
	 * gives null, and the replace call would throw before the menu opens.
	 */
	public static void openVillagerTradeMenu(Player p) {
		String title = VillagerTradesFile.cfg.getString("Villagers.MainMenu.Name").replace("&", "§");
		// The player is the inventory holder. The size must be a multiple of nine, and 27 gives
		// three rows.
		Inventory inv = Bukkit.createInventory(p, 27, title);
		
		// Filler pane for every slot without a button. The short argument is its data value.
		ItemStack is = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 15);
		ItemMeta im = is.getItemMeta();
		// §r alone is a formatting reset with no visible text, so the filler shows an
		// empty-looking name instead of the item's default name.
		im.setDisplayName("§r");
		is.setItemMeta(im);
		
		// The seven buttons below differ only in material and config key. Each one gets its own
		// ItemMeta copy, changes it, and writes it back with setItemMeta.
		ItemStack is1 = new ItemStack(Material.DIAMOND_SWORD);
		ItemMeta im1 = is1.getItemMeta();
		im1.setDisplayName(VillagerTradesFile.cfg.getString("Villagers.Weapons.Name").replace("&", "§"));
		is1.setItemMeta(im1);
		
		ItemStack is2 = new ItemStack(Material.BOW);
		ItemMeta im2 = is2.getItemMeta();
		im2.setDisplayName(VillagerTradesFile.cfg.getString("Villagers.Bows.Name").replace("&", "§"));
		is2.setItemMeta(im2);
		
		ItemStack is3 = new ItemStack(Material.IRON_CHESTPLATE);
		ItemMeta im3 = is3.getItemMeta();
		im3.setDisplayName(VillagerTradesFile.cfg.getString("Villagers.IronArmor.Name").replace("&", "§"));
		is3.setItemMeta(im3);
		
		ItemStack is4 = new ItemStack(Material.DIAMOND_CHESTPLATE);
		ItemMeta im4 = is4.getItemMeta();
		im4.setDisplayName(VillagerTradesFile.cfg.getString("Villagers.DiamondArmor.Name").replace("&", "§"));
		is4.setItemMeta(im4);
		
		ItemStack is5 = new ItemStack(Material.BREAD);
		ItemMeta im5 = is5.getItemMeta();
		im5.setDisplayName(VillagerTradesFile.cfg.getString("Villagers.Food.Name").replace("&", "§"));
		is5.setItemMeta(im5);
		
		ItemStack is6 = new ItemStack(Material.POTION);
		ItemMeta im6 = is6.getItemMeta();
		im6.setDisplayName(VillagerTradesFile.cfg.getString("Villagers.Potions.Name").replace("&", "§"));
		is6.setItemMeta(im6);
		
		ItemStack is7 = new ItemStack(Material.EYE_OF_ENDER);
		ItemMeta im7 = is7.getItemMeta();
		im7.setDisplayName(VillagerTradesFile.cfg.getString("Villagers.Extras.Name").replace("&", "§"));
		is7.setItemMeta(im7);
		
		// Fills slots 0 through 26 with the filler first, so the buttons placed afterwards
		// overwrite part of the middle row.
		for (int i = 0; i != 27; i++) {
			inv.setItem(i, is);
		}
		
		// Slots 10 to 16 are the middle row without its first and last column. Slot 10 is row 1,
		// column 1 (1 × 9 + 1), and slot 16 is row 1, column 7, which leaves filler in slots 9 and
		// 17.
		inv.setItem(10, is1);
		inv.setItem(11, is2);
		inv.setItem(12, is3);
		inv.setItem(13, is4);
		inv.setItem(14, is5);
		inv.setItem(15, is6);
		inv.setItem(16, is7);
		
		// The menu is shown only after every slot is set, so the player never sees it half built.
		p.openInventory(inv);
	}
	
	/**
	 * Returns a uniform int from 0 to max − 1, using a new Random on each call. max must be
	 * positive, because Random.nextInt throws IllegalArgumentException otherwise. Callers add 1 to
	 * get a stack size from 1 to max; for example, RandomAmount(64) + 1 gives 1 through 64.
	 */
	public static int RandomAmount(int max) {
		Random r = new Random();
		return r.nextInt(max);
	}
	
	/**
	 * The suppression covers the deprecated calls below, such as EntityEquipment.setItemInHand and
	 * the ItemStack constructor that takes a numeric item id.
	 */
	@SuppressWarnings("deprecation")
	public static void RandomLuckyBlock(Player p, Block b) {
		// Block coordinates are integers, so Bloc is the minimum corner of the cell above the
		// block. dropItemNaturally adds its own small random offset.
		Location Bloc = new Location(b.getWorld(), b.getX(), b.getY() + 1, b.getZ());
		Random r = new Random();
		// r.nextInt(134) yields 0 through 133, each with equal chance, and the switch picks one
		// outcome per roll.
		int zufall = r.nextInt(134);
		// There is no default branch, and each value nextInt(134) can return, 0 through 133, has a
		// case of its own.
		switch (zufall) {
		// Potion with hidden custom effects: Absorption amplifier 4 for 600 ticks (30 s) and
		// Instant Health amplifier 4. Passing true to addCustomEffect replaces any existing effect
		// of the same type.
		case 0:
		    ItemStack is1 = new ItemStack(Material.POTION);
		    PotionEffect ef1 = new PotionEffect(PotionEffectType.ABSORPTION, 600, 4, true);
		    PotionEffect ef2 = new PotionEffect(PotionEffectType.HEAL, 100, 4, true);
			PotionMeta m1 = (PotionMeta) is1.getItemMeta();
			m1.addCustomEffect(ef1, true);
			m1.addCustomEffect(ef2, true);
			// HIDE_POTION_EFFECTS keeps the effect list out of the tooltip, so only the display
			// name shows.
			m1.addItemFlags(ItemFlag.HIDE_POTION_EFFECTS);
			m1.setDisplayName("§eLucky Healing Potion");
			is1.setItemMeta(m1);
			b.getWorld().dropItemNaturally(Bloc, is1);
			break;
		case 1:
			// The zombie villager spawns at the player, not at Bloc, so it appears next to whoever
			// broke the block.
			ZombieVillager z = (ZombieVillager) p.getWorld().spawnEntity(p.getLocation(), EntityType.ZOMBIE_VILLAGER);
			z.setCustomName("§e§lBOB");
			z.setCustomNameVisible(true);
			// Max health is raised before health because setHealth rejects values above the
			// current maximum. 50 health is 25 hearts.
			z.setMaxHealth(50D);
		    z.setHealth(50D);
			z.setVillagerProfession(Villager.Profession.HUSK);
			EntityEquipment equip1 = z.getEquipment();
			equip1.setHelmet(new ItemStack(Material.IRON_HELMET));
			equip1.setChestplate(new ItemStack(Material.IRON_CHESTPLATE));
			equip1.setLeggings(new ItemStack(Material.IRON_LEGGINGS));
			equip1.setBoots(new ItemStack(Material.IRON_BOOTS));
			equip1.setItemInHand(new ItemStack(Material.DIAMOND_AXE));
			break;
		case 2:
			// RandomAmount(20) + 1 gives 1 to 20 diamonds.
			ItemStack is2 = new ItemStack(Material.DIAMOND, RandomAmount(20) + 1);
			b.getWorld().dropItemNaturally(Bloc, is2);
			break;
		case 3:
			// 1 to 64 ender pearls in one stack.
			ItemStack is3 = new ItemStack(Material.ENDER_PEARL, RandomAmount(64) + 1);
			b.getWorld().dropItemNaturally(Bloc, is3);
			break;
		case 4:
			// Blaze spawned at the player with a visible custom name.
			Blaze bl = (Blaze) p.getWorld().spawnEntity(p.getLocation(), EntityType.BLAZE);
			bl.setCustomName("§e§lJAY");
			bl.setCustomNameVisible(true);
			break;
		case 5:
			ItemStack is4 = new ItemStack(Material.GOLDEN_APPLE);
			b.getWorld().dropItemNaturally(Bloc, is4);
			break;
		case 6:
			ItemStack is5 = new ItemStack(Material.GOLD_AXE);
			b.getWorld().dropItemNaturally(Bloc, is5);
			break;
		case 7:
			ItemStack is6 = new ItemStack(Material.DIAMOND_CHESTPLATE);
			ItemMeta im6 = is6.getItemMeta();
			// The true third argument lifts the level limit on addEnchant. Later cases depend on
			// it for levels such as DAMAGE_ALL 100 on a wooden sword.
			im6.addEnchant(Enchantment.THORNS, 2, true);
			is6.setItemMeta(im6);
			b.getWorld().dropItemNaturally(Bloc, is6);
			break;
		case 8:
			ItemStack is7 = new ItemStack(Material.EXP_BOTTLE, RandomAmount(64) + 1);
			b.getWorld().dropItemNaturally(Bloc, is7);
			break;
		case 9:
			ItemStack is8 = new ItemStack(Material.FISHING_ROD);
			b.getWorld().dropItemNaturally(Bloc, is8);
			break;
		case 10:
			// Cases 10 to 19 each drop one potion that differs only in the short data value passed
			// to the constructor.
			ItemStack is9 = new ItemStack(Material.POTION, 1, (short) 16430);
			b.getWorld().dropItemNaturally(Bloc, is9);
			break;
		case 11:
			ItemStack is10 = new ItemStack(Material.POTION, 1, (short) 16417);
			b.getWorld().dropItemNaturally(Bloc, is10);
			break;
		case 12:
			ItemStack is11 = new ItemStack(Material.POTION, 1, (short) 16421);
			b.getWorld().dropItemNaturally(Bloc, is11);
			break;
		case 13:
			ItemStack is12 = new ItemStack(Material.POTION, 1, (short) 16424);
			b.getWorld().dropItemNaturally(Bloc, is12);
			break;
		case 14:
			ItemStack is13 = new ItemStack(Material.POTION, 1, (short) 16393);
			b.getWorld().dropItemNaturally(Bloc, is13);
			break;
		case 15:
			ItemStack is14 = new ItemStack(Material.POTION, 1, (short) 16427);
			b.getWorld().dropItemNaturally(Bloc, is14);
			break;
		case 16:
			ItemStack is15 = new ItemStack(Material.POTION, 1, (short) 16460);
			b.getWorld().dropItemNaturally(Bloc, is15);
			break;
		case 17:
			ItemStack is16 = new ItemStack(Material.POTION, 1, (short) 16428);
			b.getWorld().dropItemNaturally(Bloc, is16);
			break;
		case 18:
			ItemStack is17 = new ItemStack(Material.POTION, 1, (short) 16420);
			b.getWorld().dropItemNaturally(Bloc, is17);
			break;
		case 19:
			ItemStack is18 = new ItemStack(Material.POTION, 1, (short) 16388);
			b.getWorld().dropItemNaturally(Bloc, is18);
			break;
		case 20:
			ItemStack is19 = new ItemStack(Material.STICK);
			ItemMeta im19 = is19.getItemMeta();
			// Two enchantments on a stick, both added through the meta copy and applied with one
			// setItemMeta call.
			im19.addEnchant(Enchantment.KNOCKBACK, 1, true);
			im19.addEnchant(Enchantment.DAMAGE_ALL, 3, true);
			is19.setItemMeta(im19);
			b.getWorld().dropItemNaturally(Bloc, is19);
			break;
		case 21:
			ItemStack is20 = new ItemStack(Material.GOLD_PICKAXE);
			ItemMeta im20 = is20.getItemMeta();
			// FIRE_ASPECT 5 and LOOT_BONUS_MOBS 5 exceed those enchantments' normal maxima and
			// rely on the lifted limit.
			im20.addEnchant(Enchantment.FIRE_ASPECT, 5, true);
			im20.addEnchant(Enchantment.MENDING, 1, true);
			im20.addEnchant(Enchantment.LOOT_BONUS_MOBS, 5, true);
			is20.setItemMeta(im20);
			b.getWorld().dropItemNaturally(Bloc, is20);
			break;
		case 22:
			ItemStack is21 = new ItemStack(Material.IRON_AXE);
			ItemMeta im21 = is21.getItemMeta();
			im21.addEnchant(Enchantment.LURE, 1, true);
			im21.addEnchant(Enchantment.DAMAGE_ALL, 2, true);
			is21.setItemMeta(im21);
			b.getWorld().dropItemNaturally(Bloc, is21);
			break;
		case 23:
			ItemStack is22 = new ItemStack(Material.GOLD_BOOTS);
			ItemMeta im22 = is22.getItemMeta();
			// Named boots with several enchantment levels above normal maxima, such as DURABILITY
			// 10 and PROTECTION_ENVIRONMENTAL 10.
			im22.setDisplayName("§eLucky Boots");
			im22.addEnchant(Enchantment.DURABILITY, 10, true);
			im22.addEnchant(Enchantment.THORNS, 5, true);
			im22.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 10, true);
			im22.addEnchant(Enchantment.PROTECTION_FALL, 9, true);
			im22.addEnchant(Enchantment.PROTECTION_PROJECTILE, 6, true);
			is22.setItemMeta(im22);
			// Durability here is the stack's damage value, so a higher number means a more worn
			// item. It is set after the meta and applies to the stack as dropped.
			is22.setDurability((short) 88);
			b.getWorld().dropItemNaturally(Bloc, is22);
			break;
		case 24:
			// 1 to 64 arrows. Case 44 drops the same range, so arrows come up twice as often as a
			// single-case outcome.
			ItemStack is23 = new ItemStack(Material.ARROW, RandomAmount(64) + 1);
			b.getWorld().dropItemNaturally(Bloc, is23);
			break;
		case 25:
			// Gold boots with FIRE_ASPECT and a preset damage value of 60.
			ItemStack is24 = new ItemStack(Material.GOLD_BOOTS);
			ItemMeta im24 = is24.getItemMeta();
			im24.addEnchant(Enchantment.FIRE_ASPECT, 1, true);
			is24.setItemMeta(im24);
			is24.setDurability((short) 60);
			b.getWorld().dropItemNaturally(Bloc, is24);
			break;
		case 26:
			ItemStack is25 = new ItemStack(Material.EMERALD);
			b.getWorld().dropItemNaturally(Bloc, is25);
			break;
		case 27:
			ItemStack is26 = new ItemStack(Material.GOLD_SWORD);
			b.getWorld().dropItemNaturally(Bloc, is26);
			break;
		case 28:
			ItemStack is27 = new ItemStack(Material.LEATHER_CHESTPLATE);
			ItemMeta im27 = is27.getItemMeta();
			// Leather chestplate with PROTECTION_ENVIRONMENTAL and THORNS both at 10, beyond their
			// usual caps.
			im27.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 10, true);
			im27.addEnchant(Enchantment.THORNS, 10, true);
			is27.setItemMeta(im27);
			b.getWorld().dropItemNaturally(Bloc, is27);
			break;
		case 29:
			ItemStack is28 = new ItemStack(Material.CHAINMAIL_LEGGINGS);
			ItemMeta im28 = is28.getItemMeta();
			im28.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 7, true);
			im28.addEnchant(Enchantment.THORNS, 1, true);
			is28.setItemMeta(im28);
			b.getWorld().dropItemNaturally(Bloc, is28);
			break;
		case 30:
			// This bow is never dropped. It becomes the held weapon of the mob spawned just below.
			ItemStack is29 = new ItemStack(Material.BOW);
			ItemMeta im29 = is29.getItemMeta();
			im29.addEnchant(Enchantment.ARROW_INFINITE, 1, true);
			im29.addEnchant(Enchantment.ARROW_KNOCKBACK, 2, true);
			im29.addEnchant(Enchantment.ARROW_DAMAGE, 5, true);
			im29.addEnchant(Enchantment.MENDING, 1, true);
			is29.setItemMeta(im29);

			// The Stray spawns at the player. The cast to Skeleton works because the Stray
			// interface extends Skeleton in this API.
			Skeleton s = (Skeleton) p.getWorld().spawnEntity(p.getLocation(), EntityType.STRAY);
			s.setCustomName("§e§lJIMMY");
			s.setCustomNameVisible(true);
			// 356000 ticks is 17800 seconds, about 4.9 hours. Amplifier 2 is Speed III.
			s.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 356000, 2, true));
			s.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 356000, 0, true));

			EntityEquipment equip2 = s.getEquipment();
			equip2.setHelmet(new ItemStack(Material.GOLD_HELMET));
			equip2.setChestplate(new ItemStack(Material.DIAMOND_CHESTPLATE));
			equip2.setLeggings(new ItemStack(Material.IRON_LEGGINGS));
			equip2.setBoots(new ItemStack(Material.CHAINMAIL_BOOTS));
			// setItemInHand fills the main hand with the enchanted bow built above.
			equip2.setItemInHand(is29);
			break;
		case 31:
			// Six hidden custom effects mixing harm and help: Blindness and Hunger alongside
			// Invisibility, Resistance, Strength and Haste.
			ItemStack is30 = new ItemStack(Material.POTION);
		    PotionEffect ef30 = new PotionEffect(PotionEffectType.BLINDNESS, 600, 0, true);
		    PotionEffect ef31 = new PotionEffect(PotionEffectType.INVISIBILITY, 2400, 0, true);
		    PotionEffect ef32 = new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 2400, 1, true);
		    PotionEffect ef33 = new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 600, 1, true);
		    PotionEffect ef34 = new PotionEffect(PotionEffectType.HUNGER, 2400, 1, true);
		    PotionEffect ef35 = new PotionEffect(PotionEffectType.FAST_DIGGING, 2400, 4, true);
		    PotionMeta m30 = (PotionMeta) is30.getItemMeta();
		    m30.addCustomEffect(ef30, true);
		    m30.addCustomEffect(ef31, true);
		    m30.addCustomEffect(ef32, true);
		    m30.addCustomEffect(ef33, true);
		    m30.addCustomEffect(ef34, true);
		    m30.addCustomEffect(ef35, true);
		    m30.addItemFlags(ItemFlag.HIDE_POTION_EFFECTS);
		    m30.setDisplayName("§eOP Lucky Potion");
		    is30.setItemMeta(m30);
		    b.getWorld().dropItemNaturally(Bloc, is30);
		    break;
		case 32:
			// 1 to 10 golden apples. Case 33 gives 1 to 5, and case 5 gives exactly one.
			ItemStack is31 = new ItemStack(Material.GOLDEN_APPLE, RandomAmount(10) + 1);
			b.getWorld().dropItemNaturally(Bloc, is31);
			break;
		case 33:
			ItemStack is32 = new ItemStack(Material.GOLDEN_APPLE, RandomAmount(5) + 1);
			b.getWorld().dropItemNaturally(Bloc, is32);
			break;
		case 34:
			ItemStack is33 = new ItemStack(Material.FISHING_ROD);
			ItemMeta m33 = is33.getItemMeta();
			// Fishing rod with DURABILITY 10, above that enchantment's normal maximum, plus LUCK
			// and KNOCKBACK.
			m33.addEnchant(Enchantment.DURABILITY, 10, true);
			m33.addEnchant(Enchantment.LUCK, 1, true);
			m33.addEnchant(Enchantment.KNOCKBACK, 2, true);
			is33.setItemMeta(m33);
			b.getWorld().dropItemNaturally(Bloc, is33);
			break;
		case 35:
			ItemStack is34 = new ItemStack(Material.FLINT_AND_STEEL);
			ItemMeta m34 = is34.getItemMeta();
			// Flint and steel carrying weapon enchantments, stored in the meta as given.
			m34.addEnchant(Enchantment.FIRE_ASPECT, 2, true);
			m34.addEnchant(Enchantment.DAMAGE_ALL, 6, true);
			m34.addEnchant(Enchantment.DAMAGE_UNDEAD, 10, true);
			is34.setItemMeta(m34);
			b.getWorld().dropItemNaturally(Bloc, is34);
			break;
		case 36:
			ItemStack is36 = new ItemStack(Material.WOOD_SWORD);
			ItemMeta m36 = is36.getItemMeta();
			// FIRE_ASPECT 10 and DAMAGE_ALL 100 are far above the normal maxima and are accepted
			// only because of the true flag.
			m36.addEnchant(Enchantment.FIRE_ASPECT, 10, true);
			m36.addEnchant(Enchantment.DAMAGE_ALL, 100, true);
			is36.setDurability((short) 58);
			is36.setItemMeta(m36);
			b.getWorld().dropItemNaturally(Bloc, is36);
			break;
		case 37:
			// Cases 37, 38 and 86 share the display name "§eOP or NOT?" and hide their effects, so
			// the tooltip does not reveal which mix was rolled.
			ItemStack is37 = new ItemStack(Material.POTION);
		    PotionEffect ef37 = new PotionEffect(PotionEffectType.REGENERATION, 600, 0, true);
		    PotionEffect ef38 = new PotionEffect(PotionEffectType.HEALTH_BOOST, 2400, 2, true);
		    PotionEffect ef39 = new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 2400, 1, true);
		    PotionEffect ef40 = new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 600, 1, true);
		    PotionEffect ef42 = new PotionEffect(PotionEffectType.FAST_DIGGING, 2400, 4, true);
		    PotionMeta m37 = (PotionMeta) is37.getItemMeta();
		    m37.addCustomEffect(ef37, true);
		    m37.addCustomEffect(ef38, true);
		    m37.addCustomEffect(ef39, true);
		    m37.addCustomEffect(ef40, true);
		    m37.addCustomEffect(ef42, true);
		    m37.addItemFlags(ItemFlag.HIDE_POTION_EFFECTS);
		    m37.setDisplayName("§eOP or NOT?");
		    is37.setItemMeta(m37);
		    b.getWorld().dropItemNaturally(Bloc, is37);
		    break;
		case 38:
			ItemStack is38 = new ItemStack(Material.POTION);
		    // Mostly harmful mix: Wither, Nausea, Mining Fatigue V and Slowness, with a short
		    // Regeneration II.
		    PotionEffect ef43 = new PotionEffect(PotionEffectType.WITHER, 600, 0, true);
		    PotionEffect ef44 = new PotionEffect(PotionEffectType.REGENERATION, 200, 1, true);
		    PotionEffect ef45 = new PotionEffect(PotionEffectType.CONFUSION, 1200, 0, true);
		    PotionEffect ef46 = new PotionEffect(PotionEffectType.SLOW_DIGGING, 600, 4, true);
		    PotionEffect ef47 = new PotionEffect(PotionEffectType.SLOW, 2400, 0, true);
		    PotionMeta m38 = (PotionMeta) is38.getItemMeta();
		    m38.addCustomEffect(ef43, true);
		    m38.addCustomEffect(ef44, true);
		    m38.addCustomEffect(ef45, true);
		    m38.addCustomEffect(ef46, true);
		    m38.addCustomEffect(ef47, true);
		    m38.setDisplayName("§eOP or NOT?");
		    m38.addItemFlags(ItemFlag.HIDE_POTION_EFFECTS);
		    is38.setItemMeta(m38);
		    b.getWorld().dropItemNaturally(Bloc, is38);
		    break;
		case 39:
			// Ten sheep spawn at the player's location. Each gets the custom name jeb_ with its
			// name tag hidden.
			Sheep sh1 = (Sheep) p.getWorld().spawnEntity(p.getLocation(), EntityType.SHEEP);
			Sheep sh2 = (Sheep) p.getWorld().spawnEntity(p.getLocation(), EntityType.SHEEP);
			Sheep sh3 = (Sheep) p.getWorld().spawnEntity(p.getLocation(), EntityType.SHEEP);
			Sheep sh4 = (Sheep) p.getWorld().spawnEntity(p.getLocation(), EntityType.SHEEP);
			Sheep sh5 = (Sheep) p.getWorld().spawnEntity(p.getLocation(), EntityType.SHEEP);
			Sheep sh6 = (Sheep) p.getWorld().spawnEntity(p.getLocation(), EntityType.SHEEP);
			Sheep sh7 = (Sheep) p.getWorld().spawnEntity(p.getLocation(), EntityType.SHEEP);
			Sheep sh8 = (Sheep) p.getWorld().spawnEntity(p.getLocation(), EntityType.SHEEP);
			Sheep sh9 = (Sheep) p.getWorld().spawnEntity(p.getLocation(), EntityType.SHEEP);
			Sheep sh10 = (Sheep) p.getWorld().spawnEntity(p.getLocation(), EntityType.SHEEP);
			
			sh1.setCustomName("jeb_");
			sh1.setCustomNameVisible(false);
			sh2.setCustomName("jeb_");
			sh2.setCustomNameVisible(false);
			sh3.setCustomName("jeb_");
			sh3.setCustomNameVisible(false);
			sh4.setCustomName("jeb_");
			sh4.setCustomNameVisible(false);
			sh5.setCustomName("jeb_");		
			sh5.setCustomNameVisible(false);
			sh6.setCustomName("jeb_");		
			sh6.setCustomNameVisible(false);
			sh7.setCustomName("jeb_");		
			sh7.setCustomNameVisible(false);
			sh8.setCustomName("jeb_");		
			sh8.setCustomNameVisible(false);
			sh9.setCustomName("jeb_");		
			sh9.setCustomNameVisible(false);
			sh10.setCustomName("jeb_");		
			sh10.setCustomNameVisible(false);
			break;
		case 40:
			// No item or mob; the roll only sends this message. Case 98 is the other message-only
			// outcome.
			p.sendMessage("§c§oNothing...");
			break;
		case 41:
			// Sixteen wool stacks with data values 0 through 15. Each has its own random size from
			// 1 to 64, so up to 1024 items can drop at once.
			ItemStack is39 = new ItemStack(Material.WOOL, RandomAmount(64) + 1, (short) 0);
			ItemStack is40 = new ItemStack(Material.WOOL, RandomAmount(64) + 1, (short) 1);
			ItemStack is41 = new ItemStack(Material.WOOL, RandomAmount(64) + 1, (short) 2);
			ItemStack is42 = new ItemStack(Material.WOOL, RandomAmount(64) + 1, (short) 3);
			ItemStack is43 = new ItemStack(Material.WOOL, RandomAmount(64) + 1, (short) 4);
			ItemStack is44 = new ItemStack(Material.WOOL, RandomAmount(64) + 1, (short) 5);
			ItemStack is45 = new ItemStack(Material.WOOL, RandomAmount(64) + 1, (short) 6);
			ItemStack is46 = new ItemStack(Material.WOOL, RandomAmount(64) + 1, (short) 7);
			ItemStack is47 = new ItemStack(Material.WOOL, RandomAmount(64) + 1, (short) 8);
			ItemStack is48 = new ItemStack(Material.WOOL, RandomAmount(64) + 1, (short) 9);
			ItemStack is49 = new ItemStack(Material.WOOL, RandomAmount(64) + 1, (short) 10);
			ItemStack is50 = new ItemStack(Material.WOOL, RandomAmount(64) + 1, (short) 11);
			ItemStack is51 = new ItemStack(Material.WOOL, RandomAmount(64) + 1, (short) 12);
			ItemStack is52 = new ItemStack(Material.WOOL, RandomAmount(64) + 1, (short) 13);
			ItemStack is53 = new ItemStack(Material.WOOL, RandomAmount(64) + 1, (short) 14);
			ItemStack is54 = new ItemStack(Material.WOOL, RandomAmount(64) + 1, (short) 15);
			b.getWorld().dropItemNaturally(Bloc, is39);
			b.getWorld().dropItemNaturally(Bloc, is40);
			b.getWorld().dropItemNaturally(Bloc, is41);
			b.getWorld().dropItemNaturally(Bloc, is42);
			b.getWorld().dropItemNaturally(Bloc, is43);
			b.getWorld().dropItemNaturally(Bloc, is44);
			b.getWorld().dropItemNaturally(Bloc, is45);
			b.getWorld().dropItemNaturally(Bloc, is46);
			b.getWorld().dropItemNaturally(Bloc, is47);
			b.getWorld().dropItemNaturally(Bloc, is48);
			b.getWorld().dropItemNaturally(Bloc, is49);
			b.getWorld().dropItemNaturally(Bloc, is50);
			b.getWorld().dropItemNaturally(Bloc, is51);
			b.getWorld().dropItemNaturally(Bloc, is52);
			b.getWorld().dropItemNaturally(Bloc, is53);
			b.getWorld().dropItemNaturally(Bloc, is54);
			break;
		case 42:
			// A single nether star with no meta changes.
			ItemStack is55 = new ItemStack(Material.NETHER_STAR);
			b.getWorld().dropItemNaturally(Bloc, is55);
			break;
		case 43:
			ItemStack is56 = new ItemStack(Material.RED_MUSHROOM, RandomAmount(64) + 1);
			b.getWorld().dropItemNaturally(Bloc, is56);
			break;
		case 44:
			ItemStack is57 = new ItemStack(Material.ARROW, RandomAmount(64) + 1);
			b.getWorld().dropItemNaturally(Bloc, is57);
			break;
		case 45:
			ItemStack is58 = new ItemStack(Material.GOLD_BLOCK, RandomAmount(5) + 1);
			b.getWorld().dropItemNaturally(Bloc, is58);
			break;
		case 46:
			ItemStack is59 = new ItemStack(Material.IRON_INGOT, RandomAmount(64) + 1);
			b.getWorld().dropItemNaturally(Bloc, is59);
			break;
		case 47:
			// Eggs and, in case 48, snowballs: 1 to 64 each.
			ItemStack is60 = new ItemStack(Material.EGG, RandomAmount(64) + 1);
			b.getWorld().dropItemNaturally(Bloc, is60);
			break;
		case 48:
			ItemStack is61 = new ItemStack(Material.SNOW_BALL, RandomAmount(64) + 1);
			b.getWorld().dropItemNaturally(Bloc, is61);
			break;
		case 49:
			// Raw fish with data value 3, 1 to 64 in one stack.
			ItemStack is62 = new ItemStack(Material.RAW_FISH, RandomAmount(64) + 1, (short) 3);
			b.getWorld().dropItemNaturally(Bloc, is62);
			break;
		case 50:
			ItemStack is63 = new ItemStack(Material.BONE);
			ItemMeta im63 = is63.getItemMeta();
			// Bone named "§eHit me!" with LOOT_BONUS_MOBS 10.
			im63.setDisplayName("§eHit me!");
			im63.addEnchant(Enchantment.LOOT_BONUS_MOBS, 10, true);
			is63.setItemMeta(im63);
			b.getWorld().dropItemNaturally(Bloc, is63);
			break;
		case 51:
			// Three identical wither skeletons at the player, each with Speed amplifier 9 (level
			// X) and Resistance II for 356000 ticks, in diamond and iron armour.
			Skeleton s1 = (Skeleton) p.getWorld().spawnEntity(p.getLocation(), EntityType.WITHER_SKELETON);
			s1.setCustomName("§e§lSpeedy");
			s1.setCustomNameVisible(true);
			s1.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 356000, 9, true));
			s1.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 356000, 1, true));
			EntityEquipment equip3 = s1.getEquipment();
			equip3.setHelmet(new ItemStack(Material.DIAMOND_HELMET));
			equip3.setChestplate(new ItemStack(Material.DIAMOND_CHESTPLATE));
			equip3.setLeggings(new ItemStack(Material.IRON_LEGGINGS));
			equip3.setBoots(new ItemStack(Material.IRON_BOOTS));
			Skeleton s2 = (Skeleton) p.getWorld().spawnEntity(p.getLocation(), EntityType.WITHER_SKELETON);
			s2.setCustomName("§e§lSpeedy");
			s2.setCustomNameVisible(true);
			s2.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 356000, 9, true));
			s2.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 356000, 1, true));
			EntityEquipment equip4 = s2.getEquipment();
			equip4.setHelmet(new ItemStack(Material.DIAMOND_HELMET));
			equip4.setChestplate(new ItemStack(Material.DIAMOND_CHESTPLATE));
			equip4.setLeggings(new ItemStack(Material.IRON_LEGGINGS));
			equip4.setBoots(new ItemStack(Material.IRON_BOOTS));
			Skeleton s3 = (Skeleton) p.getWorld().spawnEntity(p.getLocation(), EntityType.WITHER_SKELETON);
			s3.setCustomName("§e§lSpeedy");
			s3.setCustomNameVisible(true);
			s3.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 356000, 9, true));
			s3.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 356000, 1, true));
			EntityEquipment equip5 = s3.getEquipment();
			equip5.setHelmet(new ItemStack(Material.DIAMOND_HELMET));
			equip5.setChestplate(new ItemStack(Material.DIAMOND_CHESTPLATE));
			equip5.setLeggings(new ItemStack(Material.IRON_LEGGINGS));
			equip5.setBoots(new ItemStack(Material.IRON_BOOTS));
			break;
		case 52:
			// Tipped arrows get their effect from the base potion data, not custom effects. Cases
			// 52, 53 and 69 to 77 vary only the type and the stack range; here it is 1 to 30.
			ItemStack is64 = new ItemStack(Material.TIPPED_ARROW, RandomAmount(30) + 1);
			PotionMeta im64 = (PotionMeta) is64.getItemMeta();
			im64.setBasePotionData(new PotionData(PotionType.POISON));
			is64.setItemMeta(im64);
			b.getWorld().dropItemNaturally(Bloc, is64);
			break;
		case 53:
			// RandomAmount(41) + 1 gives 1 to 41 slowness arrows.
			ItemStack is65 = new ItemStack(Material.TIPPED_ARROW, RandomAmount(41) + 1);
			PotionMeta im65 = (PotionMeta) is65.getItemMeta();
			im65.setBasePotionData(new PotionData(PotionType.SLOWNESS));
			is65.setItemMeta(im65);
			b.getWorld().dropItemNaturally(Bloc, is65);
			break;
		case 54:
			ItemStack is66 = new ItemStack(Material.SHIELD);
			ItemMeta im66 = is66.getItemMeta();
			im66.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 2, true);
			is66.setItemMeta(im66);
			b.getWorld().dropItemNaturally(Bloc, is66);
			break;
		case 55:
			// 1 to 64 popped chorus fruit.
			ItemStack is67 = new ItemStack(Material.CHORUS_FRUIT_POPPED, RandomAmount(64) + 1);
			b.getWorld().dropItemNaturally(Bloc, is67);
			break;
		case 56:
			ItemStack is68 = new ItemStack(Material.ELYTRA);
			b.getWorld().dropItemNaturally(Bloc, is68);
			break;
		case 57:
			ItemStack is69 = new ItemStack(Material.BOW);
			ItemMeta im69 = is69.getItemMeta();
			// Cases 57 to 60 are bows named "§5Mystery Bow" with HIDE_ENCHANTS, so the tooltip
			// does not show which enchantment set was rolled.
			im69.addEnchant(Enchantment.ARROW_DAMAGE, 2, true);
			im69.addEnchant(Enchantment.ARROW_FIRE, 1, true);
			im69.setDisplayName("§5Mystery Bow");
			im69.addItemFlags(ItemFlag.HIDE_ENCHANTS);
			is69.setItemMeta(im69);
			b.getWorld().dropItemNaturally(Bloc, is69);
			break;
		case 58:
			ItemStack is70 = new ItemStack(Material.BOW);
			ItemMeta im70 = is70.getItemMeta();
			im70.addEnchant(Enchantment.ARROW_DAMAGE, 5, true);
			im70.addEnchant(Enchantment.ARROW_INFINITE, 1, true);
			im70.addEnchant(Enchantment.MENDING, 1, true);
			im70.setDisplayName("§5Mystery Bow");
			im70.addItemFlags(ItemFlag.HIDE_ENCHANTS);
			is70.setItemMeta(im70);
			b.getWorld().dropItemNaturally(Bloc, is70);
			break;
		case 59:
			ItemStack is71 = new ItemStack(Material.BOW);
			ItemMeta im71 = is71.getItemMeta();
			im71.addEnchant(Enchantment.ARROW_FIRE, 5, true);
			im71.addEnchant(Enchantment.MENDING, 1, true);
			im71.addEnchant(Enchantment.ARROW_KNOCKBACK, 3, true);
			im71.setDisplayName("§5Mystery Bow");
			im71.addItemFlags(ItemFlag.HIDE_ENCHANTS);
			is71.setItemMeta(im71);
			b.getWorld().dropItemNaturally(Bloc, is71);
			break;
		case 60:
			ItemStack is72 = new ItemStack(Material.BOW);
			ItemMeta im72 = is72.getItemMeta();
			// ARROW_DAMAGE 10 doubles Power's normal maximum of 5.
			im72.addEnchant(Enchantment.ARROW_DAMAGE, 10, true);
			im72.addEnchant(Enchantment.ARROW_FIRE, 3, true);
			im72.addEnchant(Enchantment.ARROW_INFINITE, 1, true);
			im72.addEnchant(Enchantment.MENDING, 1, true);
			im72.addEnchant(Enchantment.ARROW_KNOCKBACK, 1, true);
			im72.setDisplayName("§5Mystery Bow");
			im72.addItemFlags(ItemFlag.HIDE_ENCHANTS);
			is72.setItemMeta(im72);
			b.getWorld().dropItemNaturally(Bloc, is72);
			break;
		case 61:
			// Eight nether-themed stacks, each with its own random size from 1 to 64.
			ItemStack is73 = new ItemStack(Material.MAGMA, RandomAmount(64) + 1);
			ItemStack is74 = new ItemStack(Material.NETHER_WART_BLOCK, RandomAmount(64) + 1);
			ItemStack is75 = new ItemStack(Material.RED_NETHER_BRICK, RandomAmount(64) + 1);
			ItemStack is76 = new ItemStack(Material.SOUL_SAND, RandomAmount(64) + 1);
			ItemStack is78 = new ItemStack(Material.NETHERRACK, RandomAmount(64) + 1);
			ItemStack is79 = new ItemStack(Material.NETHER_BRICK, RandomAmount(64) + 1);
			ItemStack is80 = new ItemStack(Material.NETHER_BRICK_ITEM, RandomAmount(64) + 1);
			ItemStack is81 = new ItemStack(Material.QUARTZ_ORE, RandomAmount(64) + 1);
			b.getWorld().dropItemNaturally(Bloc, is73);
			b.getWorld().dropItemNaturally(Bloc, is74);
			b.getWorld().dropItemNaturally(Bloc, is75);
			b.getWorld().dropItemNaturally(Bloc, is76);
			b.getWorld().dropItemNaturally(Bloc, is78);
			b.getWorld().dropItemNaturally(Bloc, is79);
			b.getWorld().dropItemNaturally(Bloc, is80);
			b.getWorld().dropItemNaturally(Bloc, is81);
			break;
		case 62:
			// Bone blocks and bones, each 1 to 64.
			ItemStack is82 = new ItemStack(Material.BONE_BLOCK, RandomAmount(64) + 1);
			ItemStack is83 = new ItemStack(Material.BONE, RandomAmount(64) + 1);
			b.getWorld().dropItemNaturally(Bloc, is82);
			b.getWorld().dropItemNaturally(Bloc, is83);
			break;
		case 63:
			// One skull item with data value 5, plus a stack of beetroot soup created with amount
			// 5.
			ItemStack is84 = new ItemStack(Material.SKULL_ITEM, 1,(short) 5);
			ItemStack is85 = new ItemStack(Material.BEETROOT_SOUP, 5);
			b.getWorld().dropItemNaturally(Bloc, is84);
			b.getWorld().dropItemNaturally(Bloc, is85);
			break;
		case 64:
			// Nine end-themed stacks, each sized independently from 1 to 64.
			ItemStack is86 = new ItemStack(Material.PURPUR_STAIRS, RandomAmount(64) + 1);
			ItemStack is87 = new ItemStack(Material.PURPUR_BLOCK, RandomAmount(64) + 1);
			ItemStack is88 = new ItemStack(Material.PURPUR_PILLAR, RandomAmount(64) + 1);
			ItemStack is89 = new ItemStack(Material.PURPUR_SLAB, RandomAmount(64) + 1);
			ItemStack is90 = new ItemStack(Material.END_BRICKS, RandomAmount(64) + 1);
			ItemStack is91 = new ItemStack(Material.CHORUS_PLANT, RandomAmount(64) + 1);
			ItemStack is92 = new ItemStack(Material.END_ROD, RandomAmount(64) + 1);
			ItemStack is93 = new ItemStack(Material.CHORUS_FLOWER, RandomAmount(64) + 1);
			ItemStack is94 = new ItemStack(Material.ENDER_STONE, RandomAmount(64) + 1);
			b.getWorld().dropItemNaturally(Bloc, is86);
			b.getWorld().dropItemNaturally(Bloc, is87);
			b.getWorld().dropItemNaturally(Bloc, is88);
			b.getWorld().dropItemNaturally(Bloc, is89);
			b.getWorld().dropItemNaturally(Bloc, is90);
			b.getWorld().dropItemNaturally(Bloc, is91);
			b.getWorld().dropItemNaturally(Bloc, is92);
			b.getWorld().dropItemNaturally(Bloc, is93);
			b.getWorld().dropItemNaturally(Bloc, is94);
			break;
		case 65:
			// Six prismarine-related stacks. Data value 1 is used for both is97 and is98.
			ItemStack is95 = new ItemStack(Material.SEA_LANTERN, RandomAmount(64) + 1);
			ItemStack is96 = new ItemStack(Material.PRISMARINE, RandomAmount(64) + 1);
			ItemStack is97 = new ItemStack(Material.PRISMARINE, RandomAmount(64) + 1, (short) 1);
			ItemStack is98 = new ItemStack(Material.PRISMARINE, RandomAmount(64) + 1, (short) 1);
			ItemStack is99 = new ItemStack(Material.PRISMARINE_SHARD, RandomAmount(64) + 1);
			ItemStack is100 = new ItemStack(Material.PRISMARINE_CRYSTALS, RandomAmount(64) + 1);
			b.getWorld().dropItemNaturally(Bloc, is95);
			b.getWorld().dropItemNaturally(Bloc, is96);
			b.getWorld().dropItemNaturally(Bloc, is97);
			b.getWorld().dropItemNaturally(Bloc, is98);
			b.getWorld().dropItemNaturally(Bloc, is99);
			b.getWorld().dropItemNaturally(Bloc, is100);
			break;
		case 66:
			ItemStack is101 = new ItemStack(Material.COBBLESTONE, RandomAmount(64) + 1);
			ItemStack is102 = new ItemStack(Material.MOSSY_COBBLESTONE, RandomAmount(64) + 1);
			ItemStack is105 = new ItemStack(Material.IRON_FENCE, RandomAmount(64) + 1);
			// Three stacks are built from numeric item id 98 with data values 1, 2 and 3. This
			// deprecated constructor is one reason the method suppresses deprecation warnings.
			ItemStack is106 = new ItemStack(98, RandomAmount(64) + 1, (short) 1);
			ItemStack is107 = new ItemStack(98, RandomAmount(64) + 1, (short) 2);
			ItemStack is108 = new ItemStack(98, RandomAmount(64) + 1, (short) 3);
			b.getWorld().dropItemNaturally(Bloc, is101);
			b.getWorld().dropItemNaturally(Bloc, is102);
			b.getWorld().dropItemNaturally(Bloc, is105);
			b.getWorld().dropItemNaturally(Bloc, is106);
			b.getWorld().dropItemNaturally(Bloc, is107);
			b.getWorld().dropItemNaturally(Bloc, is108);
			break;
		case 67:
			ItemStack is109 = new ItemStack(Material.SHIELD);
			b.getWorld().dropItemNaturally(Bloc, is109);
			break;
		case 68:
			// 1 to 15 spectral arrows.
			ItemStack is110 = new ItemStack(Material.SPECTRAL_ARROW, RandomAmount(15) + 1);
			b.getWorld().dropItemNaturally(Bloc, is110);
			break;
		case 69:
			ItemStack is111 = new ItemStack(Material.TIPPED_ARROW, RandomAmount(25) + 1);
			PotionMeta im111 = (PotionMeta) is111.getItemMeta();
			im111.setBasePotionData(new PotionData(PotionType.WEAKNESS));
			is111.setItemMeta(im111);
			b.getWorld().dropItemNaturally(Bloc, is111);
			break;
		case 70:
			ItemStack is112 = new ItemStack(Material.TIPPED_ARROW, RandomAmount(20) + 1);
			PotionMeta im112 = (PotionMeta) is112.getItemMeta();
			im112.setBasePotionData(new PotionData(PotionType.INSTANT_DAMAGE));
			is112.setItemMeta(im112);
			b.getWorld().dropItemNaturally(Bloc, is112);
			break;
		case 71:
			ItemStack is113 = new ItemStack(Material.TIPPED_ARROW, RandomAmount(50) + 1);
			PotionMeta im113 = (PotionMeta) is113.getItemMeta();
			// THICK, UNCRAFTABLE and NIGHT_VISION base types in cases 71 to 73 follow the same
			// tipped-arrow pattern with different stack ranges.
			im113.setBasePotionData(new PotionData(PotionType.THICK));
			is113.setItemMeta(im113);
			b.getWorld().dropItemNaturally(Bloc, is113);
			break;
		case 72:
			ItemStack is114 = new ItemStack(Material.TIPPED_ARROW, RandomAmount(40) + 1);
			PotionMeta im114 = (PotionMeta) is114.getItemMeta();
			im114.setBasePotionData(new PotionData(PotionType.UNCRAFTABLE));
			is114.setItemMeta(im114);
			b.getWorld().dropItemNaturally(Bloc, is114);
			break;
		case 73:
			ItemStack is115 = new ItemStack(Material.TIPPED_ARROW, RandomAmount(64) + 1);
			PotionMeta im115 = (PotionMeta) is115.getItemMeta();
			im115.setBasePotionData(new PotionData(PotionType.NIGHT_VISION));
			is115.setItemMeta(im115);
			b.getWorld().dropItemNaturally(Bloc, is115);
			break;
		case 74:
			ItemStack is116 = new ItemStack(Material.TIPPED_ARROW, RandomAmount(46) + 1);
			PotionMeta im116 = (PotionMeta) is116.getItemMeta();
			im116.setBasePotionData(new PotionData(PotionType.INVISIBILITY));
			is116.setItemMeta(im116);
			b.getWorld().dropItemNaturally(Bloc, is116);
			break;
		case 75:
			ItemStack is117 = new ItemStack(Material.TIPPED_ARROW, RandomAmount(10) + 1);
			PotionMeta im117 = (PotionMeta) is117.getItemMeta();
			im117.setBasePotionData(new PotionData(PotionType.JUMP));
			is117.setItemMeta(im117);
			b.getWorld().dropItemNaturally(Bloc, is117);
			break;
		case 76:
			// RandomAmount(5) + 1 gives only 1 to 5 speed arrows, the smallest tipped-arrow range
			// in the table.
			ItemStack is118 = new ItemStack(Material.TIPPED_ARROW, RandomAmount(5) + 1);
			PotionMeta im118 = (PotionMeta) is118.getItemMeta();
			im118.setBasePotionData(new PotionData(PotionType.SPEED));
			is118.setItemMeta(im118);
			b.getWorld().dropItemNaturally(Bloc, is118);
			break;
		case 77:
			ItemStack is119 = new ItemStack(Material.TIPPED_ARROW, RandomAmount(40) + 1);
			PotionMeta im119 = (PotionMeta) is119.getItemMeta();
			im119.setBasePotionData(new PotionData(PotionType.REGEN));
			is119.setItemMeta(im119);
			b.getWorld().dropItemNaturally(Bloc, is119);
			break;
		case 78:
			// Ice and packed ice, 1 to 64 each.
			ItemStack is120 = new ItemStack(Material.ICE, RandomAmount(64) + 1);
			ItemStack is121 = new ItemStack(Material.PACKED_ICE, RandomAmount(64) + 1);
			b.getWorld().dropItemNaturally(Bloc, is120);
			b.getWorld().dropItemNaturally(Bloc, is121);
			break;
		case 79:
			ItemStack is122 = new ItemStack(Material.COAL, RandomAmount(64) + 1);
			// The coal stack with data value 1 is distinct from the plain coal stack above it,
			// even though the material is the same.
			ItemStack is123 = new ItemStack(Material.COAL, RandomAmount(64) + 1, (short) 1);
			ItemStack is124 = new ItemStack(Material.COAL_ORE, RandomAmount(64) + 1);
			ItemStack is125 = new ItemStack(Material.COAL_BLOCK, RandomAmount(64) + 1);
			b.getWorld().dropItemNaturally(Bloc, is122);
			b.getWorld().dropItemNaturally(Bloc, is123);
			b.getWorld().dropItemNaturally(Bloc, is124);
			b.getWorld().dropItemNaturally(Bloc, is125);
			break;
		case 80:
		    // A skull with data value 3 gets a fixed owner name through SkullMeta and is worn as
		    // the helmet of an armor stand spawned at Bloc.
		    ItemStack is126 = new ItemStack(Material.SKULL_ITEM, 1,(short) 3);
		    SkullMeta im126 = (SkullMeta) is126.getItemMeta();
		    im126.setOwner("LuckyFigure");
		    im126.setDisplayName("§5§lLuckyFigure");
		    is126.setItemMeta(im126);
		    ArmorStand stand = (ArmorStand) p.getWorld().spawnEntity(Bloc,  EntityType.ARMOR_STAND);;
		    stand.setHelmet(is126);
		    stand.setChestplate(new ItemStack(Material.GOLD_CHESTPLATE));
		    stand.setLeggings(new ItemStack(Material.IRON_LEGGINGS));
		    stand.setBoots(new ItemStack(Material.DIAMOND_BOOTS));
			break;
		case 81:
			// Five skull stacks with data values 0, 1, 2, 4 and 5, each 1 to 64.
			ItemStack is127 = new ItemStack(Material.SKULL_ITEM, RandomAmount(64) + 1);
			ItemStack is128 = new ItemStack(Material.SKULL_ITEM, RandomAmount(64) + 1,(short) 1);
			ItemStack is129 = new ItemStack(Material.SKULL_ITEM, RandomAmount(64) + 1,(short) 2);
			ItemStack is130 = new ItemStack(Material.SKULL_ITEM, RandomAmount(64) + 1,(short) 4);
			ItemStack is131 = new ItemStack(Material.SKULL_ITEM, RandomAmount(64) + 1,(short) 5);
			b.getWorld().dropItemNaturally(Bloc, is127);
			b.getWorld().dropItemNaturally(Bloc, is128);
			b.getWorld().dropItemNaturally(Bloc, is129);
			b.getWorld().dropItemNaturally(Bloc, is130);
			b.getWorld().dropItemNaturally(Bloc, is131);
			break;
		case 82:
			// One yellow flower stack and nine red rose stacks with data values 0 through 8, each
			// sized independently.
			ItemStack is132 = new ItemStack(Material.YELLOW_FLOWER, RandomAmount(64) + 1);
			ItemStack is133 = new ItemStack(Material.RED_ROSE, RandomAmount(64) + 1);
			ItemStack is134 = new ItemStack(Material.RED_ROSE, RandomAmount(64) + 1, (short) 1);
			ItemStack is135 = new ItemStack(Material.RED_ROSE, RandomAmount(64) + 1, (short) 2);
			ItemStack is136 = new ItemStack(Material.RED_ROSE, RandomAmount(64) + 1, (short) 3);
			ItemStack is137 = new ItemStack(Material.RED_ROSE, RandomAmount(64) + 1, (short) 4);
			ItemStack is138 = new ItemStack(Material.RED_ROSE, RandomAmount(64) + 1, (short) 5);
			ItemStack is139 = new ItemStack(Material.RED_ROSE, RandomAmount(64) + 1, (short) 6);
			ItemStack is140 = new ItemStack(Material.RED_ROSE, RandomAmount(64) + 1, (short) 7);
			ItemStack is141 = new ItemStack(Material.RED_ROSE, RandomAmount(64) + 1, (short) 8);
			b.getWorld().dropItemNaturally(Bloc, is132);
			b.getWorld().dropItemNaturally(Bloc, is133);
			b.getWorld().dropItemNaturally(Bloc, is134);
			b.getWorld().dropItemNaturally(Bloc, is135);
			b.getWorld().dropItemNaturally(Bloc, is136);
			b.getWorld().dropItemNaturally(Bloc, is137);
			b.getWorld().dropItemNaturally(Bloc, is138);
			b.getWorld().dropItemNaturally(Bloc, is139);
			b.getWorld().dropItemNaturally(Bloc, is140);
			b.getWorld().dropItemNaturally(Bloc, is141);
			break;
		case 83:
			// 1 to 40 furnaces in one stack.
			ItemStack is142 = new ItemStack(Material.FURNACE, RandomAmount(40) + 1);
			b.getWorld().dropItemNaturally(Bloc, is142);
			break;
		case 84:
			ItemStack is143 = new ItemStack(Material.IRON_CHESTPLATE);
			ItemMeta im143 = is143.getItemMeta();
			// Four protection types at level 4, plus DURABILITY 1, on a named iron chestplate.
			im143.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 4, true);
			im143.addEnchant(Enchantment.PROTECTION_EXPLOSIONS, 4, true);
			im143.addEnchant(Enchantment.PROTECTION_FIRE, 4, true);
			im143.addEnchant(Enchantment.PROTECTION_PROJECTILE, 4, true);
			im143.addEnchant(Enchantment.DURABILITY, 1, true);
			im143.setDisplayName("§eLucky Chestplate");
			is143.setItemMeta(im143);
			b.getWorld().dropItemNaturally(Bloc, is143);
			break;
		case 85:
			ItemStack is144 = new ItemStack(Material.WOOD_SWORD);
			ItemMeta im144 = is144.getItemMeta();
			im144.addEnchant(Enchantment.DAMAGE_ALL, 10, true);
			// HIDE_DESTROYS and HIDE_ENCHANTS hide the tooltip lines. Case 91 uses the same name
			// and flags on a diamond sword.
			im144.addItemFlags(ItemFlag.HIDE_DESTROYS);
			im144.addItemFlags(ItemFlag.HIDE_ENCHANTS);
			im144.setDisplayName("§eMystery Sword");
			is144.setItemMeta(im144);
			b.getWorld().dropItemNaturally(Bloc, is144);
			break;
		case 86:
			// Mixed hidden effects: Fire Resistance, Levitation for 200 ticks, Night Vision,
			// Poison II and Speed III.
			ItemStack is145 = new ItemStack(Material.POTION);
		    PotionEffect ef145 = new PotionEffect(PotionEffectType.FIRE_RESISTANCE, 600, 0, true);
		    PotionEffect ef146 = new PotionEffect(PotionEffectType.LEVITATION, 200, 0, true);
		    PotionEffect ef147 = new PotionEffect(PotionEffectType.NIGHT_VISION, 1200, 0, true);
		    PotionEffect ef148 = new PotionEffect(PotionEffectType.POISON, 600, 1, true);
		    PotionEffect ef149 = new PotionEffect(PotionEffectType.SPEED, 2400, 2, true);
		    PotionMeta m145 = (PotionMeta) is145.getItemMeta();
		    m145.addCustomEffect(ef145, true);
		    m145.addCustomEffect(ef146, true);
		    m145.addCustomEffect(ef147, true);
		    m145.addCustomEffect(ef148, true);
		    m145.addCustomEffect(ef149, true);
		    m145.setDisplayName("§eOP or NOT?");
		    m145.addItemFlags(ItemFlag.HIDE_POTION_EFFECTS);
		    is145.setItemMeta(m145);
		    b.getWorld().dropItemNaturally(Bloc, is145);
		    break;
		case 87:
			ItemStack is146 = new ItemStack(Material.COBBLESTONE, RandomAmount(64) + 1);
			b.getWorld().dropItemNaturally(Bloc, is146);
			break;
		case 88:
			// 1 to 20 sponges in one stack.
			ItemStack is147 = new ItemStack(Material.SPONGE, RandomAmount(20) + 1);
			ItemMeta im147 = is147.getItemMeta();
			// The "§6Lucky Block" name is applied only when "Lucky Blocks.Enabled" is true. With
			// the flag false, the drop is a plain, unnamed sponge stack.
			if (pl.getConfig().getBoolean("Lucky Blocks.Enabled")) {
			im147.setDisplayName("§6Lucky Block");
			is147.setItemMeta(im147);
			}
			b.getWorld().dropItemNaturally(Bloc, is147);
			break;
		case 89:
			// Ore-and-ingot bundle with separate ranges: emeralds 1–10, iron 1–50, gold 1–40,
			// diamonds 1–10, redstone and coal 1–64.
			ItemStack is148 = new ItemStack(Material.EMERALD, RandomAmount(10) + 1);
			ItemStack is149 = new ItemStack(Material.IRON_INGOT, RandomAmount(50) + 1);
			ItemStack is150 = new ItemStack(Material.GOLD_INGOT, RandomAmount(40) + 1);
			ItemStack is151 = new ItemStack(Material.DIAMOND, RandomAmount(10) + 1);
			ItemStack is152 = new ItemStack(Material.REDSTONE, RandomAmount(64) + 1);
			ItemStack is153 = new ItemStack(Material.COAL, RandomAmount(64) + 1);
			b.getWorld().dropItemNaturally(Bloc, is148);
			b.getWorld().dropItemNaturally(Bloc, is149);
			b.getWorld().dropItemNaturally(Bloc, is150);
			b.getWorld().dropItemNaturally(Bloc, is151);
			b.getWorld().dropItemNaturally(Bloc, is152);
			b.getWorld().dropItemNaturally(Bloc, is153);
			break;
		case 90:
			// Block bundle: emerald and diamond blocks 1–2, iron 1–10, gold 1–5, redstone 1–50,
			// coal 1–64.
			ItemStack is154 = new ItemStack(Material.EMERALD_BLOCK, RandomAmount(2) + 1);
			ItemStack is155 = new ItemStack(Material.IRON_BLOCK, RandomAmount(10) + 1);
			ItemStack is156 = new ItemStack(Material.GOLD_BLOCK, RandomAmount(5) + 1);
			ItemStack is157 = new ItemStack(Material.DIAMOND_BLOCK, RandomAmount(2) + 1);
			ItemStack is158 = new ItemStack(Material.REDSTONE_BLOCK, RandomAmount(50) + 1);
			ItemStack is159 = new ItemStack(Material.COAL_BLOCK, RandomAmount(64) + 1);
			b.getWorld().dropItemNaturally(Bloc, is154);
			b.getWorld().dropItemNaturally(Bloc, is155);
			b.getWorld().dropItemNaturally(Bloc, is156);
			b.getWorld().dropItemNaturally(Bloc, is157);
			b.getWorld().dropItemNaturally(Bloc, is158);
			b.getWorld().dropItemNaturally(Bloc, is159);
			break;
		case 91:
			ItemStack is160 = new ItemStack(Material.DIAMOND_SWORD);
			ItemMeta im160 = is160.getItemMeta();
			im160.addEnchant(Enchantment.DAMAGE_ALL, 5, true);
			im160.addEnchant(Enchantment.KNOCKBACK, 3, true);
			im160.addItemFlags(ItemFlag.HIDE_DESTROYS);
			im160.addItemFlags(ItemFlag.HIDE_ENCHANTS);
			im160.setDisplayName("§eMystery Sword");
			is160.setItemMeta(im160);
			b.getWorld().dropItemNaturally(Bloc, is160);
			break;
		case 92:
			// Enchanted book with only a display name. No stored enchantments are added here.
			ItemStack is162 = new ItemStack(Material.ENCHANTED_BOOK);
			ItemMeta im162 = is162.getItemMeta();
			im162.setDisplayName("§6Open it");
			is162.setItemMeta(im162);
			b.getWorld().dropItemNaturally(Bloc, is162);
			break;
		case 93:
			// Three polar bears at Bloc; only the first is made a baby.
			PolarBear polarbear = (PolarBear) p.getWorld().spawnEntity(Bloc, EntityType.POLAR_BEAR);
			polarbear.setBaby();
			p.getWorld().spawnEntity(Bloc, EntityType.POLAR_BEAR);
			p.getWorld().spawnEntity(Bloc, EntityType.POLAR_BEAR);
			break;
		case 94:
			// One shulker spawned at Bloc.
			p.getWorld().spawnEntity(Bloc, EntityType.SHULKER);
			break;
		case 95:
			// Levitation for 100 ticks (5 s). Cases 100 and 101 give 200 and 400 ticks.
			p.addPotionEffect(new PotionEffect(PotionEffectType.LEVITATION, 100, 0, true));
			break;
		case 96:
			// Six plain bats at Bloc.
			p.getWorld().spawnEntity(Bloc, EntityType.BAT);
			p.getWorld().spawnEntity(Bloc, EntityType.BAT);
			p.getWorld().spawnEntity(Bloc, EntityType.BAT);
			p.getWorld().spawnEntity(Bloc, EntityType.BAT);
			p.getWorld().spawnEntity(Bloc, EntityType.BAT);
			p.getWorld().spawnEntity(Bloc, EntityType.BAT);
			break;
		case 97:
			// Four bats made invisible and given a jack o'lantern helmet. The second argument,
			// true, forces the effect over any existing one.
			Bat bat1 = (Bat) p.getWorld().spawnEntity(Bloc, EntityType.BAT);
			EntityEquipment equip6 = bat1.getEquipment();
			bat1.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, 356000, 0, true), true);
			equip6.setHelmet(new ItemStack(Material.JACK_O_LANTERN));
			Bat bat2 = (Bat) p.getWorld().spawnEntity(Bloc, EntityType.BAT);
			EntityEquipment equip7 = bat2.getEquipment();
			equip7.setHelmet(new ItemStack(Material.JACK_O_LANTERN));
			bat2.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, 356000, 0, true), true);
			Bat bat3 = (Bat) p.getWorld().spawnEntity(Bloc, EntityType.BAT);
			EntityEquipment equip8 = bat3.getEquipment();
			equip8.setHelmet(new ItemStack(Material.JACK_O_LANTERN));
			bat3.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, 356000, 0, true), true);
			Bat bat4 = (Bat) p.getWorld().spawnEntity(Bloc, EntityType.BAT);
			EntityEquipment equip9 = bat4.getEquipment();
			equip9.setHelmet(new ItemStack(Material.JACK_O_LANTERN));
			bat4.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, 356000, 0, true), true);
			break;
		case 98:
			p.sendMessage("§3~§7~§4~ §1UNLUCKY §4~§7~§3~");
			break;
		case 99:
			// Five witches at Bloc.
			p.getWorld().spawnEntity(Bloc, EntityType.WITCH);
			p.getWorld().spawnEntity(Bloc, EntityType.WITCH);
			p.getWorld().spawnEntity(Bloc, EntityType.WITCH);
			p.getWorld().spawnEntity(Bloc, EntityType.WITCH);
			p.getWorld().spawnEntity(Bloc, EntityType.WITCH);
			break;
		case 100:
			p.addPotionEffect(new PotionEffect(PotionEffectType.LEVITATION, 200, 0, true));
			break;
		case 101:
			p.addPotionEffect(new PotionEffect(PotionEffectType.LEVITATION, 400, 0, true));
			break;
		case 102:
			p.getWorld().spawnEntity(Bloc, EntityType.VEX);
			break;
		case 103:
			p.getWorld().spawnEntity(Bloc, EntityType.EVOKER);
			break;
		case 104:
			// Evoker fangs are spawned as an entity on their own, with no evoker attached.
			p.getWorld().spawnEntity(Bloc, EntityType.EVOKER_FANGS);
			break;
		case 105:
			p.getWorld().spawnEntity(Bloc, EntityType.VINDICATOR);
			break;
		case 106:
			// Four llamas; the two captured in variables are made babies.
			p.getWorld().spawnEntity(Bloc, EntityType.LLAMA);
			p.getWorld().spawnEntity(Bloc, EntityType.LLAMA);
			Llama Llama1 = (Llama) p.getWorld().spawnEntity(Bloc, EntityType.LLAMA);
			Llama1.setBaby();
			Llama Llama2 = (Llama) p.getWorld().spawnEntity(Bloc, EntityType.LLAMA);
			Llama2.setBaby();
			break;
		case 107:
			// Three horses; only the third is made a baby.
			p.getWorld().spawnEntity(Bloc, EntityType.HORSE);
			p.getWorld().spawnEntity(Bloc, EntityType.HORSE);
			Horse horse1 = (Horse) p.getWorld().spawnEntity(Bloc, EntityType.HORSE);
			horse1.setBaby();
			break;
		case 108:
			// Four skeleton horses at Bloc. Case 109 does the same with zombie horses.
			p.getWorld().spawnEntity(Bloc, EntityType.SKELETON_HORSE);
			p.getWorld().spawnEntity(Bloc, EntityType.SKELETON_HORSE);
			p.getWorld().spawnEntity(Bloc, EntityType.SKELETON_HORSE);
			p.getWorld().spawnEntity(Bloc, EntityType.SKELETON_HORSE);
			break;
		case 109:
			p.getWorld().spawnEntity(Bloc, EntityType.ZOMBIE_HORSE);
			p.getWorld().spawnEntity(Bloc, EntityType.ZOMBIE_HORSE);
			p.getWorld().spawnEntity(Bloc, EntityType.ZOMBIE_HORSE);
			p.getWorld().spawnEntity(Bloc, EntityType.ZOMBIE_HORSE);
			break;
		case 110:
			// Two guardians here, one elder guardian in case 111, and all three together in case
			// 112.
			p.getWorld().spawnEntity(Bloc, EntityType.GUARDIAN);
			p.getWorld().spawnEntity(Bloc, EntityType.GUARDIAN);
			break;
		case 111:
			p.getWorld().spawnEntity(Bloc, EntityType.ELDER_GUARDIAN);
			break;
		case 112:
			p.getWorld().spawnEntity(Bloc, EntityType.GUARDIAN);
			p.getWorld().spawnEntity(Bloc, EntityType.GUARDIAN);
			p.getWorld().spawnEntity(Bloc, EntityType.ELDER_GUARDIAN);
			break;
		case 113:
			// Vex, evoker and vindicator together. Each also appears alone in cases 102, 103 and
			// 105.
			p.getWorld().spawnEntity(Bloc, EntityType.VEX);
			p.getWorld().spawnEntity(Bloc, EntityType.EVOKER);
			p.getWorld().spawnEntity(Bloc, EntityType.VINDICATOR);
			break;
		case 114:
			// From here on, drops go through the player's world, while Bloc carries the block's
			// world; the two are the same when player and block share a world. Totems drop 1 to 3.
			ItemStack is163 = new ItemStack(Material.TOTEM, RandomAmount(3) + 1);
			p.getWorld().dropItemNaturally(Bloc, is163);
			break;
		case 115:
			// 1 to 25 black shulker boxes in one stack.
			ItemStack is164 = new ItemStack(Material.BLACK_SHULKER_BOX, RandomAmount(25) + 1);
			p.getWorld().dropItemNaturally(Bloc, is164);
			break;
		case 116:
			// One donkey, one mule and one horse at Bloc.
			p.getWorld().spawnEntity(Bloc, EntityType.DONKEY);
			p.getWorld().spawnEntity(Bloc, EntityType.MULE);
			p.getWorld().spawnEntity(Bloc, EntityType.HORSE);
			break;
		case 117:
			ItemStack is165 = new ItemStack(Material.DIAMOND_SWORD);
			ItemMeta im165 = is165.getItemMeta();
			// Diamond sword whose only enchantment is MENDING.
			im165.addEnchant(Enchantment.MENDING, 1, true);
			is165.setItemMeta(im165);
			p.getWorld().dropItemNaturally(Bloc, is165);
			break;
		case 118:
			ItemStack is166 = new ItemStack(Material.DIAMOND_CHESTPLATE);
			ItemMeta im166 = is166.getItemMeta();
			// VANISHING_CURSE sits alongside PROTECTION_ENVIRONMENTAL 4 and MENDING on a diamond
			// chestplate.
			im166.addEnchant(Enchantment.VANISHING_CURSE, 1, true);
			im166.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 4, true);
			im166.addEnchant(Enchantment.MENDING, 1, true);
			is166.setItemMeta(im166);
			p.getWorld().dropItemNaturally(Bloc, is166);
			break;
		case 119:
			ItemStack is167 = new ItemStack(Material.DIAMOND_BOOTS);
			ItemMeta im167 = is167.getItemMeta();
			// BINDING_CURSE combined with protection, DURABILITY and FROST_WALKER on diamond
			// boots.
			im167.addEnchant(Enchantment.BINDING_CURSE, 1, true);
			im167.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 3, true);
			im167.addEnchant(Enchantment.DURABILITY, 2, true);
			im167.addEnchant(Enchantment.FROST_WALKER, 2, true);
			is167.setItemMeta(im167);
			p.getWorld().dropItemNaturally(Bloc, is167);
			break;
		case 120:
			// Two vexes at Bloc.
			p.getWorld().spawnEntity(Bloc, EntityType.VEX);
			p.getWorld().spawnEntity(Bloc, EntityType.VEX);
			break;
		case 121:
			// Cases 121 to 125 each drop a single plain item: a saddle, a cake, or one of three
			// horse armours.
			ItemStack is168 = new ItemStack(Material.SADDLE);
			p.getWorld().dropItemNaturally(Bloc, is168);
			break;
		case 122:
			ItemStack is169 = new ItemStack(Material.CAKE);
			p.getWorld().dropItemNaturally(Bloc, is169);
			break;
		case 123:
			ItemStack is170 = new ItemStack(Material.DIAMOND_BARDING);
			p.getWorld().dropItemNaturally(Bloc, is170);
			break;
		case 124:
			ItemStack is171 = new ItemStack(Material.GOLD_BARDING);
			p.getWorld().dropItemNaturally(Bloc, is171);
			break;
		case 125:
			ItemStack is172 = new ItemStack(Material.IRON_BARDING);
			p.getWorld().dropItemNaturally(Bloc, is172);
			break;
		case 126:
			ItemStack is173 = new ItemStack(Material.IRON_SWORD);
			ItemMeta im173 = is173.getItemMeta();
			// Iron sword named "§5OP SWORD" with DAMAGE_ALL 10, FIRE_ASPECT and KNOCKBACK, its
			// enchantments hidden from the tooltip.
			im173.setDisplayName("§5OP SWORD");
			im173.addEnchant(Enchantment.DAMAGE_ALL, 10, true);
			im173.addEnchant(Enchantment.FIRE_ASPECT, 1, true);
			im173.addEnchant(Enchantment.KNOCKBACK, 2, true);
			im173.addItemFlags(ItemFlag.HIDE_ENCHANTS);
			is173.setItemMeta(im173);
			p.getWorld().dropItemNaturally(Bloc, is173);
			break;
		case 127:
			// One dragon's breath with no meta changes.
			ItemStack is174 = new ItemStack(Material.DRAGONS_BREATH);
			p.getWorld().dropItemNaturally(Bloc, is174);
			break;
		case 128:
			// Cases 128 to 132 are lingering potions with one custom effect each, lasting 300
			// ticks (15 s). They differ only in the effect type: heal, regeneration, weakness,
			// poison or blindness.
			ItemStack is175 = new ItemStack(Material.LINGERING_POTION);
			PotionEffect ef150 = new PotionEffect(PotionEffectType.HEAL, 300, 0, true);
			PotionMeta m175 = (PotionMeta) is175.getItemMeta();
			m175.addCustomEffect(ef150, true);
			is175.setItemMeta(m175);
			p.getWorld().dropItemNaturally(Bloc, is175);
			break;
		case 129:
			ItemStack is176 = new ItemStack(Material.LINGERING_POTION);
			PotionEffect ef151 = new PotionEffect(PotionEffectType.REGENERATION, 300, 0, true);
			PotionMeta m176 = (PotionMeta) is176.getItemMeta();
			m176.addCustomEffect(ef151, true);
			is176.setItemMeta(m176);
			p.getWorld().dropItemNaturally(Bloc, is176);
			break;
		case 130:
			ItemStack is177 = new ItemStack(Material.LINGERING_POTION);
			PotionEffect ef152 = new PotionEffect(PotionEffectType.WEAKNESS, 300, 0, true);
			PotionMeta m177 = (PotionMeta) is177.getItemMeta();
			m177.addCustomEffect(ef152, true);
			is177.setItemMeta(m177);
			p.getWorld().dropItemNaturally(Bloc, is177);
			break;
		case 131:
			ItemStack is178 = new ItemStack(Material.LINGERING_POTION);
			PotionEffect ef153 = new PotionEffect(PotionEffectType.POISON, 300, 0, true);
			PotionMeta m178 = (PotionMeta) is178.getItemMeta();
			m178.addCustomEffect(ef153, true);
			is178.setItemMeta(m178);
			p.getWorld().dropItemNaturally(Bloc, is178);
			break;
		case 132:
			ItemStack is179 = new ItemStack(Material.LINGERING_POTION);
			PotionEffect ef154 = new PotionEffect(PotionEffectType.BLINDNESS, 300, 0, true);
			PotionMeta m179 = (PotionMeta) is179.getItemMeta();
			m179.addCustomEffect(ef154, true);
			is179.setItemMeta(m179);
			p.getWorld().dropItemNaturally(Bloc, is179);
			break;
		case 133:
			// Three music discs, a gold record and a jukebox to play them in, five separate drops
			// at Bloc.
			ItemStack is180 = new ItemStack(Material.RECORD_11);
			ItemStack is181 = new ItemStack(Material.JUKEBOX);
			ItemStack is182 = new ItemStack(Material.RECORD_10);
			ItemStack is183 = new ItemStack(Material.GOLD_RECORD);
			ItemStack is184 = new ItemStack(Material.RECORD_7);
			p.getWorld().dropItemNaturally(Bloc, is180);
			p.getWorld().dropItemNaturally(Bloc, is181);
			p.getWorld().dropItemNaturally(Bloc, is182);
			p.getWorld().dropItemNaturally(Bloc, is183);
			p.getWorld().dropItemNaturally(Bloc, is184);
			break;
		}
		}
	}
