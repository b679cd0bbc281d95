// Stand-in for the Spigot 1.11 server, which no registry serves.
package net.minecraft.server.v1_11_R1;

import org.bukkit.craftbukkit.v1_11_R1.entity.CraftPlayer;

/** Packets to the client are printed as the player would see them; PERFORM_RESPAWN respawns. */
public class PlayerConnection {

	public final EntityPlayer player;

	public PlayerConnection(EntityPlayer player) {
		this.player = player;
	}

	/**
	 * Unlike the real connection, which sends packets to the client, this stub only logs title and
	 * chat packets and ignores all others.
	 */
	public void sendPacket(Packet<?> packet) {
		CraftPlayer p = player.getBukkitEntity();
		if (packet instanceof PacketPlayOutTitle) {
			PacketPlayOutTitle t = (PacketPlayOutTitle) packet;
			if (t.action == PacketPlayOutTitle.EnumTitleAction.TIMES) {
				p.getCraftWorld().getServer().log("[" + p.getName() + "] title times " + t.fadeIn + "/" + t.stay + "/" + t.fadeOut);
			} else {
				p.getCraftWorld().getServer().log("[" + p.getName() + "] " + t.action.name().toLowerCase() + ": " + t.component.getText());
			}
		} else if (packet instanceof PacketPlayOutChat) {
			PacketPlayOutChat c = (PacketPlayOutChat) packet;
			p.getCraftWorld().getServer().log("[" + p.getName() + "] " + (c.position == 2 ? "action bar: " : "") + c.component.getText());
		}
	}

	public void a(PacketPlayInClientCommand packet) {
		if (packet.command == PacketPlayInClientCommand.EnumClientCommand.PERFORM_RESPAWN) {
			player.getBukkitEntity().getCraftWorld().getServer().respawn(player.getBukkitEntity());
		}
	}
}
