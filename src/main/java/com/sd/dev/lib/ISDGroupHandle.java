package com.sd.dev.lib;

/**
 * This interface delivers data required by SDTools. It is supplied by the launching SciDesigner environment.
 */
public interface ISDGroupHandle {
    //group category & type
    public static final int GRPCAT_NOTCATGRZD=0;
    /**
     * getCategory returns these values, and 0 means not categorized.
     */
    public static final int GRPCAT_CORPORATE=1;
    public static final int GRPCAT_MULTIORGTEAM=2;
    public static final int GRPCAT_RESEARCHGRP=3;
    public static final int GRPCAT_FORUM=4;

    /**
     * GRPTYPE values reuse 0 and 1 from GRPCAT, so compare getType only with GRPTYPE constants.
     */
    public static final int GRPTYPE_BASIC=0;
    public static final int GRPTYPE_ORGANIZATION=1;

    /**
     * Retrieves the group ID.
     */
    public String getGroupID();

    /**
     * Retrieves the group description.
     */
    public String getDescription();

    /**
     * Returns the category (see GRPCAT-constants).
     */
    public int getCategory();

    /**
     * Returns the type (see GRPTYPE-constants).
     */
    public int getType();
}
