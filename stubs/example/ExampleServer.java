/* Stand-in of the server that loads the plug-in: one example run of it here. */
package example;

import java.io.InputStream;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerToggleFlightEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class ExampleServer {
    public static void main(String[] args) throws Exception {
        Map<String, Object> description;
        try (InputStream in = ExampleServer.class.getClassLoader().getResourceAsStream("plugin.yml")) {
            description = new Yaml().load(in);
        }
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.onEnable();
        System.out.println("Enabled " + plugin.getName() + "; settings in plugins/" + plugin.getName() + "/Settings.yml");

        Player player = new Player();
        player.teleport(new Location(0, 64, 0, 45, -30));
        Bukkit.getPluginManager().callEvent(new PlayerMoveEvent(player));
        System.out.println("Survival player on the ground moves; flight allowed: " + player.getAllowFlight());

        PlayerToggleFlightEvent jump = new PlayerToggleFlightEvent(player);
        Bukkit.getPluginManager().callEvent(jump);
        System.out.println("Double-tap of jump; toggle cancelled: " + jump.isCancelled() + ", flight allowed: " + player.getAllowFlight());
        System.out.println("Look direction: " + player.getLocation().getDirection());
        System.out.println("Velocity: " + player.getVelocity());
        System.out.println("Sound played (name volume pitch): " + player.getPlayedSounds());

        EntityDamageEvent fall = new EntityDamageEvent(player, EntityDamageEvent.DamageCause.FALL);
        Bukkit.getPluginManager().callEvent(fall);
        System.out.println("Fall damage cancelled: " + fall.isCancelled());
        plugin.onDisable();
    }
}
