/*
 * Tests the tagged list from SDOfflineContext.createTaggedList. JUnit builds a new test object for
 * each method, so every test starts with an empty list.
 */
package com.sd.dev.lib;

import static org.junit.Assert.*;

import org.junit.Test;

public class SDTaggedListTest {
    private final ISDTaggedList list = new SDOfflineContext().createTaggedList();

    @Test
    public void addNumbersUntaggedItemsAndKeepsValuesUnique() {
        // Tag 0 means no tag. "a" gets 1 because the list is empty, and "c" later gets 6, one
        // above the highest tag, 5.
        assertEquals(0, list.add("a", 0));
        assertEquals(1, list.add("b", 5));
        assertEquals(2, list.add("c", 0));
        assertEquals(1, list.getTagAt(0));
        assertEquals(6, list.getTagAt(2));
        // A value already present returns its existing index and keeps tag 5; the new tag 9 is
        // ignored.
        assertEquals(1, list.add("b", 9));
        assertEquals(3, list.size());
        assertEquals("b", list.getValueAtTag(5));
        assertEquals("c", list.getValueAt(2));
        assertEquals(2, list.indexOf("c"));
    }

    @Test
    public void removalByIndexAndByTag() {
        list.add("a", 1);
        list.add("b", 2);
        list.add("c", 3);
        assertTrue(list.removeAt(0));
        // Removing index 0 shifts the later items down, and values and tags stay paired.
        assertEquals(2, list.getTagAt(0));
        assertTrue(list.remove(3));
        assertEquals(1, list.size());
        assertNull(list.getValueAtTag(3));
        assertEquals("b", list.getValueAtTag(2));
    }

    @Test
    public void badInputAnswersNullMinusOneOrFalse() {
        list.add("a", 3);
        assertEquals(-1, list.add(null, 1));
        assertEquals(-1, list.add("b", -2));
        // Tag 3 already belongs to "a", so adding "b" with it is refused.
        assertEquals(-1, list.add("b", 3));
        assertEquals(1, list.size());
        assertNull(list.getValueAt(1));
        assertNull(list.getValueAt(-1));
        assertEquals(-1, list.getTagAt(1));
        assertNull(list.getValueAtTag(4));
        assertEquals(-1, list.indexOf("b"));
        assertFalse(list.removeAt(1));
        assertFalse(list.remove(4));
    }
}
