/* Stand-in of the Bukkit server API, for running the plug-in here. */
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.util.Vector;

public class Player extends Entity {
    private final Set<String> permissions = new HashSet<>();
    private final List<String> playedSounds = new ArrayList<>();
    private GameMode gameMode = GameMode.SURVIVAL;
    private boolean flying;
    private boolean allowFlight;
    private boolean onGround = true;
    private Location location = new Location(0, 64, 0, 0, 0);
    private Vector velocity = new Vector(0, 0, 0);

    public GameMode getGameMode() {
        return gameMode;
    }

    public void setGameMode(GameMode gameMode) {
        this.gameMode = gameMode;
    }

    public boolean isFlying() {
        return flying;
    }

    public void setFlying(boolean flying) {
        this.flying = flying;
    }

    public boolean getAllowFlight() {
        return allowFlight;
    }

    public void setAllowFlight(boolean allowFlight) {
        this.allowFlight = allowFlight;
    }

    public boolean isOnGround() {
        return onGround;
    }

    /** For the host: whether the player stands on a block. */
    public void setOnGround(boolean onGround) {
        this.onGround = onGround;
    }

    public boolean hasPermission(String name) {
        return permissions.contains(name);
    }

    /** For the host: grants a permission. */
    public void addPermission(String name) {
        permissions.add(name);
    }

    public Location getLocation() {
        return location;
    }

    public void teleport(Location location) {
        this.location = location;
    }

    public Vector getVelocity() {
        return velocity;
    }

    public void setVelocity(Vector velocity) {
        this.velocity = velocity;
    }

    public void playSound(Location location, Sound sound, float volume, float pitch) {
        playedSounds.add(sound + " " + volume + " " + pitch);
    }

    /** For the host: each sound played to the player, as "NAME volume pitch". */
    public List<String> getPlayedSounds() {
        return playedSounds;
    }
}
