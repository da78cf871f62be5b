// Stand-in for Fabric API.
package net.fabricmc.fabric.api.client.command.v2;
public interface FabricClientCommandSource { void sendFeedback(net.minecraft.network.chat.Component message); }
