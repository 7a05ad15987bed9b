package Sct.File;

import Sct.AbstractObjectManager;
import Sct.IStream;
import Sct.Name;
import Sct.OStream;
import Sct.Serializable;
import Sct.Streamable;

import java.io.IOException;

/**
 * Stores each Serializable in the file that its NameFile names. Its class is taken from that name
 * on reading; nested objects are written into the same file with their class names.
 */
public class ObjectManagerFile extends AbstractObjectManager {

  public static ObjectManagerFile getInstance() {
    return instance;
  } // getInstance

  public Serializable readObject(String fullName) throws IOException {
    NameFile name = new NameFile(fullName);
    IStreamFile in = new IStreamFile(name);
    try {
      return (Serializable) createObject(in, name.getClassName());
    } finally {
      in.close();
    } // try
  } // readObject(String)

  /**
   * Reads from the file under the default path.
   */
  public Serializable readObject(String uniqueID, String className) throws IOException {
    return readObject(new NameFile(className, uniqueID).getName());
  } // readObject(String, String)

  public Streamable readObject(IStream input, String name) throws IOException {
    return readObject(input, name, readClassName(input));
  } // readObject(IStream, String)

  public Streamable readObject(IStream input, String name, String className)
    throws IOException {
    return createObject(input, className);
  } // readObject(IStream, String, String)

  public void writeObject(OStream output, String name, Streamable obj,
                          boolean writeClassName) throws IOException {
    if (writeClassName)
      writeClassName(output, obj.getClassName());
    obj.write(output, this);
  } // writeObject(OStream, String, Streamable, boolean)

  public Name writeObject(Serializable obj) throws IOException {
    NameFile name = new NameFile(obj);
    OStreamFile out = new OStreamFile(name);
    try {
      writeObject(out, name.getName(), obj, false);
    } finally {
      out.close();
    } // try
    return name;
  } // writeObject(Serializable)

  private static ObjectManagerFile instance = new ObjectManagerFile();

}
