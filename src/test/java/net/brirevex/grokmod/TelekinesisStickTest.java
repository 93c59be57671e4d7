/*
 * Drives the telekinesis stick through the shared test world. It covers grabbing mobs, items and
 * blocks, the cap of thirty, orbiting and release, sneak-throwing held items as thrown blocks,
 * boomerang and repel modes, and the keys that toggle modes or release the orbit. Before each test
 * a fresh stick goes into the main hand. Helpers use it with or without sneaking, list the level's
 * entities and read the last chat message, and whether an entity is held is asked of
 * TelekinesisStickItem.isOwnedBy.
 */
package net.brirevex.grokmod;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

import net.brirevex.grokmod.block.ModBlocks;
import net.brirevex.grokmod.entity.ThrownBlockEntity;
import net.brirevex.grokmod.item.ModItems;
import net.brirevex.grokmod.item.custom.TelekinesisStickItem;
import net.minecraft.client.KeyMapping;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;

class TelekinesisStickTest extends TestWorld {
    /**
     * Kept in fields so each test reads the same stack that the helpers use and that the key
     * handlers find in the player's hand.
     */
    Item stickItem;
    ItemStack stick;

    @BeforeEach
    void holdStick() {
        stickItem = ModItems.TELEKINESIS_STICK.get();
        stick = new ItemStack(stickItem);
        player.setItemInHand(InteractionHand.MAIN_HAND, stick);
    }

    /**
     * Sneaking is set before the use because a sneak-use throws or blasts instead of grabbing.
     */
    void use(boolean sneaking) {
        player.setShiftKeyDown(sneaking);
        stickItem.m_7203_(level, player, InteractionHand.MAIN_HAND);
    }

    boolean held(Entity e) { return TelekinesisStickItem.isOwnedBy(e, player); }

    Stream<Entity> entities() { return StreamSupport.stream(level.m_8583_().spliterator(), false); }

    /**
     * Throws when no item entity exists, so a test that expects a drop fails right there.
     */
    ItemEntity firstItem() { return (ItemEntity) entities().filter(e -> e instanceof ItemEntity).findFirst().orElseThrow(); }

    List<ThrownBlockEntity> thrown() {
        return entities()
                .filter(e -> e instanceof ThrownBlockEntity).map(e -> (ThrownBlockEntity) e).toList();
    }

    String lastMessage() { return player.messages.get(player.messages.size() - 1); }

    @Test
    void grabTakesTheMobUnderTheCrosshairFirstWithCooldownAndWear() {
        // The pig at (0.5, 65, 6) is in the line of sight, with a ruby block further on at z 8.
        // The pig is grabbed and the block stays, so a mob under the crosshair wins over a block
        // behind it, and the pig five blocks to the side is not swept in.
        LivingEntity aimed = pig(0.5, 65, 6);
        LivingEntity beside = pig(5, 64, 0.5);
        level.m_7731_(new BlockPos(0, 65, 8), ModBlocks.RUBY_BLOCK.get().m_49966_(), 3);
        use(false);
        assertTrue(held(aimed) && aimed.isNoGravity());
        assertFalse(held(beside));
        assertFalse(level.m_8055_(new BlockPos(0, 65, 8)).m_60795_());
        assertEquals("§bEntities Held: 1 / 30", lastMessage());
        assertEquals(1, stick.damage);
        assertTrue(player.m_36335_().m_41519_(stickItem));
        // The cooldown lasts eight ticks: it is still on after 7 and gone after the 8th.
        tick(7);
        assertTrue(player.m_36335_().m_41519_(stickItem));
        tick(1);
        assertFalse(player.m_36335_().m_41519_(stickItem));
    }

    @Test
    void grabTakesTheBlockLookedAtAsAFloatingItem() {
        BlockPos pos = new BlockPos(0, 65, 5);
        level.m_7731_(pos, ModBlocks.RUBY_BLOCK.get().m_49966_(), 3);
        use(false);
        assertTrue(level.m_8055_(pos).m_60795_());
        ItemEntity item = (ItemEntity) entities().filter(this::held).findFirst().orElseThrow();
        assertSame(ModBlocks.RUBY_BLOCK.get().asItem(), item.m_32055_().m_41720_());
        // The grabbed block becomes an item entity centred in its cell, (0.5, 65.5, 5.5) for the
        // block at (0, 65, 5). Its pickup delay is raised to Short.MAX_VALUE so nobody collects it
        // while it is held.
        assertEquals(new Vec3(0.5, 65.5, 5.5).toString(), item.m_20182_().toString());
        assertEquals(Short.MAX_VALUE, item.pickupDelay);
    }

