package com.sd.dev.lib;

import java.awt.Image;
import java.awt.Point;

import javax.swing.ImageIcon;

/**
 * This interface delivers data required by SciDesigner tools. It is supplied by the launching SciDesigner environment.
 */
public interface ISDContext {
    //context modes
    public static final int MODE_OFFLINE=0;
    /**
     * getMode returns one of these. The stream types from getSDFileInputStream and
     * getSDFileOutputStream are documented to depend on it. SDContextBase always answers
     * MODE_OFFLINE.
     */
    public static final int MODE_NATIVE=1;
    //language definitions
    public static final String LNG_ENUS="ENUS";
    /**
     * Each language code is four upper-case letters and becomes a resource file name prefix. For
     * example, "DEDE" with "menu.txt" gives "DEDE_menu.txt". The prefix is not checked against
     * this list.
     */
    public static final String LNG_ENUK="ENUK";
    public static final String LNG_DEDE="DEDE";
    public static final String LNG_FRFR="FRFR";
    public static final String LNG_RURU="RURU";
    public static final String LNG_ESES="ESES";
    public static final String LNG_ZHCN="ZHCN";
    public static final String LNG_JAJP="JAJP";

    //file chooser modes (selector dialog)
    public static final int FCMODE_OPEN=ISDContext.FCOPT_FILES;
    /**
     * The constants are qualified with the interface name because FCOPT_FILES and FCOPT_FOLDERS
     * are declared below, and an unqualified forward reference in an initializer does not compile.
     * Mode and option values therefore coincide: OPEN == FILES == 1 and SAVE == FOLDERS == 2.
     */
    public static final int FCMODE_SAVE=ISDContext.FCOPT_FOLDERS;

    //file chooser options (selector dialog)
    public static final int FCOPT_FILES=1;
    /**
     * Option values are bit flags, so they can be OR-ed together.
     */
    public static final int FCOPT_FOLDERS=2;
    /**
     * FCOPT_FILES | FCOPT_FOLDERS = 1 | 2 = 3.
     */
    public static final int FCOPT_BOTH=3;

    /**
     * Returns the actual environment mode.
     */
    public int getMode();

    /**
     * Retrieves the SciDesigner application icon.
     */
    public ImageIcon getApplicationIcon();

    /**
     * Retrieves the current language.
     * @see LNG-constants.
     */
    public String getSessionLanguage();

    /**
     * Retrieves the members home or root.
     */
    public String getMemberHome();

    /**
     * Retrieves the members logon ID
     */
    public String getMemberID();

    /**
     * Retrieves the members resource directory path.
     */
    public String getResourceDirectory();

    /**
     * Sets the members resource directory path.
     */
    public void setResourceDirectory(String path);

    /**
     * Loads an image or icon referenced by an absolute path.
     * @param relater Any class belonging to the tools JAR as relater for the correct class loader.
     */
    public Image loadJARImage(Class relater, String imgPath);

    /**
     * Retrieves a list of SciDesigner user groups the user is assigned to.
     */
    public ISDGroupHandle[] getMemberGroups();

    /**
     * Gets previously saved tool settings.
     * @return A serializable object or null if no settings are saved; the class of that object must be
     * present in the environments JARs; nested objects must be from the java standard libraries.
     */
    public Object getToolSettings();

    /**
     * Stores tool settings.
     * @param toolState A serializable object; the class of that object must be
     * present in the environments JARs; nested objects must be from the java standard libraries.
     * @return True, if the settings were saved.
     */
    public boolean saveToolSettings(Object toolState);

    /**
     * Loads and adds module components to the actual tool environments JAR repository.
     * @param componentJARDelimited Concatenated JARs with ';' separator.
     */
    public void loadModuleComponents(String componentJARDelimited);

    /**
     * Launches a second tool from within an already loaded (first) tool.
     * The module components are added to any existing JARs, if the param componentJARDelimited is set.
     * @param moduleLauncherCanonical The canonical fully qualified path to a class implementing the ISDToolModule interface.
     * @param componentJARDelimited Concatenated JARs with ';' separator.
     * @param params Parameters passed to the tool modules root window.
     * @param modal True, if the module is launched modal. It is still independent in that case.
     * @return True, if the tool has successfully launched, what implies the tool window is visible.
     */
    public boolean launchToolModule(String moduleLauncherCanonical, String componentJARDelimited, Object[] params,
                                    boolean modal, Point mainPos);

