/*
 * Declares one reader for each primitive type, for String, and for an array of each.
 * AbstractObjectManager reads a class name through readString and then passes the stream to that
 * class's static read. The name argument labels a value; IStreamFile ignores it.
 */
package Sct;

import java.io.IOException;

/**
 * Reads named values back in the order in which an OStream wrote them.
 */
public interface IStream {

  public boolean readBoolean(String name) throws IOException;
  public boolean[] readBooleanArray(String name) throws IOException;
  public byte readByte(String name) throws IOException;
  public byte[] readByteArray(String name) throws IOException;
  public double readDouble(String name) throws IOException;
  public double[] readDoubleArray(String name) throws IOException;
  public float readFloat(String name) throws IOException;
  public float[] readFloatArray(String name) throws IOException;
  public int readInt(String name) throws IOException;
  public int[] readIntArray(String name) throws IOException;
  public long readLong(String name) throws IOException;
  public long[] readLongArray(String name) throws IOException;
  public short readShort(String name) throws IOException;
  public short[] readShortArray(String name) throws IOException;
  public String readString(String name) throws IOException;
  public String[] readStringArray(String name) throws IOException;

}
