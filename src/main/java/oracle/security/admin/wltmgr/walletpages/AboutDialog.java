/*
 * Shows the about box and a hidden scrolling credits screen that a typed key sequence unlocks.
 * createContent sets the dialog size, fills the parallel credit lists and builds the credits
 * canvas, but returns creditsPanel empty. windowOpened then gives creditsPanel a GridBagLayout and
 * adds the intro panel, which holds the formatted about text and its own OK button. keyPressed
 * walks keyStep through Control, '+', '1', '2', '3', and on the last key swaps the intro panel for
 * the canvas and starts it. The order matters: creditsPanel and creditsHolder must exist before
 * windowOpened and keyPressed use them.
 */
package oracle.security.admin.wltmgr.walletpages;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.text.MessageFormat;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.security.admin.util.ImageResourceBundle;
import oracle.security.admin.util.ScrollingCreditsCanvas;

/**
 * The AboutDialog class implements the about dialog box.  This
 * dialog also displays the Easter Egg.
 */

public class AboutDialog extends BaseDialog {

   /**
    * Built once in createContent from creditsMessages; it is added to creditsPanel and started
    * only when keyPressed reaches step 5.
    */
   private ScrollingCreditsCanvas creditsHolder;
   private EwtContainer   introPanel;
   private EwtContainer   creditsPanel;
   /**
    * Holds three parallel vectors where index i of texts, types and colors describes one credit
    * line; addCreditLine appends to all three together so their lengths stay equal.
    */
   private PageLists      creditsMessages;

   /**
    * Progress through the secret sequence, from 0 (nothing matched) to 5 (credits shown).
    */
   private int      keyStep = 0;

   private ImageResourceBundle messageBundle = new ImageResourceBundle("Owm");


   public AboutDialog ( BufferedFrame theParent, String theTitle ) {
       super ( theParent, theTitle );
  }

  protected EwtContainer buttonPanel() {
     return buttonPanel;
  }

  protected EwtContainer createIntroPanel() {

    // Detaches the inherited buttonPanel from the dialog; the panel built here carries its own OK
    // button instead.
    remove(buttonPanel);
    EwtContainer result = new EwtContainer();
    // Message 1582 is filled with three fixed arguments; windowActivated formats the same text for
    // the status line.
    messageText = new MessageFormat(
        messages.getMessage("1582", false)).format(
          new Object[]{"11.2.0.3.0 - Production",
          "1997",
          "2011"}
        );
    MultiLineLabel introText = new MultiLineLabel (WordWrapper.getTextWrapper(), messageText);
    introText.setAlignment (3);


    messageText = messages.getMessage ("1001", false);
    // okButton is created here, so it exists only after windowOpened has run; clicks go to this
    // dialog's actionPerformed.
    okButton = new PushButton (messageText);

    // Marking the button both leftmost and rightmost treats it as a group of one.
    okButton.setLeftmost(true);
    okButton.setRightmost(true);
    okButton.setDefault (true);
    okButton.addActionListener (this);
    okButton.setName ("BUTTON_OK");


    // The intro text gets weight 1 in both directions and fills its cell, so it takes all spare
    // space above the button row.
    result.setLayout (new GridBagLayout());
    GridBagConstraints c = new GridBagConstraints();
    c.gridwidth = GridBagConstraints.REMAINDER;
    c.weightx   = 1;
    c.weighty   = 1;
    c.anchor    = GridBagConstraints.NORTH;
    c.fill      = GridBagConstraints.BOTH;
    c.insets    = new Insets (5, 5, 5, 5);

    ((GridBagLayout) result.getLayout()).setConstraints (introText, c);
    result.add (introText);


    // The button sits in its own BorderLayout container, and that container is given fill NONE, so
    // the button keeps its preferred size instead of stretching across the dialog.
    EwtContainer cont = new EwtContainer();
    cont.setLayout (new BorderLayout());
    cont.add(okButton, BorderLayout.CENTER);

    c = new GridBagConstraints();
    c.gridwidth = GridBagConstraints.REMAINDER;
    c.anchor    = GridBagConstraints.NORTH;
    c.fill      = GridBagConstraints.NONE;
    c.insets    = new Insets (5, 5, 5, 5);

    ((GridBagLayout) result.getLayout()).setConstraints (cont, c);
    result.add ( cont );

    return result;
  }


