/*
 * Reacts to inventory clicks once SpawnLocationsFile.finished() is true, telling its menus apart
 * by title: it locks glass panes in the item-frame menu, gives kits from the kits menu, and turns
 * category clicks in the villager main menu into a merchant window. Titles and prices come from
 * the plugin config and the kits and villager files. A kit click checks a per-kit permission,
 * empties the player's inventory and armour, then adds each listed stack two ticks later. A
 * category click reads its prices, builds reward stacks, clears the shared pl.merchant, adds the
 * new trades and opens it.
 */
package GarneFen.Listeners;

import GarneFen.API.VillagerTrade;
import GarneFen.API.VillagerTradeAPI;
import GarneFen.Files.KitsFile;
import GarneFen.Files.KitsMenuFile;
import GarneFen.Files.SpawnLocationsFile;
import GarneFen.Files.VillagerTradesFile;
import GarneFen.Main;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * A Bukkit listener whose single handler serves several menus; the only state it keeps is the
 * plugin instance.
 */
public class InventoryClick implements Listener {
	/**
	 * Plugin instance from the constructor; it supplies getConfig(), owns the delayed kit tasks,
	 * and holds the merchant field that every trade menu here refills.
	 */
	private Main pl;
	public InventoryClick(Main main) {
		pl = main;
	}

