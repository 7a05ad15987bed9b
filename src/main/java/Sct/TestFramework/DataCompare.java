/*
 * Checks two object graphs for deep equality by reflection. The static compare first handles
 * nulls, class mismatch, equal Strings and arrays. For other objects it builds an instance that
 * collects every non-static field of the class and its superclasses into primitive, object and
 * array lists, then compareRecurse checks them in that order. Object fields and non-primitive
 * array elements go back through the static compare. On the first mismatch it returns false and
 * leaves a chain of DataCompareFailure records in the static lastFailure, each outer record
 * wrapping the inner one as its cause.
 */
package Sct.TestFramework;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DataCompare
{
	public static boolean compare(Object o1, Object o2)
	{
		// An empty ignore set means no field is skipped.
		return compare(o1, o2, new HashSet());
	}
	/**
	 * The ignore set holds Field objects; any field found in it is left out of the comparison at
	 * every level of the recursion, because the same set is passed down.
	 */
	public static boolean compare(Object o1, Object o2, Set ignore)
	{
	if(debug)
		{System.out.println("Compare: "+o1+" and "+o2);}
		if(o1 == null)
		{
			if(o2 == null)
				return true;
			else
			{
				lastFailure = new DataCompareFailure(o1, o2, null, "One object is null and the other aint");
				return false;
			}
		}
		else
		if(o2 == null)
		{
			lastFailure = new DataCompareFailure(o1, o2, null, "One object is null and the other aint");
			return false;
		}

		// Exact class equality, so a subclass instance never equals a superclass instance. For
		// example, an Integer 1 and a Long 1 fail here although their values agree.
		if(!o1.getClass().equals(o2.getClass()))
		{
			lastFailure = new DataCompareFailure(o1, o2, null, "Objects are of different classes");
			return false;
		}
		// A String caches its hash code, so two equal Strings may differ in that field.
		if(o1 instanceof String && o1.equals(o2))
			return true;
		if(o1.getClass().isArray())
		{
			return compareArrays(o1, o2, ignore);
		}
		else
		{
			// A fresh instance, with its field lists rebuilt by reflection, is made for every
			// non-array object compared.
			DataCompare dc = new DataCompare(o1.getClass(), ignore);
			return dc.compareRecurse(o1, o2);
		}
	}
	/**
	 * The ignore set must be assigned before getAllFields runs, because getFields consults it
	 * while sorting fields.
	 */
	protected DataCompare(Class c, Set ignore)
	{
		this.ignore = ignore;
		getAllFields(c);
	}
	protected void getAllFields(Class cl)
	{
	if(debug)
		{System.out.println("Getting All fields for "+cl+"\n");}
		Class currClass = cl;
		getFields(currClass);
		// Walks up the superclass chain until getSuperclass returns null, so inherited private
		// fields are compared as well.
		while((currClass = currClass.getSuperclass()) != null)
		{
			getFields(currClass);
		}
	if(debug)
		{
		System.out.println("Got "+primitiveFields.size()+" primitive fields");
		System.out.println("Got "+objectFields.size()+" object fields");
		System.out.println("Got "+array.size()+" array fields");
		System.out.println("\n\n\n");
		}
	}
	protected void getFields(Class cl)
	{
	if(debug)
		{System.out.println("Get fields for "+cl);}
		// getDeclaredFields includes private fields of this one class only, which is why
		// getAllFields walks the superclasses; setAccessible below is what lets Field.get read the
		// private ones.
		Field fields[] = cl.getDeclaredFields();
		for(int x = 0; x < fields.length; x++)
		{
			//skip static fields
			if((Modifier.isStatic(fields[x].getModifiers())) ||
			   ignore.contains(fields[x]))
				continue;
			//skip inner class references
			String name = fields[x].getName();
			name = name.substring(name.lastIndexOf('.')+1);
			// Fields named this$ are the compiler-generated links from an inner class to its
			// enclosing instance; skipping them keeps the enclosing objects out of the comparison.
			if(name.startsWith("this$"))
				continue;
		if(debug)
			{System.out.println("Got field: "+fields[x]);}
			fields[x].setAccessible(true);
			Class type = fields[x].getType();
			// The array test comes first so that array-typed fields go to their own list; every
			// other non-primitive type lands in objectFields.
			if(type.isArray())
				array.add(fields[x]);
			else
			if(type.isPrimitive())
				primitiveFields.add(fields[x]);
			else
				objectFields.add(fields[x]);
		}
	}
	protected boolean comparePrimitives(Object o1, Object o2)
	{
		for(int x = 0; x < primitiveFields.size(); x++)
		{
			try
			{
				// Field.get boxes primitive values, so equals compares values. With Double.equals,
				// NaN equals NaN while 0.0 and -0.0 differ.
				Object oPrim1 = ((Field)primitiveFields.get(x)).get(o1);
				Object oPrim2 = ((Field)primitiveFields.get(x)).get(o2);
				if(!oPrim1.equals(oPrim2))
				{
					lastFailure = new DataCompareFailure(o1, o2, (Field)primitiveFields.get(x), "Primitives aren't equal "+oPrim1+" and "+oPrim2);
					return false;
				}
			}
			catch(IllegalAccessException iae)
			{
				// A field that cannot be read is reported and skipped, so it counts as equal.
				System.out.println("Unable to access Field: "+primitiveFields.get(x));
				iae.printStackTrace();
			}		
		}	
		return true;
	}
	protected boolean compareAllArrays(Object o1, Object o2)
	{
		for(int x = 0; x < array.size(); x++)
		{
			try
			{
				if(!compareArrays(((Field)array.get(x)).get(o1),
					((Field)array.get(x)).get(o2)))
				{
					// The static compareArrays records failures with null objects and field, so
					// the owning objects and the array field are filled in here.
					lastFailure.o1 = o1;
					lastFailure.o2 = o2;
					lastFailure.field = (Field)array.get(x);
					return false;
				}
			}
			catch(IllegalAccessException iae)
			{
				System.out.println("Unable to access Field: "+array.get(x));
				iae.printStackTrace();
			}
		}
		return true;
	}
	protected boolean compareArrays(Object oArray1, Object oArray2)
	{
		return compareArrays(oArray1, oArray2, ignore);
	}
	protected static boolean compareArrays(Object oArray1, Object oArray2, Set ignore)
	{
		if(oArray1 == null)
		{
			if(oArray2 == null)
				return true;
			else
			{
				lastFailure = new DataCompareFailure(null, null, null, "One array is null, the other aint");
				return false;
			}
		}
		else
		if(oArray2 == null)
		{
			lastFailure = new DataCompareFailure(null, null, null, "One array is null, the other aint");
			return false;
		}

		int size = Array.getLength(oArray1);
		// The component type decides the rule: primitive elements are compared with equals on
		// their boxed values. Object elements, including nested arrays, go back through compare.
		boolean primitives = oArray1.getClass().
			getComponentType().isPrimitive();
		// Lengths are checked before any element. For example, lengths 3 and 4 fail at once, and
		// two empty arrays of the same class are equal.
		if(size != Array.getLength(oArray2))
		{
			lastFailure = new DataCompareFailure(null, null, null, "Arrays different lengths: "+size+" and "+Array.getLength(oArray2));
			return false;
		}

		for(int x = 0; x < size; x++)
		{
			Object arrayElt1 = Array.get(oArray1, x);
			Object arrayElt2 = Array.get(oArray2, x);
			if(primitives)
			{
				if(!arrayElt1.equals(arrayElt2))
				{
					lastFailure = new DataCompareFailure(null, null, null, "Primitive element "+x+" not equal: "+arrayElt1+
						" and "+arrayElt2);
					return false;
				}
			}
			else
			{
				if(!compare(arrayElt1, arrayElt2, ignore))
				{
					// The element's own failure is kept as the cause of the new record, so
					// toString shows the path from the array down to the mismatch.
					DataCompareFailure temp = lastFailure;
					lastFailure =  new DataCompareFailure(null, null, null, "Object element "+x+" not equal: "+arrayElt1+" and "+arrayElt2);
					lastFailure.cause = temp;
					return false;
				}
			}
		}
		return true;
	}

	/**
	 * Order is primitives, then object fields, then arrays, and the first failing group stops the
	 * rest.
	 */
	protected boolean compareRecurse(Object o1, Object o2)
	{
		if(!comparePrimitives(o1, o2))
		{
			DataCompareFailure temp = lastFailure;
			lastFailure = new DataCompareFailure(o1, o2, null, "Primitives not equal");
			lastFailure.cause = temp;
			return false;
		}
		for(int x = 0; x < objectFields.size(); x++)
		{
			try
			{
				Object oField1 = ((Field)objectFields.get(x)).get(o1);
				Object oField2 = ((Field)objectFields.get(x)).get(o2);
				if(!compare(oField1, oField2, ignore))
				{
					DataCompareFailure temp = lastFailure;
					lastFailure = new DataCompareFailure(o1, o2, (Field)objectFields.get(x), "Objects not equal");
					lastFailure.cause = temp;
					return false;
				}
			}
			catch(IllegalAccessException iae)
			{
				System.out.println("Unable to access Field: "+objectFields.get(x));
				iae.printStackTrace();
			}		
		}
		if(!compareAllArrays(o1, o2))
		{
			DataCompareFailure temp = lastFailure;
			lastFailure = new DataCompareFailure(o1, o2, null, "Arrays not equal");
			lastFailure.cause = temp;
			return false;
		}

		return true;
	}

	
	/**
	 * These lists are filled once by getFields in the constructor and read by the compare methods.
	 */
	protected List primitiveFields = new ArrayList();
	protected List objectFields = new ArrayList();
	protected List array = new ArrayList();
	protected Set ignore;
public static boolean debug = false;
/**
 * Set by every failing comparison and never cleared by a successful one, so it describes the
 * latest false result only.
 */
public static DataCompareFailure lastFailure;
}
