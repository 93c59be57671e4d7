/*
 * When used on a block, scans straight down from the clicked position for the first block in the
 * METAL_DETECTOR_VALUABLES tag. It sends that block's name and coordinates to the player, or a
 * fixed message if nothing is found. Each use calls m_41622_ on the held stack with an amount of
 * 1, and the tooltip adds one translated line.
 */
package net.brirevex.grokmod.item.custom;

import java.util.List;

import net.brirevex.grokmod.util.ModTags;
import net.minecraft.client.resources.language.I18n;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

public class MetalDetectorItem extends Item {
    public MetalDetectorItem(Properties pProperties) {
        super(pProperties);
    }

    @Override
    public InteractionResult m_6225_(UseOnContext pContext) {

        // The scan and the messages run only when m_5776_ is true for the level. The stack update
        // below runs in both cases.
        if(pContext.m_43725_().m_5776_()) {
            BlockPos positionClicked = pContext.m_8083_();
            Player player = pContext.m_43723_();
            boolean foundBlock = false;

            // Loop bound: a click at y = 10 checks i from 0 to 74, covering y = 10 down to y =
            // -64. The clicked block itself is included at i = 0.
            for(int i = 0; i <= positionClicked.m_123342_() + 64; i++) {
                BlockState state = pContext.m_43725_().m_8055_(positionClicked.m_6625_(i));

                if(isValuableBlock(state)) {
                    outputValuableCoordinates(positionClicked.m_6625_(i), player, state.m_60734_());
                    foundBlock = true;

                    // Stops at the first match, so only the highest valuable block below the click
                    // is reported.
                    break;
                }
            }

            if(!foundBlock) {
            player.m_213846_(Component.m_237113_("fuck you."));
            }
        }

        pContext.m_43722_().m_41622_(1, pContext.m_43723_(), player -> player.m_21190_(player.m_7655_()));
        return InteractionResult.SUCCESS;
    }

    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltipComponents, TooltipFlag pIsAdvanced) {
        pTooltipComponents.add(Component.m_237115_("tooltip.grokmod.metaldetector"));
        super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
    }

    private void outputValuableCoordinates(BlockPos blockPos, Player player, Block block) {
        // The block's description id is translated with I18n, which uses the client's language,
        // and the coordinates are appended as (x, y, z).
        player.m_213846_(Component.m_237113_("Found " + I18n.m_118938_(block.m_7705_()) + " at ("
        + blockPos.m_123341_() + ", "  + blockPos.m_123342_() + ", " + blockPos.m_123343_() + ")" ));
    }


    private boolean isValuableBlock(BlockState state) {
        return state.m_204336_(ModTags.Blocks.METAL_DETECTOR_VALUABLES);
    }
}
