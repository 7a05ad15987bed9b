/*
 * Each test triggers one error and passes only if an exception of the expected type is thrown;
 * reaching fail means the error went unnoticed. The first test reuses one TestObjectManager
 * through four steps: an empty read, a name mismatch, a null object and a full name without a
 * separator. The others check a type mismatch and a missing file.
 */
package Sct.TestFramework.Test;

import Sct.File.ObjectManagerFile;
import Sct.TestFramework.TestIStream;
import Sct.TestFramework.TestObjectManager;
import Sct.TestFramework.TestOStream;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InvalidObjectException;
import java.io.StreamCorruptedException;

import junit.framework.TestCase;

/**
 * Reads and writes that must fail, each with its own exception.
 */
public class ErrorPathTest extends TestCase
{
    public void testTestObjectManager() throws IOException
    {
        TestObjectManager tom = new TestObjectManager();
        try
        {
            tom.readStreamable();
            fail("Read an object that wasn't written");
        }
        catch(StreamCorruptedException e) {}

        // The write comes first, so the next read can fail only on the name.
        tom.writeStreamable(new SampleItem(1L));
        try
        {
            tom.readObject(null, "OtherName", "Sct.TestFramework.Test.SampleItem");
            fail("Read an object under the wrong name");
        }
        catch(StreamCorruptedException e) {}

        try
        {
            tom.writeObject(new TestOStream(), "Null", null, true);
            fail("Wrote a null object");
        }
        catch(InvalidObjectException e) {}

        try
        {
            tom.readObject("NoSeparator");
            fail("Read a full name without $");
        }
        catch(FileNotFoundException e) {}
    }

    public void testTestIStreamWrongType() throws IOException
    {
        TestOStream out = new TestOStream();
        out.writeInt("Value", 1, true);
        try
        {
            new TestIStream(out.getData()).readShort("Value");
            fail("Read an int as a short");
        }
        catch(IOException e) {}
    }

    public void testObjectManagerFileMissing()
    {
        try
        {
            // The file sought is the default path, a slash, the class name and NoSuchID; opening
            // it fails.
            ObjectManagerFile.getInstance().readObject("NoSuchID", "Sct.SerializableWrapper");
            fail("Read an object whose file does not exist");
        }
        catch(IOException e) {}
    }
}
