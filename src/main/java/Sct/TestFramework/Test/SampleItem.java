/*
 * Writes its one long under the name Id. AbstractObjectManager.createObject finds the read method
 * by reflection, so it must stay public and static with exactly this signature.
 */
package Sct.TestFramework.Test;

import Sct.IStream;
import Sct.OStream;
import Sct.ObjectManager;
import Sct.Streamable;

import java.io.IOException;

/**
 * The Streamable nested in a Sample.
 */
public class SampleItem implements Streamable
{
    long id;

    public SampleItem(long id)
    {
        this.id = id;
    }

    public String getClassName()
    {
        return "Sct.TestFramework.Test.SampleItem";
    }

    public void write(OStream os, ObjectManager objs) throws IOException
    {
        os.writeLong("Id", id, true);
    }

    public static Streamable read(IStream is, ObjectManager objs) throws IOException
    {
        return new SampleItem(is.readLong("Id"));
    }
}
