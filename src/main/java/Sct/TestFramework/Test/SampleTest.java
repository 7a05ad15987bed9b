package Sct.TestFramework.Test;

import Sct.Streamable;
import Sct.TestFramework.StreamableTestCase;

/**
 * Round-trips a Sample in memory and through a file.
 */
public class SampleTest extends StreamableTestCase
{
    public Streamable getStreamable()
    {
        return new Sample(3, new float[] { 1.5f, 2.5f }, "x", new SampleItem(7L));
    }
}
