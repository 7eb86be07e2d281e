/*
 * Declares the mod erosion_updated so that NeoForge's mod loader finds and loads it.
 */
package net.mcreator.ersoionupdated;

import net.neoforged.fml.common.Mod;

@Mod("erosion_updated")
public class ErosionUpdatedMod {
}
