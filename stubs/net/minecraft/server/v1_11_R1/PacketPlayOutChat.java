// Stand-in for the Spigot 1.11 server, which no registry serves.
package net.minecraft.server.v1_11_R1;

/** A chat line; position 2 shows above the hotbar as an action bar. */
public class PacketPlayOutChat implements Packet<Object> {

	final IChatBaseComponent component;
	final byte position;

	public PacketPlayOutChat(IChatBaseComponent component, byte position) {
		this.component = component;
		this.position = position;
	}
}
