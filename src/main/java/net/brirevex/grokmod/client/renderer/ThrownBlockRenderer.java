package net.brirevex.grokmod.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.brirevex.grokmod.entity.ThrownBlockEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

/**
 * Draws the entity as its item stack, spinning, rather than as a model.
 */
public class ThrownBlockRenderer extends EntityRenderer<ThrownBlockEntity> {
    private final ItemRenderer itemRenderer;

    public ThrownBlockRenderer(EntityRendererProvider.Context context) {
        super(context);
        this.itemRenderer = context.m_174025_();
    }

    @Override
    public void m_7392_(ThrownBlockEntity entity, float entityYaw, float partialTicks,
                       PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        poseStack.m_85836_();

        // Lift the item slightly above the entity's position
        poseStack.m_85837_(0.0D, 0.15D, 0.0D);

        // Calculate the rotation angle based on the entity's age for a spinning effect
        float rotationAngle = entity.f_19797_ + partialTicks;

        // Apply rotations to spin around both the Y and X axes
        poseStack.m_252781_(Axis.f_252436_.m_252977_(rotationAngle * 20.0F)); // Spin around Y-axis
        poseStack.m_252781_(Axis.f_252529_.m_252977_(rotationAngle * 10.0F)); // Spin around X-axis

        // Render the item
        ItemStack thrownItem = entity.m_7846_();
        this.itemRenderer.m_269128_(
                thrownItem,
                ItemDisplayContext.GROUND, // Render it as a dropped item
                packedLight,
                OverlayTexture.f_118083_,
                poseStack,
                buffer,
                entity.m_9236_(),
                entity.m_19879_()
        );

        poseStack.m_85849_();
        super.m_7392_(entity, entityYaw, partialTicks, poseStack, buffer, packedLight);
    }

    @Override
    public ResourceLocation m_5478_(ThrownBlockEntity entity) {
        return InventoryMenu.f_39692_;
    }
}
