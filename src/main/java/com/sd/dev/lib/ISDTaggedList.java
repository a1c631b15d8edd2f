package com.sd.dev.lib;

/**
 * An interface for resource key-value list implementations.
 */
public interface ISDTaggedList {
    /**
     * Returns the number of items. Indices are in the range [0,size()).
     */
    public int size();

    /**
     * Gets the item value for the given tag key.
     * @param key Number tag.
     * @return Value or null, if the key was not found.
     */
    public String getValueAtTag(int key);

    /**
     * Gets the value for the given index.
     * @param index An item index.
     * @return The string or null, if the index was invalid.
     */
    public String getValueAt(int index);

    /**
     * Gets the tag for the given index.
     * @param index An item index.
     * @return The tag or -1, if the index was invalid.
     */
    public int getTagAt(int index);

    /**
     * Gets the index of the provided item, if it is in the list.
     * @param value The value of an item to lookup.
     * @return An index in the range [0,size-1] or -1, if the value was not found.
     */
    public int indexOf(String value);

    /**
     * Adds a non-dublicate item.
     * @param value The value to be added.
     * @param tag Must be a positive number or 0 (if first item, next is automatically incremented).
     * @return A reference to the added (or existing) item in the range [0,size()). If the insertion failed
     * the return value is -1.
     */
    public int add(String value, int tag);

    /**
     * Removes an item at a certain index from the list.
     * @param index An index in the range [0,size()).
     * @return True, if the item at the index could be successfully removed.
     */
    public boolean removeAt(int index);

    /**
     * Removes a certain tag from the list.
     * @param tag A tag starting at 1.
     * @return True, if the item at the tag could be successfully removed.
     */
    public boolean remove(int tag);
}
