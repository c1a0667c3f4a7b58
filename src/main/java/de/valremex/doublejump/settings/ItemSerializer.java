package de.valremex.doublejump.settings;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Writes and reads the item format that ItemStackSetting and InventorySetting store:
 * "type=..;data=..;amount=..;durability=..;displayname=..;lore=..;", one lore= per lore line and
 * the literal null for a missing name or lore.
 */
public final class ItemSerializer
{
	public static String serialize(final ItemStack itemStack)
	{
		final ItemMeta meta = itemStack.getItemMeta();
		String itemstackString = "type=" + itemStack.getType().toString() + ";";
		itemstackString += "data=" + itemStack.getData().getData() + ";";
		itemstackString += "amount=" + itemStack.getAmount() + ";";
		itemstackString += "durability=" + itemStack.getDurability() + ";";
		itemstackString += "displayname=" + (meta.hasDisplayName() ? meta.getDisplayName() : "null") + ";";
		if (meta.hasLore()) {
			for (String lore : meta.getLore()) {
				itemstackString += "lore=" + lore + ";";
			}
		} else {
			itemstackString += "lore=null;";
		}
		return itemstackString;
	}
	
	/**
	 * Parts with another key, such as "slot=3", and parts without "=" are skipped.
	 */
	public static ItemStack deserialize(final String itemstackString)
	{
		Material type = Material.AIR;
		byte data = 0;
		int amount = 1;
		short durability = 0;
		String displayName = null;
		List<String> lore = new ArrayList<>();
		for (String part : itemstackString.split(";"))
		{
			final int separator = part.indexOf('=');
			if (separator < 0) {
				continue;
			}
			final String key = part.substring(0, separator);
			final String value = part.substring(separator + 1);
			if (key.equals("type")) {
				type = Material.valueOf(value);
			} else if (key.equals("data")) {
				data = Byte.parseByte(value);
			} else if (key.equals("amount")) {
				amount = Integer.parseInt(value);
			} else if (key.equals("durability")) {
				durability = Short.parseShort(value);
			} else if (key.equals("displayname") && !value.equals("null")) {
				displayName = value;
			} else if (key.equals("lore") && !value.equals("null")) {
				lore.add(value);
			}
		}
		final ItemStack itemStack = new ItemStack(type, amount, durability, data);
		final ItemMeta meta = itemStack.getItemMeta();
		meta.setDisplayName(displayName);
		meta.setLore(lore.isEmpty() ? null : lore);
		itemStack.setItemMeta(meta);
		return itemStack;
	}
}
