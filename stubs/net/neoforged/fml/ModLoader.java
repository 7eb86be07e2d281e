// Stand-in for NeoForge/FML for Minecraft 1.21.8, which no registry here serves: only what this mod calls.
package net.neoforged.fml;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;
import java.io.File;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Stream;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.common.NeoForge;

public class ModLoader {
	/**
	 * Loads each mod whose META-INF/neoforge.mods.toml lies in a class folder on the classpath:
	 * constructs its @Mod class, sends every @SubscribeEvent method of the folder's
	 * @EventBusSubscriber classes to the mod's own bus when its event is an IModBusEvent and to
	 * NeoForge.EVENT_BUS otherwise, then posts FMLCommonSetupEvent on the mod's bus. Runs once per
	 * game start.
	 */
	public static void loadMods() throws Exception {
		ClassLoader loader = ModLoader.class.getClassLoader();
		for (URL modsToml : Collections.list(loader.getResources("META-INF/neoforge.mods.toml"))) {
			Path root = Path.of(modsToml.toURI()).getParent().getParent();
			List<Class<?>> classes = new ArrayList<>();
			try (Stream<Path> files = Files.walk(root)) {
				for (Path file : (Iterable<Path>) files.filter(path -> path.toString().endsWith(".class"))::iterator) {
					String name = root.relativize(file).toString().replace(File.separatorChar, '.');
					classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, loader));
				}
			}
			for (Config mod : new TomlParser().parse(modsToml).<List<Config>>get("mods")) {
				IEventBus modBus = BusBuilder.builder().markerType(IModBusEvent.class).build();
				for (Class<?> type : classes) {
					Mod annotation = type.getAnnotation(Mod.class);
					if (annotation != null && annotation.value().equals(mod.get("modId")))
						type.getConstructor().newInstance();
				}
				for (Class<?> type : classes)
					if (type.isAnnotationPresent(EventBusSubscriber.class))
						for (Method method : type.getMethods())
							if (method.isAnnotationPresent(SubscribeEvent.class))
								addListener(method, method.getParameterTypes()[0].asSubclass(Event.class), modBus);
				modBus.post(new FMLCommonSetupEvent());
			}
		}
	}

	private static <T extends Event> void addListener(Method method, Class<T> eventType, IEventBus modBus) {
		SubscribeEvent subscribe = method.getAnnotation(SubscribeEvent.class);
		IEventBus bus = IModBusEvent.class.isAssignableFrom(eventType) ? modBus : NeoForge.EVENT_BUS;
		bus.addListener(subscribe.priority(), subscribe.receiveCanceled(), eventType, event -> {
			try {
				method.invoke(null, event);
			} catch (ReflectiveOperationException e) {
				throw new RuntimeException(e);
			}
		});
	}
}
