// Stand-in for Forge 1.12.2: reads and writes a config file in Forge's format, a category in
// braces with its comment, each "B:"name"=value" or "I:"name"=value" line under its comment.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

public class Configuration {
	private final File file;
	private final Map<String, String> categoryComments = new LinkedHashMap<>();
	// category -> name -> { type, value, comment }
	private final Map<String, Map<String, String[]>> categories = new LinkedHashMap<>();
	private boolean changed;

	/**
	 * Unlike Forge, whose constructor already reads the file, this stub reads nothing until load
	 * is called.
	 */
	public Configuration(File file) {
		this.file = file;
	}

	// Creates the file and its folders when missing, then reads what it holds.
	public void load() {
		try {
			file.getParentFile().mkdirs();
			file.createNewFile();
			String category = null;
			for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
				line = line.trim();
				if (line.endsWith("{")) {
					category = line.substring(0, line.length() - 1).trim().replace("\"", "");
				} else if (line.equals("}")) {
					category = null;
				} else if (category != null && line.length() > 2 && line.charAt(1) == ':' && line.contains("=")) {
					String name = line.substring(2, line.indexOf('=')).replace("\"", "");
					String value = line.substring(line.indexOf('=') + 1);
					category(category).put(name, new String[] { line.substring(0, 1), value, null });
				}
			}
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	private Map<String, String[]> category(String name) {
		return categories.computeIfAbsent(name, k -> new LinkedHashMap<>());
	}

	public void addCustomCategoryComment(String category, String comment) {
		category(category);
		categoryComments.put(category, comment);
	}

	private String get(String name, String category, String type, String defaultValue, String comment) {
		String[] property = category(category).get(name);
		if (property == null) {
			property = new String[] { type, defaultValue, null };
			category(category).put(name, property);
			changed = true;
		}
		property[2] = comment;
		return property[1];
	}

	/**
	 * A value other than true, in any case, gives false here, where Forge gives the default; Forge
	 * also adds the default to the comment, and its getInt adds range and default, which this stub
	 * does not.
	 */
	public boolean getBoolean(String name, String category, boolean defaultValue, String comment) {
		return Boolean.parseBoolean(get(name, category, "B", String.valueOf(defaultValue), comment));
	}

	// A value outside the range is clamped to it; one that is no number gives the default.
	public int getInt(String name, String category, int defaultValue, int minValue, int maxValue, String comment) {
		try {
			int value = Integer.parseInt(get(name, category, "I", String.valueOf(defaultValue), comment).trim());
			return Math.max(minValue, Math.min(maxValue, value));
		} catch (NumberFormatException e) {
			return defaultValue;
		}
	}

	public boolean hasChanged() {
		return changed;
	}

	public void save() {
		StringBuilder out = new StringBuilder("# Configuration file\n");
		for (Map.Entry<String, Map<String, String[]>> category : categories.entrySet()) {
			String comment = categoryComments.get(category.getKey());
			out.append("\n").append(comment == null ? "" : "# " + comment + "\n").append(category.getKey()).append(" {\n");
			for (Map.Entry<String, String[]> property : category.getValue().entrySet()) {
				String[] p = property.getValue();
				out.append(p[2] == null ? "" : "    # " + p[2] + "\n");
				out.append("    ").append(p[0]).append(":\"").append(property.getKey()).append("\"=").append(p[1]).append("\n");
			}
			out.append("}\n");
		}
		try {
			file.getParentFile().mkdirs();
			Files.write(file.toPath(), out.toString().getBytes(StandardCharsets.UTF_8));
			changed = false;
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}
}
