/*
 * Exercises the mod's blocks and items in the world inherited from TestWorld. It covers the sound
 * block's click and tooltip, the metal detector's search below a clicked block, the adjustable
 * lamp's modes and the light it places around its holder, and the fuel and food values. All tests
 * share the inherited level and player and read back the sounds and chat messages that world
 * records as strings.
 */
package net.brirevex.grokmod;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.brirevex.grokmod.block.ModBlocks;
import net.brirevex.grokmod.item.ModFoods;
import net.brirevex.grokmod.item.ModItems;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

class BlocksAndItemsTest extends TestWorld {
    /**
     * Collects tooltip lines as plain strings. Null is passed for both the level and the flag, so
     * the item's tooltip code must not need either of them.
     */
    static List<String> tooltip(ItemStack stack) {
        List<Component> lines = new ArrayList<>();
        stack.m_41720_().m_7373_(stack, null, lines, null);
        return lines.stream().map(Component::getString).toList();
    }

    @Test
    void soundBlockPlaysItsSoundAtTheBlockAndShowsItsTooltip() {
        BlockPos pos = new BlockPos(3, 64, -2);
        BlockState state = ModBlocks.SOUND_BLOCK.get().m_49966_();
        level.m_7731_(pos, state, 3);
        assertEquals(InteractionResult.SUCCESS, state.m_60734_().m_6227_(state, level, pos, player, InteractionHand.MAIN_HAND,
                new BlockHitResult(HitResult.Type.BLOCK, new Vec3(3.5, 65, -1.5), pos)));
        // The sound is expected at the block's own position, not at the click point (3.5, 65,
        // -1.5), and at pitch 1.0.
        assertEquals(List.of("f_12210_ at (3, 64, -2) pitch 1.0"), level.sounds);
        assertEquals("Plays a sound when right clicked", tooltip(new ItemStack(ModBlocks.SOUND_BLOCK.get())).get(0));
    }

    /**
     * Simulates a main-hand use on the clicked block. The hit vector is the zero vector, so only
     * the clicked position can steer the search.
     */
    InteractionResult detect(LocalPlayer client, BlockPos clicked) {
        return ModItems.METAL_DETECTOR.get().m_6225_(new UseOnContext(client, InteractionHand.MAIN_HAND,
                new BlockHitResult(HitResult.Type.BLOCK, Vec3.f_82478_, clicked)));
    }

    @Test
    void metalDetectorReportsTheNearestValuableBelowOnTheClient() {
        LocalPlayer client = Minecraft.m_91087_().f_91074_;
        ItemStack detector = new ItemStack(ModItems.METAL_DETECTOR.get());
        client.setItemInHand(InteractionHand.MAIN_HAND, detector);
        BlockPos clicked = new BlockPos(5, 63, 5);
        level.m_7731_(clicked, Blocks.f_50069_.m_49966_(), 3);

        // With nothing valuable below, the use still succeeds and sends exactly one message, and
        // that message is not a find report.
        assertEquals(InteractionResult.SUCCESS, detect(client, clicked));
        assertEquals(1, client.messages.size());
        assertFalse(client.messages.get(0).startsWith("Found"), "no valuable below: the not-found message");

        // Three candidates lie straight below (5, 63, 5): raw sapphire at y 40 and y 20, and ruby
        // ore at y 50. The expected report names y 40 and not the other two.
        level.m_7731_(new BlockPos(5, 40, 5), ModBlocks.RAW_SAPPHIER_BLOCK.get().m_49966_(), 3);
        level.m_7731_(new BlockPos(5, 20, 5), ModBlocks.RAW_SAPPHIER_BLOCK.get().m_49966_(), 3);
        level.m_7731_(new BlockPos(5, 50, 5), ModBlocks.RUBY_ORE.get().m_49966_(), 3);
        detect(client, clicked);
        assertEquals("Found Raw Sapphire Block at (5, 40, 5)", client.messages.get(1));
        // Two uses have been made and the damage is 2, so each use wears the detector by one
        // whether or not it finds something, out of a maximum of 100.
        assertEquals(2, detector.damage);
        assertEquals(100, detector.m_41720_().maxDamage);
        assertEquals(List.of("Use on a block to find valuables below it"), tooltip(detector));
    }

