/*
 * Checks that NameFile, built from a Serializable, from a class name and unique ID, or from a full
 * file name, reports the same class name, unique ID, directory and file name each time. The two
 * compare helpers hold the expected form: the directory, a slash, the class name with its dots
 * turned into "::", a dot, then the unique ID. One test points the directory at a scratch path
 * through a system property and checks all three constructors again.
 */
package Sct.File;

import Sct.OStream;
import Sct.ObjectManager;
import Sct.Serializable;

import java.io.IOException;

import junit.framework.TestCase;

public class NameFileTest extends TestCase {

  public void testSerializableConstructor() {
    compare(new NameFile(new SerializableDummy()));
  } // testSerializableConstructor

  public void testStringsConstructor() {
    compare(new NameFile("Sct.File.SerializableDummy",
                         "SomeUniqueID.1.2.3"));
  } // testStringsConstructor

  public void testFilenameConstructor() {
    // Parsing this name must turn the "::" separators back into the dotted class name that compare
    // expects.
    compare(new NameFile(new StringBuffer().
                         append(NameFile.getDefaultPath()).
                         append("/Sct::File::SerializableDummy.SomeUniqueID.1.2.3").
                         toString()));
  } // testFilenameConstructor

  public void testScratchDirProperty() {
    final String scratch = "/tmp/myscratch/MyDir";

    // Set the property and reset the default path of the NameFile
    System.getProperties().setProperty("Sct.Scratch.Dir", scratch);
    // reset is called after the property is set, so the NameFile objects below are expected to
    // report the scratch directory as their path.
    NameFile.reset();

    // Now rerun the tests
    compare(new NameFile(new SerializableDummy()), scratch);
    compare(new NameFile("Sct.File.SerializableDummy",
                         "SomeUniqueID.1.2.3"), scratch);
    compare(new NameFile(new StringBuffer().
                         append(scratch).
                         append("/Sct::File::SerializableDummy.SomeUniqueID.1.2.3").
                         toString()), scratch);

  } // testScratchDirProperty

  /**
   * Reads the default path when it is called, so the expected path is whatever default is current
   * when the test runs.
   */
  private void compare(NameFile nf) {
    compare(nf, NameFile.getDefaultPath());
  } // compare

  private void compare(NameFile nf, String path) {
    assertEquals("Sct.File.SerializableDummy", nf.getClassName());
    assertEquals("SomeUniqueID.1.2.3", nf.getUniqueID());
    assertEquals(path, nf.getPath());
    assertEquals(new StringBuffer().
                 append(path).
                 append("/Sct::File::SerializableDummy.SomeUniqueID.1.2.3").
                 toString(),
                 nf.getName());
  } // compare

  private class SerializableDummy implements Serializable {
    public String getClassName() { return "Sct.File.SerializableDummy"; }
    public String getUniqueID() { return "SomeUniqueID.1.2.3"; }
    public void write(OStream os, ObjectManager objs)
      throws IOException {}
  } // SerializableDummy

}
