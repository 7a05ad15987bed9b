/*
 * A subclass supplies one Streamable. testStreamable and testViaFile each write it and read it
 * back, the first through the in-memory TestObjectManager and the second through ObjectManagerFile
 * inside a SerializableWrapper. Both then deep-compare the copy with the original using
 * DataCompare.
 */
package Sct.TestFramework;

import Sct.File.ObjectManagerFile;
import Sct.Name;
import Sct.SerializableWrapper;
import Sct.Streamable;

import java.io.File;
import java.io.IOException;

import junit.framework.Assert;
import junit.framework.TestCase;

abstract public class StreamableTestCase extends TestCase
{
	abstract public Streamable getStreamable();

	protected boolean compare(Object o1, Object o2)
	throws NoSuchFieldException
	{
		boolean equal = DataCompare.compare(o1, o2);
		// Failing here puts the DataCompare failure chain into the JUnit message, so assertTrue in
		// the tests only ever sees true.
		if(!equal)
			Assert.fail(DataCompare.lastFailure.toString());
		return equal;
	}
	public void testStreamable()
	throws IOException, NoSuchFieldException
	{
		Streamable s = getStreamable();
		TestObjectManager tom = new TestObjectManager();
		tom.writeStreamable(s);
		Streamable new_s = tom.readStreamable();
		Assert.assertTrue(compare(s, new_s));
	}
	public void testViaFile()
	throws IOException, NoSuchFieldException
	{
		Streamable s = getStreamable();
		SerializableWrapper sw = new SerializableWrapper(s);
		ObjectManagerFile omf = ObjectManagerFile.getInstance();
		Name name = omf.writeObject(sw);
		SerializableWrapper new_sw = (SerializableWrapper) omf.readObject(name.getName());
		Assert.assertTrue(compare(s, new_sw.get()));
		// Deletion follows the comparison, so a failed comparison throws before the file named by
		// the returned Name is removed.
		File outFile = new File(name.getName());
		outFile.delete();
	}
}
