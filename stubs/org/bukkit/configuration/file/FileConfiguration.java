// Server API stand-in.
package org.bukkit.configuration.file;

import java.util.*;

public class FileConfiguration {
    /**
     * Keys are flat; Bukkit nests dotted paths.
     */
    public final Map<String, Object> values = new LinkedHashMap<>();

    public String getString(String path) {
        return Objects.toString(values.get(path), null);
    }

    public boolean getBoolean(String path) {
        return Boolean.TRUE.equals(values.get(path));
    }

    public void set(String path, Object value) {
        values.put(path, value);
    }
}
