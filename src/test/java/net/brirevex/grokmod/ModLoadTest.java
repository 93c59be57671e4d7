/*
 * Checks what mod loading registers, both on the client in this process and on a dedicated server
 * in a child JVM. It covers block, item, entity and creative tab ids, the network channel and its
 * three message types, event subscribers, key mappings and the thrown block renderer. It also
 * checks each creative tab's title, icon and item order, and draws one thrown block to check the
 * renderer's transform. The test harness in ModLoader records subscribers, key mappings, renderers
 * and drawn items in collections that these tests read.
 */
package net.brirevex.grokmod;

import static org.junit.jupiter.api.Assertions.*;

import java.io.IOException;
import java.nio.file.Path;
import java.util.List;

import org.joml.Matrix4f;
import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.vertex.PoseStack;

import net.brirevex.grokmod.client.KeyHandler;
import net.brirevex.grokmod.client.renderer.ThrownBlockRenderer;
import net.brirevex.grokmod.datagen.DataGenerators;
import net.brirevex.grokmod.entity.ModEntities;
import net.brirevex.grokmod.entity.ThrownBlockEntity;
import net.brirevex.grokmod.item.ModCreativeModTabs;
import net.brirevex.grokmod.item.ModItems;
import net.brirevex.grokmod.item.custom.AdjustableLampItem;
import net.brirevex.grokmod.item.custom.TelekinesisStickItem;
import net.brirevex.grokmod.network.GrokModNetwork;
import net.brirevex.grokmod.network.packet.*;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegistryObject;

@SuppressWarnings("unchecked")
class ModLoadTest extends TestWorld {
    /**
     * Keeps only the ids in the grokmod namespace and returns their paths in the registry's key
     * order, which the list comparisons below rely on.
     */
    static List<String> ids(IForgeRegistry<?> registry) {
        return registry.getKeys().stream().filter(k -> k.namespace().equals("grokmod")).map(ResourceLocation::path).toList();
    }

    @Test
    void clientLoadsRegistriesChannelSubscribersKeysAndRenderer() {
        assertEquals(List.of("sapphier_block", "topaz_block", "ruby_block", "topaz_ore", "raw_sapphier_block", "ruby_ore", "sound_block"),
                ids(ForgeRegistries.BLOCKS));
        assertEquals(19, ids(ForgeRegistries.ITEMS).size());
        // Every block id is also an item id, so each block has an item under the same name.
        assertTrue(ids(ForgeRegistries.ITEMS).containsAll(ids(ForgeRegistries.BLOCKS)));
        assertEquals(List.of("thrown_block"), ids(ForgeRegistries.ENTITY_TYPES));
        assertEquals(List.of("grok_materials_tab", "grok_equipment_tab", "grok_functional_blocks_tab", "grok_foods_tab"),
                ids(IForgeRegistry.of(new ResourceLocation("creative_mode_tab"))));
        assertEquals("grokmod:main", GrokModNetwork.CHANNEL.name.toString());
        // Compared as a list, so the message types must stay registered in this order: drop orbit,
        // then boomerang, then repel.
        assertEquals(List.of(DropOrbitPacket.class, ToggleBoomerangMessage.class, ToggleRepelMessage.class),
                List.copyOf(GrokModNetwork.CHANNEL.messages.keySet()));
        assertTrue(ModLoader.subscribers.containsAll(List.of(KeyHandler.class, KeyHandler.ModBus.class, AdjustableLampItem.class,
                TelekinesisStickItem.OrbitHandler.class, DataGenerators.class)));
        assertEquals(List.of(KeyHandler.RELEASE_ORBIT_KEY, KeyHandler.TOGGLE_BOOMERANG_KEY, KeyHandler.TOGGLE_REPEL_KEY), ModLoader.keyMappings);
        // These three key codes are the same keys TelekinesisStickTest clicks through the GLFW
        // constants G, B and R, all grouped under the mod's own category.
        assertEquals(List.of(71, 66, 82, "key.categories.grokmod"), List.of(KeyHandler.RELEASE_ORBIT_KEY.key,
                KeyHandler.TOGGLE_BOOMERANG_KEY.key, KeyHandler.TOGGLE_REPEL_KEY.key, KeyHandler.TOGGLE_REPEL_KEY.category));
        assertInstanceOf(ThrownBlockRenderer.class, ModLoader.renderers.get(ModEntities.THROWN_BLOCK.get()));
    }

