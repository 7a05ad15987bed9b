/*
 * Keeps written objects in memory for tests. writeObject queues a ClassData record, holding the
 * class name, the name and a fresh TestStreamData, and then lets the object write its fields into
 * that data. readObject takes records from the front of the queue, checks the name, and rebuilds
 * the object through the inherited createObject from the recorded data. Reads must therefore
 * follow the write order exactly. writeStreamable and readStreamable, and
 * writeObject(Serializable) and the readObject overloads taking a name, are the top-level pairs,
 * tied together by fixed names and the remembered className and uniqueID.
 */
package Sct.TestFramework;

import Sct.AbstractObjectManager;
import Sct.IStream;
import Sct.Name;
import Sct.OStream;
import Sct.Serializable;
import Sct.Streamable;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.InvalidObjectException;
import java.io.StreamCorruptedException;
import java.util.LinkedList;
import java.util.NoSuchElementException;

public class TestObjectManager extends AbstractObjectManager
{
	public TestObjectManager()
	{
	}
	public Serializable readObject(String fullName)
	throws IOException
	{
		// The name is split at the first '$': for example, "42$Foo" gives uniqueID "42" and
		// className "Foo".
		int sep = fullName.indexOf('$');
		if(sep == -1)
			throw new FileNotFoundException("Invalid name - expected $ separator: "+fullName);
		return readObject(fullName.substring(0, sep),
				  fullName.substring(sep+1));
	}
	public Serializable readObject(String uniqueID, String className)
	throws IOException
	{
		// Only the uniqueID remembered by the last writeObject(Serializable) is accepted.
		if(!this.uniqueID.equals(uniqueID))
			throw new StreamCorruptedException("Incorrect uniqueID.\n"+
				"Was asked for uniqueID: "+uniqueID+"\tClassName: "+className+"\n"+
				"Have className: "+this.className+"\tuniqueID: "+this.uniqueID);

		// The input is null because the data comes from the queued record rather than a stream.
		Serializable serObj = (Serializable)readObject(null, "PrimarySerializableObject", className);
		if(!this.className.equals(serObj.getClassName()))
			throw new InvalidClassException(className,
				"Incorrect className.\n"+
				"Was asked for uniqueID: "+uniqueID+"\tClassName: "+className+"\n"+
				"Have className: "+this.className+"\tuniqueID: "+this.uniqueID+"\n"+
				"Got class: "+serObj.getClass().getName());
		return serObj;
	}
	public Streamable readObject(IStream input, String name)
	throws IOException
	{
		String className = readClassName(input);
		return readObject(input, name, className);
	}
	public Streamable readObject(IStream input, String name, String className)
	throws IOException
	{
		try
		{
		// removeFirst throws NoSuchElementException on an empty queue, which the catch below turns
		// into a StreamCorruptedException.
		ClassData cd = (ClassData)list.removeFirst();
		if(!cd.name.equals(name))
			throw new StreamCorruptedException("Incorrect name.\n"+
				"Was asked for className: "+className+"\tName: "+name+"\n"+
				"Have className: "+cd.className+"\tName: "+cd.name);

		Streamable obj = createObject(new TestIStream(cd.data), className);
		// Compares the class name recorded at write time with the one the rebuilt object reports.
		if(!cd.className.equals(obj.getClassName()))
		    throw new InvalidClassException(className,
			"Incorrect className.\n"+
			"Was asked for className: "+className+"\tName: "+name+"\n"+
			"Have className: "+cd.className+"\tName: "+cd.name+"\n"+
			"Got className: "+obj.getClassName());
		return obj;
		}
		catch(NoSuchElementException nsee)
		{
		throw new StreamCorruptedException("Tried to read in an object that wasn't written.\n"+
			"Name: "+name+"\n"+
			"ClassName: "+className);
		}
	}
	public void writeObject(OStream output, String name, Streamable obj, boolean writeClassName)
	throws IOException
	{
		if(obj == null)
			throw new InvalidObjectException("Cannot write a null object.\n"+
				"Name: "+name);

		// The top-level writers pass false, so writeClassName is never reached with their null
		// output.
		if(writeClassName)
			writeClassName(output, obj.getClassName());
		TestOStream tout = new TestOStream();
		ClassData cd = new ClassData();
		cd.className = obj.getClassName();
		cd.name = name;
		cd.data = tout.getData();
		// The record is queued before obj.write runs, so a parent always precedes the nested
		// objects it writes. This matches reading, where the parent's record is removed before
		// createObject reads its children.
		list.add(cd);
		obj.write(tout, this);
	}
	public Name writeObject(Serializable obj)
	throws IOException
	{
		uniqueID = obj.getUniqueID();
		className = obj.getClassName();
		writeObject(null, "PrimarySerializableObject", obj, false);
		return null;
	}
	public Streamable readStreamable()
	throws IOException
	{
		return readObject(null, "PrimaryStreamableObject", className);
	}
	public void writeStreamable(Streamable obj)
	throws IOException
	{
		className = obj.getClassName();
		writeObject(null, "PrimaryStreamableObject", obj, false);
	}

	private class ClassData
	{
		String className;
		String name;
		TestStreamData data;
	}

	/**
	 * FIFO of ClassData records shared by all the write and read paths of this manager.
	 */
	private LinkedList list = new LinkedList();
	private String uniqueID;
	private String className;
}
