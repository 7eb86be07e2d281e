// Stand-in for NeoForge/FML for Minecraft 1.21.8, which no registry here serves: only what this mod calls.
package net.neoforged.fml.event;

/**
 * Events of this type are posted on a mod's own bus, not on the game bus.
 */
public interface IModBusEvent {
}
