package com.galvotro.handler;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import com.galvotro.GalvoTroMod;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.EnchantedBookItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraftforge.event.AnvilUpdateEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Handler responsável por aplicar encantamentos em armas do Tinkers' Construct
 * usando a bigorna comum do Minecraft.
 * 
 * Como funciona:
 * 1. Jogador coloca a arma na bigorna e o livro encantado
 * 2. Este handler detecta a combinação via AnvilUpdateEvent
 * 3. Cria o resultado com os encantamentos aplicados
 * 4. Define o custo em níveis de XP
 * 5. Jogador clica no resultado e consome nível de XP
 */
@Mod.EventBusSubscriber(modid = GalvoTroMod.MOD_ID)
public class AnvilEnchantHandler {

    /**
     * Namespaces de mods do Tinkers' Construct suportados.
     * Adicione aqui conforme mais mods forem compatíveis.
     */
    private static final Set<String> SUPPORTED_NAMESPACES = Set.of(
            "tconstruct",           // Tinkers' Construct (base)
            "tinker_rapier",        // Add-on de rapieras
            "tinkerskatanas",       // Add-on de katanas
            "tinkers_katanas"       // Variação de nome
    );

    /**
     * Returns without touching the event unless it sees a supported weapon and an enchanted book,
     * so other anvil recipes keep their normal result.
     */
    @SubscribeEvent
    public static void onAnvilUpdate(AnvilUpdateEvent event) {
        ItemStack left  = event.getLeft();   // Arma
        ItemStack right = event.getRight();  // Livro encantado

        // Verificar se o item à esquerda é uma arma suportada
        if (!isSupportedItem(left)) return;

        // Verificar se o item à direita é um livro encantado vanilla
        if (!(right.m_41720_() instanceof EnchantedBookItem)) return;

        // Obter os encantamentos do livro
        ListTag bookEnchants = EnchantedBookItem.m_41163_(right);
        // A book with no stored enchantments leaves the anvil's normal handling in place.
        if (bookEnchants.isEmpty()) return;

        // Criar cópia do item de resultado
        ItemStack result = left.m_41777_();

        // Obter encantamentos atuais da arma
        Map<Enchantment, Integer> existingMap = new HashMap<>(EnchantmentHelper.m_44831_(result));

        // The cost is the sum of the final levels written, with a floor of 1 applied below.
        int totalCost = 0;

        // Processar encantamentos do livro
        for (int i = 0; i < bookEnchants.size(); i++) {
            CompoundTag tag = bookEnchants.m_128728_(i);
            ResourceLocation enchId = ResourceLocation.m_135820_(tag.m_128461_("id"));
            // Ids that parse to null are skipped, and the rest of the book still applies.
            if (enchId == null) continue;

            Enchantment enchantment = ForgeRegistries.ENCHANTMENTS.getValue(enchId);
            if (enchantment == null) continue;

            int level = tag.m_128451_("lvl");

            // Verificar compatibilidade com encantamentos já presentes
            boolean conflicts = false;
            // The same enchantment never counts as a conflict, so it can be upgraded. Any other
            // enchantment on the weapon that is incompatible with this one skips this book entry.
            for (Enchantment existing : existingMap.keySet()) {
                if (!existing.equals(enchantment) && !existing.m_44695_(enchantment)) {
                    conflicts = true;
                    break;
                }
            }
            if (conflicts) continue;

            // Calcular novo nível — regra vanilla:
            // Se já existe o mesmo encantamento, sobe 1 nível (até o máximo)
            // Se não existe, adiciona no nível do livro
            int existingLevel = existingMap.getOrDefault(enchantment, 0);
            int newLevel;
            // Weapon 2 and book 2 give 3; weapon 3 and book 2 keep 3; weapon 0 and book 4 give 4.
            // The maximum-level cap below still applies.
            if (existingLevel == level) {
                newLevel = level + 1;
            } else {
                newLevel = Math.max(existingLevel, level);
            }

            // Respeitar nível máximo do encantamento
            newLevel = Math.min(newLevel, enchantment.m_6586_());

            // Later book entries are checked against this one too, so two incompatible entries
            // from one book never both land.
            existingMap.put(enchantment, newLevel);

            // Custo em XP (simplificado baseado no nível)
            totalCost += newLevel;
        }
        // Nothing from the book applied: no result.
        if (totalCost == 0) return;

        // Aplicar encantamentos no resultado
        EnchantmentHelper.m_44865_(existingMap, result);

        // Definir resultado e custo
        event.setOutput(result);
        // The floor keeps the cost at least 1.
        event.setCost(Math.max(1, totalCost));

        // Importante: não consumir material adicional (o livro é 1 item)
        event.setMaterialCost(0);
    }

    /**
     * Verifica se o item pertence a um mod suportado do Tinkers' Construct.
     */
    private static boolean isSupportedItem(ItemStack stack) {
        if (stack.m_41619_()) return false;

        // An item with no registry key gives null and is rejected.
        ResourceLocation id = ForgeRegistries.ITEMS.getKey(stack.m_41720_());
        if (id == null) return false;

        return SUPPORTED_NAMESPACES.contains(id.m_135827_());
    }
}
