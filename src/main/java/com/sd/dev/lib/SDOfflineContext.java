package com.sd.dev.lib;

import java.awt.Image;
import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JFileChooser;

/**
 * A developer's context implementation working on the local file system.
 */
public class SDOfflineContext extends SDContextBase implements ISDFileTypeResolver {
  private static final String APPICONRESOURCE = "SDApplication.png";
  /** Base directory of resource files. */
  protected File m_ResourceDirectory;
  /** Loader of tool classes and loaded module component JARs; the context's own loader at first. */
  protected ClassLoader m_ModuleLoader = SDOfflineContext.class.getClassLoader ();

  /**
   * Class constructor.
   */
  public SDOfflineContext () {
    /* Make sure it is we who know the file system's extensions. */
    SDLocalFile.setTypeResolver (this);
  }

  public ISDGroupHandle[] getMemberGroups () {
    return null;
  }

  public ImageIcon getApplicationIcon () {
    Image sdImg = loadJARImage (SDOfflineContext.class, APPICONRESOURCE);
    // Returns null when the image resource cannot be loaded.
    if (sdImg != null)
      return new ImageIcon (sdImg);
    else
      return null;
  }

  public ISDFile chooseSDFile (int mode, int opts, int[] types,
                               String title, String description, ISDFile target) {
    List xtList = null;
    // Types without known extensions are skipped. With null types the filter receives a null list.
    if (types != null) {
      xtList = new ArrayList ();
      for (int i = 0; i < types.length; i++) {
        String[] xts = getExtensions (types[i]);
        if (xts != null)
          xtList.add (xts);
      }
    }
    JFileChooser dialog = new JFileChooser ("");
    dialog.setDialogTitle (title);
    // Any other opts value keeps JFileChooser.FILES_ONLY.
    int selMode = JFileChooser.FILES_ONLY;
    switch (opts) {
      case FCOPT_FILES : selMode = JFileChooser.FILES_ONLY; break;
      case FCOPT_FOLDERS : selMode = JFileChooser.DIRECTORIES_ONLY; break;
      case FCOPT_BOTH : selMode = JFileChooser.FILES_AND_DIRECTORIES; break;
      default : break;
    }
    dialog.setFileSelectionMode (selMode);

    SDLocalExtFilter filter = new SDLocalExtFilter (xtList);
    filter.setDescription (description);
    dialog.setFileFilter (filter);

    // Only a local file can preselect a file in the dialog.
    if (target instanceof SDLocalFile)
      dialog.setSelectedFile (((SDLocalFile) target).getFile ());

    // FCMODE_OPEN shows an open dialog and FCMODE_SAVE a save dialog. Any other mode returns null
    // without showing anything. Cancelling also returns null.
    switch (mode) {
      case FCMODE_OPEN : {
        if (dialog.showOpenDialog (null) == JFileChooser.APPROVE_OPTION) {
          File f = dialog.getSelectedFile ();
          if (f != null)
            return new SDLocalFile (f);
        }
        break;
      }
      case FCMODE_SAVE : {
        if (dialog.showSaveDialog (null) == JFileChooser.APPROVE_OPTION) {
          File f = dialog.getSelectedFile ();
          if (f != null)
            return new SDLocalFile (f);
        }
        break;
      }
      default : break;
    }
    return null;
  }

  public byte[] getSDFileContent (ISDFile file, boolean checkout) throws Exception {
    if (file instanceof SDLocalFile) {
      SDLocalInputStream inStrm = new SDLocalInputStream ((SDLocalFile)file);
      try {
        // The buffer is sized from the file's reported size, cast to int.
        byte[] content = new byte[(int)file.getSize ()];
        inStrm.read (content);
        return content;
      } finally {
        inStrm.close ();
      }
    } else {
      return null;
    }
  }

  public ISDFileInputStream getSDFileInputStream (ISDFile file, boolean checkout) throws Exception {
    if (file instanceof SDLocalFile)
      return new SDLocalInputStream ((SDLocalFile)file);
    else
      return null;
  }

  public ISDFileOutputStream getSDFileOutputStream (ISDFile file, boolean checkout) throws Exception {
    if (file instanceof SDLocalFile)
      return new SDLocalOutputStream ((SDLocalFile)file);
    else
      return null;
  }

  public void saveSDFileContent (ISDFile file, byte[] content) throws Exception {
    if (file instanceof SDLocalFile) {
      SDLocalOutputStream outStrm = new SDLocalOutputStream ((SDLocalFile)file);
      try {
        outStrm.write (content);
      } finally {
        outStrm.close ();
      }
    }
  }

