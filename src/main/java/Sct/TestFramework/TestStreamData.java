/*
 * Shared by TestOStream and TestIStream as a queue of named values: add appends and get removes
 * the head. The head's name must match the requested name, so reads must repeat the writes in the
 * same order.
 */
package Sct.TestFramework;

import java.io.IOException;
import java.util.LinkedList;
import java.util.NoSuchElementException;

public class TestStreamData
{
	public TestStreamData()
	{
	}

	public void add(String name, Object data)
	{
	DataItem item = new DataItem();
	item.name = name;
	item.data = data;
	list.add(item);
	}
	public Object get(String name)
	throws IOException
	{
	try
	{
		DataItem item = (DataItem)list.removeFirst();
		// The mismatched item has already been removed from the queue.
		if(!item.name.equals(name))
			throw new IOException("Tried to read wrong data item.\nRequested: "+name+" Have: "+item.name);
		return item.data;
	}
	catch(NoSuchElementException nsex)
	{
		// An empty queue becomes an IOException that keeps the original exception as its cause.
		IOException ioex = new IOException("Tried to read too many items.");
		ioex.initCause(nsex);
		throw ioex;
	}
	}

private class DataItem
{
String name;
Object data;
}

private LinkedList list = new LinkedList();
}
