/*
 * Held lamp that lights the block at its holder's position with a light block whose level follows
 * a mode stored on the item stack. Using the item while m_6047_ is true cycles the mode in the
 * stack's tag. At the end of every player tick, onPlayerTick calls updateLight, which takes the
 * lamp from the main or off hand, maps its mode to a light level, and then moves, keeps or removes
 * the light block. The light's position is kept in the player's persistent data between ticks as a
 * one-element long array, so the old block can be found and cleared when the player moves, stops
 * holding the lamp or logs out.
 */
package net.brirevex.grokmod.item.custom;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "grokmod", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class AdjustableLampItem extends Item {
    /**
     * An absent key reads as mode 0, so a new lamp starts at Dim.
     */
    public static final String MODE_TAG = "LampMode";
    private static final String LIGHT_POS_TAG = "HeldLampLightPos"; // Tag for storing the light position

    public AdjustableLampItem() {
        super(new Item.Properties().m_41487_(1));
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);

        if (player.m_6047_()) {
            if (!level.f_46443_) {
                CompoundTag tag = stack.m_41784_();
                int currentMode = tag.m_128451_(MODE_TAG);
                // Wraps around: the modes go 0, 1, 2, then back to 0.
                int newMode = (currentMode + 1) % 3;
                tag.m_128405_(MODE_TAG, newMode);

                String[] modeNames = {"Dim", "Medium", "Bright"};
                player.m_5661_(Component.m_237113_("Lamp mode: §e" + modeNames[newMode]), true);
                // Pitch rises with the mode: 0.8 for Dim, 1.2 for Medium, 1.6 for Bright.
                level.m_5594_(null, player.m_20183_(), SoundEvents.f_12216_.get(), SoundSource.PLAYERS,
                        0.7F, 0.8F + (newMode * 0.4F));
            }
            return InteractionResultHolder.m_19092_(stack, level.m_5776_());
        }

        // Otherwise the stack comes back unchanged and the mode stays as it was.
        return InteractionResultHolder.m_19098_(stack);
    }

    /**
     * Reads the mode without creating a tag and returns 0 when the stack has no tag or no LampMode
     * entry. Values outside 0 to 2 pass through and give light level 0 in updateLight.
     */
    public static int getMode(ItemStack stack) {
        return stack.m_41782_() && stack.m_41783_().m_128441_(MODE_TAG) ?
                stack.m_41783_().m_128451_(MODE_TAG) : 0;
    }

    public static void updateLight(Player player) {
        if (player.m_9236_().f_46443_) return;

        ItemStack main = player.m_21205_();
        ItemStack off = player.m_21206_();
        // The main hand wins when both hands hold a lamp. A null here means no lamp, which leads
        // to a target level of 0.
        ItemStack lamp = (main.m_41720_() instanceof AdjustableLampItem) ? main :
                (off.m_41720_() instanceof AdjustableLampItem) ? off : null;

        // Retrieve stored position from last tick
        CompoundTag playerData = player.getPersistentData();
        // Only the first packed position is read, since updateLight writes a one-element array.
        BlockPos currentLightPos = playerData.m_128441_(LIGHT_POS_TAG) ? BlockPos.m_122022_(playerData.m_128467_(LIGHT_POS_TAG)[0]) : null;
        BlockPos targetPos = BlockPos.m_274561_(player.m_20185_(), player.m_20188_(), player.m_20189_());

        // Get target light level from lamp mode
        int targetLevel = (lamp != null) ? switch(getMode(lamp)) {
            case 0 -> 7;   // Dim
            case 1 -> 12;  // Medium
            case 2 -> 15;  // Bright
            default -> 0;
        } : 0;

        if (targetLevel > 0) {
            // Check if light is already at correct level and position
            boolean alreadyCorrect = currentLightPos != null &&
                    currentLightPos.equals(targetPos) &&
                    player.m_9236_().m_8055_(currentLightPos).m_60713_(Blocks.f_152480_) &&
                    player.m_9236_().m_8055_(currentLightPos).m_61143_(BlockStateProperties.f_61422_) == targetLevel;

            // Only update if needed
            if (!alreadyCorrect) {
                // Remove old light if position changed
                if (currentLightPos != null && !currentLightPos.equals(targetPos) &&
                        player.m_9236_().m_8055_(currentLightPos).m_60713_(Blocks.f_152480_)) {
                    player.m_9236_().m_7731_(currentLightPos, Blocks.f_50016_.m_49966_(), 3);
                }

                // Set new light only if position is empty or already holds a light
                if (player.m_9236_().m_8055_(targetPos).m_60795_() ||
                        player.m_9236_().m_8055_(targetPos).m_60713_(Blocks.f_152480_)) {
                    player.m_9236_().m_7731_(targetPos,
                            Blocks.f_152480_.m_49966_()
                                    .m_61124_(BlockStateProperties.f_61422_, targetLevel),
                            3);

                    // Store the new position
                    playerData.m_128388_(LIGHT_POS_TAG, new long[]{targetPos.m_121878_()});
                }
            }
        }
        else if (currentLightPos != null) {
            // Remove light when lamp is not held
            if (player.m_9236_().m_8055_(currentLightPos).m_60713_(Blocks.f_152480_)) {
                player.m_9236_().m_7731_(currentLightPos, Blocks.f_50016_.m_49966_(), 3);
            }
            // The key is removed even when the block there is no longer a light, so later ticks
            // skip this branch.
            playerData.m_128473_(LIGHT_POS_TAG);
        }
    }

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // updateLight repeats the f_46443_ check, so this filter mainly limits the calls to the
        // END phase.
        if (event.phase == TickEvent.Phase.END && !event.player.m_9236_().f_46443_) {
            updateLight(event.player);
        }
    }

    @SubscribeEvent
    public static void onPlayerLogout(PlayerEvent.PlayerLoggedOutEvent event) {
        Player player = event.getEntity();
        if (!player.m_9236_().f_46443_) {
            // Clean up any leftover light blocks when player logs out
            CompoundTag playerData = player.getPersistentData();
            if (playerData.m_128441_(LIGHT_POS_TAG)) {
                long[] oldPositions = playerData.m_128467_(LIGHT_POS_TAG);
                // Loops over the whole array, though updateLight stores only one entry. Only
                // blocks still of the light type are replaced with Blocks.f_50016_.
                for (long packed : oldPositions) {
                    BlockPos oldPos = BlockPos.m_122022_(packed);
                    if (player.m_9236_().m_8055_(oldPos).m_60713_(Blocks.f_152480_)) {
                        player.m_9236_().m_7731_(oldPos, Blocks.f_50016_.m_49966_(), 3);
                    }
                }
                playerData.m_128473_(LIGHT_POS_TAG);
            }
        }
    }
}
