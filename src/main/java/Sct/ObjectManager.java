package Sct;

import java.io.IOException;

/**
 * Writes and reads whole Serializable objects by name, and Streamable objects nested in a stream.
 */
public interface ObjectManager {

  /**
   * Reads the object stored under the full name that writeObject(Serializable) returned.
   */
  public Serializable readObject(String fullName) throws IOException;

  public Serializable readObject(String uniqueID, String className) throws IOException;

  /**
   * Reads an object that was written with its class name.
   */
  public Streamable readObject(IStream input, String name) throws IOException;

  public Streamable readObject(IStream input, String name, String className)
    throws IOException;

  public void writeObject(OStream output, String name, Streamable obj,
                          boolean writeClassName) throws IOException;

  public Name writeObject(Serializable obj) throws IOException;

}
