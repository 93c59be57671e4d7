// Stand-in for Minecraft/Forge.
package net.minecraft.world.food;

public record FoodProperties(int nutrition, float saturationModifier, boolean fastFood) {
    public static class Builder {
        private int nutrition;
        private float saturation;
        private boolean fast;

        public Builder m_38760_(int nutrition) {
            this.nutrition = nutrition;
            return this;
        }

        public Builder m_38758_(float saturation) {
            this.saturation = saturation;
            return this;
        }

        public Builder m_38766_() {
            this.fast = true;
            return this;
        }

        public FoodProperties m_38767_() { return new FoodProperties(nutrition, saturation, fast); }
    }
}
