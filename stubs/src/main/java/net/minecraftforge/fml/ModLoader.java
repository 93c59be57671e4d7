// Stand-in for Minecraft/Forge.
package net.minecraftforge.fml;

import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.Stream;

import net.minecraft.client.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.client.resources.language.I18n;
import net.minecraft.data.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.registries.*;

/**
 * The launcher: finds the mod by META-INF/mods.toml and its @Mod class, registers its event
 * subscribers, constructs it and posts the registry events; then starts a world (client, server)
 * or writes the data providers' output (data --output DIR).
 */
public class ModLoader {
    public static String modId;
    public static IEventBus modBus;
    public static final List<Class<?>> subscribers = new ArrayList<>();
    public static List<KeyMapping> keyMappings = List.of();
    public static final Map<EntityType<?>, EntityRenderer<?>> renderers = new LinkedHashMap<>();
    public static final ItemRenderer itemRenderer = new ItemRenderer();
    private static Dist loaded;

    public static void main(String[] args) throws Exception {
        String mode = args.length > 0 ? args[0] : "client";
        Dist dist = mode.equals("server") ? Dist.DEDICATED_SERVER : Dist.CLIENT;
        load(dist, mode.equals("client"));
        if (mode.equals("data")) {
            int at = Arrays.asList(args).indexOf("--output");
            runData(Path.of(at < 0 ? "src/generated/resources" : args[at + 1]));
            System.out.println(modId + " data written");
            return;
        }
        MinecraftServer server = startWorld(dist);
        for (int i = 0; i < 20; i++) server.tick();
        System.out.println(modId + " loaded with " + count(ForgeRegistries.BLOCKS, "block") + ", " + count(ForgeRegistries.ITEMS, "item")
                + ", " + count(ForgeRegistries.ENTITY_TYPES, "entity type") + ", "
                + count(IForgeRegistry.of(new ResourceLocation("creative_mode_tab")), "creative tab") + ", "
                + plural(NetworkRegistry.CHANNELS.stream().filter(c -> c.name.namespace().equals(modId)).mapToLong(c -> c.messages.size()).sum(), "message")
                + ", " + plural(keyMappings.size(), "key mapping") + " and " + plural(renderers.size(), "entity renderer"));
        System.out.println("subscribers: " + subscribers.stream().map(Class::getSimpleName).toList() + "; ticked 20 times");
    }

    private static String count(IForgeRegistry<?> registry, String word) {
        return plural(registry.getKeys().stream().filter(k -> k.namespace().equals(modId)).count(), word);
    }

    private static String plural(long n, String word) { return n + " " + word + (n == 1 ? "" : "s"); }

    /** Loads the mod once for this JVM; withClient also posts the client's key mapping and renderer events. */
    public static synchronized void load(Dist dist, boolean withClient) throws Exception {
        if (loaded != null) return;
        loaded = dist;
        Path toml = Path.of(ModLoader.class.getResource("/META-INF/mods.toml").toURI());
        // Unlike Forge, the TOML is not parsed: the first modId line found by this pattern names
        // the one mod loaded.
        Matcher id = Pattern.compile("modId\\s*=\\s*\"(\\w+)\"").matcher(Files.readString(toml));
        if (!id.find()) throw new IllegalStateException("No modId in " + toml);
        modId = id.group(1);
        modBus = new EventBus();
        new FMLJavaModLoadingContext(modBus);
        Class<?> modClass = null;
        Path root = toml.getParent().getParent();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                String name = root.relativize(file).toString().replace(".class", "").replace('/', '.');
                if (name.startsWith("net.minecraft") || name.startsWith("com.mojang")) continue;
                Class<?> type = Class.forName(name, false, ModLoader.class.getClassLoader());
                Mod mod = type.getAnnotation(Mod.class);
                if (mod != null && mod.value().equals(modId)) modClass = type;
                Mod.EventBusSubscriber sub = type.getAnnotation(Mod.EventBusSubscriber.class);
                if (sub != null && sub.modid().equals(modId) && Arrays.asList(sub.value()).contains(dist)) {
                    (sub.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
                    subscribers.add(type);
                }
            }
        }
        if (modClass == null) throw new IllegalStateException("No @Mod(\"" + modId + "\") class");
        modClass.getDeclaredConstructor().newInstance();
        Stream.concat(Stream.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS), IForgeRegistry.ALL.values().stream())
                .distinct().forEach(registry -> modBus.post(new RegisterEvent(registry)));
        if (withClient) {
            I18n.load(modId);
            RegisterKeyMappingsEvent keys = new RegisterKeyMappingsEvent();
            modBus.post(keys);
            keyMappings = keys.registered;
            EntityRenderersEvent.RegisterRenderers event = new EntityRenderersEvent.RegisterRenderers();
            modBus.post(event);
            EntityRendererProvider.Context context = new EntityRendererProvider.Context(itemRenderer);
            event.providers.forEach((type, provider) -> renderers.put(type, provider.create(context)));
        }
    }

    /** A world with one player at (0.5, 64, 0.5); on a client, the client joins it too. */
    public static MinecraftServer startWorld(Dist dist) {
        MinecraftServer server = new MinecraftServer();
        ServerPlayer player = new ServerPlayer(server.overworld());
        player.m_6034_(0.5, 64, 0.5);
        server.m_6846_().add(player);
        if (dist == Dist.CLIENT) new Minecraft(server).join(player);
        return server;
    }

    public static void runData(Path output) throws Exception {
        DataGenerator generator = new DataGenerator(new PackOutput(output));
        modBus.post(new GatherDataEvent(generator, true, true));
        generator.run();
    }
}
