/*
 * Detects the running server's version from the package of its Bukkit server class, then loads the
 * matching NMSHandler by reflection.
 */
package de.Obdalio.Utils;

import de.Obdalio.SafariNet.NMS.NMS;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

public class Utils {
    public enum Version {
        v1_9_R1, v1_13_R1, v1_14_R1, v1_16_R3;

        public boolean isAboveVersionOrEqual(Version other) {
            // Relies on the constants being declared oldest first.
            return compareTo(other) >= 0;
        }
    }

    public static Version getVersion() {
        String pkg = Bukkit.getServer().getClass().getPackage().getName();
        // The last package segment is the version, so a package ending in .v1_16_R3 gives
        // v1_16_R3; a version missing from the enum makes valueOf throw.
        return Version.valueOf(pkg.substring(pkg.lastIndexOf('.') + 1));
    }

    public static NMS getNmsClassForVersion(Plugin plugin) {
        try {
            return (NMS) Class.forName("de.Obdalio.SafariNet.version." + getVersion() + ".NMSHandler").getConstructor(Plugin.class).newInstance(plugin);
        } catch (ReflectiveOperationException e) {
            // Null when no handler class exists for the version or it has no public constructor
            // taking a Plugin.
            return null;
        }
    }
}