    @Test
    void grabSweepsNearbyButRefusesPlayersBlacklistedMobsAndBlocks() {
        BlockPos bedrock = new BlockPos(0, 65, 4);
        level.m_7731_(bedrock, Blocks.f_50752_.m_49966_(), 3);
        ServerPlayer other = spawn(new ServerPlayer(level), 3, 64, 0.5);
        LivingEntity wither = spawn(EntityType.f_20496_.create(level), -4, 64, 0.5);
        LivingEntity warden = spawn(EntityType.f_217015_.create(level), 0.5, 64, -4);
        LivingEntity pig = pig(-2, 64, -2);
        ItemEntity item = spawn(new ItemEntity(level, 2, 64, -2, new ItemStack(ModItems.RUBY.get())), 2, 64, -2);
        use(false);
        // Bedrock stays in place, while the pig and the loose ruby a few blocks away are swept in.
        // The other player, the wither and the warden are refused.
        assertTrue(level.m_8055_(bedrock).m_60713_(Blocks.f_50752_));
        assertTrue(held(pig) && held(item));
        assertFalse(held(other) || held(wither) || held(warden));
        assertEquals(Short.MAX_VALUE, item.pickupDelay);
    }

    @Test
    void grabStopsAtThirtyAndThenReportsOverload() {
        // Places 31 pigs in rows of seven, with x from -3 to 3 and z from -1 down to -5, one more
        // than the cap of 30.
        for (int i = 0; i < 31; i++) pig(-3 + (i % 7), 64, -1 - i / 7);
        use(false);
        assertEquals("§bEntities Held: 30 / 30", lastMessage());
        // A grab at the cap adds the overload warning, yet the last message is still the 30 / 30
        // count, so the count is sent after the warning.
        use(false);
        assertTrue(player.messages.contains("✖ Telekinesis overloaded!"));
        assertEquals("§bEntities Held: 30 / 30", lastMessage());
    }

    @Test
    void heldEntitiesOrbitAndAreReleasedBeyondTwentyBlocksOrAtLogout() {
        LivingEntity pig = pig(0.5, 65, 6);
        use(false);
        Vec3 head = player.m_20182_().m_82520_(0, 1.5, 0);
        double before = pig.m_20182_().m_82557_(head);
        tick(30);
        // Distances are squared: more than 25 means the pig started over 5 blocks from the point
        // 1.5 above the feet, and under 4 means it ends within 2 blocks after 30 ticks.
        assertTrue(before > 25 && pig.m_20182_().m_82557_(head) < 4, "closed in: " + pig.m_20182_());

        // At x 30 the player is more than 20 blocks from the pig, and a single tick releases it
        // with gravity back on.
        player.m_6034_(30, 64, 0.5);
        tick(1);
        assertFalse(held(pig));
        assertFalse(pig.isNoGravity());

        player.m_6034_(0.5, 64, 0.5);
        // Eight ticks let the grab cooldown from the first use run out before grabbing again.
        tick(8);
        ItemEntity item = spawn(new ItemEntity(level, 0.5, 65, 5, new ItemStack(ModItems.RUBY.get())), 0.5, 65.4, 5);
        use(false);
        assertTrue(held(item));
        assertEquals(Short.MAX_VALUE, item.pickupDelay);
        server.m_6846_().remove(player);
        tick(1);
        assertFalse(held(item));
        // After a logout release the item can be picked up again once 10 ticks have passed.
        assertEquals(10, item.pickupDelay, "pickable 10 ticks after release");
    }

