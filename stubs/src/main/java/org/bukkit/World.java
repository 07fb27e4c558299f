// Stand-in for the Bukkit API: a world that holds the blocks looked up in it, one per whole-block place.
package org.bukkit;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;

public class World {
    private final Map<List<Integer>, Block> blocks = new LinkedHashMap<>();

    public Block getBlockAt(Location location) {
        int x = (int) Math.floor(location.getX());
        int y = (int) Math.floor(location.getY());
        int z = (int) Math.floor(location.getZ());
        return blocks.computeIfAbsent(List.of(x, y, z), key -> new Block(x, y, z));
    }

    public Collection<Block> getBlocks() {
        return blocks.values();
    }
}
