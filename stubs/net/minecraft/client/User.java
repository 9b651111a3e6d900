// Stand-in for Minecraft's User, the player signed in.
package net.minecraft.client;

public record User(String name) {
    public String getName() {
        return name;
    }
}
