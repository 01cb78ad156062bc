// Stand-in for Minecraft.
package net.minecraft.resources;

public record ResourceLocation(String id) {

    public static ResourceLocation m_135820_(String id) {
        if (!id.matches("([a-z0-9_.-]*:)?[a-z0-9_./-]*")) return null;
        // A blank namespace such as ":x" stays blank here, while Minecraft uses "minecraft".
        return new ResourceLocation(id.contains(":") ? id : "minecraft:" + id);
    }

    public String m_135827_() {
        return id.substring(0, id.indexOf(':'));
    }
}
