// Stand-in for the Bukkit API: the block types that the plug-in sets.
package org.bukkit;

public enum Material {
    GOLD_BLOCK
}
