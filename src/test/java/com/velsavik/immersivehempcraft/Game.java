/*
 * Starts the mod through ForgeExample in a new temporary folder and sends the mod's log into an
 * in-memory buffer the tests can search. Each test class calls folder() and then start() once, and
 * metadata keeps what the mod filled in during pre-init.
 */
package com.velsavik.immersivehempcraft;

import com.velsavik.immersivehempcraft.example.ForgeExample;

import java.io.*;
import java.nio.file.Files;

import net.minecraftforge.fml.common.ModMetadata;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.simple.SimpleLogger;
import org.apache.logging.log4j.util.PropertiesUtil;

/**
 * Starts the mod once for a test class, as the example does, keeping what the mod logs.
 */
public class Game {
	public static final ByteArrayOutputStream LOG = new ByteArrayOutputStream();
	/**
	 * Level.ALL with autoflush, so every line lands in LOG at once.
	 */
	public static final org.apache.logging.log4j.Logger LOGGER = new SimpleLogger("ihc", Level.ALL, false, false, false, false, null, null, PropertiesUtil.getProperties(), new PrintStream(LOG, true));
	public static ModMetadata metadata;

	public static File folder() throws Exception {
		return Files.createTempDirectory("ihc").toFile();
	}

	public static void start(File folder, boolean client) throws Exception {
		metadata = ForgeExample.start(folder, client, LOGGER);
	}
}
