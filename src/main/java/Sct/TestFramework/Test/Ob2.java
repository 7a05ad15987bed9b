package Sct.TestFramework.Test;

/**
 * The object graph that DataCompareTest compares: a private field, a primitive array and a
 * nested object.
 */
public class Ob2
{
    private int hidden = 1;
    float[] floatArr = { 1.0f, 2.0f, 3.0f };
    Ob3 ob3 = new Ob3();

    /**
     * Alters the private field only.
     */
    public void change()
    {
        hidden = 2;
    }
}
