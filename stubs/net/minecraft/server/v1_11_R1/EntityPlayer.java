// Stand-in for the Spigot 1.11 server, which no registry serves.
package net.minecraft.server.v1_11_R1;

import org.bukkit.craftbukkit.v1_11_R1.entity.CraftPlayer;

public class EntityPlayer {

	public PlayerConnection playerConnection;
	private final CraftPlayer bukkitEntity;

	public EntityPlayer(CraftPlayer bukkitEntity) {
		this.bukkitEntity = bukkitEntity;
		this.playerConnection = new PlayerConnection(this);
	}

	public CraftPlayer getBukkitEntity() {
		return bukkitEntity;
	}
}
