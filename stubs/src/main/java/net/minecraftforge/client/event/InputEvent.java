// Stand-in for Minecraft/Forge.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

public class InputEvent extends Event {
    public static class Key extends InputEvent {
        public final int key;

        /**
         * Holds only the key code, while Forge's event also has scan code, action and modifiers.
         */
        public Key(int key) { this.key = key; }
    }
}
