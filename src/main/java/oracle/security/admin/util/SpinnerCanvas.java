/*
 * Draws a circle divided into wedges of stepAngle degrees filled alternately blue and cyan, and
 * swaps the two colours on a background thread every delayMillis so the wedges seem to turn. start
 * launches the thread only when none is running; stop clears the animator field, which the run
 * loop checks after each sleep.
 */
package oracle.security.admin.util;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;

/**
 * Canvas used by the splash window to display a running
 * indicator (i.e. running or waiting).<br>
 * Can be used by other program as well.
 */
class SpinnerCanvas extends Canvas implements Runnable
{
    /**
     * Volatile so the running thread sees stop or a replacement without delay.
     */
    volatile Thread animator;
    boolean phase;
    int stepAngle;
    int segmentCount;
	int delayMillis;

    public SpinnerCanvas(int delayMillis, int angle_degrees)
    {
        super();
        stepAngle = angle_degrees;
        phase = true;
        // Step 30 gives 360/30/2 = 6 wedges per colour, at 0, 60 up to 300 and at 30, 90 up to
        // 330; a step of 0 throws ArithmeticException.
        segmentCount = (360/stepAngle)/2;
	this.delayMillis = delayMillis;
    }

    public void paint(Graphics g)
    {
        Rectangle reg = this.getBounds();
        int w = reg.width-1;
        int h = reg.height-1;
        g.setColor(Color.black);
        g.drawArc(0,0,w,h,0,360);
        if (phase)
           g.setColor(Color.blue);
        else
           g.setColor(Color.cyan);
        for (int i=0;i<segmentCount;i++)
           fillSegment(g,w,h,(2*i)*stepAngle,stepAngle);
        if (phase)
           g.setColor(Color.cyan);
        else
            g.setColor(Color.blue);
        for (int i=0;i<segmentCount;i++)
        {
           fillSegment(g,w,h,(2*i+1)*stepAngle,stepAngle);
        }

    }

    private void fillSegment(Graphics g, int w, int h,int angle, int delta)
    {
        g.fillArc(0,0,w,h,angle,delta);
    }

    public Dimension getPreferredSize()
    {
        return new Dimension(30,30);
    }

    public void start()
    {
        if (animator==null)
        {
            animator = new Thread(this);
            animator.start();
        }
    }

    public void stop()
    {
        animator = null;
    }

    public void run()
    {
        // A thread that a stop() and start() have replaced ends as well.
        while (animator == Thread.currentThread())
        {
            try
            {
                Thread.sleep(delayMillis);
            }
            catch (InterruptedException e)
            {
            }
            // An interrupted sleep still reaches the toggle, so the phase can flip early.
            phase = !phase;
            repaint();
        }
    }

    /**
     * Painting directly skips the default background clear, so each frame redraws over the last.
     */
    public void update(Graphics g)
    {
        this.paint(g);
    }
}
