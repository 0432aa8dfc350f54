// Stand-in for the oracle.ewt toolkit's WordWrapper (not available): breaks text into lines at
// spaces so that each line fits a width; line breaks in the text are kept.
package oracle.ewt.textWrapper;

import java.awt.FontMetrics;
import java.util.Vector;

public class WordWrapper
{
    private static WordWrapper wrapper = new WordWrapper();

    public static WordWrapper getTextWrapper()
    {
        return wrapper;
    }

    public String[] wrap(String text, FontMetrics fm, int width)
    {
        Vector lines = new Vector();
        String[] paragraphs = text.split("\n", -1);
        for (int p = 0; p < paragraphs.length; p++)
        {
            // Breaks at the last space before which the line fits, or at the first one when even
            // the first word is too wide; the spaces inside a line, leading ones too, are kept.
            String rest = paragraphs[p];
            while (fm.stringWidth(rest) > width)
            {
                int cut = rest.indexOf(' ', 1);
                if (cut < 0)
                    break;
                for (int next = rest.indexOf(' ', cut + 1);
                     next > 0 && fm.stringWidth(rest.substring(0, next)) <= width;
                     next = rest.indexOf(' ', next + 1))
                    cut = next;
                lines.addElement(rest.substring(0, cut));
                rest = rest.substring(cut + 1);
            }
            lines.addElement(rest);
        }
        String[] result = new String[lines.size()];
        lines.copyInto(result);
        return result;
    }
}
