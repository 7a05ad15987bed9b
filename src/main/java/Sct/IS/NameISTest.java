/*
 * Checks that NameIS, built from a Serializable, from a class name and unique ID, or from a full
 * IS name, gives the same parts each time. The expected full name is the server, a dot, the class
 * name with its dots turned into "::", a dot, then the unique ID. The first two constructors are
 * expected to pick the server "Default".
 */
package Sct.IS;

import Sct.OStream;
import Sct.ObjectManager;
import Sct.Serializable;

import java.io.IOException;

import junit.framework.TestCase;

public class NameISTest extends TestCase {

  public void testSerializableConstructor() {
    compare(new NameIS(new SerializableDummy()));
  } // testSerializableConstructor

  public void testStringsConstructor() {
    compare(new NameIS("Sct.IS.SerializableDummy", "SomeUniqueID.1.2.3"));
  } // testStringsConstructor

  public void testISNameConstructor() {
    compare(new NameIS("Default.Sct::IS::SerializableDummy.SomeUniqueID.1.2.3"));
  } // testISNameConstructor

  private void compare(NameIS ni) {
    assertEquals("Sct.IS.SerializableDummy", ni.getClassName());
    assertEquals("SomeUniqueID.1.2.3", ni.getUniqueID());
    assertEquals("Default", ni.getISServer());
    assertEquals("Default.Sct::IS::SerializableDummy.SomeUniqueID.1.2.3",
                 ni.getName());
  } // compare

  private class SerializableDummy implements Serializable {
    public String getClassName() { return "Sct.IS.SerializableDummy"; }
    public String getUniqueID() { return "SomeUniqueID.1.2.3"; }
    public void write(OStream os, ObjectManager objs)
      throws IOException {}
  } // SerializableDummy

}
