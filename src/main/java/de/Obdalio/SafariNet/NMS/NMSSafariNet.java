/*
 * Holds one entity string for a single net operation. loadNBT reads the string from an item,
 * storeEntity takes it from a caught entity and writes it to an item, and spawnEntity recreates
 * the entity from it. spawnEntity needs one of the other two to run first, or it passes a null
 * string to the NMS.
 */
package de.Obdalio.SafariNet.NMS;

import org.bukkit.Location;
import org.bukkit.entity.Entity;
import org.bukkit.inventory.ItemStack;

public class NMSSafariNet {
    private final NMS nms;
    private String entity;

    public NMSSafariNet(NMS nms) {
        this.nms = nms;
    }

    public boolean loadNBT(ItemStack is) {
        entity = nms.getData(is);
        // False when the item carries no entity data.
        return entity != null;
    }

    public void storeEntity(Entity caught, ItemStack is) {
        entity = nms.saveEntity(caught);
        nms.setData(is, entity);
    }

    public Entity spawnEntity(Location location) {
        return nms.spawnEntity(entity, location);
    }
}
