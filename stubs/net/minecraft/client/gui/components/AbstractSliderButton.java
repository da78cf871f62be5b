// Stand-in for Minecraft.
package net.minecraft.client.gui.components;
public abstract class AbstractSliderButton extends AbstractWidget { protected double value; protected abstract void updateMessage(); protected abstract void applyValue();
    public AbstractSliderButton(int x, int y, int width, int height, net.minecraft.network.chat.Component message, double value) { super(x, width, message); this.value = value; }
    public void onClick(double mouseX, double mouseY) { value = Math.max(0, Math.min(1, (mouseX - x) / width)); applyValue(); updateMessage(); } }
