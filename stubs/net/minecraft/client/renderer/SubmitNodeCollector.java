// Stand-in for Minecraft's render queue: it keeps the item models submitted to it.
package net.minecraft.client.renderer;

import java.util.*;
import net.minecraft.resources.Identifier;

public final class SubmitNodeCollector {
    public final List<Identifier> items = new ArrayList<>();
}
