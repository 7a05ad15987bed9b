/*
 * Round-trips each primitive type, String and their arrays through a file. Each test opens an
 * OStreamFile with startWrite, writes named values, then calls endWrite, which closes the writer
 * and reopens the same file as an IStreamFile. The test then reads the values back in the same
 * order and compares them. The in and out fields carry the open streams between these helpers and
 * tearDown, which closes the reader and deletes the files. Arrays are checked with DataCompare,
 * whose lastFailure supplies the failure message.
 */
package Sct.File;

import Sct.TestFramework.DataCompare;

import java.io.File;
import java.io.IOException;

import junit.framework.TestCase;

/**
 * Class that tests the basic writing and reading of streams.
 */
public class StreamTest extends TestCase {

  /**
   * Set by endWrite and closed by tearDown; it stays null if a test fails before endWrite runs.
   */
  IStreamFile in;
  /**
   * Writer from the latest startWrite; endWrite closes it before the same file is reopened for
   * reading.
   */
  OStreamFile out;

  public void testByte() throws IOException {
    byte byte1 = 3;
    final byte[] bytes = {3, 6, 27, -57};
    startWrite("Byte");
    // Values come back in the order they were written, so the reads below follow this same
    // sequence.
    out.writeByte("Byte", byte1, true);
    out.writeByteArray("Bytes", bytes, true);
    endWrite("Byte");

    byte byteIn = in.readByte("Byte");
    final byte[] bytesIn = in.readByteArray("Bytes");
    assertEquals(byte1, byteIn);
    // DataCompare.compare returns false on a mismatch and records the reason in lastFailure, which
    // becomes the failure message.
    if (!DataCompare.compare(bytes, bytesIn))
      fail(DataCompare.lastFailure.toString());
  } // testByte

  public void testInt() throws IOException {
    int int1 = 5;
    final int[] ints = {3, 65, 7, 9};
    startWrite("Int");
    out.writeInt("Int", int1, true);
    out.writeIntArray("Ints", ints, true);
    endWrite("Int");

    int intIn = in.readInt("Int");
    final int[] intsIn = in.readIntArray("Ints");
    assertEquals(int1, intIn);
    if (!DataCompare.compare(ints, intsIn))
      fail(DataCompare.lastFailure.toString());
  } // testInt

  public void testLong() throws IOException {
    long long1 = 10L;
    final long[] longs = {302L, 565, 77, 899};
    startWrite("Long");
    out.writeLong("Long", long1, true);
    out.writeLongArray("Longs", longs, true);
    endWrite("Long");

    long longIn = in.readLong("Long");
    long[] longsIn = in.readLongArray("Long");
    assertEquals(long1, longIn);
    if (!DataCompare.compare(longs, longsIn))
      fail(DataCompare.lastFailure.toString());    
  } // testLong

  public void testShort() throws IOException {
    short short1 = 1;
    final short[] shorts = {32, 635, 427, 97};
    startWrite("Short");
    out.writeShort("Short", short1, true);
    out.writeShortArray("Shorts", shorts, true);
    endWrite("Short");
    
    short shortIn = in.readShort("Short");
    short[] shortsIn = in.readShortArray("Short");
    assertEquals(short1, shortIn);
    if (!DataCompare.compare(shorts, shortsIn))
      fail(DataCompare.lastFailure.toString());    
  } // testShort

  public void testFloat() throws IOException {
    float float1 = (float)55.7;
    final float[] floats = {(float)23.3, (float)65.53, (float)7.2, (float)97.1};
    startWrite("Float");
    out.writeFloat("Float", float1);
    out.writeFloatArray("Floats", floats);
    endWrite("Float");
    
    float floatIn = in.readFloat("Float");
    float[] floatsIn = in.readFloatArray("Floats");
    // Both values are widened to double here. Floats near 55.7 are about 4e-6 apart, so a delta of
    // 1e-10 only passes if the same float comes back.
    assertEquals(float1, floatIn, 0.0000000001);
    if (!DataCompare.compare(floats, floatsIn))
      fail(DataCompare.lastFailure.toString());    
  } // testFloat

  public void testDouble() throws IOException {
    double double1 = 5.4;
    double[] doubles = {312.3, 6565.34, 7.45, 9.9};
    startWrite("Double");
    out.writeDouble("Double", double1);
    out.writeDoubleArray("Doubles", doubles);
    endWrite("Double");
    
    double doubleIn = in.readDouble("Double");
    double[] doublesIn = in.readDoubleArray("Doubles");
    assertEquals(double1, doubleIn, 0.0000000001);
    if (!DataCompare.compare(doubles, doublesIn))
      fail(DataCompare.lastFailure.toString());    
  } // testDouble

