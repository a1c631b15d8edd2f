package com.sd.dev.lib;

import java.io.File;
import java.util.List;
import java.util.Locale;

import javax.swing.filechooser.FileFilter;

/**
 * This is a custom file extension filter. It considers a list of extension-sets, defined as SciDesigner file types.
 * A file matches if any extension of any extension set matches.
 * It is provided to be selected from within an SciDesigner environments file-choosers.
 */
public class SDLocalExtFilter extends FileFilter {
    private String m_Desc=null;
    /**
     * A list of String[] extension sets, such as rows of ISDFile.FSEXTENSIONS. A null list accepts
     * every file.
     */
    private List m_Extensions=null;

    /**
     * Creates the filter.
     * @param exts The extension list to check against.
     */
    public SDLocalExtFilter(List exts) {
        m_Extensions=exts;
    }

    /**
     * Filter-compare method.
     */
    public boolean accept(File f) {
        // Folders are always accepted so a file chooser can still browse into them.
        if(!f.isDirectory() && m_Extensions!=null) {
            // Only the name is lower-cased, so extensions must be given in lower case. Locale.US
            // keeps the case folding independent of the user's locale.
            String lcName=f.getName().toLowerCase(Locale.US);
            //search over all extension-sets
            for(int z=0; z<m_Extensions.size(); z++) {
                String[] xts=(String[])m_Extensions.get(z);
                //search in current extension set
                for(int i=0; i<xts.length; i++) {
                    if(xts[i]!=null) {
                        // Matches ".ext" at the end of the name, the extension after the last
                        // dot as SDLocalFile.getExtension reads it: "data.csv.bak" fails for "csv".
                        if(lcName.endsWith(new StringBuffer(".").append(xts[i]).toString())) {
                            return true;
                        }
                    }
                }
            }
            return false;
        }
        else {
            return true;
        }
     }

    /**
     * Sets an individual description for this filter.
     */
    public void setDescription(String desc){
        m_Desc=desc;
    }

    /**
     * Returns the filter description.
     */
    public String getDescription(){
        return m_Desc;
    }
}