	/**
	 * Bukkit calls this for every click in any inventory, so each branch filters by title first.
	 * The annotation sets neither priority nor ignoreCancelled, so clicks already cancelled by
	 * other listeners still arrive here.
	 */
	@EventHandler
	public void on(InventoryClickEvent e) {
    // Item-frame menu title from the main config; each & becomes §, so "&6Frames" turns into
    // "§6Frames". These three reads run before the try, so a missing key makes replace throw
    // outside the catch below.
    final String invName = pl.getConfig().getString("ItemFrames.Inventory Title").replace("&", "§");
    // Final so the delayed task in the kits branch can capture it; the cast gives the Player type
    // used for messages, permissions and the merchant window.
    final Player p = (Player) e.getWhoClicked();
    // Kits menu title from KitsMenuFile, with & translated the same way.
    final String MenuName = KitsMenuFile.cfg.getString("AllKits.Inventory.Name").replace("&", "§");
    // Until finished() is true, no click is cancelled or acted on by this handler.
    if (SpawnLocationsFile.finished()) {
    	// Only NullPointerException is caught: a click on an empty slot, outside every inventory
    	// (null clicked inventory), or on an item with no display name throws inside this block
    	// and ends the handling of that click without effect. Other exceptions, such as
    	// NumberFormatException from a bad kit entry, still leave the handler.
    	try {
    		// getInventory() is the view's top inventory, so while the item-frame menu is open a
    		// glass pane is locked even when it sits in the player's own inventory below it.
    		if (e.getInventory().getName().equalsIgnoreCase(invName)) {
    			// Only STAINED_GLASS_PANE is blocked; other items in that menu are not cancelled
    			// here.
    			if (e.getCurrentItem().getType() == Material.STAINED_GLASS_PANE) {
    				e.setCancelled(true);
    			}
    		}
    		// This test uses getClickedInventory(), so only clicks inside the kits menu itself
    		// count. Cancelling before anything else keeps the kit icon in place whether or not
    		// the player may take the kit.
    		if (e.getClickedInventory().getName().equalsIgnoreCase(MenuName)) {
    			e.setCancelled(true);
    			// The icon's display name without colour codes names the kit: the regex removes §
    			// followed by 0-9, a-f, k-o or r in either case, so "§a§lWarrior" becomes
    			// "Warrior" and the keys below are read under AllKits.Warrior.
    			String kit = e.getCurrentItem().getItemMeta().getDisplayName().replaceAll("§((?i)[0-9a-fk-or])", "");
    			// The permission node is configured per kit; if the player lacks it the else
    			// branch sends the no-permission message instead of giving anything.
    			if (p.hasPermission(KitsFile.cfg.getString("AllKits." + kit + ".Permissions"))) {
    		     // Each list entry describes one stack in the form ID:subID, amount, handled one
    		     // at a time.
    		     for(String all : KitsFile.cfg.getStringList("AllKits." + kit + ".Items")) {
                int ID = 0;
                int subID = 0;
                int amount = 0;

                // ID and sub ID are read only from entries that contain a colon; the text before
                // it is the numeric ID.
                if (all.contains(":")) {
                String[] array = all.split(":");
                // Integer.valueOf throws NumberFormatException on non-numeric text, which the
                // NullPointerException-only catch does not stop.
                ID = Integer.valueOf(array[0]);
                String subText = array[1];
                // The sub ID is the whole number before the comma, so "35:14, 2" gives 14.
                subText = subText.split(",")[0];
                // The sub ID ends up as the stack's short data value in the ItemStack call below.
                subID = Integer.valueOf(subText);
                }

                // The amount comes from a separate split on comma plus space: "35:14, 2" gives
                // ["35:14", "2"], so the amount is 2. An entry without ", " has no array[1] and
                // throws ArrayIndexOutOfBoundsException.
                String[] array = all.split(", ");
                amount = Integer.valueOf(array[1]);

                // Built with the numeric-ID constructor: for "35:14, 2" this is 2 of type 35 with
                // data 14. Declared final because the anonymous Runnable below captures it, one
                // task per entry.
                final ItemStack Item = new ItemStack(ID, amount, (short) subID);

                // These clears run once per entry, but all of them happen during this click while
                // every add waits two ticks, so each kit stack lands after the last clear and none
                // is wiped by a later iteration. Armour slots are emptied through their own
                // setters.
                p.getInventory().clear();
                p.getInventory().setHelmet(null);
                p.getInventory().setChestplate(null);
                p.getInventory().setLeggings(null);
                p.getInventory().setBoots(null);
   
                // scheduleSyncDelayedTask runs the Runnable on the main server thread 2 ticks
                // later, with the plugin as owner of the task.
                Bukkit.getScheduler().scheduleSyncDelayedTask(pl, new Runnable() {
                    @Override
                    public void run() {
                    p.getInventory().addItem(Item);
                    }
                 }, 2L);
       } } else {
   	       // Sent when the kit permission is missing; the text comes from the main config with &
   	       // codes translated like the titles.
   	       String noPerm = pl.getConfig().getString("Command Messages.No Permissions").replace("&", "§");
   		   p.sendMessage(noPerm);
           p.closeInventory();
       }
   			  // Reached after both the give and the denial, so the kits menu shuts after any kit
   			  // click that gets this far.
   			  p.closeInventory();
    	}
    	
    	
    	
    	
    	// Titles of the villager main menu (name) and its category buttons (name1 to name7), read
    	// on each click that gets here. A missing Name key makes replace throw, and the catch then
    	// ends the click.
    	String name = VillagerTradesFile.cfg.getString("Villagers.MainMenu.Name").replace("&", "§");
    	String name1 = VillagerTradesFile.cfg.getString("Villagers.Weapons.Name").replace("&", "§");
    	String name2 = VillagerTradesFile.cfg.getString("Villagers.Bows.Name").replace("&", "§");
    	String name3 = VillagerTradesFile.cfg.getString("Villagers.IronArmor.Name").replace("&", "§");
    	String name4 = VillagerTradesFile.cfg.getString("Villagers.DiamondArmor.Name").replace("&", "§");
    	String name5 = VillagerTradesFile.cfg.getString("Villagers.Food.Name").replace("&", "§");
    	String name6 = VillagerTradesFile.cfg.getString("Villagers.Potions.Name").replace("&", "§");
    	String name7 = VillagerTradesFile.cfg.getString("Villagers.Extras.Name").replace("&", "§");

    	// Any click inside the villager main menu is cancelled so its buttons stay put; the
    	// clicked icon's display name, compared without case, then picks the category.
    	if (e.getClickedInventory().getName().equalsIgnoreCase(name)) {
    		e.setCancelled(true);
    		// name1 is the weapons button; everything up to the openMerchant call runs only for
    		// that icon.
    		if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(name1)) {
    			
   	   		     // NeededItemsID is the numeric item ID paid in every trade of this category, and
   	   		     // aN is the price for the reward built as isN. getInt gives 0 for a missing key.
   	   		     int itemID = VillagerTradesFile.cfg.getInt("Villagers.Weapons.NeededItemsID");
       	   		 // Iron sword prices are read in Sharpness 1-5, Knockback 1-2, Fire Aspect 1-2
       	   		 // order, matching is1 to is9.
       	   		 int a1 = VillagerTradesFile.cfg.getInt("Villagers.Weapons.Prices.IronSword.Sharpness 1");
       	   	 	 int a2 = VillagerTradesFile.cfg.getInt("Villagers.Weapons.Prices.IronSword.Sharpness 2");
       	   	 	 int a3 = VillagerTradesFile.cfg.getInt("Villagers.Weapons.Prices.IronSword.Sharpness 3");
   		  	     int a4 = VillagerTradesFile.cfg.getInt("Villagers.Weapons.Prices.IronSword.Sharpness 4");
   		  	     int a5 = VillagerTradesFile.cfg.getInt("Villagers.Weapons.Prices.IronSword.Sharpness 5");
   		  	     int a6 = VillagerTradesFile.cfg.getInt("Villagers.Weapons.Prices.IronSword.Knockback 1");
   	   		  	 int a7 = VillagerTradesFile.cfg.getInt("Villagers.Weapons.Prices.IronSword.Knockback 2");
   		  	   	 int a8 = VillagerTradesFile.cfg.getInt("Villagers.Weapons.Prices.IronSword.Fireaspect 1");
   		  	   	 int a9 = VillagerTradesFile.cfg.getInt("Villagers.Weapons.Prices.IronSword.Fireaspect 2");
   	   		  	 // a10 to a18 price the diamond swords in the same enchantment order that a1 to a9
   	   		  	 // use for iron.
   	   		  	 int a10 = VillagerTradesFile.cfg.getInt("Villagers.Weapons.Prices.DiamondSword.Sharpness 1");
   	   		  	 int a11 = VillagerTradesFile.cfg.getInt("Villagers.Weapons.Prices.DiamondSword.Sharpness 2");
   	   		  	 int a12 = VillagerTradesFile.cfg.getInt("Villagers.Weapons.Prices.DiamondSword.Sharpness 3");
   	   		  	 int a13 = VillagerTradesFile.cfg.getInt("Villagers.Weapons.Prices.DiamondSword.Sharpness 4");
   	   		  	 int a14 = VillagerTradesFile.cfg.getInt("Villagers.Weapons.Prices.DiamondSword.Sharpness 5");
   	   		  	 int a15 = VillagerTradesFile.cfg.getInt("Villagers.Weapons.Prices.DiamondSword.Knockback 1");
   	   		  	 int a16 = VillagerTradesFile.cfg.getInt("Villagers.Weapons.Prices.DiamondSword.Knockback 2");
   	   		  	 int a17 = VillagerTradesFile.cfg.getInt("Villagers.Weapons.Prices.DiamondSword.Fireaspect 1");
   	   		  	 int a18 = VillagerTradesFile.cfg.getInt("Villagers.Weapons.Prices.DiamondSword.Fireaspect 2");
       	   		 // Each reward is a separate stack: getItemMeta returns meta whose changes count
       	   		 // only once passed back through setItemMeta, so that call must follow each
       	   		 // addEnchant.
       	   		 ItemStack is1 = new ItemStack(Material.IRON_SWORD);
                 ItemMeta im1 = is1.getItemMeta();
                 // DAMAGE_ALL is Bukkit's constant for Sharpness; the true argument lets
                 // addEnchant accept the level regardless of the enchantment's normal maximum.
                 im1.addEnchant(Enchantment.DAMAGE_ALL, 1, true);
                 is1.setItemMeta(im1);
                 
                 ItemStack is2 = new ItemStack(Material.IRON_SWORD);
                 ItemMeta im2 = is2.getItemMeta();
                 im2.addEnchant(Enchantment.DAMAGE_ALL, 2, true);
                 is2.setItemMeta(im2);
                 
                 ItemStack is3 = new ItemStack(Material.IRON_SWORD);
                 ItemMeta im3 = is3.getItemMeta();
                 im3.addEnchant(Enchantment.DAMAGE_ALL, 3, true);
                 is3.setItemMeta(im3);
                 
                 ItemStack is4 = new ItemStack(Material.IRON_SWORD);
                 ItemMeta im4 = is4.getItemMeta();
                 im4.addEnchant(Enchantment.DAMAGE_ALL, 4, true);
                 is4.setItemMeta(im4);
                 
                 ItemStack is5 = new ItemStack(Material.IRON_SWORD);
                 ItemMeta im5 = is5.getItemMeta();
                 im5.addEnchant(Enchantment.DAMAGE_ALL, 5, true);
                 is5.setItemMeta(im5);
                 
                 ItemStack is6 = new ItemStack(Material.IRON_SWORD);
                 ItemMeta im6 = is6.getItemMeta();
                 // KNOCKBACK 1 and 2, then FIRE_ASPECT 1 and 2, complete the nine iron swords
                 // priced by a1 to a9.
                 im6.addEnchant(Enchantment.KNOCKBACK, 1, true);
                 is6.setItemMeta(im6);
                 
                 ItemStack is7 = new ItemStack(Material.IRON_SWORD);
                 ItemMeta im7 = is7.getItemMeta();
                 im7.addEnchant(Enchantment.KNOCKBACK, 2, true);
                 is7.setItemMeta(im7);
                 
                 ItemStack is8 = new ItemStack(Material.IRON_SWORD);
                 ItemMeta im8 = is8.getItemMeta();
                 im8.addEnchant(Enchantment.FIRE_ASPECT, 1, true);
                 is8.setItemMeta(im8);
                 
                 ItemStack is9 = new ItemStack(Material.IRON_SWORD);
                 ItemMeta im9 = is9.getItemMeta();
                 im9.addEnchant(Enchantment.FIRE_ASPECT, 2, true);
                 is9.setItemMeta(im9);
                 
                 //----------------------Diamond Weapons----------------
                 
                 ItemStack is10 = new ItemStack(Material.DIAMOND_SWORD);
                 ItemMeta im10 = is10.getItemMeta();
                 im10.addEnchant(Enchantment.DAMAGE_ALL, 1, true);
                 is10.setItemMeta(im10);
                 
                 ItemStack is11 = new ItemStack(Material.DIAMOND_SWORD);
                 ItemMeta im11 = is11.getItemMeta();
                 im11.addEnchant(Enchantment.DAMAGE_ALL, 2, true);
                 is11.setItemMeta(im11);
                 
                 ItemStack is12 = new ItemStack(Material.DIAMOND_SWORD);
                 ItemMeta im12 = is12.getItemMeta();
                 im12.addEnchant(Enchantment.DAMAGE_ALL, 3, true);
                 is12.setItemMeta(im12);
                 
                 ItemStack is13 = new ItemStack(Material.DIAMOND_SWORD);
                 ItemMeta im13 = is13.getItemMeta();
                 im13.addEnchant(Enchantment.DAMAGE_ALL, 4, true);
                 is13.setItemMeta(im13);
                 
                 ItemStack is14 = new ItemStack(Material.DIAMOND_SWORD);
                 ItemMeta im14 = is14.getItemMeta();
                 im14.addEnchant(Enchantment.DAMAGE_ALL, 5, true);
                 is14.setItemMeta(im14);
                 
                 ItemStack is15 = new ItemStack(Material.DIAMOND_SWORD);
                 ItemMeta im15 = is15.getItemMeta();
                 im15.addEnchant(Enchantment.KNOCKBACK, 1, true);
                 is15.setItemMeta(im15);
                 
                 ItemStack is16 = new ItemStack(Material.DIAMOND_SWORD);
                 ItemMeta im16 = is16.getItemMeta();
                 im16.addEnchant(Enchantment.KNOCKBACK, 2, true);
                 is16.setItemMeta(im16);
                 
                 ItemStack is17 = new ItemStack(Material.DIAMOND_SWORD);
                 ItemMeta im17 = is17.getItemMeta();
                 im17.addEnchant(Enchantment.FIRE_ASPECT, 1, true);
                 is17.setItemMeta(im17);
                 
                 ItemStack is18 = new ItemStack(Material.DIAMOND_SWORD);
                 ItemMeta im18 = is18.getItemMeta();
                 im18.addEnchant(Enchantment.FIRE_ASPECT, 2, true);
                 is18.setItemMeta(im18);
                 
                 // All the trade menus share pl.merchant. The old trades are cleared
                 // before the new set is added, or the lists from earlier categories would pile
                 // up.
                 VillagerTradeAPI.clearTrades(pl.merchant);
      
                 // Each trade asks for aN items of type itemID and gives isN; with a1 = 5, t1
                 // trades 5 of the configured item for the Sharpness 1 iron sword.
                 VillagerTrade t1 = new VillagerTrade(getItemForOffer(itemID, a1), is1);
                 VillagerTrade t2 = new VillagerTrade(getItemForOffer(itemID, a2), is2);
                 VillagerTrade t3 = new VillagerTrade(getItemForOffer(itemID, a3), is3);
                 VillagerTrade t4 = new VillagerTrade(getItemForOffer(itemID, a4), is4);
                 VillagerTrade t5 = new VillagerTrade(getItemForOffer(itemID, a5), is5);
                 VillagerTrade t6 = new VillagerTrade(getItemForOffer(itemID, a6), is6);
                 VillagerTrade t7 = new VillagerTrade(getItemForOffer(itemID, a7), is7);
                 VillagerTrade t8 = new VillagerTrade(getItemForOffer(itemID, a8), is8);
                 VillagerTrade t9 = new VillagerTrade(getItemForOffer(itemID, a9), is9);
                 VillagerTrade t10 = new VillagerTrade(getItemForOffer(itemID, a10), is10);
                 VillagerTrade t11 = new VillagerTrade(getItemForOffer(itemID, a11), is11);
                 VillagerTrade t12 = new VillagerTrade(getItemForOffer(itemID, a12), is12);
                 VillagerTrade t13 = new VillagerTrade(getItemForOffer(itemID, a13), is13);
                 VillagerTrade t14 = new VillagerTrade(getItemForOffer(itemID, a14), is14);
                 VillagerTrade t15 = new VillagerTrade(getItemForOffer(itemID, a15), is15);
                 VillagerTrade t16 = new VillagerTrade(getItemForOffer(itemID, a16), is16);
                 VillagerTrade t17 = new VillagerTrade(getItemForOffer(itemID, a17), is17);
                 VillagerTrade t18 = new VillagerTrade(getItemForOffer(itemID, a18), is18);
      
                 // The trades are passed to the merchant in t1 to t18 order: iron before diamond,
                 // and Sharpness, Knockback, Fire Aspect within each.
                 VillagerTradeAPI.addTrade(pl.merchant, t1);
                 VillagerTradeAPI.addTrade(pl.merchant, t2);
                 VillagerTradeAPI.addTrade(pl.merchant, t3);
                 VillagerTradeAPI.addTrade(pl.merchant, t4);
                 VillagerTradeAPI.addTrade(pl.merchant, t5);
                 VillagerTradeAPI.addTrade(pl.merchant, t6);
                 VillagerTradeAPI.addTrade(pl.merchant, t7);
                 VillagerTradeAPI.addTrade(pl.merchant, t8);
       	   	     VillagerTradeAPI.addTrade(pl.merchant, t9);
       	   	     VillagerTradeAPI.addTrade(pl.merchant, t10);
       	   	     VillagerTradeAPI.addTrade(pl.merchant, t11);
       	   	     VillagerTradeAPI.addTrade(pl.merchant, t12);
       	   	     VillagerTradeAPI.addTrade(pl.merchant, t13);
       	   	     VillagerTradeAPI.addTrade(pl.merchant, t14);
       	   	     VillagerTradeAPI.addTrade(pl.merchant, t15);
       	   	     VillagerTradeAPI.addTrade(pl.merchant, t16);
       	   	     VillagerTradeAPI.addTrade(pl.merchant, t17);
       	   	     VillagerTradeAPI.addTrade(pl.merchant, t18);
      
                   // Opens the shared merchant for the clicker; the true argument forces the
                   // window open even if that merchant is already trading with someone.
                   p.openMerchant(pl.merchant, true);  
   		        }
    	     
    	     
    	    }
            
    	    // Each remaining category repeats the main-menu title check and cancel, then compares
    	    // the clicked icon with its own button name.
    	    if (e.getClickedInventory().getName().equalsIgnoreCase(name)) {
        		e.setCancelled(true);
        		if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(name2)) {
   		     	      // Bow prices: a1 to a5 for Power 1 to 5, a6 and a7 for Punch 1 and 2, a8 for
   		     	      // Flame, a9 for Infinity and a10 for the arrows.
   		     	      int itemID = VillagerTradesFile.cfg.getInt("Villagers.Bows.NeededItemsID");
     	   		 	  int a1 = VillagerTradesFile.cfg.getInt("Villagers.Bows.Prices.Bows.Power 1");
     	   	 		  int a2 = VillagerTradesFile.cfg.getInt("Villagers.Bows.Prices.Bows.Power 2");
     	   	 		  int a3 = VillagerTradesFile.cfg.getInt("Villagers.Bows.Prices.Bows.Power 3");
    		  	   	  int a4 = VillagerTradesFile.cfg.getInt("Villagers.Bows.Prices.Bows.Power 4");
    		  	   	  int a5 = VillagerTradesFile.cfg.getInt("Villagers.Bows.Prices.Bows.Power 5");
    		  	   	  int a6 = VillagerTradesFile.cfg.getInt("Villagers.Bows.Prices.Bows.Punch 1");
    	 		      int a7 = VillagerTradesFile.cfg.getInt("Villagers.Bows.Prices.Bows.Punch 2");
    		  	   	  int a8 = VillagerTradesFile.cfg.getInt("Villagers.Bows.Prices.Bows.Flame 1");
    		  	   	  int a9 = VillagerTradesFile.cfg.getInt("Villagers.Bows.Prices.Bows.Infinity");
    		  	   	  int a10 = VillagerTradesFile.cfg.getInt("Villagers.Bows.Prices.Bows.Arrows");

     	   		      
                      ItemStack is1 = new ItemStack(Material.BOW);
                      ItemMeta im1 = is1.getItemMeta();
                      // ARROW_DAMAGE is Power; ARROW_KNOCKBACK, ARROW_FIRE and ARROW_INFINITE
                      // below match the Punch, Flame and Infinity prices.
                      im1.addEnchant(Enchantment.ARROW_DAMAGE, 1, true);
                      is1.setItemMeta(im1);
                 
                      ItemStack is2 = new ItemStack(Material.BOW);
                      ItemMeta im2 = is2.getItemMeta();
                      im2.addEnchant(Enchantment.ARROW_DAMAGE, 2, true);
                      is2.setItemMeta(im2);
                 
                      ItemStack is3 = new ItemStack(Material.BOW);
                      ItemMeta im3 = is3.getItemMeta();
                      im3.addEnchant(Enchantment.ARROW_DAMAGE, 3, true);
                      is3.setItemMeta(im3);
                 
                      ItemStack is4 = new ItemStack(Material.BOW);
                      ItemMeta im4 = is4.getItemMeta();
                      im4.addEnchant(Enchantment.ARROW_DAMAGE, 4, true);
                      is4.setItemMeta(im4);
                 
                      ItemStack is5 = new ItemStack(Material.BOW);
                      ItemMeta im5 = is5.getItemMeta();
                      im5.addEnchant(Enchantment.ARROW_DAMAGE, 5, true);
                      is5.setItemMeta(im5);
                 
                      ItemStack is6 = new ItemStack(Material.BOW);
                      ItemMeta im6 = is6.getItemMeta();
                      im6.addEnchant(Enchantment.ARROW_KNOCKBACK, 1, true);
                      is6.setItemMeta(im6);
                 
                      ItemStack is7 = new ItemStack(Material.BOW);
                      ItemMeta im7 = is7.getItemMeta();
                      im7.addEnchant(Enchantment.ARROW_KNOCKBACK, 2, true);
                      is7.setItemMeta(im7);
                 
                      ItemStack is8 = new ItemStack(Material.BOW);
                      ItemMeta im8 = is8.getItemMeta();
                      im8.addEnchant(Enchantment.ARROW_FIRE, 1, true);
                      is8.setItemMeta(im8);
                 
                      ItemStack is9 = new ItemStack(Material.BOW);
                      ItemMeta im9 = is9.getItemMeta();
                      im9.addEnchant(Enchantment.ARROW_INFINITE, 1, true);
                      is9.setItemMeta(im9);

                      // A plain stack of 32 arrows without meta, sold for a10.
                      ItemStack is10 = new ItemStack(Material.ARROW, 32);
                 
                      VillagerTradeAPI.clearTrades(pl.merchant);
         
                      // Same pairing as the weapons: with a10 = 3, t10 trades 3 of the configured
                      // item for the 32 arrows.
                      VillagerTrade t1 = new VillagerTrade(getItemForOffer(itemID, a1), is1);
                      VillagerTrade t2 = new VillagerTrade(getItemForOffer(itemID, a2), is2);
                      VillagerTrade t3 = new VillagerTrade(getItemForOffer(itemID, a3), is3);
                      VillagerTrade t4 = new VillagerTrade(getItemForOffer(itemID, a4), is4);
                      VillagerTrade t5 = new VillagerTrade(getItemForOffer(itemID, a5), is5);
                      VillagerTrade t6 = new VillagerTrade(getItemForOffer(itemID, a6), is6);
                      VillagerTrade t7 = new VillagerTrade(getItemForOffer(itemID, a7), is7);
                      VillagerTrade t8 = new VillagerTrade(getItemForOffer(itemID, a8), is8);
                      VillagerTrade t9 = new VillagerTrade(getItemForOffer(itemID, a9), is9);
                      VillagerTrade t10 = new VillagerTrade(getItemForOffer(itemID, a10), is10);

                      // Ten trades, added in Power, Punch, Flame, Infinity, arrows order.
                      VillagerTradeAPI.addTrade(pl.merchant, t1);
                      VillagerTradeAPI.addTrade(pl.merchant, t2);
                      VillagerTradeAPI.addTrade(pl.merchant, t3);
                      VillagerTradeAPI.addTrade(pl.merchant, t4);
                      VillagerTradeAPI.addTrade(pl.merchant, t5);
                      VillagerTradeAPI.addTrade(pl.merchant, t6);
                      VillagerTradeAPI.addTrade(pl.merchant, t7);
                      VillagerTradeAPI.addTrade(pl.merchant, t8);
            	   	  VillagerTradeAPI.addTrade(pl.merchant, t9);
            	   	  VillagerTradeAPI.addTrade(pl.merchant, t10);

                      p.openMerchant(pl.merchant, true);  
    		      }
        		if (e.getClickedInventory().getName().equalsIgnoreCase(name)) {
        		 // name3 is the iron armour button. Four pieces each get Protection 1 to 4: a1-a4
        		 // helmet, a5-a8 chestplate, a9-a12 leggings, a13-a16 boots.
        		 if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(name3)) {
        		 	int itemID = VillagerTradesFile.cfg.getInt("Villagers.IronArmor.NeededItemsID");
        	     	int a1 = VillagerTradesFile.cfg.getInt("Villagers.IronArmor.Prices.IronHelmet.Protection 1");
                    int a2 = VillagerTradesFile.cfg.getInt("Villagers.IronArmor.Prices.IronHelmet.Protection 2");
                    int a3 = VillagerTradesFile.cfg.getInt("Villagers.IronArmor.Prices.IronHelmet.Protection 3");
                    int a4 = VillagerTradesFile.cfg.getInt("Villagers.IronArmor.Prices.IronHelmet.Protection 4");
                    int a5 = VillagerTradesFile.cfg.getInt("Villagers.IronArmor.Prices.IronChestplate.Protection 1");
                    int a6 = VillagerTradesFile.cfg.getInt("Villagers.IronArmor.Prices.IronChestplate.Protection 2");
           		 	int a7 = VillagerTradesFile.cfg.getInt("Villagers.IronArmor.Prices.IronChestplate.Protection 3");
        	        int a8 = VillagerTradesFile.cfg.getInt("Villagers.IronArmor.Prices.IronChestplate.Protection 4");
        	        int a9 = VillagerTradesFile.cfg.getInt("Villagers.IronArmor.Prices.IronLeggings.Protection 1");
        	        int a10 = VillagerTradesFile.cfg.getInt("Villagers.IronArmor.Prices.IronLeggings.Protection 2");
        	        int a11 = VillagerTradesFile.cfg.getInt("Villagers.IronArmor.Prices.IronLeggings.Protection 3");
        	        int a12 = VillagerTradesFile.cfg.getInt("Villagers.IronArmor.Prices.IronLeggings.Protection 4");
        	        int a13 = VillagerTradesFile.cfg.getInt("Villagers.IronArmor.Prices.IronBoots.Protection 1");
        	        int a14 = VillagerTradesFile.cfg.getInt("Villagers.IronArmor.Prices.IronBoots.Protection 2");
        	        int a15 = VillagerTradesFile.cfg.getInt("Villagers.IronArmor.Prices.IronBoots.Protection 3");
        	        int a16 = VillagerTradesFile.cfg.getInt("Villagers.IronArmor.Prices.IronBoots.Protection 4");
        	 		
                    ItemStack is1 = new ItemStack(Material.IRON_HELMET);
                    ItemMeta im1 = is1.getItemMeta();
                    // PROTECTION_ENVIRONMENTAL is Bukkit's constant for plain Protection, used on
                    // every armour piece here and in the diamond block.
                    im1.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 1, true);
                    is1.setItemMeta(im1);
                     
                    ItemStack is2 = new ItemStack(Material.IRON_HELMET);
                    ItemMeta im2 = is2.getItemMeta();
                    im2.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 2, true);
                    is2.setItemMeta(im2);
                     
                    ItemStack is3 = new ItemStack(Material.IRON_HELMET);
                    ItemMeta im3 = is3.getItemMeta();
                    im3.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 3, true);
                    is3.setItemMeta(im3);
                     
