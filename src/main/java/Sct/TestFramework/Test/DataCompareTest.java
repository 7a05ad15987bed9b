/*
 * JUnit 3 tests for DataCompare.compare, which compares two object graphs value by value. setUp
 * builds two fresh Ob2 graphs, which testCompare expects to be equal. Most other tests change the
 * second graph in one place and expect compare to return false. Others put reflected Field objects
 * in an ignore set so the change is skipped.
 */
package Sct.TestFramework.Test;

import Sct.TestFramework.DataCompare;

import java.util.HashSet;

import junit.framework.Assert;
import junit.framework.TestCase;

public class DataCompareTest extends TestCase
{
    private Ob2 o1, o2;

    /**
     * JUnit runs this before every test, so each test changes its own pair and no change carries
     * into the next test.
     */
    protected void setUp()
    {
        o1 = new Ob2();
        o2 = new Ob2();
    }

    public void testCompare()
    {
        myAssertTrue(DataCompare.compare(o1, o2));
    }

    public void testPrivateChange()
    {
        o2.change();
        assertFalse(DataCompare.compare(o1, o2));
    }

    public void testPrimitiveArrayChange()
    {
        o2.floatArr[2] = 7.0f;
        assertFalse(DataCompare.compare(o1, o2));
    }

    public void testObjectArrayChange()
    {
        o2.ob3.ob1Arr[2].bool1 = false;
        assertFalse(DataCompare.compare(o1, o2));
    }

    public void testIgnoreObject() throws NoSuchFieldException
    {
        // The whole ob3 field of Ob2 is ignored below, so even nulling part of its subtree leaves
        // the graphs equal.
        o2.ob3.objectArr = null;
        HashSet ignoreSet = new HashSet();
        // getDeclaredField ties the ignore entry to one declared field of one class; ob2Class is
        // looked up once and then reused from the static field.
        ignoreSet.add((ob2Class == null ? (ob2Class = classForName("Sct.TestFramework.Test.Ob2")) : ob2Class).getDeclaredField("ob3"));
        myAssertTrue(DataCompare.compare(o1, o2, ignoreSet));
    }

    public void testIgnorePrimitive() throws NoSuchFieldException
    {
        o2.ob3.ob1Arr[1].int1 = 5;
        HashSet ignoreSet = new HashSet();
        // The changed int1 sits three levels down, in o2.ob3.ob1Arr[1], so ignoring it must reach
        // nested objects.
        ignoreSet.add((ob1Class == null ? (ob1Class = classForName("Sct.TestFramework.Test.Ob1")) : ob1Class).getDeclaredField("int1"));
        myAssertTrue(DataCompare.compare(o1, o2, ignoreSet));
    }

    public void testIgnoreArray() throws NoSuchFieldException
    {
        o2.floatArr[2] = 5.0f;
        HashSet ignoreSet = new HashSet();
        ignoreSet.add((ob2Class == null ? (ob2Class = classForName("Sct.TestFramework.Test.Ob2")) : ob2Class).getDeclaredField("floatArr"));
        myAssertTrue(DataCompare.compare(o1, o2, ignoreSet));
    }

    /**
     * An array compared at the top keeps the ignore set for its elements.
     */
    public void testIgnoreInArray() throws NoSuchFieldException
    {
        o2.ob3.ob1Arr[1].int1 = 5;
        HashSet ignoreSet = new HashSet();
        ignoreSet.add((ob1Class == null ? (ob1Class = classForName("Sct.TestFramework.Test.Ob1")) : ob1Class).getDeclaredField("int1"));
        myAssertTrue(DataCompare.compare(o1.ob3.ob1Arr, o2.ob3.ob1Arr, ignoreSet));
    }

    /**
     * Equal Strings are equal whether or not one of them has cached its hash code.
     */
    public void testEqualStrings()
    {
        String hashed = "Same";
        // Computing the hash here lets the String cache it, which the other String has not done
        // yet.
        hashed.hashCode();
        // StringBuilder gives a separate String instance with the same characters.
        myAssertTrue(DataCompare.compare(hashed, new StringBuilder("Same").toString()));
    }

    /**
     * Test comparison of arrays
     */
    public void testCompareArrays()
    {
        int[] a1 = new int[] { 1, 2, 3, 4 };
        int[] a2 = new int[] { 5, 6, 7, 8 };
        int[] a3 = new int[] { 9, 10, 11 };
        String[] a4 = new String[] { "One", "Two", "Three"  };
        myAssertTrue(DataCompare.compare(a1, a1));
        assertFalse(DataCompare.compare(a1, a2));
        // a3 has 3 elements against 4, so the lengths alone differ.
        assertFalse(DataCompare.compare(a1, a3));
        myAssertTrue(DataCompare.compare(a4, a4));
    }

    public void myAssertTrue(boolean b)
    {
        if(!b)
        {
            // Uses DataCompare.lastFailure, set by the last compare call, as the failure message.
            fail(DataCompare.lastFailure.toString());
        }
    }

    /*
     *	classes loaded on first use for field lookups
     */
    static Class ob2Class;
    static Class ob1Class;

    /**
     * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError, so callers
     * need not declare it.
     */
    static Class classForName(String className)
    {
            try
            {
                return Class.forName(className);
            } catch(ClassNotFoundException e)
            {
                throw new NoClassDefFoundError(e.getMessage());
            }
    }
}
