/*
 * Generates the mod's cooking and crafting recipes by passing each one to the writer consumer that
 * m_245200_ receives. For sapphier, ruby and topaz, a static list holds two sources, and m_246272_
 * and m_245412_ each send that list to m_245809_. That method writes one cooking recipe per
 * source, with an id that names the source. Each of the three storage blocks gets a shaped recipe
 * from nine of its item and a shapeless recipe that gives nine back. Three more shaped recipes mix
 * vanilla and mod blocks and items.
 */
package net.brirevex.grokmod.datagen;

import java.util.List;
import java.util.function.Consumer;

import net.brirevex.grokmod.block.ModBlocks;
import net.brirevex.grokmod.item.ModItems;
import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.FinishedRecipe;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.data.recipes.ShapedRecipeBuilder;
import net.minecraft.data.recipes.ShapelessRecipeBuilder;
import net.minecraft.data.recipes.SimpleCookingRecipeBuilder;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.AbstractCookingRecipe;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.crafting.conditions.IConditionBuilder;

public class ModRecipeProvider extends RecipeProvider implements IConditionBuilder {
    /**
     * Each list has two entries, so each cooking call below writes two recipes: 3 lists × 2 calls
     * × 2 sources = 12 cooking recipes.
     */
    private static final List<ItemLike> SAPPHIER_SMELTABLES = List.of(ModItems.RAW_SAPPHIER.get(),
            ModBlocks.RAW_SAPPHIER_BLOCK.get());

    private static final List<ItemLike> RUBY_SMELTABLES = List.of(ModItems.RAW_RUBY.get(),
            ModBlocks.RUBY_ORE.get());

    private static final List<ItemLike> TOPAZ_SMELTABLES = List.of(ModItems.RAW_TOPAZ.get(),
            ModBlocks.TOPAZ_ORE.get());

    public ModRecipeProvider(PackOutput pOutput) {
        super(pOutput);
    }

    @Override
    protected void m_245200_(Consumer<FinishedRecipe> pWriter) {
        // Both calls pass experience 0.7 and the same group string. The f_44091_ route gets 200 as
        // cooking time and the f_44092_ route gets 100, and the id fragment tells the two apart.
        m_246272_(pWriter, SAPPHIER_SMELTABLES, RecipeCategory.MISC, ModItems.SAPPHIER.get(), 0.7f, 200, "sapphire");
        m_245412_(pWriter, SAPPHIER_SMELTABLES, RecipeCategory.MISC, ModItems.SAPPHIER.get(), 0.7f, 100, "sapphire");

        m_246272_(pWriter, RUBY_SMELTABLES, RecipeCategory.MISC, ModItems.RUBY.get(), 0.7f, 200, "ruby");
        m_245412_(pWriter, RUBY_SMELTABLES, RecipeCategory.MISC, ModItems.RUBY.get(), 0.7f, 100, "ruby");

        m_246272_(pWriter, TOPAZ_SMELTABLES, RecipeCategory.MISC, ModItems.TOPAZ.get(), 0.7f, 200, "topaz");
        m_245412_(pWriter, TOPAZ_SMELTABLES, RecipeCategory.MISC, ModItems.TOPAZ.get(), 0.7f, 100, "topaz");

        // Key 'S' fills three rows of "SSS" with topaz, nine in all, to make one block; a
        // shapeless recipe further down turns the block back into 9.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, ModBlocks.TOPAZ_BLOCK.get())
                .m_126130_("SSS")
                .m_126130_("SSS")
                .m_126130_("SSS")
                .m_126127_('S', ModItems.TOPAZ.get())
                .m_126132_(m_176602_(ModItems.TOPAZ.get()), m_125977_(ModItems.TOPAZ.get()))
                .m_176498_(pWriter);

        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, ModBlocks.RUBY_BLOCK.get())
                .m_126130_("SSS")
                .m_126130_("SSS")
                .m_126130_("SSS")
                .m_126127_('S', ModItems.RUBY.get())
                .m_126132_(m_176602_(ModItems.RUBY.get()), m_125977_(ModItems.RUBY.get()))
                .m_176498_(pWriter);

        // Each letter in the rows is bound by its own m_126127_ call. Spaces are left unbound, and
        // m_126132_ here takes Blocks.f_50065_, the centre key, rather than a mod block.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, ModBlocks.SOUND_BLOCK.get())
                .m_126130_(" D ")
                .m_126130_("TNR")
                .m_126130_(" S ")
                .m_126127_('D', Blocks.f_50089_)
                .m_126127_('T', ModBlocks.RAW_SAPPHIER_BLOCK.get())
                .m_126127_('N', Blocks.f_50065_)
                .m_126127_('R', ModBlocks.RUBY_ORE.get())
                .m_126127_('S', ModBlocks.TOPAZ_ORE.get())
                .m_126132_(m_176602_(Blocks.f_50065_), m_125977_(Blocks.f_50065_))
                .m_176498_(pWriter);