  protected EwtContainer createContent() {

    setSize(350, 180);
    // Returned empty: its layout and the intro panel are added later in windowOpened.
    creditsPanel = new EwtContainer();

    // Must be created before any addCreditLine call, otherwise each line is reported on the
    // console and dropped.
    creditsMessages = new PageLists();
	 
    addCreditLine("Congratulations! You have managed to find",
                  "HEAD", Color.pink );
    addCreditLine("a secret backdoor into security - NOT !!",
                  "HEAD", Color.pink );
    addCreditLine("",  "TEXT", Color.cyan );
    addCreditLine("All you HAVE got is a useless little egg. ",
                  "TEXT", Color.cyan );
    addCreditLine("Now, if you are lucky enough to find the ",
                  "TEXT", Color.cyan );
    addCreditLine("OTHER egg, maybe you'll be more thrilled.",
                  "TEXT", Color.cyan );
    addCreditLine("",  "TEXT", Color.cyan );
    addCreditLine("Meanwhile, from the makers of OWM2.0,",
                  "TEXT", Color.orange );
    addCreditLine("here is wishing you good PKI 'Mojo'.", 
                  "TEXT", Color.orange );
    addCreditLine("",  "TEXT", Color.cyan );
 
    
    addCreditLine("OWM 2.0", "HEAD", Color.magenta );
    addCreditLine("Design & Development:",
                  "HEAD", Color.yellow );
    addCreditLine("    Dana \"The Advisor\" Example",
                  "TEXT", Color.cyan );
    addCreditLine("    Robin \"Red Cap\" Sample",
                  "TEXT", Color.cyan );
    addCreditLine("",  "TEXT", Color.cyan );
    addCreditLine("Documentation:", 
                  "HEAD", Color.yellow );
    addCreditLine("    Casey \"Mr. Tall\" Placeholder", 
                  "TEXT", Color.cyan );
    addCreditLine("Testing:", "HEAD", Color.yellow );
    addCreditLine("    Jordan \"Desert Kid\" Testperson", 
                  "TEXT", Color.cyan );

    addCreditLine("OWM 3.0", "HEAD", Color.magenta );
    addCreditLine("Fixing 2.0 \"features\" for 3.0:",
                  "HEAD", Color.orange );
    addCreditLine("    Morgan \"Fluffy\" Demo",
                  "TEXT", Color.cyan );

    // Receives the three parallel vectors plus two fonts and two colors; it is not started here,
    // only after the key sequence completes.
    creditsHolder =
      new ScrollingCreditsCanvas ( creditsMessages.texts,
                                   creditsMessages.types,
                                   creditsMessages.colors,
                                   new Font ("Arial",      Font.PLAIN, 12),
                                   new Font ("Helvetica" , Font.PLAIN, 14),
                                   Color.green, Color.black );

    return creditsPanel;
  }

  /*
   * Implementation of the WindowListener interface
   */

  public void windowOpened (WindowEvent event) {

    introPanel = createIntroPanel();

    // The layout is set here, not in createContent, and addToCreditsPanel casts it to
    // GridBagLayout, so this call must come first.
    creditsPanel.setLayout (new GridBagLayout() );
    addToCreditsPanel(introPanel);

    // Lays out the newly added intro panel on the now-open window.
    validate();
  }

  /**
   * Adds a component as one full-width cell that fills both directions with a 5-pixel margin; used
   * for both the intro panel and the credits canvas.
   */
  void addToCreditsPanel(Component component) {

    GridBagConstraints c  = new GridBagConstraints();
    c.gridwidth = GridBagConstraints.REMAINDER;
    c.weightx   = 1;
    c.weighty   = 1;
    c.anchor    = GridBagConstraints.NORTH;
    c.fill      = GridBagConstraints.BOTH;
    c.insets    = new Insets (5, 5, 5, 5);

    ((GridBagLayout) creditsPanel.getLayout()).setConstraints (component, c);
    creditsPanel.add (component);
  }

  /**
   * A key that does not match the expected next step resets keyStep to 0. For example, Ctrl, '+',
   * '1', '2', '3' moves 0→1→2→3→4→5, while Ctrl, '+', 'x' goes 0→1→2→0. Once at 5, the next key
   * matches no branch and sets keyStep back to 0.
   */
  public void keyPressed (KeyEvent event ) {
    /*
     * Check for the typed secret key
     */
    /* Control ============================================ */
    if ( ( keyStep == 0) &&
         event.getKeyCode() == KeyEvent.VK_CONTROL ) {
      keyStep = 1;
    }

    /* + ================================================= */
    else if ( ( keyStep == 1 ) &&
              event.getKeyChar() == '+' ) {
      keyStep = 2;
    }

    /* 1 ================================================= */
    else if ( ( keyStep == 2 ) &&
              event.getKeyCode()  == KeyEvent.VK_1 ){
      keyStep = 3;
    }

    /* 2 ================================================= */
    else if ( ( keyStep == 3 ) &&
              event.getKeyCode()  == KeyEvent.VK_2 ){
      
      keyStep = 4;
    }

    /* 3 ================================================= */
    else if ( ( keyStep == 4 ) &&
              event.getKeyCode()  == KeyEvent.VK_3 ){
      // keyStep is set to 5 before the swap, so it stays 5 even if the swap throws; any such
      // exception is ignored.
      try {
         keyStep = 5;
         creditsPanel.remove(introPanel);
         addToCreditsPanel(creditsHolder);
         creditsPanel.validate();
         // The canvas is started only after it has been added and the panel validated.
         creditsHolder.start();
      } catch (Exception e) {}
    }
      
    /* Failure ============================================ */
    else 
      keyStep = 0;
  }


  /**
   * Appends one line to the three parallel lists at the same index; a null holder drops the line
   * after a console message.
   */
  private void addCreditLine(String lineItem, String lineType, Color lineColor) {

  if (creditsMessages==null) {
     System.out.println("msgholder is null");
  }
  else {
    creditsMessages.texts.addElement(lineItem);
    creditsMessages.types.addElement(lineType);
    creditsMessages.colors.addElement(lineColor);
  }
  }

  public void windowActivated (WindowEvent evt) {
    setStatus(new MessageFormat(
                    messages.getMessage("1582", false)).format(
                        new Object[]{"11.2.0.3.0 - Production",
                                     "1997",
                                     "2011"}
                      ));
    // Moves focus to the intro panel's OK button, which is also the default button.
    okButton.requestFocus();
   }


}