    @Test
    void sneakUseThrowsHeldItemsAsThrownBlocksAndFlingsTheRest() {
        // Boomerang mode is set on the stick's tag before the grab. The thrown block then carries
        // a Boomerang flag and the owner's UUID in its persistent data.
        stick.m_41784_().m_128379_(TelekinesisStickItem.BOOMERANG_MODE_TAG, true);
        ItemEntity item = spawn(new ItemEntity(level, 0.5, 65, 4, new ItemStack(ModItems.RUBY.get(), 5)), 0.5, 65.2, 4);
        LivingEntity pig = pig(-3, 64, -3);
        use(false);
        assertTrue(held(item) && held(pig));
        use(true);
        assertTrue(item.isRemoved());
        ThrownBlockEntity block = thrown().get(0);
        assertEquals(5, block.m_7846_().m_41613_());
        assertTrue(block.getPersistentData().m_128471_("Boomerang"));
        assertEquals(player.m_20148_(), block.getPersistentData().m_128342_("OwnerUUID"));
        // The held stack of five rubies leaves as one thrown block at speed 1.5. The pig is let go
        // with gravity on and flung with velocity (0, 0, 2.5).
        assertEquals(1.5, block.m_20184_().m_82553_(), 1e-6);
        assertFalse(held(pig) || pig.isNoGravity());
        assertEquals(new Vec3(0, 0, 2.5).toString(), pig.m_20184_().toString());
    }

    /**
     * Builds a thrown block of four rubies carrying the same persistent data keys the stick
     * writes, launches it and adds it to the level.
     */
    ThrownBlockEntity throwBlock(boolean boomerang) {
        ThrownBlockEntity block = new ThrownBlockEntity(level, player, new ItemStack(ModItems.RUBY.get(), 4));
        CompoundTag data = block.getPersistentData();
        data.m_128379_("Boomerang", boomerang);
        data.m_128362_("OwnerUUID", player.m_20148_());
        block.m_6686_(0, 0, 1, 1.5f, 1);
        level.m_7967_(block);
        return block;
    }

    @Test
    void thrownBlockHurtsTheMobItHitsOrDropsItsStackAtTheBlock() {
        LivingEntity pig = pig(0.5, 65, 5);
        ThrownBlockEntity first = throwBlock(false);
        tick(5);
        assertTrue(first.isRemoved());
        float dealt = 20 - pig.health;
        // The expected hit is 0.5 + 4 × 0.2 + 1.5 × 0.8 = 0.5 + 0.8 + 1.2 = 2.5, within 0.1 and
        // inside the range 1 to 12. The damage source names the thrown block as the direct cause
        // and the player as the one responsible.
        assertTrue(dealt >= 1 && dealt <= 12 && Math.abs(dealt - (0.5f + 4 * 0.2f + 1.5f * 0.8f)) < 0.1, "dealt " + dealt);
        assertSame(first, pig.lastDamageSource.direct());
        assertSame(player, pig.lastDamageSource.causing());
        assertEquals(4, firstItem().m_32055_().m_41613_());
        firstItem().m_146870_();

        pig.m_146870_();
        // With the pig gone, stone at (0, 65, 4) stops the second throw. Its four rubies drop in
        // that block's cell, checked 0.4 below the drop's y.
        level.m_7731_(new BlockPos(0, 65, 4), Blocks.f_50069_.m_49966_(), 3);
        ThrownBlockEntity second = throwBlock(false);
        tick(4);
        assertTrue(second.isRemoved());
        ItemEntity drop = firstItem();
        assertEquals(4, drop.m_32055_().m_41613_());
        assertEquals(new BlockPos(0, 65, 4), BlockPos.m_274561_(drop.m_20185_(), drop.m_20186_() - 0.4, drop.m_20189_()));
    }

    @Test
    void boomerangBouncesOffItsFirstBlockAndIsCaughtAtItsOwner() {
        level.m_7731_(new BlockPos(0, 65, 10), Blocks.f_50069_.m_49966_(), 3);
        level.m_7731_(new BlockPos(0, 64, 10), Blocks.f_50069_.m_49966_(), 3);
        ThrownBlockEntity boomerang = throwBlock(true);
        // Two stacked stones at z 10 are hit within nine ticks. The boomerang survives and its z
        // velocity turns negative, back toward the owner.
        tick(9);
        assertFalse(boomerang.isRemoved());
        assertTrue(boomerang.m_20184_().f_82481_ < 0, "bounced back");
        // Up to 60 more ticks are allowed for the return. It is caught at the owner's exact
        // position with a pickup delay of 0, so the owner can collect it at once.
        for (int i = 0; i < 60 && !boomerang.isRemoved(); i++) tick(1);
        assertTrue(boomerang.isRemoved());
        ItemEntity caught = firstItem();
        assertEquals(player.m_20182_().toString(), caught.m_20182_().toString());
        assertEquals(0, caught.pickupDelay);
    }

