package de.valremex.doublejump;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerToggleFlightEvent;
import org.junit.Before;
import org.junit.Test;

public class DoubleJumpPluginTest
{
  private static final File SETTINGS = new File("plugins/DoubleJump/Settings.yml");

  private DoubleJumpPlugin plugin;
  private Player player;

  @Before
  public void setUp()
  {
    delete(new File("plugins"));
    enable();
    this.player = new Player();
    // Looking level towards -x: the direction is (-1, 0, 0).
    this.player.teleport(new Location(0, 64, 0, 90, 0));
  }

  private static void delete(File file)
  {
    File[] children = file.listFiles();
    if (children != null) {
      for (File child : children) {
        delete(child);
      }
    }
    file.delete();
  }

  private void enable()
  {
    Bukkit.reset();
    this.plugin = new DoubleJumpPlugin();
    this.plugin.onEnable();
  }

  /** Edits Settings.yml as a server owner would. */
  private static void edit(String from, String to) throws Exception
  {
    String text = new String(Files.readAllBytes(SETTINGS.toPath()), StandardCharsets.UTF_8);
    assertTrue(text, text.contains(from));
    Files.write(SETTINGS.toPath(), text.replace(from, to).getBytes(StandardCharsets.UTF_8));
  }

  private boolean fall(Entity entity, DamageCause cause)
  {
    EntityDamageEvent event = new EntityDamageEvent(entity, cause);
    Bukkit.getPluginManager().callEvent(event);
    return event.isCancelled();
  }

  private boolean jump()
  {
    PlayerToggleFlightEvent event = new PlayerToggleFlightEvent(this.player);
    Bukkit.getPluginManager().callEvent(event);
    return event.isCancelled();
  }

  private void move()
  {
    Bukkit.getPluginManager().callEvent(new PlayerMoveEvent(this.player));
  }

  @Test
  public void enableWritesNestedDefaultsAndKeepsEditsOnTheNextStart() throws Exception
  {
    String text = new String(Files.readAllBytes(SETTINGS.toPath()), StandardCharsets.UTF_8);
    assertTrue(text, text.contains("DoubleJump:\n  Permission: doublejump.use\n  PermissionEnabled: false\n  Strength: 2.0\n"));
    assertTrue(text, text.contains("  Sound:\n    Name: GHAST_FIREBALL\n    Volume: 1.0\n    Pitch: 1.0\n"));

    edit("Strength: 2.0", "Strength: 3.0");
    edit("  FallDamage: false\n", "");
    enable();
    YamlConfiguration config = YamlConfiguration.loadConfiguration(SETTINGS);
    assertEquals(3.0D, config.getDouble("DoubleJump.Strength"), 0.0D);
    assertEquals(Boolean.FALSE, config.get("DoubleJump.FallDamage"));
  }

  @Test
  public void landingGrantsFlightOnlyToSurvivalAndAdventurePlayersOnTheGround()
  {
    move();
    assertTrue(this.player.getAllowFlight());

    this.player.setAllowFlight(false);
    this.player.setOnGround(false);
    move();
    assertFalse(this.player.getAllowFlight());

    this.player.setOnGround(true);
    this.player.setGameMode(GameMode.CREATIVE);
    move();
    assertFalse(this.player.getAllowFlight());

    this.player.setGameMode(GameMode.ADVENTURE);
    move();
    assertTrue(this.player.getAllowFlight());
  }

  @Test
  public void doubleJumpCancelsTheToggleAndLaunchesAlongTheLookDirection()
  {
    this.player.setAllowFlight(true);
    assertTrue(jump());
    assertFalse(this.player.getAllowFlight());
    assertFalse(this.player.isFlying());
    assertEquals(-2.0D, this.player.getVelocity().getX(), 1e-9);
    assertEquals(0.0D, this.player.getVelocity().getY(), 1e-9);
    assertEquals("[GHAST_FIREBALL 1.0 1.0]", this.player.getPlayedSounds().toString());
  }

  @Test
  public void heightEnabledReplacesTheVerticalSpeed() throws Exception
  {
    edit("HeightEnabled: false", "HeightEnabled: true");
    edit("Height: 1.0", "Height: 0.5");
    jump();
    assertEquals(-2.0D, this.player.getVelocity().getX(), 1e-9);
    assertEquals(0.5D, this.player.getVelocity().getY(), 1e-9);
  }

  @Test
  public void soundNameMatchesAnyCaseAndFallsBackWhenUnknown() throws Exception
  {
    edit("Name: GHAST_FIREBALL", "Name: level_up");
    assertEquals(Sound.LEVEL_UP, this.plugin.getSound());

    edit("Name: level_up", "Name: NO_SUCH_SOUND");
    Bukkit.getScheduler().advance(60);
    assertEquals(Sound.GHAST_FIREBALL, this.plugin.getSound());
  }

  @Test
  public void realFlightIsStopped()
  {
    this.player.setAllowFlight(true);
    this.player.setFlying(true);
    move();
    assertFalse(this.player.getAllowFlight());
    assertFalse(this.player.isFlying());
  }

  @Test
  public void onlyFallDamageOfPlayersIsCancelledUnlessFallDamageIsOn() throws Exception
  {
    assertTrue(fall(this.player, DamageCause.FALL));
    assertFalse(fall(this.player, DamageCause.ENTITY_ATTACK));
    assertFalse(fall(new Entity(), DamageCause.FALL));

    edit("FallDamage: false", "FallDamage: true");
    Bukkit.getScheduler().advance(60);
    assertFalse(fall(this.player, DamageCause.FALL));
  }

  @Test
  public void permissionEnabledLeavesPlayersWithoutThePermissionAlone() throws Exception
  {
    edit("PermissionEnabled: false", "PermissionEnabled: true");
    move();
    assertFalse(this.player.getAllowFlight());
    assertFalse(jump());
    assertFalse(fall(this.player, DamageCause.FALL));

    this.player.addPermission("doublejump.use");
    move();
    assertTrue(this.player.getAllowFlight());
    assertTrue(jump());
    assertTrue(fall(this.player, DamageCause.FALL));
  }

  @Test
  public void anEditIsReadAfterTheSixtyTickReloadWindow() throws Exception
  {
    jump();
    edit("Strength: 2.0", "Strength: 3.0");
    Bukkit.getScheduler().advance(59);
    jump();
    assertEquals(-2.0D, this.player.getVelocity().getX(), 1e-9);

    Bukkit.getScheduler().advance(1);
    jump();
    assertEquals(-3.0D, this.player.getVelocity().getX(), 1e-9);
  }
}
