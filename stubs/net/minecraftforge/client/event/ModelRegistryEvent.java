// Stand-in for Forge 1.12.2: posted on the client when the game asks for item models.
package net.minecraftforge.client.event;

import net.minecraftforge.fml.common.eventhandler.Event;

public class ModelRegistryEvent extends Event {
}
