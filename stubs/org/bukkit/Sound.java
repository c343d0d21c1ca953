// Server API stand-in.
package org.bukkit;

public enum Sound {
    BLOCK_ANVIL_BREAK, ENTITY_PLAYER_LEVELUP
}
