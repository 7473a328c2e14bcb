// Stand-in for the Bukkit API: a YAML configuration file with defaults, read and written with
// SnakeYAML. A dotted path walks nested maps, comparing keys as text.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	private final FileConfigurationOptions options = new FileConfigurationOptions();
	private Map<Object, Object> values = new LinkedHashMap<>();
	private Map<Object, Object> defaults = new LinkedHashMap<>();

	public FileConfigurationOptions options() {
		return options;
	}

	public String getString(String path) {
		Object value = get(path);
		return value == null ? null : value.toString();
	}

	public int getInt(String path) {
		Object value = get(path);
		return value instanceof Number ? ((Number) value).intValue() : 0;
	}

	/** Reads the file, when there is one. */
	public void load(File file) {
		// A missing file just leaves the values empty here, whereas Bukkit's load(File) throws
		// FileNotFoundException.
		if (file.isFile()) {
			try (InputStream in = Files.newInputStream(file.toPath())) {
				values = read(in);
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
	}

	/**
	 * This stub reads defaults straight from a YAML stream; Bukkit's setDefaults takes a
	 * Configuration instead.
	 */
	public void setDefaults(InputStream in) {
		defaults = read(in);
	}

	/** Writes the values, with every default they lack added when copyDefaults is set. */
	public void save(File file) {
		if (options.copyDefaults()) {
			copy(defaults, values);
		}
		DumperOptions dumper = new DumperOptions();
		dumper.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		try {
			file.getParentFile().mkdirs();
			Files.writeString(file.toPath(), new Yaml(dumper).dump(values));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	private Object get(String path) {
		Object value = find(values, path);
		return value != null ? value : find(defaults, path);
	}

	private static Object find(Object node, String path) {
		for (String key : path.split("\\.")) {
			if (!(node instanceof Map)) {
				return null;
			}
			Object next = null;
			for (Map.Entry<?, ?> entry : ((Map<?, ?>) node).entrySet()) {
				if (String.valueOf(entry.getKey()).equals(key)) {
					next = entry.getValue();
				}
			}
			node = next;
		}
		return node;
	}

	@SuppressWarnings("unchecked")
	private static void copy(Map<Object, Object> from, Map<Object, Object> into) {
		for (Map.Entry<Object, Object> entry : from.entrySet()) {
			Object own = into.get(entry.getKey());
			if (!into.containsKey(entry.getKey())) {
				into.put(entry.getKey(), entry.getValue());
			} else if (own instanceof Map && entry.getValue() instanceof Map) {
				copy((Map<Object, Object>) entry.getValue(), (Map<Object, Object>) own);
			}
		}
	}

	private static Map<Object, Object> read(InputStream in) {
		Map<Object, Object> map = new Yaml().load(in);
		return map == null ? new LinkedHashMap<>() : map;
	}
}
