// Stand-in for Minecraft.
package net.minecraft.resources;
public record Identifier(String namespace, String path) {
    public static Identifier fromNamespaceAndPath(String namespace, String path) { return new Identifier(namespace, path); }
    /**
     * Unlike Minecraft, invalid characters here never throw.
     */
    public static Identifier parse(String id) { return id.contains(":") ? new Identifier(id.split(":")[0], id.split(":")[1]) : new Identifier("minecraft", id); }
    public String toString() { return namespace + ":" + path; }
}
