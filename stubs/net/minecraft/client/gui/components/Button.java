// Stand-in for Minecraft.
package net.minecraft.client.gui.components;
import net.minecraft.network.chat.Component;
public class Button extends AbstractWidget { OnPress onPress; public void onClick(double mouseX, double mouseY) { onPress.onPress(this); }
    Button(int x, int width, Component message, OnPress onPress) { super(x, width, message); this.onPress = onPress; }
    public static Builder builder(Component message, OnPress onPress) { return new Builder(message, onPress, 0, 150); } public interface OnPress { void onPress(Button button); }
    public record Builder(Component message, OnPress onPress, int x, int width) { public Button build() { return new Button(x, width, message, onPress); }
        public Builder bounds(int x, int y, int width, int height) { return new Builder(message, onPress, x, width); } } }
