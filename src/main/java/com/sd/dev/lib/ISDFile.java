package com.sd.dev.lib;

import java.util.Calendar;

/**
 * getType answers FSTYPE codes. Folder and area codes stay below 1000, and file types start at
 * FSTYPE_FILE = 1000.
 */
public interface ISDFile {
    //folder types
    public static final int FSTYPE_FOLDER=1;

    //area types
    public static final int FSTYPE_GLOBAL=2;
    /**
     * Shared, group and OS areas each use their own decade (10s, 20s, 50s), with the root first
     * and its area or folder codes after it.
     */
    public static final int FSTYPE_SHAREDROOT=10;
    public static final int FSTYPE_SHAREDAREA=11;
    public static final int FSTYPE_SHAREDFOLDER=12;
    public static final int FSTYPE_GROUPROOT=20;
    public static final int FSTYPE_GROUPAREA=21;
    public static final int FSTYPE_OSROOT=50;
    public static final int FSTYPE_OSFOLDER=51;

    //GENERIC FILE TYPES.
    // All SciDesigner applications must support this data type range.
    //The file types and extensions shown are SciDesigner defaults.
    public static final int FSTYPE_FILE=1000;
    /**
     * Each type from 1001 upward owns one row of FSEXTENSIONS, in declaration order.
     */
    public static final int FSTYPE_TEXT=1001;
    public static final int FSTYPE_IMAGE=1002;
    public static final int FSTYPE_CALCSHEET=1003;
    public static final int FSTYPE_SLIDES=1004;
    public static final int FSTYPE_HDF=1005;
    public static final int FSTYPE_PDF=1006;
    public static final int FSTYPE_URLHOLDER=1007;

    public static final int FSTYPE_AUDIO=1008;
    public static final int FSTYPE_VIDEO=1009;
    public static final int FSTYPE_HTML=1010;
    public static final int FSTYPE_XML=1011;
    public static final int FSTYPE_CMPARCHIVE=1012; //composite archive

    public static final int FSTYPE_MOLECULE=1013;
    public static final int FSTYPE_DNASEQ=1014;

    /**
     * The row index is the type minus 1001, so FSTYPE_PDF (1006) maps to row 5 {"pdf"}.
     * FSTYPE_FILE has no row. A new type needs its row appended in matching order. Entries are
     * lower case and have no dot, because SDLocalExtFilter compares them against lower-cased
     * names.
     */
    public static final String[][] FSEXTENSIONS={
        {"doc","docx","rtf","txt"}, //FSTYPE_TEXT
        {"bmp","jpg","jpeg","gif","tiff","png","dcm","fits","pgm","lut","cr2","crw","dng","mrw","nef","pef","srf"},//FSTYPE_IMAGE
        {"xls","xlsx","xlw","wk4","csv"}, //FSTYPE_CALCSHEET
        {"ppt","pptx"}, //FSTYPE_SLIDES
        {"hdf"}, //FSTYPE_HDF
        {"pdf"}, //FSTYPE_PDF
        {"urc"},  //FSTYPE_URLHOLDER
        {"au","wav","gsm","mp2","mid","aiff","mp3"}, //FSTYPE_AUDIO
        {"mov","avi","mpg","mpeg","mvr","mp4"}, //FSTYPE_VIDEO
        {"htm","html","happ"}, //FSTYPE_HTML
        {"xml"}, //FSTYPE_XML
        {"zip","rar","cab","arj","lzh","tar","gzip","uue","bz2"}, //FSTYPE_CMPARCHIVE
        {"sdf","cif","csf","hin","cml","mol","smi","inchi","rxn","rdf"}, //FSTYPE_MOLECULE
        {"scf","ab1"} //FSTYPE_DNASEQ
    };

    /**
     * Returns the file type (file extension) if this is a file object.
     * If it is a folder, its folder type is returned.
     */
    public int getType();

    /**
     * Returns the absolute path to the file starting from its resolving root area.
     */
    public String getPath();

    /**
     * Returns the file name.
     */
    public String getName();

    /**
     * Returns the file extension, whereas ".SCI" -> "SCI".
     */
    public String getExtension();

    /**
     * Returns the file size in Bytes if this is a file object.
     * If it is a folder object the return value is 0.
     */
    public long getSize();

    /**
     * Returns the point of time when the file has been created last.
     */
    public Calendar getDateCreated();

    /**
     * Returns true if the object is a folder.
     */
    public boolean isFolder();
}
