// Stand-in for Minecraft.
package net.minecraft.server.players;
import java.util.*;
import net.minecraft.server.level.ServerPlayer;
public class PlayerList { List<ServerPlayer> players = new ArrayList<>(); public List<ServerPlayer> getPlayers() { return players; } }