  public boolean areSameFile (ISDFile file1, ISDFile file2) {
    // Two files are the same only when both are local and their File objects are equal.
    if ((file1 instanceof SDLocalFile) && (file2 instanceof SDLocalFile)) {
      File osf1 = ((SDLocalFile)file1).getFile ();
      File osf2 = ((SDLocalFile)file2).getFile ();
      return osf1 != null && osf2 != null && osf1.equals (osf2);
    } else {
      return false;
    }
  }

  /**
   * Sets the base directory of resource files to work offline.
   *
   * @param directoryPath  the directory of resource files
   */
  public void setResourceDirectory (String directoryPath) {
    // A path that does not exist or is not a directory leaves the current resource directory
    // unchanged.
    File resDir = new File (directoryPath);
    if (resDir.exists () && resDir.isDirectory ())
      m_ResourceDirectory = resDir;
  }

  public String getResourceDirectory () {
    return (m_ResourceDirectory != null) ? m_ResourceDirectory.getPath () : null;
  }

  protected List retrieveResource (String resourceName, String language) {
    // The working directory fallback is stored, so later calls reuse it.
    if (m_ResourceDirectory == null) {
      /* This shouldn't happen if caller program sets the initial resources directory. */
      String wrkDir = System.getProperty ("user.dir");
      File dir = new File (wrkDir);
      if (dir.exists () && dir.isDirectory ())
        m_ResourceDirectory = dir;
    }
    if (m_ResourceDirectory != null)
      return parseResourceFile (m_ResourceDirectory, getLanguageDependentName (resourceName, language));
    else
      return null;
  }

  protected ISDTaggedList createTaggedList () {
    return new SDTaggedList ();
  }

  /**
   * Type codes above 1000 index FSEXTENSIONS from one, so code 1001 maps to entry 0 and 1003 to
   * entry 2. Codes up to 1000 and codes past the table's end give null. This must stay the inverse
   * of resolveType(String).
   */
  public String[] getExtensions (int type) {
    if (type > ISDFile.FSTYPE_FILE) {
      int minor = type - ISDFile.FSTYPE_FILE - 1;
      if (minor < ISDFile.FSEXTENSIONS.length) {
        return ISDFile.FSEXTENSIONS[minor];
      }
    }
    return null;
  }

  /**
   * Resolves the file type code of the given file. The interface implementation
   * knows the available file extensions and the associated types.
   *
   * @param file  the file object to resolve for
   *
   * @return  the file type
   */
  public int resolveType (ISDFile file) {
    if (file instanceof SDLocalFile) {
      SDLocalFile lf = (SDLocalFile)file;
      // Directories get FSTYPE_FOLDER before any extension is looked at. Non-local files get 0.
      if (lf.getFile ().isDirectory ())
        return ISDFile.FSTYPE_FOLDER;
      return resolveType (lf.getExtension ());
    } else {
      return 0;
    }
  }

  /**
   * Resolves the file type code of the given file extension. The interface implementation
   * knows the available file extensions and the associated types.
   *
   * @param fileExtension  the file extension to resolve for
   *
   * @return  the file type
   */
  public int resolveType (String fileExtension) {
    // A null or empty extension, or one found in no table entry, resolves to 0.
    if (fileExtension != null && fileExtension.length () > 0) {
      for (int i = 0; i < ISDFile.FSEXTENSIONS.length; i++) {
        String[] typeExts = ISDFile.FSEXTENSIONS[i];
        for (int j = 0; j < typeExts.length; j++) {
          if (typeExts[j].equalsIgnoreCase (fileExtension)) {
            // This is the inverse of getExtensions: the extension at table index 2 yields 1003.
            // Matching ignores case, and the first table entry holding the extension wins.
            return ISDFile.FSTYPE_FILE + i + 1;
          }
        }
      }
      return 0;
    } else {
      return 0;
    }
  }

  public void loadModuleComponents (String componentJARDelimited) {
    String[] jars = componentJARDelimited.split (";");
    URL[] urls = new URL[jars.length];
    try {
      for (int i = 0; i < jars.length; i++)
        urls[i] = new File (jars[i]).toURI ().toURL ();
    } catch (MalformedURLException e) {
      throw new IllegalArgumentException (e.getMessage ());
    }
    m_ModuleLoader = new URLClassLoader (urls, m_ModuleLoader);
  }

  public Object createInstance (String className) throws Exception {
    Class cls = Class.forName (className, true, m_ModuleLoader);
    return cls.newInstance ();
  }

  public Object getToolSettings () {
    return null;
  }

  public boolean saveToolSettings (Object settings) {
    return false;
  }
}
