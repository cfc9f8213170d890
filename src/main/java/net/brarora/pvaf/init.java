/*
 * Entry point that, on initialization, starts the mod's item registration.
 */
package net.brarora.pvaf;

import net.fabricmc.api.ModInitializer;
import net.brarora.pvaf.items.ModItems;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class init implements ModInitializer {
    public static final Logger LOGGER = LoggerFactory.getLogger("pvaf");

    @Override
    public void onInitialize() {
        // The method called here is empty; calling it loads ModItems so its static fields register
        // the items.
        ModItems.init();
    }
}
