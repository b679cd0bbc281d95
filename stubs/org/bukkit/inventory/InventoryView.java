// Stand-in for the Spigot 1.11 server, which no registry serves.
package org.bukkit.inventory;

import org.bukkit.entity.HumanEntity;

/** What a player has open: a top inventory over the player's own 36 slots. */
public class InventoryView {

	private final Inventory top;
	private final HumanEntity player;

	public InventoryView(Inventory top, HumanEntity player) {
		this.top = top;
		this.player = player;
	}

	public Inventory getTopInventory() {
		return top;
	}

	public Inventory getBottomInventory() {
		return player.getInventory();
	}

	public HumanEntity getPlayer() {
		return player;
	}

	public Inventory getInventory(int rawSlot) {
		if (rawSlot < 0 || rawSlot >= top.getSize() + 36) {
			return null;
		}
		return rawSlot < top.getSize() ? top : getBottomInventory();
	}

	public int convertSlot(int rawSlot) {
		// Spigot puts the hotbar at 0-8; this only subtracts.
		return rawSlot < top.getSize() ? rawSlot : rawSlot - top.getSize();
	}
}
