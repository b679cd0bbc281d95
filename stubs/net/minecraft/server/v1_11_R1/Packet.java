// Stand-in for the Spigot 1.11 server, which no registry serves.
package net.minecraft.server.v1_11_R1;

public interface Packet<T> {
}