    @Test
    void boomerangDropsItsStackAtItsFifthMobHit() {
        // Five pigs stand 1.5 blocks apart from z 2 to z 8. Within eight ticks the boomerang
        // passes through its hits and drops all four rubies at the fifth.
        for (int i = 0; i < 5; i++) pig(0.5, 65, 2 + i * 1.5);
        ThrownBlockEntity boomerang = throwBlock(true);
        tick(8);
        assertTrue(boomerang.isRemoved());
        assertEquals(4, firstItem().m_32055_().m_41613_());
    }

    @Test
    void repelBlastPushesAwayHurtsOnlyWithSharpnessAndCoolsDown() {
        stick.m_41784_().m_128379_(TelekinesisStickItem.REPEL_MODE_TAG, true);
        LivingEntity pig = pig(4.5, 64, 0.5);
        ItemEntity item = spawn(new ItemEntity(level, 0, 0, 0, new ItemStack(ModItems.RUBY.get())), 0.5, 64, -5);
        LivingEntity far = pig(15, 64, 0.5);
        use(true);
        assertEquals("§cRepel Blast! §7Affected: 0", lastMessage());
        // The blast pushes the pig at x 4.5 outward along +x and the item at z -5 along -z, each
        // faster than 1.7. The pig at x 15 is out of reach, and with no enchantments nothing is
        // hurt and the blast reports 0 affected.
        assertTrue(pig.m_20184_().f_82479_ > 1.7 && item.m_20184_().f_82481_ < -1.7);
        assertEquals(Vec3.f_82478_, far.m_20184_());
        assertEquals(20, pig.health);
        use(true);
        assertEquals("§cRepel on cooldown!", lastMessage());

        // Twenty ticks clear the repel cooldown before the enchanted blast.
        tick(20);
        pig.m_6034_(4.5, 64, 0.5);
        stick.enchantments.put(Enchantments.f_44977_, 2);
        stick.enchantments.put(Enchantments.f_44980_, 2);
        use(true);
        assertEquals("§cRepel Blast! §7Affected: 2", lastMessage());
        assertEquals(15, pig.health);
        // With both enchantments at level 2, the blast also reaches the pig at x 15. It takes 5
        // health from each pig and reports 2 affected.
        assertEquals(15, far.health);
    }

    @Test
    void modeKeysToggleTheStickOnTheServerAndReleaseKeyLetsGo() {
        // Clicking B turns boomerang mode on, then R turns repel on and boomerang off, so the two
        // modes exclude each other. Each toggle plays one sound and sends a message.
        KeyMapping.click(GLFW.GLFW_KEY_B);
        CompoundTag tag = stick.m_41783_();
        assertTrue(tag.m_128471_("BoomerangMode"));
        assertEquals("Boomerang Mode: §aON", lastMessage());
        KeyMapping.click(GLFW.GLFW_KEY_R);
        assertTrue(tag.m_128471_("RepelMode"));
        assertFalse(tag.m_128471_("BoomerangMode"));
        assertEquals("§cRepel Blast Mode: §aON", lastMessage());
        assertEquals(2, level.sounds.size());

        player.setItemInHand(InteractionHand.MAIN_HAND, ItemStack.EMPTY);
        player.setItemInHand(InteractionHand.OFF_HAND, stick);
        // With the stick only in the off hand, B still finds and toggles it, and repel goes off
        // again.
        KeyMapping.click(GLFW.GLFW_KEY_B);
        assertTrue(tag.m_128471_("BoomerangMode"));
        assertFalse(tag.m_128471_("RepelMode"));

        KeyMapping.click(GLFW.GLFW_KEY_G);
        // G with nothing held gives no particle feedback. After a grab, G lets the pig go with
        // gravity on and zero velocity, then plays a sound and sends 15 particles.
        assertTrue(level.particles.isEmpty(), "nothing held: no feedback");
        player.setItemInHand(InteractionHand.MAIN_HAND, stick);
        LivingEntity pig = pig(0.5, 65, 5);
        use(false);
        KeyMapping.click(GLFW.GLFW_KEY_G);
        assertFalse(held(pig) || pig.isNoGravity());
        assertEquals(Vec3.f_82478_, pig.m_20184_());
        assertTrue(level.sounds.get(level.sounds.size() - 1).startsWith("f_11687_"));
        assertTrue(level.particles.get(level.particles.size() - 1).startsWith("15 f_123796_"));
    }
}
