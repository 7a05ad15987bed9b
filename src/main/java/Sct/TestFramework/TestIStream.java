/*
 * Replays values that TestOStream recorded. Each read takes the next item from the TestStreamData,
 * which throws IOException when the name differs or nothing is left. It then checks the item's
 * boxed or array type, and a wrong type gives an IOException that names the field, its class and
 * its value.
 */
package Sct.TestFramework;

import Sct.IStream;

import java.io.IOException;

public class TestIStream implements IStream
{
	/**
	 * The data is consumed as it is read, so one TestIStream can replay a recording only once.
	 */
	public TestIStream(TestStreamData testData)
	{
	data = testData;
	}

	public boolean readBoolean(String name)
		throws IOException
	{
		// get has already removed the item, so a read that fails the type check still uses it up.
		Object obj = data.get(name);
		if(obj instanceof Boolean)
			return ((Boolean)obj).booleanValue();
		String s = "Could not read a boolean\n"+
			"Name: "+name+"\n"+
			"Class: "+obj.getClass()+"\n"+
			"Value: "+obj;
		throw new IOException(s);
	}
	public boolean[] readBooleanArray(String name)
		throws IOException
	{
		Object obj = data.get(name);
		// The array is returned as the same object the writer stored, so changes made to the
		// writer's array after writing show up here.
		if(obj instanceof boolean[])
			return (boolean[])obj;
		String s = "Could not read a boolean[]\n"+
			"Name: "+name+"\n"+
			"Class: "+obj.getClass()+"\n"+
			"Value: "+obj;
		throw new IOException(s);
	}
	public byte readByte(String name)
		throws IOException
	{
		Object obj = data.get(name);
		// writeByte keeps no useSign flag, so the byte comes back exactly as written; for example,
		// -1 is read as -1.
		if(obj instanceof java.lang.Byte)
			return ((java.lang.Byte)obj).byteValue();
		String s = "Could not read a byte\n"+
			"Name: "+name+"\n"+
			"Class: "+obj.getClass()+"\n"+
			"Value: "+obj;
		throw new IOException(s);
	}
	public byte[] readByteArray(String name)
		throws IOException
	{
		Object obj = data.get(name);
		if(obj instanceof byte[])
			return (byte[])obj;
		String s = "Could not read a byte[]\n"+
			"Name: "+name+"\n"+
			"Class: "+obj.getClass()+"\n"+
			"Value: "+obj;
		throw new IOException(s);
	}
	public double readDouble(String name)
		throws IOException
	{
		Object obj = data.get(name);
		// Matching is by exact boxed type with no widening, so an item written with writeFloat
		// under this name fails here.
		if(obj instanceof java.lang.Double)
			return ((java.lang.Double)obj).doubleValue();
		String s = "Could not read a double\n"+
			"Name: "+name+"\n"+
			"Class: "+obj.getClass()+"\n"+
			"Value: "+obj;
		throw new IOException(s);
	}
	public double[] readDoubleArray(String name)
		throws IOException
	{
		Object obj = data.get(name);
		if(obj instanceof double[])
			return (double[])obj;
		String s = "Could not read a double[]\n"+
			"Name: "+name+"\n"+
			"Class: "+obj.getClass()+"\n"+
			"Value: "+obj;
		throw new IOException(s);
	}
	public float readFloat(String name)
		throws IOException
	{
		Object obj = data.get(name);
		if(obj instanceof java.lang.Float)
			return ((java.lang.Float)obj).floatValue();
		String s = "Could not read a float\n"+
			"Name: "+name+"\n"+
			"Class: "+obj.getClass()+"\n"+
			"Value: "+obj;
		throw new IOException(s);
	}
	public float[] readFloatArray(String name)
		throws IOException
	{
		Object obj = data.get(name);
		if(obj instanceof float[])
			return (float[])obj;
		String s = "Could not read a float[]\n"+
			"Name: "+name+"\n"+
			"Class: "+obj.getClass()+"\n"+
			"Value: "+obj;
		throw new IOException(s);
	}
	public int readInt(String name)
		throws IOException
	{
		Object obj = data.get(name);
		// An item written as a Short or Long under this name fails here rather than being
		// converted to an int.
		if(obj instanceof java.lang.Integer)
			return ((java.lang.Integer)obj).intValue();
		String s = "Could not read an int\n"+
			"Name: "+name+"\n"+
			"Class: "+obj.getClass()+"\n"+
			"Value: "+obj;
		throw new IOException(s);
	}
	public int[] readIntArray(String name)
		throws IOException
	{
		Object obj = data.get(name);
		if(obj instanceof int[])
			return (int[])obj;
		String s = "Could not read an int[]\n"+
			"Name: "+name+"\n"+
			"Class: "+obj.getClass()+"\n"+
			"Value: "+obj;
		throw new IOException(s);
	}
	public long readLong(String name)
		throws IOException
	{
		Object obj = data.get(name);
		if(obj instanceof java.lang.Long)
			return ((java.lang.Long)obj).longValue();
		String s = "Could not read a long\n"+
			"Name: "+name+"\n"+
			"Class: "+obj.getClass()+"\n"+
			"Value: "+obj;
		throw new IOException(s);
	}
	public long[] readLongArray(String name)
		throws IOException
	{
		Object obj = data.get(name);
		if(obj instanceof long[])
			return (long[])obj;
		String s = "Could not read a long[]\n"+
			"Name: "+name+"\n"+
			"Class: "+obj.getClass()+"\n"+
			"Value: "+obj;
		throw new IOException(s);
	}
	public short readShort(String name)
		throws IOException
	{
		Object obj = data.get(name);
		if(obj instanceof java.lang.Short)
			return ((java.lang.Short)obj).shortValue();
		String s = "Could not read a short\n"+
			"Name: "+name+"\n"+
			"Class: "+obj.getClass()+"\n"+
			"Value: "+obj;
		throw new IOException(s);
	}
	public short[] readShortArray(String name)
		throws IOException
	{
		Object obj = data.get(name);
		if(obj instanceof short[])
			return (short[])obj;
		String s = "Could not read a short[]\n"+
			"Name: "+name+"\n"+
			"Class: "+obj.getClass()+"\n"+
			"Value: "+obj;
		throw new IOException(s);
	}
	public String readString(String name)
		throws IOException
	{
		Object obj = data.get(name);
		// Only a String instance passes this test.
		if(obj instanceof String)
			return (String)obj;
		String s = "Could not read a String\n"+
			"Name: "+name+"\n"+
			"Class: "+obj.getClass()+"\n"+
			"Value: "+obj;
		throw new IOException(s);
	}
	public String[] readStringArray(String name)
		throws IOException
	{
		Object obj = data.get(name);
		// The instanceof test also accepts any array whose runtime type is a subtype of String[].
		if(obj instanceof String[])
			return (String[])obj;
		String s = "Could not read a String[]\n"+
			"Name: "+name+"\n"+
			"Class: "+obj.getClass()+"\n"+
			"Value: "+obj;
		throw new IOException(s);
	}
/**
 * Shared with the TestObjectManager record that owns it; reading empties it.
 */
private TestStreamData data;
}
