// Stand-in for Forge's RegisterEvent (not served by any registry here).
package net.minecraftforge.registries;

import net.minecraftforge.eventbus.api.Event;

/** Posted on the mod bus while the registries are filled. */
public class RegisterEvent extends Event {
}
