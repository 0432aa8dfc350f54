// Stand-in for the oracle.ewt toolkit's DirectoryDialog (not available): a modal chooser of a
// directory (AWT has none, so Swing's JFileChooser in directory mode); the New Folder action is
// offered only when creating is allowed.
package oracle.ewt.dialog.directory;

import java.awt.Frame;
import java.io.File;

import javax.swing.JFileChooser;

public class DirectoryDialog
{
    private Frame owner;
    private String title;
    private boolean createAllowed = true;

    public DirectoryDialog(Frame owner, String title)
    {
        this.owner = owner;
        this.title = title;
    }

    public void setCreateAllowed(boolean createAllowed)
    {
        this.createAllowed = createAllowed;
    }

    /** The directory chosen, starting at start; null when the dialog is cancelled. */
    public File runDialog(File start)
    {
        Object readOnly = javax.swing.UIManager.get("FileChooser.readOnly");
        javax.swing.UIManager.put("FileChooser.readOnly", Boolean.valueOf(!createAllowed));
        try
        {
            JFileChooser chooser = new JFileChooser();
            chooser.setDialogTitle(title);
            chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
            if (start != null)
                chooser.setCurrentDirectory(start);
            if (chooser.showOpenDialog(owner) != JFileChooser.APPROVE_OPTION)
                return null;
            return chooser.getSelectedFile();
        }
        finally
        {
            javax.swing.UIManager.put("FileChooser.readOnly", readOnly);
        }
    }
}
