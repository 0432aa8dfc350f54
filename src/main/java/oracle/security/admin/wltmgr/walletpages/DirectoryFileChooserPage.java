/*
 * Builds a dialog page whose lower form asks for a directory and a file name, beneath a header
 * panel that each subclass supplies through buildHeaderPanel. buildPanel stacks the header above
 * the form. The Browse button is routed back through actionPerformed, which opens a directory
 * dialog at defaultDirectory and copies the chosen path into the directory field. Callers read the
 * trimmed inputs with getDirectory and getFileName, and may preset the file name or the dialog's
 * starting folder beforehand.
 */
package oracle.security.admin.wltmgr.walletpages;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.io.File;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.dialog.directory.DirectoryDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;

public abstract class DirectoryFileChooserPage extends DialogPage
{
  private MultiLineLabel descriptionLabel;
  private LWLabel directoryLabel;
  private LWTextField directoryField;
  private PushButton browseButton;
  private LWLabel fileNameLabel;
  private LWTextField fileNameField;
  
  /**
   * This is the starting folder for the Browse dialog only; "." resolves against the process's
   * working directory, and the directory field itself starts empty.
   */
  private String defaultDirectory = ".";
  
  public DirectoryFileChooserPage(BufferedFrame frame, String title)
  {
    super(frame, title);
  }
  
  protected EwtContainer buildPanel()
  {
    // BorderLayout gives CENTER all spare space and SOUTH only its preferred height, so the header
    // grows while the form stays compact at the bottom.
    EwtContainer header = buildHeaderPanel();
    EwtContainer form = buildFileChooserPanel();

    EwtContainer panel = new EwtContainer();
    panel.setLayout(new BorderLayout());
    panel.add(header, BorderLayout.CENTER);
    panel.add(form, BorderLayout.SOUTH);

    return panel;
  }

  protected abstract EwtContainer buildHeaderPanel();

  protected EwtContainer buildFileChooserPanel()
  {
    EwtContainer panel = new EwtContainer();
    panel.setLayout(new GridBagLayout());

    // The rows are: the description across the full width; then the directory label, field and
    // Browse button, where the button's REMAINDER ends the row; then the file name label and
    // field.
    messageText = messages.getMessage("1061",false);
    descriptionLabel = new MultiLineLabel(messageText);
    GridBagConstraints con = new GridBagConstraints();
    con.weightx = 1.0;
    con.anchor = GridBagConstraints.NORTHWEST;
    con.fill = GridBagConstraints.HORIZONTAL;
    con.gridwidth = GridBagConstraints.REMAINDER;
    con.insets = new Insets(10, 20, 5, 20);
    ((GridBagLayout)panel.getLayout()).setConstraints(descriptionLabel, con);
    panel.add(descriptionLabel);

    messageText = messages.getMessage("1062",false);
    directoryLabel = new LWLabel(messageText);
    con = new GridBagConstraints();
    con.fill = GridBagConstraints.NONE;
    con.insets = new Insets(5, 20, 5, 5);
    ((GridBagLayout)panel.getLayout()).setConstraints(directoryLabel, con);
    panel.add(directoryLabel);

    directoryField = new LWTextField();
    directoryField.setName("FS_DIRECTORY");
    con = new GridBagConstraints();
    con.weightx = 1.0;
    con.fill = GridBagConstraints.HORIZONTAL;
    con.insets = new Insets(5, 5, 0, 0);
    ((GridBagLayout)panel.getLayout()).setConstraints(directoryField, con);
    panel.add(directoryField);

    browseButton = new PushButton();
    browseButton.setLeftmost(true);
    browseButton.setRightmost(true);
    browseButton.setLabel(messages.getMessage("1003",false));
    // Registering the page itself sends clicks to actionPerformed, which picks out this button by
    // event source.
    browseButton.addActionListener(this);
    browseButton.setName("BUTTON_BROWSE");
    con = new GridBagConstraints();
    con.fill = GridBagConstraints.NONE;
    con.gridwidth = GridBagConstraints.REMAINDER;
    con.insets = new Insets(8, 10, 5, 20);
    ((GridBagLayout)panel.getLayout()).setConstraints(browseButton, con);
    panel.add(browseButton);

    messageText = messages.getMessage("1063",false);
    fileNameLabel = new LWLabel(messageText);
    con = new GridBagConstraints();
    con.anchor = GridBagConstraints.NORTHWEST;
    con.fill = GridBagConstraints.NONE;
    con.insets = new Insets(0, 20, 20, 0);
    ((GridBagLayout)panel.getLayout()).setConstraints(fileNameLabel, con);
    panel.add(fileNameLabel);

    fileNameField = new LWTextField();
    fileNameField.setName("FileName");
    con = new GridBagConstraints();
    con.gridwidth = GridBagConstraints.REMAINDER;
    con.weightx = 1.0;
    con.fill = GridBagConstraints.HORIZONTAL;
    con.insets = new Insets(0, 5, 20, 20);
    ((GridBagLayout)panel.getLayout()).setConstraints(fileNameField, con);
    panel.add(fileNameField);

    return panel;
  }

  public void actionPerformed(ActionEvent event)
  {
    if (event.getSource() == browseButton)
    {
      // Browsing always starts at defaultDirectory, not at the text typed in the field, and the
      // result overwrites the field.
      String directory = browseDirectory(defaultDirectory);
      directoryField.setText(directory);
    }
    else
    {
      super.actionPerformed(event);
    }
  }
  
  // returns the given path if the dialog fails or is cancelled
  public String browseDirectory(String path)
  {
    try
    {
      // An exception from building or running the dialog or from reading its result lands in the
      // catch. If runDialog returns null, getPath throws and the same fallback applies.
      File dir = new File(path);
      DirectoryDialog dialog = new DirectoryDialog(frame, "Select Directory");
      File file = dialog.runDialog(dir);
      return file.getPath();
    }
    catch (Exception e)
    {
      return path;
    }
  }

  public void setDefaultDirectory(String directory)
  {
    // This only changes where later Browse dialogs open; the directory field is not updated.
    defaultDirectory = directory;
  }
  
  public String getDirectory()
  {
    // Whitespace is trimmed, so a blank field yields an empty string. These accessors need
    // buildFileChooserPanel to have run, because the fields are created there.
    return directoryField.getText().trim();
  }

  public void setFileName(String name)
  {
    fileNameField.setText(name);
  }
  
  public String getFileName()
  {
    return fileNameField.getText().trim();
  }
  
}