    /**
     * Instantiates an object with the given name from the loaded tool JARs.
     * @param className The fully qualified class name.
     * @return An SciDesigner object  or exception.
     */
    public Object createInstance(String className) throws Exception;

    /**
     * Invokes a SciDesigner specific file selector dialog.
     * It allows for the selection of a file or folder.
     * @param mode FCMODE_OPEN or FCMODE_SAVE.
     * @param options A combination of
     * FCOPT_FILES, FCOPT_FOLDERS, FCOPT_BOTH.
     * @param filter A filter array of extension types.
     * @param def Default to select.
     */
    public ISDFile chooseSDFile(int mode, int options, int[] filter, ISDFile def);

    /**
     * Invokes a SciDesigner specific file selector dialog.
     * It allows for the selection of a file or folder.
     * @param mode FCMODE_OPEN or FCMODE_SAVE.
     * @param options A combination of
     * FCOPT_FILES, FCOPT_FOLDERS, FCOPT_BOTH.
     * @param filter A filter array of extension types.
     * @param closeCaption A text which is displayed as the close button text.
     * @param rootCaption A text which is displayed as the root name identifier.
     * @param def Default to select.
     */
    public ISDFile chooseSDFile(int mode, int options, int[] filter, String closeCaption,
                                    String rootCaption, ISDFile def);

    /**
     * Returns the most efficient input stream supporting the given file.
     * The type of the returned stream depends on the native/off-line state of this context.
     * @param lock Create a lock for the file handle.
     */
    public ISDFileInputStream getSDFileInputStream(ISDFile file, boolean lock) throws Exception;

    /**
     * Returns the most efficient output stream supporting the given file.
     * The type of the returned stream depends on the native/off-line state of this context.
     * @param lock Create a lock for the file handle.
     */
    public ISDFileOutputStream getSDFileOutputStream(ISDFile file, boolean lock) throws Exception;

    /**
     * Returns the file content.
     * @param lock Create a lock for the file handle.
     */
    public byte[] getSDFileContent(ISDFile file, boolean lock) throws Exception;

    /**
     * Saves the file content.
     */
    public void saveSDFileContent(ISDFile file, byte[] data) throws Exception;

    /**
     * Checks whether both objects reference the same file.
     */
    public boolean areSameFile(ISDFile file1, ISDFile file2);

    /**
     * Loads a resource file and prepares the content for lookups.
     * @param resourceName The resource file name.
     * @param language An optional language constant which overrides the session language.
     * @return A resource handle or null.
     * @see LNG-declarations.
     */
    public Object getResourceHandle(String resourceName, String language);

    /**
     * Loads a resource file from the tools JAR and prepares the content for lookups.
     * @param rLoader The class whose loader locates the resource.
     * @param rFilePath The resource path.
     * @param language An optional language constant which overrides the session language.
     * @return A resource handle or null.
     * @see LNG-declarations.
     */
    public Object getResourceHandle(Class rLoader, String rFilePath, String language);

    /**
     * Loads a list of resource files.
     * @return A resource handle array.
     * @param rList Delimited resource file list.<br>Delimiter is ';'.
     * @param language An optional language constant which overrides the session language.
     * @see LNG-declarations.
     */
    public Object[] getResourceHandles(String rList, String language);

    /**
     * Loads a resource file in the session language and prepares the content for lookups.
     * @param resourceName The resource file name.
     * @return A resource handle or null.
     */
    public Object getResourceHandle(String resourceName);

    /**
     * Loads a list of resource files in the session language.
     * @param rList Delimited resource file list.<br>Delimiter is ';'.
     * @return A resource handle array.
     */
    public Object[] getResourceHandles(String rList);

        /**
     * Gets an own list within a resource.
     */
    public ISDTaggedList getTaggedList(Object handle, String listAlias);

    /**
     * Gets a resource text item.
     * @param handle The resource handle returned by a getResourceHandle() call.
     * @param listAlias A section alias within the resource file.
     * @param itemID The identification ID.
     * @return A string from the resource or null, if an error occured or not found.
     */
    public String getResourceText(Object handle, String listAlias, int itemID);
}
