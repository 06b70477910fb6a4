package com.velvilix;

import com.mojang.logging.LogUtils;

import net.minecraftforge.fml.common.Mod;

import org.slf4j.Logger;

@Mod(VelviLixMod.MODID)
public class VelviLixMod {

    /**
     * Also the root literal of the client command, so renaming it renames /velvilix.
     */
    public static final String MODID = "velvilix";
    public static final Logger LOG = LogUtils.getLogger();
}
