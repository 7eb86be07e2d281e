// Stand-in for NeoForge/FML for Minecraft 1.21.8, which no registry here serves: only what this mod calls.
package net.neoforged.neoforge.common;

import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;

public class NeoForge {
	/** The game bus, for every event that is not an IModBusEvent. */
	public static final IEventBus EVENT_BUS = BusBuilder.builder().build();
}
