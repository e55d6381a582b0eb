// Bukkit stand-in.
package org.bukkit;

/**
 * Only eight constants, unlike Bukkit's full material list.
 */
public enum Material {
    AIR, PAPER, STONE, STRING, SLIME_BALL, SNOWBALL, ENDER_PEARL, ENDER_EYE
}
