/*
 * Writes each value with a DataOutputStream through a buffer and ignores every name argument. Each
 * array is an int count then its elements, the layout IStreamFile reads. Buffered bytes may not
 * reach the file until close flushes them, so callers must close the stream, as ObjectManagerFile
 * does in a finally block.
 */
package Sct.File;

import Sct.OStream;

import java.io.BufferedOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes the values to the file that a NameFile gives, in write order, each array after its
 * length. Names are not stored and useSign changes nothing, so IStreamFile reads by position.
 */
public class OStreamFile implements OStream {

  /**
   * The file's folder is made when it is missing.
   */
  public OStreamFile(NameFile name) throws IOException {
    // mkdirs returns false rather than throwing when it cannot make the folder. Any such failure
    // then shows up as FileNotFoundException from FileOutputStream on the next line.
    new File(name.getPath()).mkdirs();
    // FileOutputStream truncates an existing file of the same name, so writing an object again
    // replaces its earlier contents.
    out = new DataOutputStream(new BufferedOutputStream(new FileOutputStream(name.getName())));
  } // OStreamFile(NameFile)

  public void close() throws IOException {
    out.close();
  } // close

  public void writeBoolean(String name, boolean value) throws IOException {
    out.writeBoolean(value);
  } // writeBoolean

  public void writeBooleanArray(String name, boolean[] value) throws IOException {
    // A null array throws NullPointerException here, before anything of it is written.
    out.writeInt(value.length);
    for (int i = 0; i < value.length; ++i)
      out.writeBoolean(value[i]);
  } // writeBooleanArray

  public void writeByte(String name, byte value, boolean useSign) throws IOException {
    // Only the low eight bits are written. The bytes never depend on useSign, here or in any
    // method below.
    out.writeByte(value);
  } // writeByte

  public void writeByteArray(String name, byte[] value, boolean useSign) throws IOException {
    out.writeInt(value.length);
    // All the bytes go in one call after the count. For example, {5, 6} becomes 00 00 00 02 05 06.
    out.write(value);
  } // writeByteArray

  public void writeDouble(String name, double value) throws IOException {
    out.writeDouble(value);
  } // writeDouble

  public void writeDoubleArray(String name, double[] value) throws IOException {
    out.writeInt(value.length);
    for (int i = 0; i < value.length; ++i)
      out.writeDouble(value[i]);
  } // writeDoubleArray

  public void writeFloat(String name, float value) throws IOException {
    out.writeFloat(value);
  } // writeFloat

  public void writeFloatArray(String name, float[] value) throws IOException {
    out.writeInt(value.length);
    for (int i = 0; i < value.length; ++i)
      out.writeFloat(value[i]);
  } // writeFloatArray

  public void writeInt(String name, int value, boolean useSign) throws IOException {
    out.writeInt(value);
  } // writeInt

  public void writeIntArray(String name, int[] value, boolean useSign) throws IOException {
    out.writeInt(value.length);
    for (int i = 0; i < value.length; ++i)
      out.writeInt(value[i]);
  } // writeIntArray

  public void writeLong(String name, long value, boolean useSign) throws IOException {
    out.writeLong(value);
  } // writeLong

  public void writeLongArray(String name, long[] value, boolean useSign) throws IOException {
    out.writeInt(value.length);
    for (int i = 0; i < value.length; ++i)
      out.writeLong(value[i]);
  } // writeLongArray

  public void writeShort(String name, short value, boolean useSign) throws IOException {
    out.writeShort(value);
  } // writeShort

  public void writeShortArray(String name, short[] value, boolean useSign) throws IOException {
    out.writeInt(value.length);
    for (int i = 0; i < value.length; ++i)
      out.writeShort(value[i]);
  } // writeShortArray

  public void writeString(String name, String s) throws IOException {
    // writeUTF throws UTFDataFormatException when the encoded string needs more than 65535 bytes,
    // and a null string throws NullPointerException.
    out.writeUTF(s);
  } // writeString

  public void writeStringArray(String name, String[] value) throws IOException {
    out.writeInt(value.length);
    for (int i = 0; i < value.length; ++i)
      out.writeUTF(value[i]);
  } // writeStringArray

  /**
   * Opened in the constructor and shared by every write until close.
   */
  private DataOutputStream out;

}