                    ItemStack is4 = new ItemStack(Material.IRON_HELMET);
                    ItemMeta im4 = is4.getItemMeta();
                    im4.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 4, true);
                    is4.setItemMeta(im4);
                     
                    ItemStack is5 = new ItemStack(Material.IRON_CHESTPLATE);
                    ItemMeta im5 = is5.getItemMeta();
                    im5.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 1, true);
                    is5.setItemMeta(im5);
                     
                    ItemStack is6 = new ItemStack(Material.IRON_CHESTPLATE);
                    ItemMeta im6 = is6.getItemMeta();
                    im6.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 2, true);
                    is6.setItemMeta(im6);
                     
                    ItemStack is7 = new ItemStack(Material.IRON_CHESTPLATE);
                    ItemMeta im7 = is7.getItemMeta();
                    im7.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 3, true);
                    is7.setItemMeta(im7);
                     
                    ItemStack is8 = new ItemStack(Material.IRON_CHESTPLATE);
                    ItemMeta im8 = is8.getItemMeta();
                    im8.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 4, true);
                    is8.setItemMeta(im8);
                     
                    ItemStack is9 = new ItemStack(Material.IRON_LEGGINGS);
                    ItemMeta im9 = is9.getItemMeta();
                    im9.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 1, true);
                    is9.setItemMeta(im9);
                    
                    ItemStack is10 = new ItemStack(Material.IRON_LEGGINGS);
                    ItemMeta im10 = is10.getItemMeta();
                    im10.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 2, true);
                    is10.setItemMeta(im10);
                    
                    ItemStack is11 = new ItemStack(Material.IRON_LEGGINGS);
                    ItemMeta im11 = is11.getItemMeta();
                    im11.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 3, true);
                    is11.setItemMeta(im11);
                    
                    ItemStack is12 = new ItemStack(Material.IRON_LEGGINGS);
                    ItemMeta im12 = is12.getItemMeta();
                    im12.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 4, true);
                    is12.setItemMeta(im12);
                    
                    ItemStack is13 = new ItemStack(Material.IRON_BOOTS);
                    ItemMeta im13 = is13.getItemMeta();
                    im13.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 1, true);
                    is13.setItemMeta(im13);
                    
                    ItemStack is14 = new ItemStack(Material.IRON_BOOTS);
                    ItemMeta im14 = is14.getItemMeta();
                    im14.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 2, true);
                    is14.setItemMeta(im14);
                    
                    ItemStack is15 = new ItemStack(Material.IRON_BOOTS);
                    ItemMeta im15 = is15.getItemMeta();
                    im15.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 3, true);
                    is15.setItemMeta(im15);
                    
                    ItemStack is16 = new ItemStack(Material.IRON_BOOTS);
                    ItemMeta im16 = is16.getItemMeta();
                    im16.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 4, true);
                    is16.setItemMeta(im16);
                     
                 
                      VillagerTradeAPI.clearTrades(pl.merchant);
         
                      // tN again pairs price aN with isN, so t9 costs a9 of the configured item
                      // and gives the Protection 1 iron leggings.
                      VillagerTrade t1 = new VillagerTrade(getItemForOffer(itemID, a1), is1);
                      VillagerTrade t2 = new VillagerTrade(getItemForOffer(itemID, a2), is2);
                      VillagerTrade t3 = new VillagerTrade(getItemForOffer(itemID, a3), is3);
                      VillagerTrade t4 = new VillagerTrade(getItemForOffer(itemID, a4), is4);
                      VillagerTrade t5 = new VillagerTrade(getItemForOffer(itemID, a5), is5);
                      VillagerTrade t6 = new VillagerTrade(getItemForOffer(itemID, a6), is6);
                      VillagerTrade t7 = new VillagerTrade(getItemForOffer(itemID, a7), is7);
                      VillagerTrade t8 = new VillagerTrade(getItemForOffer(itemID, a8), is8);
                      VillagerTrade t9 = new VillagerTrade(getItemForOffer(itemID, a9), is9);
                      VillagerTrade t10 = new VillagerTrade(getItemForOffer(itemID, a10), is10);
                      VillagerTrade t11 = new VillagerTrade(getItemForOffer(itemID, a11), is11);
                      VillagerTrade t12 = new VillagerTrade(getItemForOffer(itemID, a12), is12);
                      VillagerTrade t13 = new VillagerTrade(getItemForOffer(itemID, a13), is13);
                      VillagerTrade t14 = new VillagerTrade(getItemForOffer(itemID, a14), is14);
                      VillagerTrade t15 = new VillagerTrade(getItemForOffer(itemID, a15), is15);
                      VillagerTrade t16 = new VillagerTrade(getItemForOffer(itemID, a16), is16);
                      
                      // Added helmet, chestplate, leggings, boots, each from level 1 to 4.
                      VillagerTradeAPI.addTrade(pl.merchant, t1);
                      VillagerTradeAPI.addTrade(pl.merchant, t2);
                      VillagerTradeAPI.addTrade(pl.merchant, t3);
                      VillagerTradeAPI.addTrade(pl.merchant, t4);
                      VillagerTradeAPI.addTrade(pl.merchant, t5);
                      VillagerTradeAPI.addTrade(pl.merchant, t6);
                      VillagerTradeAPI.addTrade(pl.merchant, t7);
                      VillagerTradeAPI.addTrade(pl.merchant, t8);
                      VillagerTradeAPI.addTrade(pl.merchant, t9);
                      VillagerTradeAPI.addTrade(pl.merchant, t10);
                      VillagerTradeAPI.addTrade(pl.merchant, t11);
                      VillagerTradeAPI.addTrade(pl.merchant, t12);
                      VillagerTradeAPI.addTrade(pl.merchant, t13);
                      VillagerTradeAPI.addTrade(pl.merchant, t14);
                      VillagerTradeAPI.addTrade(pl.merchant, t15);
                      VillagerTradeAPI.addTrade(pl.merchant, t16);
      
                      p.openMerchant(pl.merchant, true);  }

        			 }
    		         if (e.getClickedInventory().getName().equalsIgnoreCase(name)) {
    	    		 e.setCancelled(true);
    		           // name4 is the diamond armour button; the block mirrors the iron one with
    		           // DiamondArmor keys and diamond pieces.
    		           if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(name4)) {
    		        	   
    		              // This category reads its own NeededItemsID, so diamond armour can cost
    		              // a different item than iron armour.
    		              int itemID = VillagerTradesFile.cfg.getInt("Villagers.DiamondArmor.NeededItemsID");
    	     	     	  int a1 = VillagerTradesFile.cfg.getInt("Villagers.DiamondArmor.Prices.DiamondHelmet.Protection 1");
                        int a2 = VillagerTradesFile.cfg.getInt("Villagers.DiamondArmor.Prices.DiamondHelmet.Protection 2");
                        int a3 = VillagerTradesFile.cfg.getInt("Villagers.DiamondArmor.Prices.DiamondHelmet.Protection 3");
                        int a4 = VillagerTradesFile.cfg.getInt("Villagers.DiamondArmor.Prices.DiamondHelmet.Protection 4");
                        int a5 = VillagerTradesFile.cfg.getInt("Villagers.DiamondArmor.Prices.DiamondChestplate.Protection 1");
                        int a6 = VillagerTradesFile.cfg.getInt("Villagers.DiamondArmor.Prices.DiamondChestplate.Protection 2");
               		 	int a7 = VillagerTradesFile.cfg.getInt("Villagers.DiamondArmor.Prices.DiamondChestplate.Protection 3");
            	        int a8 = VillagerTradesFile.cfg.getInt("Villagers.DiamondArmor.Prices.DiamondChestplate.Protection 4");
            	        int a9 = VillagerTradesFile.cfg.getInt("Villagers.DiamondArmor.Prices.DiamondLeggings.Protection 1");
            	        int a10 = VillagerTradesFile.cfg.getInt("Villagers.DiamondArmor.Prices.DiamondLeggings.Protection 2");
            	        int a11 = VillagerTradesFile.cfg.getInt("Villagers.DiamondArmor.Prices.DiamondLeggings.Protection 3");
            	        int a12 = VillagerTradesFile.cfg.getInt("Villagers.DiamondArmor.Prices.DiamondLeggings.Protection 4");
            	        int a13 = VillagerTradesFile.cfg.getInt("Villagers.DiamondArmor.Prices.DiamondBoots.Protection 1");
            	        int a14 = VillagerTradesFile.cfg.getInt("Villagers.DiamondArmor.Prices.DiamondBoots.Protection 2");
            	        int a15 = VillagerTradesFile.cfg.getInt("Villagers.DiamondArmor.Prices.DiamondBoots.Protection 3");
            	        int a16 = VillagerTradesFile.cfg.getInt("Villagers.DiamondArmor.Prices.DiamondBoots.Protection 4");
            	 		
                        ItemStack is1 = new ItemStack(Material.DIAMOND_HELMET);
                        ItemMeta im1 = is1.getItemMeta();
                        im1.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 1, true);
                        is1.setItemMeta(im1);
                         
                        ItemStack is2 = new ItemStack(Material.DIAMOND_HELMET);
                        ItemMeta im2 = is2.getItemMeta();
                        im2.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 2, true);
                        is2.setItemMeta(im2);
                         
                        ItemStack is3 = new ItemStack(Material.DIAMOND_HELMET);
                        ItemMeta im3 = is3.getItemMeta();
                        im3.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 3, true);
                        is3.setItemMeta(im3);
                         
                        ItemStack is4 = new ItemStack(Material.DIAMOND_HELMET);
                        ItemMeta im4 = is4.getItemMeta();
                        im4.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 4, true);
                        is4.setItemMeta(im4);
                         
                        ItemStack is5 = new ItemStack(Material.DIAMOND_CHESTPLATE);
                        ItemMeta im5 = is5.getItemMeta();
                        im5.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 1, true);
                        is5.setItemMeta(im5);
                         
                        ItemStack is6 = new ItemStack(Material.DIAMOND_CHESTPLATE);
                        ItemMeta im6 = is6.getItemMeta();
                        im6.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 2, true);
                        is6.setItemMeta(im6);
                         
                        ItemStack is7 = new ItemStack(Material.DIAMOND_CHESTPLATE);
                        ItemMeta im7 = is7.getItemMeta();
                        im7.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 3, true);
                        is7.setItemMeta(im7);
                         
                        ItemStack is8 = new ItemStack(Material.DIAMOND_CHESTPLATE);
                        ItemMeta im8 = is8.getItemMeta();
                        im8.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 4, true);
                        is8.setItemMeta(im8);
                         
                        ItemStack is9 = new ItemStack(Material.DIAMOND_LEGGINGS);
                        ItemMeta im9 = is9.getItemMeta();
                        im9.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 1, true);
                        is9.setItemMeta(im9);
                        
                        ItemStack is10 = new ItemStack(Material.DIAMOND_LEGGINGS);
                        ItemMeta im10 = is10.getItemMeta();
                        im10.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 2, true);
                        is10.setItemMeta(im10);
                        
                        ItemStack is11 = new ItemStack(Material.DIAMOND_LEGGINGS);
                        ItemMeta im11 = is11.getItemMeta();
                        im11.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 3, true);
                        is11.setItemMeta(im11);
                        
                        ItemStack is12 = new ItemStack(Material.DIAMOND_LEGGINGS);
                        ItemMeta im12 = is12.getItemMeta();
                        im12.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 4, true);
                        is12.setItemMeta(im12);
                        
                        ItemStack is13 = new ItemStack(Material.DIAMOND_BOOTS);
                        ItemMeta im13 = is13.getItemMeta();
                        im13.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 1, true);
                        is13.setItemMeta(im13);
                        
                        ItemStack is14 = new ItemStack(Material.DIAMOND_BOOTS);
                        ItemMeta im14 = is14.getItemMeta();
                        im14.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 2, true);
                        is14.setItemMeta(im14);
                        
                        ItemStack is15 = new ItemStack(Material.DIAMOND_BOOTS);
                        ItemMeta im15 = is15.getItemMeta();
                        im15.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 3, true);
                        is15.setItemMeta(im15);
                        
                        ItemStack is16 = new ItemStack(Material.DIAMOND_BOOTS);
                        ItemMeta im16 = is16.getItemMeta();
                        im16.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, 4, true);
                        is16.setItemMeta(im16);
                         
    		              VillagerTradeAPI.clearTrades(pl.merchant);
     
    		              VillagerTrade t1 = new VillagerTrade(getItemForOffer(itemID, a1), is1);
    		              VillagerTrade t2 = new VillagerTrade(getItemForOffer(itemID, a2), is2);
    		              VillagerTrade t3 = new VillagerTrade(getItemForOffer(itemID, a3), is3);
    		              VillagerTrade t4 = new VillagerTrade(getItemForOffer(itemID, a4), is4);
    		              VillagerTrade t5 = new VillagerTrade(getItemForOffer(itemID, a5), is5);
    		              VillagerTrade t6 = new VillagerTrade(getItemForOffer(itemID, a6), is6);
    		              VillagerTrade t7 = new VillagerTrade(getItemForOffer(itemID, a7), is7);
    		              VillagerTrade t8 = new VillagerTrade(getItemForOffer(itemID, a8), is8);
    		              VillagerTrade t9 = new VillagerTrade(getItemForOffer(itemID, a9), is9);
    		              VillagerTrade t10 = new VillagerTrade(getItemForOffer(itemID, a10), is10);
    		              VillagerTrade t11 = new VillagerTrade(getItemForOffer(itemID, a11), is11);
    		              VillagerTrade t12 = new VillagerTrade(getItemForOffer(itemID, a12), is12);
    		              VillagerTrade t13 = new VillagerTrade(getItemForOffer(itemID, a13), is13);
    		              VillagerTrade t14 = new VillagerTrade(getItemForOffer(itemID, a14), is14);
    		              VillagerTrade t15 = new VillagerTrade(getItemForOffer(itemID, a15), is15);
    		              VillagerTrade t16 = new VillagerTrade(getItemForOffer(itemID, a16), is16);
    		              
    		              // Sixteen trades added in the same helmet-to-boots order as iron armour.
    		              VillagerTradeAPI.addTrade(pl.merchant, t1);
    		              VillagerTradeAPI.addTrade(pl.merchant, t2);
    		              VillagerTradeAPI.addTrade(pl.merchant, t3);
    		              VillagerTradeAPI.addTrade(pl.merchant, t4);
    		              VillagerTradeAPI.addTrade(pl.merchant, t5);
    		              VillagerTradeAPI.addTrade(pl.merchant, t6);
    		              VillagerTradeAPI.addTrade(pl.merchant, t7);
    		              VillagerTradeAPI.addTrade(pl.merchant, t8);
    		              VillagerTradeAPI.addTrade(pl.merchant, t9);
    		              VillagerTradeAPI.addTrade(pl.merchant, t10);
    		              VillagerTradeAPI.addTrade(pl.merchant, t11);
    		              VillagerTradeAPI.addTrade(pl.merchant, t12);
    		              VillagerTradeAPI.addTrade(pl.merchant, t13);
    		              VillagerTradeAPI.addTrade(pl.merchant, t14);
    		              VillagerTradeAPI.addTrade(pl.merchant, t15);
    		              VillagerTradeAPI.addTrade(pl.merchant, t16);
    		              
    		              p.openMerchant(pl.merchant, true);  }} 
      if (e.getClickedInventory().getName().equalsIgnoreCase(name)) {
		e.setCancelled(true);
		// name5 is the food button. Food rewards have fixed sizes in code, and only the prices
		// come from config.
		if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(name5)) {
    	     int itemID = VillagerTradesFile.cfg.getInt("Villagers.Food.NeededItemsID");
    	     int a1 = VillagerTradesFile.cfg.getInt("Villagers.Food.Prices.CookedBeef");
    	 	 int a2 = VillagerTradesFile.cfg.getInt("Villagers.Food.Prices.Apple");
    	 	 int a3 = VillagerTradesFile.cfg.getInt("Villagers.Food.Prices.Bread");
	     	 int a4 = VillagerTradesFile.cfg.getInt("Villagers.Food.Prices.PumpkinPie");
		  	 int a5 = VillagerTradesFile.cfg.getInt("Villagers.Food.Prices.GoldenApple");
		  	  
	         VillagerTradeAPI.clearTrades(pl.merchant);
     
	         // getItemForOffer2 builds the reward from a Material: with Food.Prices.Apple = 4, t2
	         // trades 4 of the configured item for 15 apples; the others give 10 cooked beef, 10
	         // bread, 10 pumpkin pies and 1 golden apple.
	         VillagerTrade t1 = new VillagerTrade(getItemForOffer(itemID, a1), getItemForOffer2(Material.COOKED_BEEF, 10));
	         VillagerTrade t2 = new VillagerTrade(getItemForOffer(itemID, a2), getItemForOffer2(Material.APPLE, 15));
	         VillagerTrade t3 = new VillagerTrade(getItemForOffer(itemID, a3), getItemForOffer2(Material.BREAD, 10));
	         VillagerTrade t4 = new VillagerTrade(getItemForOffer(itemID, a4), getItemForOffer2(Material.PUMPKIN_PIE, 10));
	         VillagerTrade t5 = new VillagerTrade(getItemForOffer(itemID, a5), getItemForOffer2(Material.GOLDEN_APPLE, 1)); 

         VillagerTradeAPI.addTrade(pl.merchant, t1);
         VillagerTradeAPI.addTrade(pl.merchant, t2);
         VillagerTradeAPI.addTrade(pl.merchant, t3);
         VillagerTradeAPI.addTrade(pl.merchant, t4);
         VillagerTradeAPI.addTrade(pl.merchant, t5); 

         p.openMerchant(pl.merchant, true);  
        }
      
	}
      if (e.getClickedInventory().getName().equalsIgnoreCase(name)) {
    		e.setCancelled(true);
   		// name6 is the potions button; each reward is one potion told apart only by its data
   		// value.
   		if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(name6)) {
    	 	int itemID = VillagerTradesFile.cfg.getInt("Villagers.Potions.NeededItemsID");
    		int a1 = VillagerTradesFile.cfg.getInt("Villagers.Potions.Prices.Fireresistance");
   	 		int a2 = VillagerTradesFile.cfg.getInt("Villagers.Potions.Prices.Swiftness");
   	 		int a3 = VillagerTradesFile.cfg.getInt("Villagers.Potions.Prices.JumpBoost");
   	 		int a4 = VillagerTradesFile.cfg.getInt("Villagers.Potions.Prices.Regeneration");
  		  	int a5 = VillagerTradesFile.cfg.getInt("Villagers.Potions.Prices.InstantHealth II");
  		  	int a6 = VillagerTradesFile.cfg.getInt("Villagers.Potions.Prices.Invisibility");
  		  	
  		  	// Built as type POTION, amount 1, with a short data value choosing the potion. The
  		  	// trades pair aN with isN, so pairing follows the variable numbers, not the order
  		  	// these lines declare them in.
  		  	ItemStack is4 = new ItemStack(Material.POTION , 1, (short) 8257);
            ItemStack is2 = new ItemStack(Material.POTION , 1, (short) 8258);
            ItemStack is1 = new ItemStack(Material.POTION , 1, (short) 8259);
            ItemStack is5 = new ItemStack(Material.POTION , 1, (short) 8229);
            ItemStack is3 = new ItemStack(Material.POTION , 1, (short) 8267);
            ItemStack is6 = new ItemStack(Material.POTION , 1, (short) 8270); 
             
         VillagerTradeAPI.clearTrades(pl.merchant);

         VillagerTrade t1 = new VillagerTrade(getItemForOffer(itemID, a1), is1);
         VillagerTrade t2 = new VillagerTrade(getItemForOffer(itemID, a2), is2);
         VillagerTrade t3 = new VillagerTrade(getItemForOffer(itemID, a3), is3);
         VillagerTrade t4 = new VillagerTrade(getItemForOffer(itemID, a4), is4);
         VillagerTrade t5 = new VillagerTrade(getItemForOffer(itemID, a5), is5);
         VillagerTrade t6 = new VillagerTrade(getItemForOffer(itemID, a6), is6);

         // Added in price-key order: Fireresistance, Swiftness, JumpBoost, Regeneration,
         // InstantHealth II, Invisibility.
         VillagerTradeAPI.addTrade(pl.merchant, t1);
         VillagerTradeAPI.addTrade(pl.merchant, t2);
         VillagerTradeAPI.addTrade(pl.merchant, t3);
         VillagerTradeAPI.addTrade(pl.merchant, t4);
         VillagerTradeAPI.addTrade(pl.merchant, t5); 
         VillagerTradeAPI.addTrade(pl.merchant, t6);
         
         p.openMerchant(pl.merchant, true);  
        }
   	  }
      if (e.getClickedInventory().getName().equalsIgnoreCase(name)) {
  		e.setCancelled(true);
 		// name7 is the extras button; a0 prices the lucky block, and a1 to a4 the XP bottles,
 		// ender pearls, wood and fishing rod.
 		if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(name7)) {
    		int itemID = VillagerTradesFile.cfg.getInt("Villagers.Extras.NeededItemsID");
    		int a0 = VillagerTradesFile.cfg.getInt("Villagers.Extras.Prices.LuckyBlock");
    		int a1 = VillagerTradesFile.cfg.getInt("Villagers.Extras.Prices.XPBottles");
    		int a2 = VillagerTradesFile.cfg.getInt("Villagers.Extras.Prices.Enderpearls");
    		int a3 = VillagerTradesFile.cfg.getInt("Villagers.Extras.Prices.Wood");
    		int a4 = VillagerTradesFile.cfg.getInt("Villagers.Extras.Prices.FishingRod");
    		
            // The lucky block offered here is a sponge whose only change is its display name, set
            // through the meta.
            ItemStack is0 = new ItemStack(Material.SPONGE);
            ItemMeta im0 = is0.getItemMeta();
            im0.setDisplayName("§eLucky Block");
            is0.setItemMeta(im0);
          
            // Fixed reward sizes: 16 XP bottles, 2 ender pearls, 8 wood and 1 fishing rod.
            ItemStack is1 = new ItemStack(Material.EXP_BOTTLE, 16);
            ItemStack is2 = new ItemStack(Material.ENDER_PEARL, 2);
            ItemStack is3 = new ItemStack(Material.WOOD, 8);
    		ItemStack is4 = new ItemStack(Material.FISHING_ROD, 1);

         // Cleared before either branch below adds, so the previous trades are gone whether or not
         // lucky blocks are enabled.
         VillagerTradeAPI.clearTrades(pl.merchant);

         // Numbering here is shifted by one: t1 uses a0 and is0, t2 uses a1 and is1, through t5
         // with a4 and is4.
         VillagerTrade t1 = new VillagerTrade(getItemForOffer(itemID, a0), is0);
         VillagerTrade t2 = new VillagerTrade(getItemForOffer(itemID, a1), is1);
         VillagerTrade t3 = new VillagerTrade(getItemForOffer(itemID, a2), is2);
         VillagerTrade t4 = new VillagerTrade(getItemForOffer(itemID, a3), is3);
         VillagerTrade t5 = new VillagerTrade(getItemForOffer(itemID, a4), is4);
         
         // getBoolean gives false for a missing key, so t1 is added only when Lucky Blocks.Enabled
         // is true; otherwise it is built but left out and four trades are added.
         if (pl.getConfig().getBoolean("Lucky Blocks.Enabled") == true) {
            VillagerTradeAPI.addTrade(pl.merchant, t1); 
            VillagerTradeAPI.addTrade(pl.merchant, t2);
            VillagerTradeAPI.addTrade(pl.merchant, t3);
            VillagerTradeAPI.addTrade(pl.merchant, t4);
            VillagerTradeAPI.addTrade(pl.merchant, t5);
         } else {
         // Without lucky blocks only t2 to t5 go in, in the same order as the enabled branch.
         VillagerTradeAPI.addTrade(pl.merchant, t2);
         VillagerTradeAPI.addTrade(pl.merchant, t3);
         VillagerTradeAPI.addTrade(pl.merchant, t4);
         VillagerTradeAPI.addTrade(pl.merchant, t5);
         }

         p.openMerchant(pl.merchant, true);  
        }
   	  }
  
    		}
    		
    		
    		
    		
        }catch (NullPointerException ex) {
        	
        	
        }
     
      
    }    }
  

  /**
   * Payment stack from a numeric item ID and count via the int-ID ItemStack constructor; (itemID,
   * 12) gives 12 of that item, and a missing price read as 0 gives an amount of 0.
   */
  private ItemStack getItemForOffer(int ID, int amount) {
		return new ItemStack(ID, amount);
	}

	/**
	 * Reward stack from a Material and a count, used for the fixed-size food trades.
	 */
	private ItemStack getItemForOffer2(Material mat, int amount) {
		return new ItemStack(mat, amount);
	}

}
