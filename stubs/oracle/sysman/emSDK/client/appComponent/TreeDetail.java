// Stand-in for the application container's tree detail pane (not available; the name is ours,
// the code only reaches it through TreeDetailAppComponent.getTreeDetail()): the right-hand pane,
// showing one thing at a time: a component, a property sheet made from a GuiObject, or a banner
// (an image above centred lines of text).
package oracle.sysman.emSDK.client.appComponent;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Panel;

import oracle.sysman.emSDK.adminObj.client.GuiObject;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;

public class TreeDetail extends Panel {
    private final ImageLoader imageLoader;

    public TreeDetail(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        setLayout(new BorderLayout());
    }

    public void showComponent(Component c) {
        removeAll();
        add(c, BorderLayout.CENTER);
        validate();
        repaint();
    }

    public void showPropertyPanel(GuiObject obj) {
        showComponent(obj.buildPropertySheet(imageLoader));
    }

    public void showBannerPanel(Image image, String text) {
        showComponent(new Banner(image, text));
    }

    private static class Banner extends Component {
        private final Image image;
        private final String[] lines;

        Banner(Image image, String text) {
            this.image = image;
            this.lines = text == null ? new String[0] : text.split("\n", -1);
            setBackground(Color.white);
        }

        public void paint(Graphics g) {
            g.setColor(Color.white);
            g.fillRect(0, 0, getWidth(), getHeight());
            int y = 30;
            if (image != null) {
                int w = image.getWidth(this);
                int h = image.getHeight(this);
                if (w > 0 && h > 0) {
                    g.drawImage(image, (getWidth() - w) / 2, y, this);
                    y += h + 20;
                }
            }
            g.setColor(Color.black);
            FontMetrics fm = g.getFontMetrics();
            for (String line : lines) {
                y += fm.getHeight();
                g.drawString(line, (getWidth() - fm.stringWidth(line)) / 2, y);
            }
        }
    }
}
