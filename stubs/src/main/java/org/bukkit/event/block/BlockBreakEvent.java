// Stand-in of Bukkit's BlockBreakEvent; not the real API.
package org.bukkit.event.block;

import org.bukkit.block.Block;

public class BlockBreakEvent {
	private final Block block;

	public BlockBreakEvent(Block block) {
		this.block = block;
	}

	public Block getBlock() {
		return block;
	}
}
