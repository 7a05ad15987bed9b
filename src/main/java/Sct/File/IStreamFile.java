/*
 * Opens the named file once, in the constructor, and then decodes values with a DataInputStream
 * through a buffer. Each array is an int count followed by that many elements. The stream is the
 * only state and nothing tracks a position, so callers must read in write order and call close
 * when done. A read past the end of the file throws the stream's EOFException, which is an
 * IOException.
 */
package Sct.File;

import Sct.IStream;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * Reads back, in the same order, the values that OStreamFile wrote to the file that a NameFile
 * gives. Names are not checked, as the file holds none.
 */
public class IStreamFile implements IStream {

  /**
   * The file is name.getName(), the path, a slash, the class name and the ID. When it does not
   * exist, FileInputStream throws FileNotFoundException.
   */
  public IStreamFile(NameFile name) throws IOException {
    in = new DataInputStream(new BufferedInputStream(new FileInputStream(name.getName())));
  } // IStreamFile(NameFile)

  public void close() throws IOException {
    in.close();
  } // close

  public boolean readBoolean(String name) throws IOException {
    return in.readBoolean();
  } // readBoolean

  public boolean[] readBooleanArray(String name) throws IOException {
    // The length prefix comes first. A negative count makes the allocation throw
    // NegativeArraySizeException, and a wrong count shifts every later read.
    boolean[] value = new boolean[in.readInt()];
    for (int i = 0; i < value.length; ++i)
      value[i] = in.readBoolean();
    return value;
  } // readBooleanArray

  public byte readByte(String name) throws IOException {
    return in.readByte();
  } // readByte

  public byte[] readByteArray(String name) throws IOException {
    byte[] value = new byte[in.readInt()];
    // readFully fills the whole array or throws EOFException if the file ends first; a zero length
    // reads nothing.
    in.readFully(value);
    return value;
  } // readByteArray

  public double readDouble(String name) throws IOException {
    return in.readDouble();
  } // readDouble

  public double[] readDoubleArray(String name) throws IOException {
    double[] value = new double[in.readInt()];
    for (int i = 0; i < value.length; ++i)
      value[i] = in.readDouble();
    return value;
  } // readDoubleArray

  public float readFloat(String name) throws IOException {
    return in.readFloat();
  } // readFloat

  public float[] readFloatArray(String name) throws IOException {
    float[] value = new float[in.readInt()];
    for (int i = 0; i < value.length; ++i)
      value[i] = in.readFloat();
    return value;
  } // readFloatArray

  public int readInt(String name) throws IOException {
    return in.readInt();
  } // readInt

  public int[] readIntArray(String name) throws IOException {
    int[] value = new int[in.readInt()];
    for (int i = 0; i < value.length; ++i)
      value[i] = in.readInt();
    return value;
  } // readIntArray

  public long readLong(String name) throws IOException {
    return in.readLong();
  } // readLong

  public long[] readLongArray(String name) throws IOException {
    long[] value = new long[in.readInt()];
    for (int i = 0; i < value.length; ++i)
      value[i] = in.readLong();
    return value;
  } // readLongArray

  public short readShort(String name) throws IOException {
    return in.readShort();
  } // readShort

  public short[] readShortArray(String name) throws IOException {
    short[] value = new short[in.readInt()];
    for (int i = 0; i < value.length; ++i)
      value[i] = in.readShort();
    return value;
  } // readShortArray

  public String readString(String name) throws IOException {
    // readUTF expects the two-byte length and modified UTF-8 that writeUTF produced.
    return in.readUTF();
  } // readString

  public String[] readStringArray(String name) throws IOException {
    String[] value = new String[in.readInt()];
    for (int i = 0; i < value.length; ++i)
      value[i] = in.readUTF();
    return value;
  } // readStringArray

  /**
   * Every read advances this stream, so values are paired with their writes by position.
   */
  private DataInputStream in;

}
