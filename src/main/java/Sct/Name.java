package Sct;

/**
 * The name under which a Serializable is stored.
 */
public interface Name {

  /**
   * The full name, from which the class name and unique ID can be taken back.
   */
  public String getName();

  public String getClassName();

  public String getUniqueID();

}
