/*
 * Checks the fixed answers an offline context gives about member and session: offline mode, the
 * user's home directory as member home, the ID MEMBER, US English, no groups and no tool settings.
 * Saving settings is refused.
 */
package com.sd.dev.lib;

import static org.junit.Assert.*;

import org.junit.Test;

public class SDOfflineContextSessionTest {
    @Test
    public void memberAndSessionFactsAreTheOfflineOnes() {
        SDOfflineContext context = new SDOfflineContext();
        assertEquals(ISDContext.MODE_OFFLINE, context.getMode());
        assertEquals(System.getProperty("user.home"), context.getMemberHome());
        assertEquals("MEMBER", context.getMemberID());
        assertEquals(ISDContext.LNG_ENUS, context.getSessionLanguage());
        assertNull(context.getMemberGroups());
        assertNull(context.getToolSettings());
        assertFalse(context.saveToolSettings("settings"));
    }
}
