package com.sd.dev.lib;

import java.awt.Point;

/**
 * This interface methods are called by SciDesigner to initiate/run the tool.
 */
public interface ISDTool {
    /**
     * Creates the root window of the tool. It does not call the setVisible(true) method of the root window.
     * @return True, if the tool could be instantiated. False implies that the root window is not displayed.
     */
    public boolean open(ISDContext context, ISDFile inpFile, boolean modal, Point mainPos);

    /**
     * Launches the tool. This means, the root window is made visible.
     * @return False, if the root window was not successfully instantiated or in any case of failure.
     * If execution of a certain process is desired, the tool hast to return true even if the process does not complete successfully.
     */
    public boolean run(ISDContext context, ISDFile inpFile, boolean modal, Point mainPos);

    /**
     * Adds an additional file to an already instantiated and launched tool instance.
     */
    public boolean openFile(ISDFile file);

    /**
     * Adds a file to an already instantiated and launched tool instance.
     */
    public boolean runFile(ISDFile file);

    /**
     * Checks whether the instance is capable to open the provided file.
     */
    public boolean instanceMatchesFile(ISDFile file);

    /**
     * Notifies the instance it has to set the top modal dialog active (front).
     */
    public boolean instanceActivated();

    /**
     * Notifies the instance it has to set itself inactive (because its child dialogs are de-activated as well).
     */
    public boolean instanceDisposed();
}
