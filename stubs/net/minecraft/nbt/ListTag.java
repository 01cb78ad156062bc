// Stand-in for Minecraft.
package net.minecraft.nbt;

import java.util.ArrayList;

public class ListTag extends ArrayList<CompoundTag> {

    public CompoundTag m_128728_(int index) {
        // An index out of range throws here, while Minecraft returns an empty tag.
        return get(index);
    }

    public void addEntry(String id, int level) {
        CompoundTag tag = new CompoundTag();
        tag.put("id", id);
        tag.put("lvl", level);
        add(tag);
    }
}
