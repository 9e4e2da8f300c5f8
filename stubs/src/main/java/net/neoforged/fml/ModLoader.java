// Stand-in of NeoForge's mod loader: finds the mods on the classpath, constructs them and posts the loading events.
package net.neoforged.fml;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.Bootstrap;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.client.ClientHooks;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public class ModLoader {
	private static final String MODS_TOML = "META-INF/neoforge.mods.toml";
	private static final List<Object> MODS = new ArrayList<>();
	private static IEventBus modBus;

	/**
	 * Loads every mod once per run, as the given side; later calls return the mods already loaded.
	 */
	public static synchronized List<Object> load(Dist dist) {
		if (modBus != null)
			return Collections.unmodifiableList(MODS);
		FMLEnvironment.dist = dist;
		Bootstrap.bootStrap();
		// One bus is built and shared by all mods, while NeoForge gives each mod its own event
		// bus.
		modBus = BusBuilder.builder().build();
		try {
			List<String> modIds = new ArrayList<>();
			List<Class<?>> classes = new ArrayList<>();
			for (URL toml : Collections.list(ModLoader.class.getClassLoader().getResources(MODS_TOML))) {
				modIds.addAll(readModIds(toml));
				classes.addAll(scanClasses(Path.of(toml.toURI()).getParent().getParent()));
			}
			for (String modId : modIds)
				MODS.add(construct(modId, classes));
			for (Class<?> type : classes) {
				EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
				if (subscriber != null && Arrays.asList(subscriber.value()).contains(dist) && (subscriber.modid().isEmpty() || modIds.contains(subscriber.modid())))
					(subscriber.bus() == EventBusSubscriber.Bus.MOD ? modBus : NeoForge.EVENT_BUS).register(type);
			}
		} catch (IOException | URISyntaxException e) {
			throw new IllegalStateException("Could not read the mods", e);
		}
		// Registry events are posted only for these four registries, while NeoForge posts one for
		// every registry.
		for (var registry : List.of(BuiltInRegistries.SOUND_EVENT, BuiltInRegistries.ENTITY_TYPE, BuiltInRegistries.ITEM, BuiltInRegistries.MENU))
			modBus.post(new RegisterEvent(registry));
		modBus.post(new EntityAttributeCreationEvent());
		modBus.post(new RegisterSpawnPlacementsEvent());
		modBus.post(new FMLCommonSetupEvent());
		modBus.post(new RegisterPayloadHandlersEvent());
		if (dist == Dist.CLIENT)
			ClientHooks.initClient(modBus);
		return Collections.unmodifiableList(MODS);
	}

	/**
	 * The modId lines of the [[mods]] tables; the dependency tables name other mods.
	 */
	private static List<String> readModIds(URL toml) throws IOException {
		List<String> ids = new ArrayList<>();
		// Reads modId lines with a pattern instead of a TOML parser, so only a double-quoted value
		// on the key's own line is found.
		Pattern modId = Pattern.compile("^\\s*modId\\s*=\\s*\"([^\"]+)\"");
		String table = "";
		try (InputStream in = toml.openStream()) {
			for (String line : new String(in.readAllBytes(), StandardCharsets.UTF_8).split("\\R")) {
				if (line.trim().startsWith("["))
					table = line.trim();
				Matcher matcher = modId.matcher(line);
				if (table.equals("[[mods]]") && matcher.find())
					ids.add(matcher.group(1));
			}
		}
		return ids;
	}

	private static List<Class<?>> scanClasses(Path root) throws IOException {
		List<Class<?>> classes = new ArrayList<>();
		try (Stream<Path> files = Files.walk(root)) {
			for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
				String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".").replaceAll("\\.class$", "");
				try {
					classes.add(Class.forName(name, false, ModLoader.class.getClassLoader()));
				} catch (ClassNotFoundException | LinkageError e) {
					throw new IllegalStateException("Could not load " + name, e);
				}
			}
		}
		return classes;
	}

	private static Object construct(String modId, List<Class<?>> classes) {
		for (Class<?> type : classes) {
			Mod mod = type.getAnnotation(Mod.class);
			if (mod != null && mod.value().equals(modId)) {
				try {
					// Only a public constructor taking just the event bus is used, while NeoForge
					// also accepts constructors that take the mod container or the side.
					Constructor<?> constructor = type.getConstructor(IEventBus.class);
					return constructor.newInstance(modBus);
				} catch (ReflectiveOperationException e) {
					throw new IllegalStateException("Could not construct mod " + modId, e);
				}
			}
		}
		throw new IllegalStateException("No @Mod class for mod id " + modId);
	}
}
