/*
 * Tests the mod's start-up and its anvil handling. The first test captures the mod logger in
 * memory, builds GalvoTroMod and checks the exact log text, then checks that mods.toml on the
 * classpath names MOD_ID. The anvil tests pass a weapon id, its enchantments and a right-hand item
 * to Start.run and compare the text it returns: "No result", or the sorted output enchantments
 * with cost and material cost.
 */
package com.galvotro;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.StringWriter;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.core.Logger;
import org.apache.logging.log4j.core.appender.WriterAppender;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import host.Start;
import net.minecraft.world.item.EnchantedBookItem;
import net.minecraft.world.item.Item;

class GalvoTroModTest {

    @Test
    void loadingTheModLogsBothLines() throws Exception {
        StringWriter log = new StringWriter();
        WriterAppender appender = WriterAppender.newBuilder().setName("log").setTarget(log).build();
        appender.start();
        ((Logger) GalvoTroMod.LOGGER).addAppender(appender);
        ((Logger) GalvoTroMod.LOGGER).setLevel(Level.INFO);
        new GalvoTroMod();
        // With no layout set, the appender writes each message followed by a line break, so each
        // expected line ends in \n.
        assertEquals("[GalvoTro] Mod carregado!\n"
                + "[GalvoTro] Suporte: tconstruct, tinker_rapier, tinkerskatanas, tinkers_katanas\n", log.toString());
        String modsToml = new String(getClass().getResourceAsStream("/META-INF/mods.toml").readAllBytes());
        assertTrue(modsToml.contains("modId=\"" + GalvoTroMod.MOD_ID + "\""));
    }

    /**
     * Each row is split on ';' into weapon id, weapon enchantments, right-item enchantments and
     * expected text, and '-' means no enchantments. In the Katana row the capital K fails the id
     * pattern, so the weapon is registered under a null key.
     */
    @ParameterizedTest
    @CsvSource(delimiter = ';', value = {
        "tconstruct:cleaver; sharpness=2,looting=3; sharpness=2,looting=3; Result: minecraft:looting=3,minecraft:sharpness=3 cost 6 material 0",
        "tinker_rapier:rapier; smite=4; sharpness=5,Bad=2,fire_aspect=2; No result",
        "tinkerskatanas:katana; looting=3; looting=1,sharpness=2,smite=3; Result: minecraft:looting=3,minecraft:sharpness=2 cost 5 material 0",
        "minecraft:diamond_sword; -; looting=3; No result",
        "tinkers_katanas:Katana; -; looting=3; No result",
        "tconstruct:cleaver; -; -; No result"
    })
    void anvilEnchantsSupportedWeapons(String weapon, String weaponEnchantments, String book, String expected)
            throws Exception {
        assertEquals(expected, Start.run(weapon, weaponEnchantments, new EnchantedBookItem(), book));
    }

    @Test
    void anvilLeavesOtherRightItemsAlone() throws Exception {
        // The right item is a plain Item rather than an EnchantedBookItem, and even with an
        // enchantment list the result is none.
        assertEquals("No result", Start.run("tconstruct:cleaver", "-", new Item(), "looting=3"));
    }
}
