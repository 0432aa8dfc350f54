package oracle.security.admin.util;

import java.io.OutputStream;
import java.io.PrintStream;
import java.util.Enumeration;
import java.util.Properties;

public class Trace {

    //*******************************************************************
    // Static Members
    //*******************************************************************

    /** Trace Level. Roughly speaking,  the lower the number, the more
      the output, so LEVEL_MAX:5 means no output while LEVEL_MIN:0 means
      everything. Levels above this value silence System.out and System.err.
      LEVEL_MIN =0 means there is no filtering.
     */
    public static final int LEVEL_MAX_QUIET=4;

    /** Debug Level Token */
    public static final int LEVEL_DEBUG = 1;

        /** Least Trace, Things with this level are always traced */
    public static final int LEVEL_MIN = 0;

    // Normal Trace Level Constants
    /** None Trace Level Token */
    public static final int LEVEL_NONE   = 0;

    /** Low Trace Level Token */
    public static final int LEVEL_LOW    = 1;

    /** Medium Trace Level Token */
    public static final int LEVEL_MEDIUM = 2;

    /** High Trace Level Token */
    public static final int LEVEL_HIGH   = 3;

    /** Maximum Trace Level Token */
    public static final int LEVEL_MAX    = 4;

    /** Verbose Trace Level (Greater than MAX), A class may have a level of 5 for a
      method  for detailed tracing */
    public static final int LEVEL_VERBOSE= 5;

    /** Trace Level GLOBALLY SET; messages below it are not written */
    static private int traceLevel=LEVEL_MIN;

    /** Name of the trace property */
    static private String traceProperty="trace.level";

    /** debug Mode Indicator */
    static private boolean debugEnabled;



    //*******************************************************************
    // Static Block(s)
    //*******************************************************************
    static {
        // The property name lookup ignores case, so for example TRACE.LEVEL also sets the level.
        debugEnabled = Boolean.getBoolean("oracle.owm.debug");
        String levelString=null;
        try{
            Properties p=System.getProperties();
            if (p==null){
            }
            else{
                Enumeration e=p.propertyNames();
                if (e==null){
                }
                else{
                    while (e.hasMoreElements()){
                        String property=(String)e.nextElement();
                        if (property.equalsIgnoreCase(traceProperty)){
                            levelString=System.getProperty(property,"5");
                            break;
                        }
                    }
                }
            }
        }
        catch( java.lang.SecurityException ex){
            ex.printStackTrace();
        }

        // If the property is absent the level is 5, so only messages at level 5 or above are
        // written, and output is not silenced.
        if (levelString==null){
            traceLevel=5;
        }
        else{
            // A value that is not a number throws NumberFormatException, and the class then fails
            // to initialise.
            traceLevel=Integer.parseInt(levelString);
            // Levels above 4 replace System.out and System.err with streams that drop what is
            // printed to them.
            if (traceLevel>LEVEL_MAX_QUIET){
                System.setErr(new PrintStream(OutputStream.nullOutputStream()));
                System.setOut(new PrintStream(OutputStream.nullOutputStream()));
            }
        }
    }


    public static boolean isDebugEnabled(){
        return debugEnabled;
    }

    public static void setTraceLevel(int lvl) {
        traceLevel = lvl;
        // This is written even when the new level would filter it out.
        System.out.println("New trace level: " + traceLevel);
    }

    public static int getTraceLevel(){
        return traceLevel;
    }

    public static void traceObject(Object o) {
        trace(o.toString());
    }

    /*-------------------------------*/
    /**  Write the string if global level is less than or equal to the
      default level, 0 is the lowest trace level.
    */
    public static void trace(String s) {
        trace(LEVEL_MIN,s);
    }

    public static void trace(int lvl, String s) {
        // A message is written only when its level is at least the global level. Plain trace(s)
        // uses level 0, so it appears only at level 0.
        if ( traceLevel <= lvl ) write(lvl,s);
    }

    /** Prints the stack trace at medium level or below, otherwise traces the exception text. */
    public static void trace(Exception e) {
        // Full stack traces are printed only at levels 0 to 2. Otherwise only the text is traced,
        // at level 0.
        if (traceLevel <= LEVEL_MEDIUM )
            e.printStackTrace();
        else
            trace(e.toString());
    }

    /** just a simple write to System.out.println() */
    private static void write(int level, String s) {
        System.out.println(s);
    }
}
