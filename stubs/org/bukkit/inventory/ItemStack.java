/* Stand-in of the Bukkit server API, for running the plug-in here. */
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.material.MaterialData;

public class ItemStack {
    private final Material type;
    private final int amount;
    private final short durability;
    private final MaterialData data;
    private ItemMeta meta = new ItemMeta();

    public ItemStack(Material type, int amount, short durability, Byte data) {
        this.type = type;
        this.amount = amount;
        this.durability = durability;
        this.data = new MaterialData(data);
    }

    public Material getType() {
        return type;
    }

    public int getAmount() {
        return amount;
    }

    public short getDurability() {
        return durability;
    }

    public MaterialData getData() {
        return data;
    }

    /**
     * Returns the stack's own meta, not a copy as Bukkit does.
     */
    public ItemMeta getItemMeta() {
        return meta;
    }

    public boolean setItemMeta(ItemMeta meta) {
        this.meta = meta;
        // Always true; Bukkit may refuse.
        return true;
    }
}
