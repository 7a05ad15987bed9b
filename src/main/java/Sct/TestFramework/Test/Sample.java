package Sct.TestFramework.Test;

import Sct.IStream;
import Sct.OStream;
import Sct.ObjectManager;
import Sct.Streamable;

import java.io.IOException;

/**
 * A Streamable holding a primitive, an array, a String and a nested Streamable, which is written
 * with its class name through the ObjectManager.
 */
public class Sample implements Streamable
{
    int count;
    float[] values;
    String text;
    Streamable item;

    public Sample(int count, float[] values, String text, Streamable item)
    {
        this.count = count;
        this.values = values;
        this.text = text;
        this.item = item;
    }

    public String getClassName()
    {
        return "Sct.TestFramework.Test.Sample";
    }

    public void write(OStream os, ObjectManager objs) throws IOException
    {
        os.writeInt("Count", count, true);
        os.writeFloatArray("Values", values);
        os.writeString("Text", text);
        objs.writeObject(os, "Item", item, true);
    }

    /**
     * Reads the values in the order that write wrote them.
     */
    public static Streamable read(IStream is, ObjectManager objs) throws IOException
    {
        return new Sample(is.readInt("Count"), is.readFloatArray("Values"), is.readString("Text"),
                          objs.readObject(is, "Item"));
    }
}
