// Stand-in for Minecraft's ResourceLocation.
package net.minecraft.resources;

public record ResourceLocation(String id) {
    public static ResourceLocation tryParse(String id) {
        // An id without a namespace gives null here, unlike Minecraft, which assumes the minecraft
        // namespace.
        return id.matches("[a-z0-9_.-]+:[a-z0-9/._-]+") ? new ResourceLocation(id) : null;
    }
}
