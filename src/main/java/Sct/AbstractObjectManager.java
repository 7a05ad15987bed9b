package Sct;

import java.io.IOException;
import java.io.InvalidClassException;
import java.lang.reflect.InvocationTargetException;

/**
 * Holds what every ObjectManager shares: the class name is one string value in the stream, and an
 * object is built by its class's public static read(IStream, ObjectManager).
 */
public abstract class AbstractObjectManager implements ObjectManager {

  protected String readClassName(IStream input) throws IOException {
    return input.readString("ClassName");
  } // readClassName

  protected void writeClassName(OStream output, String className)
    throws IOException {
    output.writeString("ClassName", className);
  } // writeClassName

  /**
   * This manager is handed to read, so that nested objects are read through it.
   */
  protected Streamable createObject(IStream input, String className)
    throws IOException {
    try {
      return (Streamable) Class.forName(className).
        getMethod("read", IStream.class, ObjectManager.class).invoke(null, input, this);
    } catch(InvocationTargetException e) {
      if (e.getCause() instanceof IOException)
        throw (IOException) e.getCause();
      throw new IOException("Could not read " + className, e.getCause());
    } catch(ReflectiveOperationException e) {
      InvalidClassException ice = new InvalidClassException(className, e.toString());
      ice.initCause(e);
      throw ice;
    } // try
  } // createObject

}
