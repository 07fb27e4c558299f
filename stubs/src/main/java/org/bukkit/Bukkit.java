// Stand-in for the Bukkit API: the server's static entry points.
package org.bukkit;

import java.util.logging.Logger;

import org.bukkit.plugin.PluginManager;

public final class Bukkit {
    private static final Logger LOGGER = Logger.getLogger("Server");
    private static final PluginManager PLUGIN_MANAGER = new PluginManager();

    private Bukkit() {
    }

    public static Logger getLogger() {
        return LOGGER;
    }

    public static PluginManager getPluginManager() {
        return PLUGIN_MANAGER;
    }
}