    @Test
    void dedicatedServerSkipsKeysAndRenderer() throws IOException, InterruptedException {
        // Starts a separate JVM on the same class path that runs ModLoader's main with "server".
        // Its combined output is read to the end before waiting, so a full pipe cannot stall the
        // child.
        Process server = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                "-cp", System.getProperty("java.class.path"), ModLoader.class.getName(), "server").redirectErrorStream(true).start();
        String out = new String(server.getInputStream().readAllBytes());
        assertEquals(0, server.waitFor(), out);
        // The server must report zero key mappings and zero renderers and must never mention
        // KeyHandler, so client registration has to stay behind a client-side check.
        assertTrue(out.contains("grokmod loaded with 7 blocks, 19 items, 1 entity type, 4 creative tabs, 3 messages, "
                + "0 key mappings and 0 entity renderers"), out);
        assertFalse(out.contains("KeyHandler"), out);
    }

    @Test
    void creativeTabsShowIconTitleAndItemsInOrder() {
        // Each row holds a tab, its title, its icon item's path and its displayed item paths in
        // order. Two of the titles are lowercase exactly as the tabs give them.
        Object[][] tabs = {
                {ModCreativeModTabs.GROK_MATERIALS_TAB, "Grok Materials", "sapphier", List.of("sapphier_block", "raw_sapphier_block",
                        "sapphier", "raw_sapphier", "ruby_block", "ruby_ore", "ruby", "raw_ruby", "topaz_block", "topaz_ore", "topaz", "raw_topaz")},
                {ModCreativeModTabs.GROK_EQUIPMENT_TAB, "Grok Equipment", "metal_detector", List.of("metal_detector", "telekinesis_stick", "adjustable_lamp")},
                {ModCreativeModTabs.GROK_FUNCTIONAL_BLOCKS_TAB, "grok functional blocks", "sound_block", List.of("sound_block")},
                {ModCreativeModTabs.GROK_FOODS_TAB, "grok foods", "strawberry", List.of("strawberry", "pine_cone", "aurora_ashes")}};
        for (Object[] expected : tabs) {
            CreativeModeTab tab = ((RegistryObject<CreativeModeTab>) expected[0]).get();
            assertEquals(expected[1], tab.getDisplayName().getString());
            assertEquals(expected[2], ForgeRegistries.ITEMS.getKey(tab.getIconItem().m_41720_()).path());
            assertEquals(expected[3], tab.getDisplayItems().stream().map(s -> ForgeRegistries.ITEMS.getKey(s.m_41720_()).path()).toList());
        }
    }

    @Test
    void rendererDrawsTheThrownStackLiftedAndSpinning() {
        ThrownBlockRenderer renderer = (ThrownBlockRenderer) ModLoader.renderers.get(ModEntities.THROWN_BLOCK.get());
        ThrownBlockEntity thrown = new ThrownBlockEntity(level, player, new ItemStack(ModItems.RUBY.get(), 3));
        thrown.f_19797_ = 4;
        PoseStack pose = new PoseStack();
        // With the field at 4 and a partial tick of 0.5, the renderer must lift the stack by 0.15,
        // turn it 90 degrees about Y and 45 about X, and draw the same item with its count of 3.
        renderer.m_7392_(thrown, 0, 0.5f, pose, null, 15);
        ItemRenderer items = ModLoader.itemRenderer;
        ItemStack drawn = items.drawn.get(items.drawn.size() - 1);
        assertSame(ModItems.RUBY.get(), drawn.m_41720_());
        assertEquals(3, drawn.m_41613_());
        Matrix4f expected = new Matrix4f().translate(0, 0.15f, 0).rotateY((float) Math.toRadians(90)).rotateX((float) Math.toRadians(45));
        assertTrue(expected.equals(items.poses.get(items.poses.size() - 1), 1e-5f), items.poses.toString());
        // The pose stack must be back at identity after rendering, so each push inside the
        // renderer needs a matching pop.
        assertTrue(new Matrix4f().equals(pose.last(), 0f), "the pose is popped");
    }
}
