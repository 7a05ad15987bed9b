/*
 * Declares one writer for each primitive type, for String, and for an array of each, matching
 * IStream's readers one for one. Only the integer writers take useSign. A Streamable's write calls
 * these in a fixed order, and its static read must call the IStream methods in that same order.
 */
package Sct;

import java.io.IOException;

/**
 * Writes named values. useSign tells whether an integer value is signed.
 */
public interface OStream {

  public void writeBoolean(String name, boolean value) throws IOException;
  public void writeBooleanArray(String name, boolean[] value) throws IOException;
  public void writeByte(String name, byte value, boolean useSign) throws IOException;
  public void writeByteArray(String name, byte[] value, boolean useSign) throws IOException;
  public void writeDouble(String name, double value) throws IOException;
  public void writeDoubleArray(String name, double[] value) throws IOException;
  public void writeFloat(String name, float value) throws IOException;
  public void writeFloatArray(String name, float[] value) throws IOException;
  public void writeInt(String name, int value, boolean useSign) throws IOException;
  public void writeIntArray(String name, int[] value, boolean useSign) throws IOException;
  public void writeLong(String name, long value, boolean useSign) throws IOException;
  public void writeLongArray(String name, long[] value, boolean useSign) throws IOException;
  public void writeShort(String name, short value, boolean useSign) throws IOException;
  public void writeShortArray(String name, short[] value, boolean useSign) throws IOException;
  public void writeString(String name, String s) throws IOException;
  public void writeStringArray(String name, String[] value) throws IOException;

}
