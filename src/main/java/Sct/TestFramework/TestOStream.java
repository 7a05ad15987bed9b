/*
 * Records each written value, in call order, into one TestStreamData for TestIStream to replay.
 * Primitives are boxed, while arrays and Strings are stored as the same objects passed in. The
 * useSign flags are accepted and not stored.
 */
package Sct.TestFramework;

import Sct.OStream;

import java.io.IOException;

public class TestOStream implements OStream
{
	public TestOStream()
	{
	// Each stream owns one fresh TestStreamData. getData returns that same object, so
	// TestObjectManager can keep it before any field is written.
	data = new TestStreamData();
	}
	public TestStreamData getData()
	{
	return data;
	}

	public void writeBoolean(String name, boolean value)
	throws IOException
	{
	data.add(name, new Boolean(value));
	}
	public void writeBooleanArray(String name, boolean[] value)
	throws IOException
	{
	data.add(name, value);
	}
	public void writeByte(String name, byte value, boolean useSign)
	throws IOException
	{
	// useSign is dropped here and in the other signed writers, so the read side gets back only the
	// boxed value.
	data.add(name, new Byte(value));
	}
	public void writeByteArray(String name, byte[] value, boolean useSign)
	throws IOException
	{
	data.add(name, value);
	}
	public void writeDouble(String name, double value)
	throws IOException
	{
	data.add(name, new Double(value));
	}
	public void writeDoubleArray(String name, double[] value)
	throws IOException
	{
	data.add(name, value);
	}
	public void writeFloat(String name, float value)
	throws IOException
	{
	data.add(name, new Float(value));
	}
	public void writeFloatArray(String name, float[] value)
	throws IOException
	{
	data.add(name, value);
	}
	public void writeInt(String name, int value, boolean useSign)
	throws IOException
	{
	data.add(name, new Integer(value));
	}
	public void writeIntArray(String name, int[] value, boolean useSign)
	throws IOException
	{
	data.add(name, value);
	}
	public void writeLong(String name, long value, boolean useSign)
	throws IOException
	{
	data.add(name, new Long(value));
	}
	public void writeLongArray(String name, long[] value, boolean useSign)
	throws IOException
	{
	data.add(name, value);
	}
	public void writeShort(String name, short value, boolean useSign)
	throws IOException
	{
	data.add(name, new Short(value));
	}
	public void writeShortArray(String name, short[] value, boolean useSign)
	throws IOException
	{
	data.add(name, value);
	}
	public void writeString(String name, String s)
	throws IOException
	{
	data.add(name, s);
	}
	public void writeStringArray(String name, String[] value)
	throws IOException
	{
	data.add(name, value);
	}


private TestStreamData data;
}
