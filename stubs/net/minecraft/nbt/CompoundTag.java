// Stand-in for Minecraft.
package net.minecraft.nbt;

import java.util.HashMap;

public class CompoundTag extends HashMap<String, Object> {

    public String m_128461_(String key) {
        return (String) getOrDefault(key, "");
    }

    public int m_128451_(String key) {
        // A non-integer value throws here, while Minecraft returns 0 for a non-numeric one.
        return (Integer) getOrDefault(key, 0);
    }
}
