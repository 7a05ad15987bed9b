/*
 * Holds one mismatch: the two objects, the field (null when none applies), a reason, and an inner
 * cause whose text toString appends recursively.
 */
package Sct.TestFramework;

import java.lang.reflect.Field;

public class DataCompareFailure
{
public DataCompareFailure(Object o1, Object o2, Field f, String t)
{
this.o1 = o1;
this.o2 = o2;
field = f;
text = t;
}
public String toString()
{
String ret = "Objects "+o1+" and "+o2+"\n"
+" not equal due to field: "+field+"\n"
+" For this reason:\n"
+text;
if(cause != null)
	ret += "\nCaused by:\n" + cause;
return ret;
}
public Object o1;
public Object o2;
public Field field;
public String text;
public DataCompareFailure cause;
}
