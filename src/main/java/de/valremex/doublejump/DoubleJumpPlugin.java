/*
 * Gives survival and adventure players a second jump: while they stand on the ground they are
 * allowed to fly, and the flight toggle that a second jump press fires is cancelled and turned
 * into a velocity boost along the look direction. Every handler reads its options from the
 * settings manager created in onEnable, so onEnable must run before any event arrives. One
 * permission rule gates all three handlers: with PermissionEnabled false everyone qualifies,
 * otherwise only holders of the configured permission do.
 */
package de.valremex.doublejump;

import de.valremex.doublejump.settings.SettingManager;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerToggleFlightEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.util.Vector;

public class DoubleJumpPlugin extends JavaPlugin
  implements Listener

{
  private SettingManager settingManager;

  public void onEnable()
  {
    // The anonymous subclass supplies the defaults for Settings.yml under plugins/<plugin name>/;
    // Strength scales the boost, and Height replaces its vertical part when HeightEnabled is true.
    this.settingManager = new SettingManager(this, "plugins/" + getName() + "/", "Settings.yml")
    {
      @Override
      public void setDefaults()
      {
        addDefault("DoubleJump.Permission", "doublejump.use");
        addDefault("DoubleJump.PermissionEnabled", false);
        addDefault("DoubleJump.Strength", 2.0);
        addDefault("DoubleJump.HeightEnabled", false);
        addDefault("DoubleJump.Height", 1.0);
        addDefault("DoubleJump.FallDamage", false);
        addDefault("DoubleJump.Sound.Name", Sound.GHAST_FIREBALL.name());
        addDefault("DoubleJump.Sound.Volume", 1.0F);
        addDefault("DoubleJump.Sound.Pitch", 1.0F);
      }
    };
    Bukkit.getPluginManager().registerEvents(this, this);
  }

  /** Returns the configured sound, falling back to GHAST_FIREBALL if the name is unknown. */
  public Sound getSound() {
    // Sound names are compared ignoring case, so a configured "ghast_fireball" also matches.
    for (Sound sound : Sound.values()) {
      if (sound.name().equalsIgnoreCase(this.settingManager.getString("DoubleJump.Sound.Name").getValue()))
      {
        return sound;
      }
    }
    return Sound.GHAST_FIREBALL;
  }

  public void onDisable()
  {
  }

  @EventHandler
  public void onEntityDamage(EntityDamageEvent e) {
    if (e.getCause() != EntityDamageEvent.DamageCause.FALL) {
      return;
    }
    if (!(e.getEntity() instanceof Player)) {
      return;
    }
    if ((this.settingManager.getBoolean("DoubleJump.PermissionEnabled").getValue()) && !((Player)e.getEntity()).hasPermission(this.settingManager.getString("DoubleJump.Permission").getValue()))
    {
      return;
    }
    // Every fall that hurts a qualifying player is cancelled, not only a fall that follows a
    // boost.
    if (!this.settingManager.getBoolean("DoubleJump.FallDamage").getValue()) {
      e.setCancelled(true);
      return;
    }
  }

  @EventHandler
  public void onPlayerMove(PlayerMoveEvent e) {
    if ((e.getPlayer().getGameMode() != GameMode.ADVENTURE) && (e.getPlayer().getGameMode() != GameMode.SURVIVAL))
    {
      return;
    }
    // Flight left enabled while the player is actually flying is switched off and the event ends
    // here, so only a later move on the ground grants it again.
    if ((e.getPlayer().isFlying()) && (e.getPlayer().getAllowFlight())) {
      e.getPlayer().setAllowFlight(false);
      e.getPlayer().setFlying(false);
      return;
    }
    if ((this.settingManager.getBoolean("DoubleJump.PermissionEnabled").getValue()) && (!e.getPlayer().hasPermission(this.settingManager.getString("DoubleJump.Permission").getValue())))
    {
      return;
    }

    // Flight, and with it the next boost, is granted only on the ground, which gives one boost per
    // landing.
    if (!e.getPlayer().isOnGround()) {
      return;
    }

    if (e.getPlayer().getAllowFlight()) {
      return;
    }
    e.getPlayer().setAllowFlight(true);
  }

  @EventHandler
  public void onPlayerToggleFlight(PlayerToggleFlightEvent e) {
    if ((e.getPlayer().getGameMode() != GameMode.ADVENTURE) && (e.getPlayer().getGameMode() != GameMode.SURVIVAL))
    {
      return;
    }
    if ((this.settingManager.getBoolean("DoubleJump.PermissionEnabled").getValue()) && (!e.getPlayer().hasPermission(this.settingManager.getString("DoubleJump.Permission").getValue())))
    {
      return;
    }

    // Cancelling keeps the player from entering flight, and clearing allowFlight means another
    // boost waits until onPlayerMove sees them on the ground again.
    e.setCancelled(true);
    e.getPlayer().setAllowFlight(false);
    e.getPlayer().setFlying(false);

    // getDirection is a unit vector, so with Strength 2.0 a player looking level along x gets (2,
    // 0, 0); with HeightEnabled and Height 1.0 this becomes (2, 1, 0).
    Vector vec = e.getPlayer().getLocation().getDirection().multiply(this.settingManager.getDouble("DoubleJump.Strength").getValue());

    if (this.settingManager.getBoolean("DoubleJump.HeightEnabled").getValue()) {
      vec.setY(this.settingManager.getDouble("DoubleJump.Height").getValue());
    }

    e.getPlayer().setVelocity(vec);
    e.getPlayer().playSound(e.getPlayer().getLocation(), getSound(), this.settingManager.getFloat("DoubleJump.Sound.Volume").getValue(), this.settingManager.getFloat("DoubleJump.Sound.Pitch").getValue());
  }
}
