package Sct;

/**
 * A Streamable that is stored on its own, under its class name and a unique ID.
 */
public interface Serializable extends Streamable {

  public String getUniqueID();

}
