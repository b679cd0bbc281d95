// Stand-in for the Spigot 1.11 server, which no registry serves.
package org.bukkit.craftbukkit.v1_11_R1.entity;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.attribute.Attribute;
import org.bukkit.attribute.AttributeInstance;
import org.bukkit.craftbukkit.v1_11_R1.CraftWorld;
import org.bukkit.craftbukkit.v1_11_R1.inventory.CraftEntityEquipment;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Villager;
import org.bukkit.inventory.EntityEquipment;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.util.Vector;

/**
 * The state of any entity. A spawned mob is a proxy of its type's interface (EntityType names it)
 * over one of these, so instanceof checks see the right type; a player is a CraftPlayer.
 */
public class CraftEntity implements LivingEntity {

	private static int lastId;

	private final int id = ++lastId;
	private final EntityType type;
	protected Location location;
	protected Entity self = this;
	private boolean dead;
	private Vector velocity = new Vector(0, 0, 0);
	private String customName;
	private double health = 20, maxHealth = 20;
	private Player killer;
	private final CraftEntityEquipment equipment = new CraftEntityEquipment();
	private final Map<Attribute, Double> attributes = new EnumMap<Attribute, Double>(Attribute.class);
	private boolean adult = true;
	private ItemStack item;

	protected CraftEntity(EntityType type, Location location) {
		this.type = type;
		this.location = location.clone();
		// Only attack speed starts with a base value, 4.0, where Bukkit gives each living entity
		// its full set of attributes.
		attributes.put(Attribute.GENERIC_ATTACK_SPEED, 4.0);
	}

	private static class Handler implements InvocationHandler {
		final CraftEntity impl;

		Handler(CraftEntity impl) {
			this.impl = impl;
		}

		public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
			if (method.getName().equals("equals")) {
				return proxy == args[0];
			}
			try {
				return CraftEntity.class.getMethod(method.getName(), method.getParameterTypes()).invoke(impl, args);
			} catch (InvocationTargetException e) {
				throw e.getCause();
			}
		}
	}

	/** Spawns an entity of the type into the world; item is a dropped item's or a frame's stack. */
	public static Entity spawn(CraftWorld world, EntityType type, Location location, ItemStack item) {
		CraftEntity impl = new CraftEntity(type, location);
		impl.item = item;
		impl.self = (Entity) Proxy.newProxyInstance(CraftEntity.class.getClassLoader(), new Class<?>[] {type.getEntityClass()}, new Handler(impl));
		world.addEntity(impl.self);
		world.getServer().log("[" + world.getName() + "] " + (type == EntityType.DROPPED_ITEM ? "dropped " + item + " as " : "spawned ") + impl + " at " + impl.location);
		return impl.self;
	}

	/** The CraftEntity behind a spawned entity or a player. */
	public static CraftEntity of(Entity entity) {
		return Proxy.isProxyClass(entity.getClass()) ? ((Handler) Proxy.getInvocationHandler(entity)).impl : (CraftEntity) entity;
	}

	protected void log(String line) {
		((CraftWorld) location.getWorld()).getServer().log(line);
	}

	public Location getLocation() {
		return location.clone();
	}

	public World getWorld() {
		return location.getWorld();
	}

	/** Moves without a teleport, as walking does. */
	public void setLocation(Location to) {
		location = to.clone();
	}

	public boolean teleport(Location to) {
		// This stub always succeeds, unlike Bukkit, which refuses to teleport an entity that is
		// dead or carries passengers.
		location = to.clone();
		return true;
	}

	public List<Entity> getNearbyEntities(double x, double y, double z) {
		List<Entity> near = new ArrayList<Entity>();
		for (Entity e : getWorld().getEntities()) {
			Location l = e.getLocation();
			if (e != self && Math.abs(l.getX() - location.getX()) <= x && Math.abs(l.getY() - location.getY()) <= y && Math.abs(l.getZ() - location.getZ()) <= z) {
				near.add(e);
			}
		}
		return near;
	}

	public int getEntityId() {
		return id;
	}

	public EntityType getType() {
		return type;
	}

	public void remove() {
		dead = true;
		((CraftWorld) getWorld()).removeEntity(self);
		log("[" + getWorld().getName() + "] removed " + this);
	}

	public boolean isDead() {
		return dead;
	}

	public void setDead(boolean dead) {
		this.dead = dead;
	}

	public void setVelocity(Vector velocity) {
		this.velocity = velocity;
	}

	public Vector getVelocity() {
		return velocity;
	}

	public void setCustomName(String name) {
		customName = name;
	}

	public String getCustomName() {
		return customName;
	}

	/**
	 * The flag is ignored here; Bukkit shows or hides the name above the entity.
	 */
	public void setCustomNameVisible(boolean flag) {
	}

	public double getHealth() {
		return health;
	}

	public void setHealth(double health) {
		if (health < 0 || health > maxHealth) {
			throw new IllegalArgumentException("Health must be between 0 and " + maxHealth);
		}
		this.health = health;
	}

	public double getMaxHealth() {
		return maxHealth;
	}

	public void setMaxHealth(double health) {
		maxHealth = health;
		this.health = Math.min(this.health, health);
	}

	public void setKiller(Player killer) {
		this.killer = killer;
	}

	public Player getKiller() {
		return killer;
	}

	public EntityEquipment getEquipment() {
		return equipment;
	}

	public boolean addPotionEffect(PotionEffect effect) {
		return addPotionEffect(effect, false);
	}

	/** The stand-in plays no effects; a player is told of them. */
	public boolean addPotionEffect(PotionEffect effect, boolean force) {
		return true;
	}

	public AttributeInstance getAttribute(final Attribute attribute) {
		// An instance comes back for any attribute, where Bukkit gives null for one the entity
		// lacks; reading the base of an attribute never set fails when the missing value is
		// unboxed.
		return new AttributeInstance() {
			public double getBaseValue() {
				return attributes.get(attribute);
			}

			public void setBaseValue(double value) {
				attributes.put(attribute, value);
			}
		};
	}

	public void setBaby() {
		adult = false;
	}

	/** The stand-in keeps no professions, as it keeps no potion effects. */
	public void setVillagerProfession(Villager.Profession profession) {
	}

	public void setHelmet(ItemStack stack) {
		equipment.setHelmet(stack);
	}

	public void setChestplate(ItemStack stack) {
		equipment.setChestplate(stack);
	}

	public void setLeggings(ItemStack stack) {
		equipment.setLeggings(stack);
	}

	public void setBoots(ItemStack stack) {
		equipment.setBoots(stack);
	}

	public ItemStack getItemStack() {
		return item;
	}

	public ItemStack getItem() {
		return item == null ? new ItemStack(org.bukkit.Material.AIR) : item;
	}

	public void setItem(ItemStack stack) {
		item = stack;
	}

	@Override
	public String toString() {
		return type + " #" + id + (customName != null ? " \"" + customName + "\"" : "") + (adult ? "" : " (baby)");
	}
}
