// Stand-in for Minecraft.
package net.minecraft.client.gui.components;
import net.minecraft.network.chat.Component;
public class Button {
    Component message; OnPress onPress; Button(Component message, OnPress onPress) { this.message = message; this.onPress = onPress; }
    public Component getMessage() { return message; } public void onClick(double mouseX, double mouseY) { onPress.onPress(this); }
    public static Builder builder(Component message, OnPress onPress) { return new Builder(message, onPress); } public interface OnPress { void onPress(Button button); }
    /**
     * bounds is ignored here, so buttons get no position or size, which Minecraft's builder sets.
     */
    public record Builder(Component message, OnPress onPress) { public Builder bounds(int x, int y, int width, int height) { return this; } public Button build() { return new Button(message, onPress); } }
}
