/*
 * Listens to every block break and passes only the listed crop types, with the current config, to
 * the shared FarmEvent.
 */
package org.jalvevo;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;

public class FarmingHandler implements Listener {

    AutoReplant plugin;

    public FarmingHandler(AutoReplant instance) {
        plugin = instance;
    }

    @EventHandler
    public void onBlockBreak(BlockBreakEvent e)
    {
        //List of materials that can be replanted.
        switch (e.getBlock().getType()){
            // Any other block type matches no case and breaks normally.
            case CARROTS:case BEETROOT: case POTATOES: case SUGAR_CANE: case BEETROOTS: case WHEAT:
                plugin.farmEvent.CropFarmed(e, e.getPlayer(), e.getBlock(), plugin.getConfig());
                break;
        }
    }
}
