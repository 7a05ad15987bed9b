package Sct.TestFramework.Test;

/**
 * The element of Ob3's ob1Arr that DataCompareTest changes.
 */
public class Ob1
{
    boolean bool1 = true;
    int int1 = 1;
}
