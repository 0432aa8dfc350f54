package oracle.security.resources;

import java.util.ListResourceBundle;
import java.util.Locale;

/**
 * A country list bundle. Its contents pair each ISO 3166 country code with the country's
 * display name, in the order the names are offered for choice.
 */
public abstract class CountryResourceBundle extends ListResourceBundle
{

 /**
  * Returns the position of the country with the given ISO code in the list, or -1 if it is
  * not listed.
  */
  public int getCountry(String isoCode)
  {
    // Each row must hold the ISO code at 0 and a String name at 1, and a null code throws here.
    // The first matching row wins.
    Object[][] countries = getContents();
    for (int i = 0; i < countries.length; i++)
    {
      if (countries[i][0].equals(isoCode))
        return i;
    }
    return -1;
  }

 /**
  * Returns the display names in list order.
  */
  public String[] getCountryNames()
  {
    Object[][] countries = getContents();
    String[] names = new String[countries.length];
    for (int i = 0; i < countries.length; i++)
      names[i] = (String)countries[i][1];
    return names;
  }

 /**
  * Returns the position of the default locale's country, or -1 if it is not listed.
  */
  public int getDefaultCountry()
  {
    // Only the country of the default locale counts. Its language plays no part.
    return getCountry(Locale.getDefault().getCountry());
  }

 /**
  * Returns the ISO code of the country with the given display name, or null.
  */
  public String getCountryCode(String displayName)
  {
    Object[][] countries = getContents();
    for (int i = 0; i < countries.length; i++)
    {
      // Exact, case-sensitive match on the display name. The first matching row wins.
      if (countries[i][1].equals(displayName))
        return (String)countries[i][0];
    }
    return null;
  }
}
