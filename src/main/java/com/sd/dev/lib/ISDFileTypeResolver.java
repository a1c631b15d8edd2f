package com.sd.dev.lib;

/**
 * The actual context environment specific type resolver service.
 */
public interface ISDFileTypeResolver {
    /**
     * Resolves an SciDesigner file type from a file specifying reference.
     * @param file The available file.
     * @see ISDFile.
     * @return An integer global data type as defined in the ISDFile interface.
     */
    public int resolveType(ISDFile file);

    /**
     * Resolves an SciDesigner file type from a path string.
     * @param  path The file path string
     * @see ISDFile.
     * @return An integer global data type as defined in the ISDFile interface.
     */
    public int resolveType(String path);

    /**
     * Returns all extensions for the given type.
     * @param type A non-negative integer code.
     * @return A string array.
     */
    public String[] getExtensions(int type);
}