        // Keys belong to each recipe on its own, so the lowercase 's' here does not clash with the
        // 'S' used in the block recipes.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, ModItems.METAL_DETECTOR.get())
                .m_126130_("  P")
                .m_126130_(" s ")
                .m_126130_("s  ")
                .m_126127_('P', Blocks.f_50455_)
                .m_126127_('s', Items.f_42398_)
                .m_126132_(m_176602_(Blocks.f_50455_), m_125977_(Blocks.f_50455_))
                .m_176498_(pWriter);
        // Same 'P' and 's' keys as the recipe above, with a second 'P' and a ruby 'R' in the
        // top-right corner.
        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, ModItems.TELEKINESIS_STICK.get())
                .m_126130_(" PR")
                .m_126130_(" sP")
                .m_126130_("s  ")
                .m_126127_('P', Blocks.f_50455_)
                .m_126127_('s', Items.f_42398_)
                .m_126127_('R', ModItems.RUBY.get())
                .m_126132_(m_176602_(Blocks.f_50455_), m_125977_(Blocks.f_50455_))
                .m_176498_(pWriter);

        // The 9 is the output count from one topaz block, which undoes the nine-item shaped recipe
        // above.
        ShapelessRecipeBuilder.m_246517_(RecipeCategory.MISC, ModItems.TOPAZ.get(), 9)
                .m_126209_(ModBlocks.TOPAZ_BLOCK.get())
                .m_126132_(m_176602_(ModBlocks.TOPAZ_BLOCK.get()), m_125977_(ModBlocks.TOPAZ_BLOCK.get()))
                .m_176498_(pWriter);

        ShapelessRecipeBuilder.m_246517_(RecipeCategory.MISC, ModItems.RUBY.get(), 9)
                .m_126209_(ModBlocks.RUBY_BLOCK.get())
                .m_126132_(m_176602_(ModBlocks.RUBY_BLOCK.get()), m_125977_(ModBlocks.RUBY_BLOCK.get()))
                .m_176498_(pWriter);

        ShapedRecipeBuilder.m_245327_(RecipeCategory.MISC, ModBlocks.SAPPHIER_BLOCK.get())
                .m_126130_("SSS")
                .m_126130_("SSS")
                .m_126130_("SSS")
                .m_126127_('S', ModItems.SAPPHIER.get())
                .m_126132_(m_176602_(ModItems.SAPPHIER.get()), m_125977_(ModItems.SAPPHIER.get()))
                .m_176498_(pWriter);

        ShapelessRecipeBuilder.m_246517_(RecipeCategory.MISC, ModItems.SAPPHIER.get(), 9)
                .m_126209_(ModBlocks.SAPPHIER_BLOCK.get())
                .m_126132_(m_176602_(ModBlocks.SAPPHIER_BLOCK.get()), m_125977_(ModBlocks.SAPPHIER_BLOCK.get()))
                .m_176498_(pWriter);
    }

    /**
     * Fixes the serializer to RecipeSerializer.f_44091_ and the id fragment to "_from_smelting";
     * every other argument is passed on unchanged.
     */
    protected static void m_246272_(Consumer<FinishedRecipe> pFinishedRecipeConsumer,
                                      List<ItemLike> pIngredients,
                                      RecipeCategory pCategory,
                                      ItemLike pResult,
                                      float pExperience,
                                      int pCookingTime,
                                      String pGroup) {
        m_245809_(pFinishedRecipeConsumer, RecipeSerializer.f_44091_, pIngredients, pCategory, pResult, pExperience,
                pCookingTime, pGroup, "_from_smelting");
    }

    /**
     * Same as m_246272_ except for serializer f_44092_ and fragment "_from_blasting", so the two
     * recipes for one source get different ids.
     */
    protected static void m_245412_(Consumer<FinishedRecipe> pFinishedRecipeConsumer,
                                      List<ItemLike> pIngredients,
                                      RecipeCategory pCategory,
                                      ItemLike pResult,
                                      float pExperience,
                                      int pCookingTime,
                                      String pGroup) {
        m_245809_(pFinishedRecipeConsumer, RecipeSerializer.f_44092_, pIngredients, pCategory, pResult, pExperience,
                pCookingTime, pGroup, "_from_blasting");
    }

    /**
     * Writes one cooking recipe per ingredient, with shared category, result, experience, time and
     * group; an empty list writes nothing.
     */
    protected static void m_245809_(Consumer<FinishedRecipe> pFinishedRecipeConsumer,
                                     RecipeSerializer<? extends AbstractCookingRecipe> pCookingSerializer,
                                     List<ItemLike> pIngredients,
                                     RecipeCategory pCategory,
                                     ItemLike pResult,
                                     float pExperience,
                                     int pCookingTime,
                                     String pGroup,
                                     String pRecipeName) {
        for (ItemLike itemlike : pIngredients) {
            SimpleCookingRecipeBuilder.m_247607_(Ingredient.m_43929_(itemlike), pCategory, pResult,
                            pExperience, pCookingTime, pCookingSerializer)
                    .m_126145_(pGroup)
                    .m_126132_(m_176602_(itemlike), m_125977_(itemlike))
                    .m_176500_(pFinishedRecipeConsumer,
                            "grokmod:" + m_176632_(pResult) + pRecipeName + "_" + m_176632_(itemlike));
        }
    }
}