  public void testString() throws IOException {
    String string1 = "Wibble";
    final String[] strings = {"One", "65", "Hi", "Ya"};
    startWrite("String");
    out.writeString("String", string1);
    out.writeStringArray("Strings", strings);
    endWrite("String");
    
    String stringIn = in.readString("String");
    String[] stringsIn = in.readStringArray("Strings");
    assertEquals(string1, stringIn);
    if (!DataCompare.compare(strings, stringsIn))
      fail(DataCompare.lastFailure.toString());    
  } // testString

  /**
   * Interleaves every type in one file to check that values of different types can follow one
   * another and still read back correctly.
   */
  public void testMixed() throws IOException {
    byte byte1 = 2;
    float[] floats = {(float)1.2, (float)4.5, (float)5.6};
    int[] ints = {3,7,8,2};
    String[] strings = {"One","65","Hi","Ya"};
    double[] doubles = {2.6, 54.2, 65.78};
    long[] longs = {324,55,76532,234};
    short[] shorts = {2,5,7,3};
    byte[] bytes = {3,6,27,-57};
    String string1 = "Hi";
    byte byte2 = 5;

    startWrite("Mixed");
    out.writeByte("Byte", byte1, true);
    out.writeFloatArray("Floats", floats);
    out.writeIntArray("Ints", ints, true);
    out.writeStringArray("Strings", strings);
    out.writeDoubleArray("Doubles", doubles);
    out.writeLongArray("Longs", longs, true);
    out.writeShortArray("Shorts", shorts, true);
    out.writeByteArray("Bytes", bytes, true);
    out.writeString("String", string1);
    // The name Byte is used twice. The asserts below expect the first read of Byte to return 2 and
    // the second to return 5, so reading follows write order rather than picking a value by name.
    out.writeByte("Byte", byte2, true);
    endWrite("Mixed");

    // Read the streams
    byte byteIn1 = in.readByte("Byte");
    float[] floatsIn = in.readFloatArray("Floats");
    int[] intsIn = in.readIntArray("Ints");
    String[] stringsIn = in.readStringArray("Strings");
    double[] doublesIn = in.readDoubleArray("Doubles");
    long[] longsIn = in.readLongArray("Longs");
    short[] shortsIn = in.readShortArray("Shorts");
    byte[] bytesIn = in.readByteArray("Bytes");
    String stringIn = in.readString("String");
    byte byteIn2 = in.readByte("Byte");

    // Perform the equality tests
    assertEquals(byte1, byteIn1);
    assertEquals(byte2, byteIn2);
    assertEquals(string1, stringIn);
    if (!DataCompare.compare(ints, intsIn))
      fail(DataCompare.lastFailure.toString());    
    if (!DataCompare.compare(floats, floatsIn))
      fail(DataCompare.lastFailure.toString());    
    if (!DataCompare.compare(doubles, doublesIn))
      fail(DataCompare.lastFailure.toString());    
    if (!DataCompare.compare(longs, longsIn))
      fail(DataCompare.lastFailure.toString());    
    if (!DataCompare.compare(shorts, shortsIn))
      fail(DataCompare.lastFailure.toString());    
    if (!DataCompare.compare(bytes, bytesIn))
      fail(DataCompare.lastFailure.toString());    
    if (!DataCompare.compare(strings, stringsIn))
      fail(DataCompare.lastFailure.toString());    
  } // testMixed

  /**
   * Closes the input stream that endWrite opened. Each entry must match a name passed to
   * startWrite, or that test's file stays in /tmp.
   * File.delete reports failure only through its return value, which is ignored here, so a missing
   * file is not an error.
   */
  public void tearDown() throws IOException {
    if (in != null)
      in.close();
    // Remove created files
    final String[] types = {"Byte", "Int", "Short", "Long", "Double",
                      "Float", "String", "Mixed"};
    File file;
    // Every name is tried, even those whose test did not run in this case.
    for (int i = 0; i < types.length; ++i) {
      file = new File("/tmp/DummyClass.DummyUniqueID" + types[i]);
      file.delete();
    } // for
  } // tearDown

  void startWrite(String name) throws IOException {
    // Joins a fixed /tmp prefix with the test name; for example, startWrite("Int") uses
    // /tmp/DummyClass.DummyUniqueIDInt, the same name that endWrite and tearDown rebuild.
    out = new OStreamFile(new NameFile("/tmp/DummyClass.DummyUniqueID" + name));
  } // startWrite

  void endWrite(String name) throws IOException {
    // Closing before reopening lets the reader see everything written. The name must match the one
    // given to startWrite, or the reader opens a different file.
    out.close();
    in = new IStreamFile(new NameFile("/tmp/DummyClass.DummyUniqueID" + name));
  } // endWrite

}
