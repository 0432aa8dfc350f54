// Stand-in for the application container's help viewer (not available; the code only reaches it
// through TreeDetailAppComponent.showHelpContents()): the plain window Help Topics opens. It reads
// the registered help book (<book>.hs next to the anchor class), follows its map file(s) to the
// HTML pages they name and shows them (home page first, a list to pick another, links followable);
// without pages it shows the book's text.
package oracle.sysman.emSDK.client.appComponent;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.List;
import java.awt.TextArea;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JEditorPane;
import javax.swing.JScrollPane;
import javax.swing.event.HyperlinkEvent;

class HelpWindow extends Frame {
    private final JEditorPane pane = new JEditorPane();

    HelpWindow(String title, URL book) {
        super(title == null ? "Help" : title);
        setLayout(new BorderLayout());
        java.util.List<URL> pages = new ArrayList<URL>();
        String bookText = null;
        if (book != null) {
            try {
                bookText = read(book);
                findPages(book, bookText, pages);
            } catch (IOException e) {
                bookText = e.toString();
            }
        }
        if (pages.isEmpty()) {
            TextArea text = new TextArea(bookText != null ? bookText : "No help is available.");
            text.setEditable(false);
            add(text, BorderLayout.CENTER);
        } else {
            pane.setEditable(false);
            pane.addHyperlinkListener(e -> {
                if (e.getEventType() == HyperlinkEvent.EventType.ACTIVATED && e.getURL() != null)
                    showPage(e.getURL());
            });
            add(new JScrollPane(pane), BorderLayout.CENTER);
            if (pages.size() > 1) {
                List list = new List();
                for (URL page : pages) {
                    String name = page.getPath();
                    list.add(name.substring(name.lastIndexOf('/') + 1));
                }
                list.addItemListener(e -> showPage(pages.get(list.getSelectedIndex())));
                add(list, BorderLayout.WEST);
            }
            showPage(pages.get(0));
        }
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                dispose();
            }
        });
        setSize(640, 480);
        setLocationRelativeTo(null);
    }

    private void showPage(URL page) {
        try {
            pane.setPage(page);
        } catch (IOException e) {
            pane.setContentType("text/plain");
            pane.setText(e.toString());
        }
    }

    /** Pages named by the book's map files (home page first), else pages it links itself. */
    private static void findPages(URL book, String bookText, java.util.List<URL> pages) throws IOException {
        String home = first(bookText, "<homeID>\\s*([^<\\s]+)\\s*</homeID>");
        for (String location : all(bookText, "location\\s*=\\s*\"([^\"]+)\"")) {
            URL map = new URL(book, location);
            String mapText;
            try {
                mapText = read(map);
            } catch (IOException e) {
                continue;
            }
            Matcher m = Pattern.compile("<mapID([^>]*)>").matcher(mapText);
            while (m.find()) {
                String target = first(m.group(1), "target\\s*=\\s*\"([^\"]+)\"");
                String url = first(m.group(1), "url\\s*=\\s*\"([^\"]+)\"");
                if (url == null || !isPage(url))
                    continue;
                addPage(pages, new URL(map, url), home != null && home.equals(target));
            }
        }
        if (pages.isEmpty())
            for (String url : all(bookText, "(?:href|url)\\s*=\\s*\"([^\"]+)\""))
                if (isPage(url))
                    addPage(pages, new URL(book, url), false);
    }

    private static boolean isPage(String url) {
        String path = url.replaceAll("#.*", "").toLowerCase();
        return path.endsWith(".html") || path.endsWith(".htm");
    }

    private static void addPage(java.util.List<URL> pages, URL page, boolean home) throws IOException {
        URL plain = new URL(page.toString().replaceAll("#.*", ""));
        if (pages.contains(plain)) {
            if (!home)
                return;
            pages.remove(plain);
        }
        if (home)
            pages.add(0, plain);
        else
            pages.add(plain);
    }

    private static String first(String text, String regex) {
        Matcher m = Pattern.compile(regex).matcher(text);
        return m.find() ? m.group(1) : null;
    }

    private static java.util.List<String> all(String text, String regex) {
        java.util.List<String> found = new ArrayList<String>();
        Matcher m = Pattern.compile(regex).matcher(text);
        while (m.find())
            found.add(m.group(1));
        return found;
    }

    private static String read(URL url) throws IOException {
        try (InputStream in = url.openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
