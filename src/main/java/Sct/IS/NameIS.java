package Sct.IS;

import Sct.Name;
import Sct.Serializable;

/**
 * Names a Serializable on an IS server: the server, a dot, the class name with "::" in place of
 * ".", a dot, then the unique ID. It is naming only; no server is reached.
 */
public class NameIS implements Name {

  public NameIS(Serializable obj) {
    this(obj.getClassName(), obj.getUniqueID());
  } // NameIS(Serializable)

  /**
   * The server is "Default".
   */
  public NameIS(String className, String uniqueID) {
    isServer = "Default";
    this.className = className;
    this.uniqueID = uniqueID;
  } // NameIS(String, String)

  /**
   * The server ends at the first dot and the class name at the second; the unique ID keeps its own
   * dots.
   */
  public NameIS(String isName) {
    int first = isName.indexOf('.');
    int second = isName.indexOf('.', first + 1);
    isServer = isName.substring(0, first);
    className = isName.substring(first + 1, second).replace("::", ".");
    uniqueID = isName.substring(second + 1);
  } // NameIS(String)

  public String getName() {
    return isServer + "." + className.replace(".", "::") + "." + uniqueID;
  } // getName

  public String getClassName() {
    return className;
  } // getClassName

  public String getUniqueID() {
    return uniqueID;
  } // getUniqueID

  public String getISServer() {
    return isServer;
  } // getISServer

  private String isServer;
  private String className;
  private String uniqueID;

}
