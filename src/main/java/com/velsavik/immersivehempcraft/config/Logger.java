/*
 * Keeps the mod log taken from the pre-init event and writes prefixed messages through it only
 * while enabled; the constructor must run before any log call made with logging enabled, or that
 * call hits a null logger.
 */
package com.velsavik.immersivehempcraft.config;

import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

import org.apache.logging.log4j.Level;

public class Logger {

	public static org.apache.logging.log4j.Logger logger;
	public static boolean isEnabled;

	public Logger(FMLPreInitializationEvent event) {
		logger = event.getModLog();
	}

	public static void setEnabled(boolean enabled) {
		isEnabled = enabled;
	}

	public static void log(Level level, String message) {
		if (isEnabled) {
			logger.log(level, "*** IHC *** " + message);
		}
	}

	public static void log(Level level, String message, Exception e) {
		if (isEnabled) {
			logger.log(level, "*** IHC *** " + message, e);
		}

	}
}
