// Stand-in for the Bukkit API: a player standing in a world.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
    private final String name;
    private final List<String> messages = new ArrayList<>();
    private Location location;
    private boolean op;
    private String playerListName;

    public Player(String name, Location location) {
        this.name = name;
        this.location = location;
        this.playerListName = name;
    }

    public String getName() {
        return name;
    }

    public World getWorld() {
        return location.getWorld();
    }

    public Location getLocation() {
        return location;
    }

    public void teleport(Location location) {
        this.location = location;
    }

    public boolean isOp() {
        return op;
    }

    public void setOp(boolean op) {
        this.op = op;
    }

    public String getPlayerListName() {
        return playerListName;
    }

    public void setPlayerListName(String playerListName) {
        this.playerListName = playerListName;
    }

    @Override
    public void sendMessage(String message) {
        // Unlike Bukkit's Player, which sends chat to the client, this stub prints each message
        // and keeps it for getMessages.
        System.out.println(message);
        messages.add(message);
    }

    public List<String> getMessages() {
        return messages;
    }
}
