package com.sd.dev.lib;

import java.awt.Image;
import java.awt.Point;
import java.awt.Toolkit;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;

/**
 * This class delivers basic data required by SciDesigner tools.
 * It is a superclass to all environment-specific context implementations.
 * The following features can be provided:
 * - resource management
 *
 * Special feature handlers for file types or data streams are not supported by this base class.
 */
public abstract class SDContextBase implements ISDContext {
    /**
     * Holds one Object[2] {language-prefixed name, list of alias/list pairs} per loaded resource.
     * The pair itself is the handle given to callers. Entries are only added, never removed, and
     * lookups scan the list linearly.
     */
    private ArrayList m_ResourceCache=new ArrayList();

    /**
     * Returns the actual environment context mode.
     */
    public int getMode() {
        return MODE_OFFLINE;
    }

    /**
     * Retrieves the SciDesigner application icon.
     */
    public ImageIcon getApplicationIcon() {
        return null;
    }

    /**
     * Retrieves the members home or root.
     */
    public String getMemberHome() {
        // Falls back to the home directory of the JVM user.
        return System.getProperty("user.home");
    }

    /**
     * Retrieves the members user ID.
     */
    public String getMemberID() {
        return "MEMBER";
    }

    /**
     * Sets the members resource directory path.
     */
    public void setResourceDirectory(String path) {
    }

    /**
     * Retrieves the current language.
     * @see LNG-constants.
     */
    public String getSessionLanguage() {
        // This value is fixed, so lookups without an explicit language resolve names like
        // "ENUS_menu.txt".
        return LNG_ENUS;
    }

    /**
     * Loads an image or icon referenced by a private JAR repository path.
     * @param relater Any class belonging to the tools JAR as relater for the correct class loader.
     */
    public Image loadJARImage(Class relater, String imgPath) {
        // Returns null when the resource is missing or any read error occurs, because exceptions
        // are swallowed.
        Image img=null;
        InputStream inpS=null;
        try {
            // Class.getResourceAsStream resolves a path starting with '/' from the root and any
            // other path relative to the relater's package. That is why the relater must be a
            // class from the tool's own JAR.
            inpS=relater.getResourceAsStream(imgPath);
            if(inpS!=null) {
                ByteArrayOutputStream baos=new ByteArrayOutputStream();
                // The whole resource is buffered in memory because Toolkit decodes it from a byte
                // array.
                byte[] buf=new byte[4096];
                int count;
                while((count=inpS.read(buf,0,buf.length))>0) {
                    baos.write(buf,0,count);
                }
                // Toolkit images may finish decoding after this method has returned.
                img=Toolkit.getDefaultToolkit().createImage(baos.toByteArray());
            }
        }
        catch(Exception ex) {}
        finally {
            try { if(inpS!=null) inpS.close(); } catch(Exception ex) {}
        }
        return img;
    }

    /**
     * Instantiates an object with the given name from the loaded project JARs.
     * This method must be overriden.
     * @param className The fully qualified class name.
     * @return An SciDesigner object  or exception.
     */
    public abstract Object createInstance(String className) throws Exception;

    /**
     * Loads and adds module components to the actual SciDesigner installations JAR repository.
     * @param componentJARDelimited Concatenated JARs with ';' separator.
     */
    public void loadModuleComponents(String componentJARDelimited) {
    }

