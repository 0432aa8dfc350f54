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
            String[] words = paragraphs[p].split(" ");
            StringBuffer line = new StringBuffer();
            for (int w = 0; w < words.length; w++)
            {
                String candidate = (line.length() == 0) ? words[w] : line + " " + words[w];
                if (line.length() > 0 && fm.stringWidth(candidate) > width)
                {
                    lines.addElement(line.toString());
                    line = new StringBuffer(words[w]);
                }
                else
                {
                    line = new StringBuffer(candidate);
                }
            }
            lines.addElement(line.toString());
        }
        String[] result = new String[lines.size()];
        lines.copyInto(result);
        return result;
    }
}
