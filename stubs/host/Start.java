// Stand-in for the game and Forge: loads the mod and posts one anvil event.
package host;

import static net.minecraft.resources.ResourceLocation.m_135820_;
import static net.minecraftforge.registries.ForgeRegistries.ENCHANTMENTS;

import java.lang.reflect.Method;
import java.util.stream.Collectors;

import com.galvotro.GalvoTroMod;
import com.galvotro.handler.AnvilEnchantHandler;

import net.minecraft.world.item.EnchantedBookItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.event.AnvilUpdateEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

public class Start {

    static {
        ENCHANTMENTS.put(m_135820_("sharpness"), new Enchantment(5, "damage"));
        ENCHANTMENTS.put(m_135820_("smite"), new Enchantment(5, "damage"));
        ENCHANTMENTS.put(m_135820_("looting"), new Enchantment(3, null));
    }

    public static void main(String[] args) throws Exception {
        System.setProperty("log4j2.level", "INFO");
        new GalvoTroMod();
        System.out.println(run(args[0], args[1], new EnchantedBookItem(), args[2]));
    }

    public static String run(String weapon, String weaponEnchantments, Item right, String rightEnchantments)
            throws Exception {
        Item item = new Item();
        // An id that does not parse leaves the item with no key.
        ForgeRegistries.ITEMS.put(m_135820_(weapon), item);
        AnvilUpdateEvent event = new AnvilUpdateEvent(stack(item, weaponEnchantments), stack(right, rightEnchantments));
        // Every public @SubscribeEvent method gets the anvil event as its one argument, with no
        // check of its parameter type, while Forge sends each method only events of the type it
        // takes.
        if (AnvilEnchantHandler.class.isAnnotationPresent(Mod.EventBusSubscriber.class)) {
            for (Method method : AnvilEnchantHandler.class.getMethods()) {
                if (method.isAnnotationPresent(SubscribeEvent.class)) method.invoke(null, event);
            }
        }
        if (event.output.m_41619_()) return "No result";
        return "Result: " + event.output.enchantments.stream()
                .map(tag -> tag.m_128461_("id") + "=" + tag.m_128451_("lvl")).sorted().collect(Collectors.joining(","))
                + " cost " + event.cost + " material " + event.materialCost;
    }

    private static ItemStack stack(Item item, String enchantments) {
        ItemStack stack = new ItemStack(item);
        for (String entry : enchantments.equals("-") ? new String[0] : enchantments.split(",")) {
            stack.enchantments.addEntry(entry.split("=")[0], Integer.parseInt(entry.split("=")[1]));
        }
        return stack;
    }
}
