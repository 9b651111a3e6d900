/*
 * Mod entry point: constructing it loads the item blacklist config, and it holds the mod's shared
 * static logger.
 */
package com.bradevel;

import com.bradevel.config.BlacklistConfig;
import net.neoforged.fml.common.Mod;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Mod("bradevel")
public class BradeVel {
    public static final Logger LOGGER = LoggerFactory.getLogger("bradevel");

    public BradeVel() {
        BlacklistConfig.load();
    }
}
