package com.sd.dev.lib;

import java.io.File;
import java.util.Calendar;

/**
 * A standard local file implementation for SciDesigner tools.
 */
public class SDLocalFile implements ISDFile {
    //handles global resolving of file types
    private static ISDFileTypeResolver m_TypeResolver=null;

    /**
     * May be null, in which case the getters return null, 0 or false instead of throwing.
     */
    private File m_File=null;

    /**
     * Creates an internal file wrapper from an OS file.
     * @param osFile A local OS file.
     */
    public SDLocalFile(File osFile) {
        m_File=osFile;
    }

    /**
     * Gets the assigned OS file, if there is an assigned one.
     */
    public File getFile() {
        return m_File;
    }

    /**
     * Returns the global type resolver instance.
     */
    public static ISDFileTypeResolver getTypeResolver() {
        return m_TypeResolver;
    }

    /**
     * Assigns a global type resolver.
     */
    public static void setTypeResolver(ISDFileTypeResolver reslvr) {
        // The resolver is static, so it serves every SDLocalFile, and replacing it changes getType
        // for all instances.
        m_TypeResolver=reslvr;
    }

    /**
     * Returns the point of time when the file has been edited last time.
     */
    public Calendar getDateCreated() {
        if(m_File!=null) {
            Calendar uDate=Calendar.getInstance();
            // This is the last-modified time, not the creation time. File.lastModified gives 0 for
            // a missing file, so that case yields the epoch.
            uDate.setTimeInMillis(m_File.lastModified());
            return uDate;
        }
        return null;
    }

    /**
     * Returns the file name extension.
     */
    public String getExtension() {
        if(m_File!=null) {
            String name=m_File.getName();
            // The last dot wins: "a.tar.gz" gives "gz", a name without a dot gives null, and a
            // trailing dot gives "".
            int xp=name.lastIndexOf(".");
            return (xp>=0)?name.substring(xp+1):null;
        }
        return null;
    }

    /**
     * Returns the file size in Bytes if this is a file object.
     */
    public long getSize() {
        // File.length gives 0 for a missing file.
        return (m_File!=null)?m_File.length():0L;
    }

    /**
     * Returns the file type ID assigned by the type resolver.
     */
    public int getType() {
        // Without a resolver the type is 0, which matches no FSTYPE constant.
        return (m_TypeResolver!=null)?m_TypeResolver.resolveType(this):0;
    }

    /**
     * Returns the file name.
     */
    public String getName() {
        return (m_File!=null)?m_File.getName():null;
    }

    /**
     * Returns the files path. The format is dependent on the distribution environment.
     */
    public String getPath() {
        return (m_File!=null)?m_File.getPath():null;
    }

    /**
     * Returns true, if this is a folder.
     */
    public boolean isFolder() {
        return (m_File!=null)?m_File.isDirectory():false;
    }

}
