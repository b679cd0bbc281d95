// Stand-in for the Spigot 1.11 server, which no registry serves.
package net.minecraft.server.v1_11_R1;

public class PacketPlayOutTitle implements Packet<Object> {

	public enum EnumTitleAction {
		TITLE, SUBTITLE, ACTIONBAR, TIMES, CLEAR, RESET
	}

	final EnumTitleAction action;
	final IChatBaseComponent component;
	final int fadeIn, stay, fadeOut;

	public PacketPlayOutTitle(EnumTitleAction action, IChatBaseComponent component) {
		this(action, component, -1, -1, -1);
	}

	public PacketPlayOutTitle(EnumTitleAction action, IChatBaseComponent component, int fadeIn, int stay, int fadeOut) {
		this.action = action;
		this.component = component;
		this.fadeIn = fadeIn;
		this.stay = stay;
		this.fadeOut = fadeOut;
	}
}
