package com.sd.dev.lib;

import java.util.ArrayList;

/**
 * The standard tagged list implementation of resource files.
 * It holds non-duplicate values, each with its own positive tag.
 */
public class SDTaggedList implements ISDTaggedList {
    //item values (String) and their tags (Integer), paired by index
    private ArrayList m_Values=new ArrayList();
    private ArrayList m_Tags=new ArrayList();

    /**
     * Returns the number of items.
     */
    public int size() {
        return m_Values.size();
    }

    /**
     * Gets the item value for the given tag key or null.
     */
    public String getValueAtTag(int key) {
        return getValueAt(m_Tags.indexOf(Integer.valueOf(key)));
    }

    /**
     * Gets the value for the given index or null.
     */
    public String getValueAt(int index) {
        return (index>=0 && index<size())?(String)m_Values.get(index):null;
    }

    /**
     * Gets the tag for the given index or -1.
     */
    public int getTagAt(int index) {
        return (index>=0 && index<size())?((Integer)m_Tags.get(index)).intValue():-1;
    }

    /**
     * Gets the index of the provided value or -1.
     */
    public int indexOf(String value) {
        return m_Values.indexOf(value);
    }

    /**
     * Adds a non-duplicate item. The tag 0 is replaced by the highest tag so far plus one.
     * @return The index of the added or existing value, or -1 for a null value, a negative tag
     * or a tag another item holds.
     */
    public int add(String value, int tag) {
        if(value==null || tag<0) {
            return -1;
        }
        int index=indexOf(value);
        if(index>=0) {
            return index;
        }
        if(tag==0) {
            for(int z=0; z<size(); z++) {
                tag=Math.max(tag,getTagAt(z));
            }
            tag++;
        }
        else if(m_Tags.contains(Integer.valueOf(tag))) {
            return -1;
        }
        m_Values.add(value);
        m_Tags.add(Integer.valueOf(tag));
        return size()-1;
    }

    /**
     * Removes the item at the given index.
     */
    public boolean removeAt(int index) {
        if(index>=0 && index<size()) {
            m_Values.remove(index);
            m_Tags.remove(index);
            return true;
        }
        return false;
    }

    /**
     * Removes the item with the given tag.
     */
    public boolean remove(int tag) {
        return removeAt(m_Tags.indexOf(Integer.valueOf(tag)));
    }
}
