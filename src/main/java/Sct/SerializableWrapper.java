package Sct;

import java.io.IOException;
import java.util.UUID;

/**
 * Lets any Streamable be stored as a Serializable, under a unique ID of the wrapper's own.
 */
public class SerializableWrapper implements Serializable {

  public SerializableWrapper(Streamable obj) {
    this.obj = obj;
  } // SerializableWrapper(Streamable)

  public Streamable get() {
    return obj;
  } // get

  public String getClassName() {
    return "Sct.SerializableWrapper";
  } // getClassName

  public String getUniqueID() {
    return uniqueID;
  } // getUniqueID

  public void write(OStream os, ObjectManager objs) throws IOException {
    os.writeString("UniqueID", uniqueID);
    objs.writeObject(os, "Object", obj, true);
  } // write

  public static Streamable read(IStream is, ObjectManager objs)
    throws IOException {
    String uniqueID = is.readString("UniqueID");
    SerializableWrapper sw = new SerializableWrapper(objs.readObject(is, "Object"));
    sw.uniqueID = uniqueID;
    return sw;
  } // read

  private Streamable obj;
  // A UUID has no "$", which separates the unique ID from the class name in a full name.
  private String uniqueID = UUID.randomUUID().toString();

}
