/*
 * Declares every grokmod item as a lazy supplier on one deferred register, so each constructor
 * runs only when the register gets the item registry event after register has been called. Plain
 * items share a bare Item.Properties, and the strawberry attaches ModFoods.STRAWBERRY. The fuel,
 * detector, stick and lamp items use classes from the custom package, and two of those build their
 * own properties in no-argument constructors. Other classes, such as ModCreativeModTabs, read
 * these items through the RegistryObject fields' get().
 */
package net.brirevex.grokmod.item;

import net.brirevex.grokmod.item.custom.AdjustableLampItem;
import net.brirevex.grokmod.item.custom.AuroraAshesItem;
import net.brirevex.grokmod.item.custom.FuelItem;
import net.brirevex.grokmod.item.custom.MetalDetectorItem;
import net.brirevex.grokmod.item.custom.TelekinesisStickItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "grokmod");

    //Resource items
    public static final RegistryObject<Item> SAPPHIER = ITEMS.register("sapphier",
            () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> RAW_SAPPHIER = ITEMS.register("raw_sapphier",
            () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> RAW_RUBY = ITEMS.register("raw_ruby",
            () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> RUBY = ITEMS.register("ruby",
            () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> TOPAZ = ITEMS.register("topaz",
            () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> RAW_TOPAZ = ITEMS.register("raw_topaz",
            () -> new Item(new Item.Properties()));
    /**
     * The food data comes from ModFoods, whose static field is built when that class loads, before
     * this supplier runs.
     */
    public static final RegistryObject<Item> STRAWBERRY = ITEMS.register("strawberry",
                    () -> new Item(new Item.Properties().m_41489_(ModFoods.STRAWBERRY)));
    //fuel items
    public static final RegistryObject<Item> PINE_CONE = ITEMS.register("pine_cone",
            () -> new FuelItem(new Item.Properties(), 150));
    /**
     * Passed as a constructor reference because AuroraAshesItem takes no arguments and sets its
     * own stack size and burn time.
     */
    public static final RegistryObject<Item> AURORA_ASHES = ITEMS.register("aurora_ashes",
                AuroraAshesItem::new);

    //utility items
    public static final RegistryObject<Item> METAL_DETECTOR = ITEMS.register("metal_detector",
            () -> new MetalDetectorItem(new Item.Properties().m_41503_(100)));
    public static final RegistryObject<Item> TELEKINESIS_STICK = ITEMS.register("telekinesis_stick",
            () -> new TelekinesisStickItem(new Item.Properties().m_41503_(500)));
    /**
     * Same pattern: AdjustableLampItem sets its own properties in its constructor.
     */
    public static final RegistryObject<Item> ADJUSTABLE_LAMP = ITEMS.register("adjustable_lamp",
            AdjustableLampItem::new);

    /**
     * Must be called with the bus that fires registry events before any get() on the fields above.
     */
    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
