package Sct;

import junit.framework.Test;
import junit.framework.TestSuite;
import junit.textui.TestRunner;

/**
 * Runs the file-naming, IS-naming, stream and object round-trip, error-path and data-compare tests
 * as one JUnit suite.
 */
public class Suite {
  
  /**
   * Get a Handle to the Test Suite
   */
  public static Test suite() {
    TestSuite suite = new TestSuite();
    // Each test class is looked up by name only on first use and cached in its static field, so
    // repeated suite() calls reuse the same Class objects.
    suite.addTestSuite(dataCompareTestClass != null ? dataCompareTestClass :
                       (dataCompareTestClass =
                        classForName("Sct.TestFramework.Test.DataCompareTest")));
    suite.addTestSuite(nameFileTestClass != null ? nameFileTestClass :
                       (nameFileTestClass =
                        classForName("Sct.File.NameFileTest")));
    suite.addTestSuite(nameISTestClass != null ? nameISTestClass :
                       (nameISTestClass =
                        classForName("Sct.IS.NameISTest")));
    suite.addTestSuite(streamTestClass != null ? streamTestClass :
                       (streamTestClass =
                        classForName("Sct.File.StreamTest")));
    suite.addTestSuite(sampleTestClass != null ? sampleTestClass :
                       (sampleTestClass =
                        classForName("Sct.TestFramework.Test.SampleTest")));
    suite.addTestSuite(errorPathTestClass != null ? errorPathTestClass :
                       (errorPathTestClass =
                        classForName("Sct.TestFramework.Test.ErrorPathTest")));
    return suite;
  } // suite()
  
  /**
   * Exits with status 1 when any test fails or errors, so scripts can detect failure.
   */
  public static void main(String[] args) {
    if (!TestRunner.run(suite()).wasSuccessful()) {
      // Signal the failure through the exit code.
      Runtime.getRuntime().exit(1);
    } 
  } // main(String[])
  
  // Get the class object for the discovered classes. Do this once.
  static Class dataCompareTestClass;
  static Class nameFileTestClass;
  static Class nameISTestClass;
  static Class streamTestClass;
  static Class sampleTestClass;
  static Class errorPathTestClass;
  
  /**
   * Rethrows the checked ClassNotFoundException as NoClassDefFoundError, an Error, so suite()
   * needs no throws clause.
   */
  static Class classForName(String className) {
    try {
      return Class.forName(className);
    } catch(ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    } // try
  } // classForName(String)
  
}
