// Stand-in for the application container's HelpButton (not available): only declared as a field
// type by the code, never created; a plain AWT button.
package oracle.sysman.emSDK.client.guiComponent.helpButton;

import java.awt.Button;

public class HelpButton extends Button {
}
