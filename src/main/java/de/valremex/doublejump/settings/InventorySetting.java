/*
 * Stores an inventory under three keys below its path: Size, Title and Contents. Contents is a
 * list with one "slot=<index>;<serialized item>" entry for each slot that is neither empty nor
 * air. The constructor writes these keys as defaults, setValue overwrites them and saves, and
 * getValue rebuilds a fresh inventory from them.
 */
package de.valremex.doublejump.settings;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

import org.apache.commons.lang.Validate;
import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventorySetting extends AbstractSetting
{
  	public InventorySetting(SettingManager settingManager, String name, String path, Inventory defaultObject)
	{
		super(settingManager, name, path, SettingType.INVENTORY, defaultObject);
		getConfig().addDefault(getPath() + ".Size", Integer.valueOf(defaultObject.getSize()));
		getConfig().addDefault(getPath() + ".Title", defaultObject.getTitle());
		List<String> contentList = new ArrayList<>();
		
		// Empty and air slots are skipped, so a chest holding only a stone in slot 3 yields a
		// one-entry list that begins "slot=3;".
		for (int i = 0; i < defaultObject.getSize(); i++)
		{
			if ((defaultObject.getItem(i) != null)
					&& (defaultObject.getItem(i).getType() != Material.AIR))
				contentList.add("slot=" + i + ";" + ItemSerializer.serialize(defaultObject.getItem(i)));
		}
		getConfig().addDefault(getPath() + ".Contents", contentList);
		getConfig().options().copyDefaults(true);
		save();
	}
	
	public Inventory getValue()
	{
		reload();
		try
		{
			// A new inventory with no holder is built on each call, so changes to the returned
			// inventory are not saved until it is passed to setValue.
			Inventory inventory = Bukkit.createInventory(null, getConfig().getInt(getPath() + ".Size"), getConfig().getString(getPath() + ".Title"));
			List<String> contentStringList = getConfig().getStringList(getPath() + ".Contents");
			for (String s : contentStringList)
			{
				// 1602 marks an entry without a slot; such items are simply added
				int slot = 1602;
				for (String part : s.split(";"))
				{
					// The slot number is parsed from the part that starts with "slot"; if that
					// part holds no number, parsing throws and the default inventory is returned.
					if (part.startsWith("slot")) {
						slot = Integer.parseInt(TextHelper.extract(part, "=", "slot"));
					}
				}
				s = s.replaceAll("slot=" + TextHelper.extract(s, "=", "slot") + ",", "");
				ItemStack itemStack = ItemSerializer.deserialize(s);
				// Entries without a slot go to the first free place, while the others overwrite
				// their exact index.
				if (slot == 1602) {
					inventory.addItem(itemStack);
				} else {
					inventory.setItem(slot, itemStack);
				}
			}
			return inventory;
		}
		catch (Exception e)
		{
			getManager().getPlugin().getLogger().log(Level.SEVERE, "Error: " + e.getMessage());
			return (Inventory) getDefaultValue();
		}
	}

	public void setValue(Inventory t)
	{
		Validate.notNull(t);
		getConfig().set(getPath() + ".Size", Integer.valueOf(t.getSize()));
		getConfig().set(getPath() + ".Title", t.getTitle());
		List<String> contentList = new ArrayList<>();
		
		for (int i = 0; i < t.getSize(); i++)
		{
			if ((t.getItem(i) != null)
					&& (t.getItem(i).getType() != Material.AIR)) {
				contentList.add("slot=" + i + ";" + ItemSerializer.serialize(t.getItem(i)));
			}
		}
		getConfig().set(getPath() + ".Contents", contentList);
		save();
	}

	@Override
	public void setValue(Object o)
	{
		setValue((Inventory) o);
	}
}
