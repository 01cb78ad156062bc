/*
 * Declares the Forge mod entry point; constructing it only writes two log lines, a load notice and
 * the supported namespaces.
 */
package com.galvotro;

import net.minecraftforge.fml.common.Mod;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod(GalvoTroMod.MOD_ID)
public class GalvoTroMod {

    public static final String MOD_ID = "galvotro";
    /**
     * The logger is named after MOD_ID.
     */
    public static final Logger LOGGER = LogManager.getLogger(MOD_ID);

    public GalvoTroMod() {
        LOGGER.info("[GalvoTro] Mod carregado!");
        LOGGER.info("[GalvoTro] Suporte: tconstruct, tinker_rapier, tinkerskatanas, tinkers_katanas");
    }
}
