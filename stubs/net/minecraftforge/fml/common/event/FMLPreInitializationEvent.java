// Stand-in for Forge 1.12.2: the first loading phase, with the config folder, log and metadata.
package net.minecraftforge.fml.common.event;

import java.io.File;

import net.minecraftforge.fml.common.ModMetadata;

import org.apache.logging.log4j.Logger;

public class FMLPreInitializationEvent {
	private final File configDir;
	private final Logger modLog;
	private final ModMetadata metadata;

	public FMLPreInitializationEvent(File configDir, Logger modLog, ModMetadata metadata) {
		this.configDir = configDir;
		this.modLog = modLog;
		this.metadata = metadata;
	}

	public File getModConfigurationDirectory() {
		return configDir;
	}

	public Logger getModLog() {
		return modLog;
	}

	public ModMetadata getModMetadata() {
		return metadata;
	}
}
