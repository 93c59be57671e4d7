/*
 * Defines a block that plays a sound when a player interacts with it and adds one line of text to
 * its item tooltip.
 */
package net.brirevex.grokmod.block.custom;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

import org.jetbrains.annotations.Nullable;

public class SoundBlock extends Block {
    public SoundBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
    }

    @Override
    public InteractionResult m_6227_(BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer, InteractionHand pHand, BlockHitResult pHit) {

        // Plays the sound at pPos in the BLOCKS source with volume and pitch both 1f; nothing
        // checks pHand or pHit, so any interaction reaching this method triggers it, and SUCCESS
        // is always returned.
        pLevel.m_5594_(pPlayer, pPos, SoundEvents.f_12210_.get(), SoundSource.BLOCKS, 1f, 1f);

        return InteractionResult.SUCCESS;
    }

    @Override
    public void m_5871_(ItemStack pStack, @Nullable BlockGetter pLevel, List<Component> pTooltip, TooltipFlag pFlag) {
        // Added before calling super, so this line comes ahead of any tooltip lines the parent
        // adds.
        pTooltip.add(Component.m_237113_("Plays a sound when right clicked"));
        super.m_5871_(pStack, pLevel, pTooltip, pFlag);
    }
}
