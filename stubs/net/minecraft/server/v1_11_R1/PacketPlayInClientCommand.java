// Stand-in for the Spigot 1.11 server, which no registry serves.
package net.minecraft.server.v1_11_R1;

public class PacketPlayInClientCommand implements Packet<Object> {

	public enum EnumClientCommand {
		PERFORM_RESPAWN, REQUEST_STATS, OPEN_INVENTORY_ACHIEVEMENT
	}

	final EnumClientCommand command;

	public PacketPlayInClientCommand(EnumClientCommand command) {
		this.command = command;
	}
}
