package de.valremex.doublejump.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SettingsTest
{
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	
	private SettingManager manager;
	
	/** A caller's list setting for strings, as ListSetting leaves the element type to its subclass. */
	private static final class StringListSetting extends ListSetting<String>
	{
		StringListSetting(final SettingManager settingManager, final List<String> defaultList)
		{
			super(settingManager, "Names", "Names", SettingType.STRING, defaultList);
			getConfig().addDefault(getPath(), defaultList);
			getConfig().options().copyDefaults(true);
			save();
		}
		
		@Override
		public List<String> getValue()
		{
			reload();
			return getConfig().getStringList(getPath());
		}
		
		@Override
		public String[] getValues()
		{
			return getValue().toArray(new String[0]);
		}
	}
	
	@Before
	public void setUp()
	{
		Bukkit.reset();
		this.manager = new SettingManager(new JavaPlugin() {}, this.folder.getRoot().getPath() + "/", "Settings.yml")
		{
			@Override
			public void setDefaults()
			{
				addDefault("Text", "a");
				addDefault("Flag", Boolean.FALSE);
				addDefault("Number", 1.5D);
				addDefault("Ratio", 2.0F);
			}
		};
	}
	
	private YamlConfiguration file()
	{
		return YamlConfiguration.loadConfiguration(new File(this.folder.getRoot(), "Settings.yml"));
	}
	
	private static ItemStack item(final Material type, final String displayName, final String... lore)
	{
		final ItemStack itemStack = new ItemStack(type, 2, (short) 5, (byte) 3);
		final ItemMeta meta = itemStack.getItemMeta();
		meta.setDisplayName(displayName);
		meta.setLore(lore.length == 0 ? null : Arrays.asList(lore));
		return itemStack;
	}
	
	private static void assertItem(final ItemStack expected, final ItemStack actual)
	{
		assertEquals(ItemSerializer.serialize(expected), ItemSerializer.serialize(actual));
		assertEquals(expected.getData().getData(), actual.getData().getData());
	}
	
	@Test
	public void stringBooleanAndNumberSettingsAreSavedAtEachChange()
	{
		assertEquals("a", this.manager.getString("Text").getValue());
		this.manager.getBoolean("Flag").toggle();
		this.manager.getDouble("Number").add(2.5D);
		((Adjustable) this.manager.getDouble("Number")).divide(8.0D);
		this.manager.getFloat("Ratio").multiply(3.0F);
		((Adjustable) this.manager.getFloat("Ratio")).subtract(1.0F);
		
		assertTrue(this.manager.getBoolean("Flag").getValue());
		assertEquals(0.5D, this.manager.getDouble("Number").getValue().doubleValue(), 0.0D);
		assertEquals(5.0F, this.manager.getFloat("Ratio").getValue().floatValue(), 0.0F);
		assertTrue(file().getBoolean("Flag"));
		assertEquals(0.5D, file().getDouble("Number"), 0.0D);
		assertEquals(5.0D, file().getDouble("Ratio"), 0.0D);
	}
	
	@Test
	public void integerDivisionTruncatesAndDivisionByZeroSavesNothing()
	{
		final IntegerSetting setting = new IntegerSetting(this.manager, "Count", "Count", 4);
		setting.add(3);
		setting.divide(2);
		assertEquals(3, file().getInt("Count"));
		try
		{
			setting.divide(0);
			fail();
		}
		catch (ArithmeticException expected)
		{
		}
		assertEquals(3, setting.getValue().intValue());
		assertEquals(3, file().getInt("Count"));
	}
	
	@Test
	public void itemSettingIsStoredPerLanguageAndReadBack()
	{
		final ItemStack sword = item(Material.DIAMOND_SWORD, "Blade", "sharp", "old");
		final ItemStackSetting setting = new ItemStackSetting(this.manager, "Item", "Item", true, sword);
		final String stored = "type=DIAMOND_SWORD;data=3;amount=2;durability=5;displayname=Blade;lore=sharp;lore=old;";
		assertEquals(stored, file().getString("English.Item"));
		assertEquals(stored + " ", file().getString("German.Item"));
		assertItem(sword, setting.getValue());
		assertItem(sword, setting.getValue(Language.GERMAN));
		
		final ItemStack stone = item(Material.STONE, null);
		setting.setValue(Language.GERMAN, stone);
		assertEquals("type=STONE;data=3;amount=2;durability=5;displayname=null;lore=null;", file().getString("German.Item"));
		assertItem(stone, setting.getValue(Language.GERMAN));
		assertItem(sword, setting.getValue());
		
		setting.setValue((ItemStack) null);
		assertEquals("null", file().getString("English.Item"));
		assertNull(setting.getValue());
	}
	
	@Test
	public void inventorySettingRebuildsSlotsAndFallsBackOnABadSize()
	{
		final Inventory chest = Bukkit.createInventory(null, 18, "Chest");
		chest.setItem(4, item(Material.FEATHER, "Light"));
		final InventorySetting setting = new InventorySetting(this.manager, "Chest", "Chest", chest);
		assertEquals(18, file().getInt("Chest.Size"));
		assertEquals("Chest", file().getString("Chest.Title"));
		
		final List<String> contents = file().getStringList("Chest.Contents");
		assertEquals(1, contents.size());
		contents.add("type=DIRT;data=0;amount=1;durability=0;displayname=null;lore=null;");
		setting.getConfig().set("Chest.Contents", contents);
		setting.save();
		Inventory inventory = setting.getValue();
		assertEquals(18, inventory.getSize());
		assertEquals("Chest", inventory.getTitle());
		assertItem(chest.getItem(4), inventory.getItem(4));
		assertEquals(Material.DIRT, inventory.getItem(0).getType());
		
		setting.getConfig().set("Chest.Size", 10);
		setting.save();
		assertTrue(setting.getValue() == chest);
	}
	
	@Test
	public void listSettingCyclesAndChangesTheStoredList()
	{
		final StringListSetting setting = new StringListSetting(this.manager, new ArrayList<>(Arrays.asList("a", "b")));
		assertEquals("a", setting.next());
		assertEquals("b", setting.next());
		assertEquals("a", setting.next());
		assertTrue(Arrays.asList("a", "b").contains(setting.random()));
		
		setting.add("c");
		setting.remove("a");
		assertEquals(Arrays.asList("b", "c"), file().getStringList("Names"));
		setting.removeAt(1);
		assertEquals(Arrays.asList("b"), file().getStringList("Names"));
		assertEquals("b", setting.next());
		setting.clear();
		assertTrue(file().getStringList("Names").isEmpty());
	}
}
