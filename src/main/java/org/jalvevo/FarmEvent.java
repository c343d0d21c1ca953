/*
 * Replants a fully grown crop that a player breaks. The break is checked against the player's
 * permission and the optional required main-hand item. The normal break is then cancelled, the
 * block is broken naturally with the held tool, and the same crop type is placed back at age 0.
 */
package org.jalvevo;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.data.Ageable;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockBreakEvent;

public class FarmEvent {
    public void CropFarmed(BlockBreakEvent e, Player player, Block block, FileConfiguration config){

        if(!player.hasPermission("autoreplant.autoreplant"))
            return;

        // When requireItem is true, the replant runs only if the main-hand material equals the
        // configured requiredItem; otherwise the break goes ahead as normal.
        if(config.getBoolean("requireItem")){
            Material mat = Material.matchMaterial(config.getString("requiredItem"));
            if(mat == player.getInventory().getItemInMainHand().getType())
                HandleCropBreak(e, block);
        }else {
            HandleCropBreak(e, block);
        }
    }

    private void HandleCropBreak(BlockBreakEvent e, Block block)
    {
        // The cast relies on FarmingHandler forwarding only crop types, whose block data is
        // Ageable.
        Ageable ageable = (Ageable)e.getBlock().getBlockData();
        Player player = e.getPlayer();

        //If the plant is at max age then replant
        if(ageable.getAge() == ageable.getMaximumAge())
        {
            // Cancel the original block break.
            e.setCancelled(true);

            Location cropLocation = block.getLocation();
            // The type is read before breakNaturally, because that call leaves air at the
            // location.
            Material blockType = e.getBlock().getType();
            block.breakNaturally(player.getInventory().getItemInMainHand());

            Block newBlock = player.getWorld().getBlockAt(cropLocation);
            newBlock.setType(blockType);
            // The age change only takes effect once the data is written back with setBlockData
            // below.
            Ageable newBlockAgeable = (Ageable)newBlock.getBlockData();
            newBlockAgeable.setAge(0);
            newBlock.setBlockData(newBlockAgeable);
        }
    }
}
