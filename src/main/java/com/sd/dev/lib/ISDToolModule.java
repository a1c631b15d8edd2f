package com.sd.dev.lib;

import java.awt.Point;

/**
 * This interface methods are called by SciDesigner to initiate/run the module.
 * A tool module is an independent second tool which is launched from within an already running parent tool.
 * Selected parameters can be passed from the parent to the module.
 */
public interface ISDToolModule {
    /**
     * Launches the tool module.
     * @param context The SciDesigner environments context.
     * @param params Parameters passed from the scope of the parent object (tool).
     * The exact array structure is determined in the calling scope.
     * @return False, if the root window was not successfully instantiated or in any case of failure.
     * If execution of a certain process is desired, the tool hast to return true even if the process does not complete successfully.
     */
    public boolean launch(ISDContext context, Object[] params, boolean modal, Point mainPos);
}