    @Test
    void lampCyclesItsModeAndItsLightFollowsTheHolder() {
        ItemStack lamp = new ItemStack(ModItems.ADJUSTABLE_LAMP.get());
        player.setItemInHand(InteractionHand.OFF_HAND, lamp);
        // One tick is enough for the held lamp to place its light at (0, 65, 0), and a fresh lamp
        // starts at level 7.
        tick(1);
        BlockPos eye = new BlockPos(0, 65, 0);
        assertEquals(7, level.m_8055_(eye).m_61143_(BlockStateProperties.f_61422_), "a fresh lamp is dim");

        player.setShiftKeyDown(true);
        // Sneak-use steps through the modes Medium, Bright and Dim with light levels 12, 15 and 7.
        // Starting from Dim, three uses come back to Dim, and each use is checked one tick later.
        int[] levels = {12, 15, 7};
        String[] names = {"Medium", "Bright", "Dim"};
        for (int i = 0; i < 3; i++) {
            ModItems.ADJUSTABLE_LAMP.get().m_7203_(level, player, InteractionHand.OFF_HAND);
            assertEquals("Lamp mode: §e" + names[i], player.messages.get(i));
            tick(1);
            assertTrue(level.m_8055_(eye).m_60713_(Blocks.f_152480_));
            assertEquals(levels[i], level.m_8055_(eye).m_61143_(BlockStateProperties.f_61422_));
        }

        // Moving the player to (3.5, 64, 0.5) places the light at (3, 65, 0) and clears the old
        // one, so a holder has one light at a time.
        player.m_6034_(3.5, 64, 0.5);
        tick(1);
        assertTrue(level.m_8055_(eye).m_60795_(), "the old light goes");
        assertTrue(level.m_8055_(new BlockPos(3, 65, 0)).m_60713_(Blocks.f_152480_));

        BlockPos wall = new BlockPos(6, 65, 0);
        level.m_7731_(wall, Blocks.f_50069_.m_49966_(), 3);
        player.m_6034_(6.5, 64, 0.5);
        tick(1);
        // The stone at (6, 65, 0) must survive, so the lamp never replaces a solid block with its
        // light.
        assertTrue(level.m_8055_(wall).m_60713_(Blocks.f_50069_), "no light into a solid block");

        player.m_6034_(9.5, 64, 0.5);
        tick(1);
        // The light at (9, 65, 0) is placed first, then the lamp leaves the hands, and the next
        // tick clears it.
        player.setItemInHand(InteractionHand.OFF_HAND, ItemStack.EMPTY);
        tick(1);
        assertTrue(level.m_8055_(new BlockPos(9, 65, 0)).m_60795_(), "put away: the light goes");

        player.setItemInHand(InteractionHand.MAIN_HAND, lamp);
        tick(1);
        assertFalse(level.m_8055_(new BlockPos(9, 65, 0)).m_60795_());
        // Removing the player from the player list clears the light at once, without waiting for a
        // tick.
        server.m_6846_().remove(player);
        assertTrue(level.m_8055_(new BlockPos(9, 65, 0)).m_60795_(), "logged out: the light goes");
    }

    @Test
    void fuelsBurnAndTheStrawberryFeeds() {
        // The burn times come only from the FuelItem constructor argument; the stack and recipe
        // type are ignored, so passing a null recipe type is fine.
        assertEquals(150, ModItems.PINE_CONE.get().getBurnTime(new ItemStack(ModItems.PINE_CONE.get()), null));
        assertEquals(16000, ModItems.AURORA_ASHES.get().getBurnTime(new ItemStack(ModItems.AURORA_ASHES.get()), null));
        assertSame(ModFoods.STRAWBERRY, ModItems.STRAWBERRY.get().food);
        assertEquals(2, ModFoods.STRAWBERRY.nutrition());
        assertEquals(0.2f, ModFoods.STRAWBERRY.saturationModifier());
        assertTrue(ModFoods.STRAWBERRY.fastFood());
    }
}
