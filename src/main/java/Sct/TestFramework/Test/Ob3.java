package Sct.TestFramework.Test;

/**
 * Held by Ob2, so that DataCompareTest reaches arrays one level down.
 */
public class Ob3
{
    Ob1[] ob1Arr = { new Ob1(), new Ob1(), new Ob1() };
    Object[] objectArr = { "One", new Ob1() };
}