    /**
     * Invokes a SciDesigner specific file selector dialog.
     * It allows for the selection of a file or folder.
     * @param mode FCMODE_OPEN or FCMODE_SAVE.
     * @param options A combination of
     * FCOPT_FILES, FCOPT_FOLDERS, FCOPT_BOTH.
     * @param filter A filter array of extension types.
     * @param def Default to select.
     */
    public ISDFile chooseSDFile(int mode, int options, int[] filter, ISDFile def) {
        // Only FCMODE_OPEN gets "Select File". Any other mode value, including FCMODE_SAVE, gets
        // "Save File".
        return chooseSDFile(mode,options,filter,(mode==FCMODE_OPEN)?"Select File":"Save File","File/Folder",def);
    }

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
                                    String rootCaption, ISDFile def) {
        // No dialog exists at this level, so callers must treat null as nothing chosen.
        return null;
    }

    /**
     * Returns the most efficient input stream supporting the given file.
     * The type of the returned stream depends on the native/off-line state of this context.
     * @param lock Creates a lock for the file handle.
     */
    public ISDFileInputStream getSDFileInputStream(ISDFile file, boolean lock) throws Exception {
        // This class supplies no stream or content, and null is returned.
        return null;
    }

    /**
     * Returns the most efficient output stream supporting the given file.
     * The type of the returned stream depends on the native/off-line state of this context.
     * @param lock Creates a lock for the file handle.
     */
    public ISDFileOutputStream getSDFileOutputStream(ISDFile file, boolean lock) throws Exception {
        return null;
    }

    /**
     * Returns the file content.
     * @param lock Creates a lock for the file handle.
     */
    public byte[] getSDFileContent(ISDFile file, boolean lock) throws Exception {
        return null;
    }

    /**
     * Saves the file content.
     */
    public void saveSDFileContent(ISDFile file, byte[] data) throws Exception {
    }

    /**
     * Checks whether both objects reference the same file.
     */
    public boolean areSameFile(ISDFile file1, ISDFile file2) {
        // This never reports two files as the same, even when both arguments are one object.
        return false;
    }

    /**
     * Retrieves the name of the environment directory, which
     * contains project-specific resources.
     */
    public String getResourceDirectory() {
        return null;
    }

    /**
     * Launches a second tool from within an already loaded (first) tool.
     * The module components are added to any existing JARs, if the param componentJARDelimited is set.
     * @param componentJARDelimited Concatenated JARs with ';' separator.
     * @param moduleLauncherCanonical The canonical fully qualified path to a class implementing the ISDToolModule interface.
     * @param params Parameters passed to the tool modules root window.
     * @param modal True, if the module is launched modal. It is still independent in that case.
     * @param mainPos The position where to place the new window.
     * @return True, if the tool has successfully launched, what implies the tool window is visible.
     */
    public boolean launchToolModule(String moduleLauncherCanonical, String componentJARDelimited, Object[] params,
                                    boolean modal, Point mainPos) {
        // Every failure ends in false: loading components, creating the instance, a class that is
        // not an ISDToolModule (ClassCastException), or an exception thrown from launch.
        try {
            if(componentJARDelimited!=null) {
                // Components are loaded before createInstance so the launcher class can be found
                // among them.
                loadModuleComponents(componentJARDelimited);
            }
            ISDToolModule mdl=(ISDToolModule)createInstance(moduleLauncherCanonical);
            if(mdl==null) {
                return false;
            }
            // The module receives this context and therefore shares its resource cache.
            return mdl.launch(this,params,modal,mainPos);
        }
        catch(Exception ex) {
        }
        return false;
    }

    /**
     * Loads a resource file from the current resource directory, parses
     * its content and prepares it for lookups.
     * The file is prefix-adjusted with the current language in order to find it.
     * A resource file content is a list like:
     * "german15~19"\n
     * "english15~19"
     * With a '#'-key value, these {value,key} tuples can optionally take a list name alias:
     * "#list1"\n
     * "german15~19"\n
     * "english15~19"\n
     * "#list2"\n
     * "german15~19"\n
     * "english15~19"\n
     * @return A standard Object reference.<br>
     * @param resourceName The resource file name.
     * @param language An optional language constant which overrides the session language.
     * @see LNG-declarations.
     */
    public Object getResourceHandle(String resourceName, String language) {
        if(resourceName!=null) {
            // The cache key is the language-prefixed name, so each language of one file is cached
            // separately.
            String resAlias=getLanguageDependentName(resourceName,language);
            //test, if the resource has been loaded before
            for(int z=0; z<m_ResourceCache.size(); z++) {
                Object[] cachePair=(Object[])m_ResourceCache.get(z);
                // The first matching entry wins, and the cached pair itself is returned as the
                // handle.
                if(cachePair[0].equals(resAlias)) {
                    return cachePair;
                }
            }
            //it is an virgin resource
            List resourceList=retrieveResource(resourceName,language);
            // Failed loads are not cached and are tried again on the next call.
            if(resourceList!=null) {
                Object[] handle=new Object[2];
                handle[0]=resAlias;
                handle[1]=resourceList;
                m_ResourceCache.add(handle);
                return handle;
            }
        }
        return null;
    }

    /**
     * Loads a resource file from the tools JAR and prepares the content for lookups.
     * @param language An optional language constant which overrides the session language.
     * @see LNG-declarations.
     */
    public Object getResourceHandle(Class rLoader, String rFilePath, String language) {
        if(rLoader!=null && rFilePath!=null) {
            //get the file name for language adjustment; the path is not relevant in this case
            int sx=rFilePath.lastIndexOf("/");
            String resourceName=(sx>=0)?rFilePath.substring(sx+1):rFilePath;
            String resAlias=getLanguageDependentName(resourceName,language);
            //test, if the resource has been loaded before
            for(int z=0; z<m_ResourceCache.size(); z++) {
                Object[] cachePair=(Object[])m_ResourceCache.get(z);
                if(cachePair[0].equals(resAlias)) {
                    return cachePair;
                }
            }
            try {
                // A missing resource gives a null stream, which makes parseResourceFile return
                // null, so nothing is cached.
                InputStream rStrm=rLoader.getResourceAsStream(rFilePath);
                List resourceList= parseResourceFile(rStrm);
                if(resourceList==null) {
                    return null;
                }
                Object[] handle=new Object[2];
                handle[0]=resAlias;
                handle[1]=resourceList;
                m_ResourceCache.add(handle);
                return handle;
            }
            catch(Exception ex) {
            }
        }
        return null;
    }

    /* Invoked to lookup for a new resource handle. The return value is a list of name-aliased individual lists.
     * @return Null!
     **/
    protected List retrieveResource(String resourceName, String language) {
        return null;
    }

    /*
     * Parses the content of a {tagged value} list.
     * @param parent A file path to the resource file.
     * @param rFile A file name for the resource.
     * @return Null, if the file was corrupted, not available, etc.
     * @see getResourceHandle().
     */
    protected List parseResourceFile(File parent, String rFile) {
        // parseResourceFile closes this stream, whether or not the parse succeeds.
        try {
            //get resource file
            File rf=new File(parent,rFile);
            if(!rf.exists()) {
                return null;
            }
            FileInputStream inpStrm=new FileInputStream(rf);
            return parseResourceFile(inpStrm);
        }
        catch(Exception ex) {
        }
        return null;
    }

    /*
     * Parses the content of a resource (= {tagged value list}).
     * @return Null, if the file was corrupted or not available or any other error occured.
     */
    protected List parseResourceFile(InputStream inpStrm) {
        try {
            // "Unicode" is a Java alias for UTF-16, so resource files must be stored as UTF-16.
            BufferedReader r=new BufferedReader(new InputStreamReader(inpStrm,"Unicode"),10000);
            String line;
            ArrayList rList=new ArrayList();
            String currAlias=null; //alias belonging to the curr. list
            ISDTaggedList currList=null;
            boolean okay=true;
            while(okay) {
                line=r.readLine();
                if(line==null) {
                    okay=false;
                    continue;
                }
                if(line.length()>0) {
                    // A '#' line opens a new list, and the text after '#', which may be empty,
                    // becomes its alias.
                    if(line.startsWith("#")) {
                        //store previous list, if valid
                        if(currList!=null && currAlias!=null) {
                            // A list is stored only once the next '#' line or the end of input is
                            // reached.
                            addTaggedList(rList,currAlias,currList);
                        }
                        //create new list
                        currAlias=line.substring(1);
                        // createTaggedList returns null in this class, so without an override no
                        // list is ever stored and the result is empty.
                        currList=createTaggedList();
                    }
                    else {
                        // The value is split at the last '~'. For example, "Save ~ As~12" gives
                        // value "Save ~ As" and tag 12.
                        int ps=line.lastIndexOf("~"); //last occurance handles permissible ~ if in string
                        // Item lines before the first '#' line, and lines without '~', are
                        // dropped.
                        if(currList!=null && ps>=0) {
                            // The value keeps its spaces. Only the tag is stripped, because
                            // Integer.parseInt rejects blanks.
                            String value=line.substring(0,ps);
                            // A tag that is not a number becomes 0.
                            int tag=strToInt(stripString(line.substring(ps+1)));
                            currList.add(value,tag);
                        }
                    }
                }
            } //end while()
            //store the last list
            if(currList!=null && currAlias!=null) {
                addTaggedList(rList,currAlias,currList);
            }
            // Each element is an Object[2] {alias, ISDTaggedList} in file order. Duplicate aliases
            // are kept, and searchList finds the first one.
            return rList;
        }
        catch(Exception ex) {
        }
        finally {
            try { if(inpStrm!=null) inpStrm.close(); } catch(Exception ex) {}
        }
        return null;
    }

    /* Strips blank spaces (0x20) ONLY from the begin and end of a string.
     **/
    protected String stripString(String str) {
        // Only ' ' is removed, so tabs and other whitespace stay. For example, "  12 " becomes
        // "12", and null, empty or all-space input gives "".
        if(str!=null) {
             int l=0; //left-sided counter
            int r=0; //right-sided counter
            for(l=0; l<str.length(); l++) {
                if(str.charAt(l)!=' ') {
                    break;
                }
            }
            for(r=str.length()-1; r>=0; r--) {
                if(str.charAt(r)!=' ') {
                    break;
                }
            }
            // For an all-space string, l reaches the length and r drops below 0, so this test
            // fails.
            if(l<str.length() && r>=0 && r>=l) {
                return str.substring(l,r+1);
            }
        }
        return "";
    }

    /* Used in parseResourceFile. It returns a new tagged list instance.
     **/
    protected ISDTaggedList createTaggedList() {
        // Must be overridden before parseResourceFile can collect any items.
        return null;
    }

    /* Adds an alias-tagged list pair to the output list. It can be overriden if the list structure must be adjusted.
     **/
    protected void addTaggedList(ArrayList rList, String currAlias, ISDTaggedList currList) {
        Object[] lNode=new Object[2];
        lNode[0]=currAlias;
        lNode[1]=currList;
        // This layout must match what searchList reads: [0] is the alias String and [1] is the
        // ISDTaggedList.
        rList.add(lNode);
    }

    /* Prepares a file name with the adjusted language key aliased.
     * Pattern: [language]_fileName.
     **/
    protected String getLanguageDependentName(String fileName, String language) {
        // A null language falls back to the session language. For example, ("menu.txt", null)
        // gives "ENUS_menu.txt" here.
        String lngAlias=(language!=null)?language:getSessionLanguage();
        if(fileName!=null && lngAlias!=null) {
            return new StringBuffer(lngAlias).append("_").append(fileName).toString();
        }
        return null;
    }

    /**
     * Loads a range of resource files from the current resource directory, parses
     * its content and prepares it for lookups.
     * The files are prefix-adjusted with the current language in order to find them.
     * @param resources Concatenated of file names. The CONCAPTOR ';' separates the file names.
     * @param language An optional language constant which overrides the session language.
     * @return An array of resource handles, one per file name.
     */
    public Object[] getResourceHandles(String resources, String language) {
        if(resources!=null) {
            // split drops trailing empty names, so "a;b;" yields 2 names. "a;;b" keeps an empty
            // middle name, which is still looked up.
            String[] rNames=resources.split(";");
            if(rNames!=null && rNames.length>0) {
                Object[] handles=new Object[rNames.length];
                for(int z=0; z<rNames.length; z++) {
                    // Handles line up with names by index, and a failed name leaves null in its
                    // slot.
                    handles[z]=getResourceHandle(rNames[z],language);
                }
                return handles;
            }
        }
        // Reached for null input and for input like ";" that splits into no names.
        return null;
    }

    /**
     * Loads a resource file from the current resource directory, parses
     * its content and prepares it for lookups.
     * The file is prefix-adjusted with the current language in order to find it.
     * @param resourceName The resource file name.
     * @return A standard Object reference.
     */
    public Object getResourceHandle(String resourceName) {
        return getResourceHandle(resourceName,null);
    }

    /**
     * Loads a list of resource files.
     * @param resources Delimited file name list.<br>Delimiter is ';'.
     * @return A resource handle array.<br>The handles contain an array of "java.lang.Object" instances.<br>
     * The first reference is the cache pair alias (a string).<br>
     * The second is the resource file content as a part list.<br>
     * Entries are null where no resource could be determined.
     */
    public Object[] getResourceHandles(String resources) {
        return getResourceHandles(resources,null);
    }

    /**
     * Gets an own list within a resource.
     */
    public ISDTaggedList getTaggedList(Object handle, String listAlias) {
        // Only the Object[] pair from getResourceHandle is accepted, and any other object gives
        // null.
        if(handle instanceof Object[]) {
            Object[] cachePair=(Object[])handle;
            if(cachePair.length>1 && cachePair[1] instanceof List) {
                return searchList((List)cachePair[1],listAlias);
            }
        }
        return null;
    }

    //searches an own (sub-)list within the resource list
    private ISDTaggedList searchList(List cacheList, String listAlias){
        // A null alias finds nothing.
        if(cacheList!=null && listAlias!=null) {
            for(int z=0; z<cacheList.size(); z++) {
                Object[] cachePair=(Object[])cacheList.get(z);
                // The first list with this alias wins.
                if(listAlias.equals(cachePair[0])) {
                    return (ISDTaggedList)cachePair[1];
                }
           }
        }
        return null;
    }

    /**
     * Gets a resource text item.
     * @param handle The resource handle returned by a getResourceHandle() call.
     * @param listAlias A tagged list section alias within the resource.
     * @param itemID The identification ID.
     * @return A string from the resource or null, if an error occured or not found.
     */
    public String getResourceText(Object handle, String listAlias, int itemID) {
        ISDTaggedList tl=getTaggedList(handle,listAlias);
        if(tl!=null) {
            // itemID is matched against tags, not list indices.
            return tl.getValueAtTag(itemID);
        }
        return null;
    }

    /* Converts a string value to an integer statically (and without exceptions).
     **/
    public static int strToInt(String in) {
        // Gives 0 for null, blanks, non-numbers and values outside int range. Since 0 is also a
        // valid tag, callers cannot tell the two apart.
        try {
            return Integer.parseInt(in);
        }
        catch(Exception ex) {
        }
        return 0;
    }
}
