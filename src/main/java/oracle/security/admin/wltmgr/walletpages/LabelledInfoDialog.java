/*
 * Extends a file chooser page with a header showing three caption/value label pairs for name,
 * version and date. buildHeaderPanel lays each pair out on its own row: a caption at its preferred
 * size, then a value label that takes the rest of the row. Every value label starts with the same
 * placeholder text. setNameText, setVersionText and setDateText replace those texts later, so they
 * must be called only after buildHeaderPanel has created the labels.
 */
package oracle.security.admin.wltmgr.walletpages;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;

/**
 * The LabelledInfoDialog class implements an extension to the
 * DirectoryFileChooserPage class which adds labels for the name,
 * version and date details.
 */

public class LabelledInfoDialog extends DirectoryFileChooserPage {

  /**
   * These value labels are null until buildHeaderPanel runs; the setters below dereference them
   * directly.
   */
  private LWLabel nameLabel;
  private LWLabel versionLabel;
  private LWLabel dateLabel;


  public LabelledInfoDialog ( BufferedFrame theParent, String theTitle ) {
     super ( theParent, theTitle );
  }

  protected EwtContainer createContent() {

      // Sets the dialog size, then the superclass builds the content.
      setSize(500, 275);
      return super.createContent();
  }

  protected EwtContainer buildHeaderPanel()
  {
    EwtContainer result  = new EwtContainer();
    result.setLayout (new GridBagLayout() );

    messageText = messages.getMessage("1071", false);
    // Captions get fill NONE and a 20-pixel left inset, so they stay at their preferred width and
    // line up on the left edge.
    LWLabel fileLabel = new LWLabel(messageText, 1);
    GridBagConstraints c = new GridBagConstraints();

    c.anchor    = GridBagConstraints.NORTHWEST;
    c.fill      = GridBagConstraints.NONE;
    c.insets    = new Insets (5, 20, 0, 5);

    ((GridBagLayout) result.getLayout()).setConstraints (fileLabel, c);
    result.add (fileLabel);

    // initial text shared by all value labels
    String valueText = messages.getMessage("1013", false);
    nameLabel  = new LWLabel(valueText, 1);
    GridBagConstraints b = new GridBagConstraints();
    b.weightx   = 1;
    // gridwidth REMAINDER ends the row after the value label, so the next caption starts a new
    // row; weightx 1 with horizontal fill lets the value take the spare width.
    b.gridwidth = GridBagConstraints.REMAINDER;
    b.fill      = GridBagConstraints.HORIZONTAL;
    b.insets    = new Insets (5, 5, 0, 20);

    ((GridBagLayout) result.getLayout()).setConstraints (nameLabel, b);
    result.add (nameLabel);

    messageText = messages.getMessage("1046", false);
    LWLabel verLabel = new LWLabel( messageText, 1);
    GridBagConstraints f = new GridBagConstraints();

    f.anchor    = GridBagConstraints.NORTHWEST;
    f.fill      = GridBagConstraints.NONE;
    f.insets    = new Insets (5, 20, 0, 5);

    ((GridBagLayout) result.getLayout()).setConstraints (verLabel, f);
    result.add (verLabel);

    versionLabel  = new LWLabel(valueText, 1);
    GridBagConstraints d = new GridBagConstraints();
    d.weightx   = 1;
    d.anchor    = GridBagConstraints.NORTHEAST;
    d.fill      = GridBagConstraints.HORIZONTAL;
    d.gridwidth = GridBagConstraints.REMAINDER;
    d.insets    = new Insets (5, 5, 0, 20);

    ((GridBagLayout) result.getLayout()).setConstraints (versionLabel, d);
    result.add (versionLabel);


    messageText = messages.getMessage("1069", false);
    LWLabel desLabel = new LWLabel(messageText, 1);
    GridBagConstraints h = new GridBagConstraints();
    h.anchor    = GridBagConstraints.NORTHWEST;
    h.fill      = GridBagConstraints.NONE;
    h.insets    = new Insets (5, 20, 0, 5);

    ((GridBagLayout) result.getLayout()).setConstraints (desLabel, h);
    result.add (desLabel);

    dateLabel  = new LWLabel(valueText, 1);
    GridBagConstraints g = new GridBagConstraints();
    g.weightx   = 1;
    g.anchor    = GridBagConstraints.NORTHEAST;
    g.fill      = GridBagConstraints.HORIZONTAL;
    g.gridwidth = GridBagConstraints.REMAINDER;
    // This row uses a right inset of 15 pixels, while the name and version values use 20.
    g.insets    = new Insets (5, 5, 0, 15);

    ((GridBagLayout) result.getLayout()).setConstraints (dateLabel, g);
    result.add (dateLabel);

   return result;
  }

  /**
   * Replaces the placeholder in the name row; valid only after buildHeaderPanel.
   */
  public void setNameText (String fileName) {
    nameLabel.setText(fileName);
  }

  public void setVersionText (String version) {
    versionLabel.setText(version);
  }

  public void setDateText (String date)
  {
    dateLabel.setText(date);
  }

}
