package Sct.File;

import Sct.Name;
import Sct.Serializable;

/**
 * Names the file that a Serializable is stored in: the path, a slash, the class name with "::" in
 * place of ".", a dot, then the unique ID.
 */
public class NameFile implements Name {

  public NameFile(Serializable obj) {
    this(obj.getClassName(), obj.getUniqueID());
  } // NameFile(Serializable)

  public NameFile(String className, String uniqueID) {
    path = getDefaultPath();
    this.className = className;
    this.uniqueID = uniqueID;
  } // NameFile(String, String)

  /**
   * The class name ends at the first dot after the last slash; the unique ID keeps its own dots.
   */
  public NameFile(String fileName) {
    int slash = fileName.lastIndexOf('/');
    int dot = fileName.indexOf('.', slash + 1);
    path = fileName.substring(0, slash);
    className = fileName.substring(slash + 1, dot).replace("::", ".");
    uniqueID = fileName.substring(dot + 1);
  } // NameFile(String)

  public String getName() {
    return path + "/" + className.replace(".", "::") + "." + uniqueID;
  } // getName

  public String getClassName() {
    return className;
  } // getClassName

  public String getUniqueID() {
    return uniqueID;
  } // getUniqueID

  public String getPath() {
    return path;
  } // getPath

  /**
   * The system property Sct.Scratch.Dir, or /tmp when it is unset. It is read once and kept until
   * reset().
   */
  public static String getDefaultPath() {
    if (defaultPath == null)
      defaultPath = System.getProperty("Sct.Scratch.Dir", "/tmp");
    return defaultPath;
  } // getDefaultPath

  public static void reset() {
    defaultPath = null;
  } // reset

  private static String defaultPath;
  private String path;
  private String className;
  private String uniqueID;

}
