package Sct;

import java.io.IOException;

/**
 * An object that writes itself to an OStream as named values. Each implementing class also has a
 * public static Streamable read(IStream, ObjectManager) that reads those values back in the same
 * order.
 */
public interface Streamable {

  /**
   * The name of the class whose static read method rebuilds the object.
   */
  public String getClassName();

  /**
   * Nested objects are written through objs, so that they can be read back through it.
   */
  public void write(OStream os, ObjectManager objs) throws IOException;

}
