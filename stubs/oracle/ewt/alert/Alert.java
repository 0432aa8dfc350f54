// Stand-in for the oracle.ewt toolkit's Alert (not available): a modal message box over a frame
// with one OK button (buttons 1) or Yes and No buttons (buttons 3); runAlert returns 1 for OK or
// Yes, 2 for No and 0 when the box is closed otherwise. Type 0 informs, 1 asks, 2 warns of an
// error; it chooses the mark shown beside the message, which is word-wrapped and kept clear of the
// box's edges by a margin.
package oracle.ewt.alert;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;

public class Alert
{
    private static final String[] MARKS = {"i", "?", "!"};

    /** The space between the box's edges and what it shows. */
    private static final int MARGIN = 12;

    private Frame owner;
    private String message;
    private int type;
    private int buttons;
    private String title;
    private int result;

    public Alert(Frame owner, String message, int type, int buttons)
    {
        this.owner = owner;
        this.message = message;
        this.type = type;
        this.buttons = buttons;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    public int runAlert()
    {
        final Dialog dialog = new Dialog(owner, (title == null) ? "" : title, true);
        Panel body = new Panel(new BorderLayout(10, 10))
        {
            public Insets getInsets()
            {
                return new Insets(MARGIN, MARGIN, MARGIN, MARGIN);
            }
        };
        dialog.add(body);

        Label mark = new Label((type >= 0 && type < MARKS.length) ? MARKS[type] : "", Label.CENTER);
        mark.setFont(new Font("Dialog", Font.BOLD, 24));
        body.add(mark, BorderLayout.WEST);
        body.add(new MultiLineLabel(WordWrapper.getTextWrapper(), message), BorderLayout.CENTER);

        Panel row = new Panel(new FlowLayout(FlowLayout.CENTER));
        String[] labels = (buttons == 3) ? new String[] {"Yes", "No"} : new String[] {"OK"};
        for (int i = 0; i < labels.length; i++)
        {
            final int code = i + 1;
            Button button = new Button(labels[i]);
            button.setName(labels[i]);
            button.addActionListener(new ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    result = code;
                    dialog.dispose();
                }
            });
            row.add(button);
        }
        body.add(row, BorderLayout.SOUTH);
        dialog.addWindowListener(new WindowAdapter()
        {
            public void windowClosing(WindowEvent e)
            {
                dialog.dispose();
            }
        });

        result = 0;
        dialog.pack();
        WindowUtils.centerWindow(dialog, owner);
        dialog.setVisible(true);
        return result;
    }
}
