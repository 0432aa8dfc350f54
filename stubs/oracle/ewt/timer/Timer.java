// Stand-in for the oracle.ewt toolkit's Timer (not available): runs a target once, the given
// number of milliseconds after it is made, on a daemon thread that does not keep the JVM alive.
package oracle.ewt.timer;

import java.util.TimerTask;

public class Timer
{
    public Timer(final Runnable target, int delayMillis)
    {
        final java.util.Timer timer = new java.util.Timer(true);
        timer.schedule(new TimerTask()
        {
            public void run()
            {
                timer.cancel();
                target.run();
            }
        }, delayMillis);
    }
}
