/*
 * Resolves a key to an image in two steps: a ResourceBundle named from the base name and group
 * name maps the key to a resource name, and ImageUtils loads that resource relative to this class.
 * Loaded images go into a static cache of per-group tables, so later lookups for the same group
 * and key skip both the bundle and the load. The bundle is loaded on first lookup and reloaded
 * whenever setBaseName is called.
 */
package oracle.security.admin.util;

import java.awt.Image;
import java.util.Hashtable;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import oracle.ewt.graphics.ImageUtils;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;

/**
 * <p>ResourceBundle for Images. This class will use the ImageUtils to load.
 * Images from JAR resources.</p>
 */
public class ImageResourceBundle
{
    private static int CACHE_SIZE = 100;
	/**
	 * Maps group name to a Hashtable of key to Image; locale and base name are not part of the
	 * key, so instances with the same group name share entries.
	 */
	private static Hashtable imageCache = new Hashtable();  

	private ResourceBundle bundle;
	private String baseName = "oracle.security.resources";
	private Locale locale = Locale.getDefault();
	private String groupName;
	private ImageLoader imageLoader;
	
	public ImageResourceBundle (String groupName)
	{
		this(Locale.getDefault(), groupName);
	}

	public ImageResourceBundle (ImageLoader imageLoader, String groupName)
	{
		this(imageLoader, Locale.getDefault(), groupName);
	}
	
	public ImageResourceBundle (Locale locale, String groupName)
	{
		this(null, locale, groupName);
	}

	/**
	 * A null locale keeps the default locale set by the field initializer; no bundle is loaded
	 * here.
	 */
	public ImageResourceBundle (ImageLoader loader, Locale locale, String groupName)
	{

		this.imageLoader = loader;
		if (locale != null)
		{
			this.locale = locale;
		}
		this.groupName = groupName;
	}

	public ImageResourceBundle (ImageLoader loader,
	 Locale locale, String groupName,
	String baseName)
	{
		// This constructor loads the bundle at once through setBaseName, so a missing bundle
		// throws MissingResourceException from it.
		this(loader, locale, groupName);
		setBaseName(baseName);
	}
	
	private Image findCachedImage(String key)
	{
		Image image = null;
		
		Hashtable groupTable = (Hashtable)imageCache.get(groupName);
		//If we have a group table look for more
		if (groupTable != null)
		{
			image = (Image)groupTable.get(key);									
		}

		return image;					
	}

	private void cacheImage(String key, Image image)
	{
		Hashtable groupTable = (Hashtable)imageCache.get(groupName);
			
		if (groupTable == null)
		{
			//Crete a new hashtable
			groupTable = new Hashtable();
			
			//add it to the cache
			imageCache.put(groupName, groupTable);

		}
		
		groupTable.put(key, image);		
	}
					
	public Image getImage(String key)
	{
		//Try to fetch from cache
		Image image = findCachedImage(key);
		
		if (image != null)
			return image;

		//Fetch ImageName
		String value = null;
		
		try
			{
				ensureBundle(false);
				value = bundle.getString(key);
			}
			catch (MissingResourceException e)
			{
				return null;
			}

		//Try to load the image
		image = loadImage(value);
		
		// A null result is not cached, so a resource that fails to load is looked up again on
		// every call.
		if (image != null)
		{
			//Cache the image
			cacheImage(key, image);	
		}

		return image;
	}
	
	/**
	 *Load an image resource using the ImageUtils
	 */
	public Image loadImage(String imageName)
	{
			return ImageUtils.getImageResource(this.getClass(), imageName);
	}

	public String getString(String key)
	{
		String value = null;
			
		try
			{
				ensureBundle(false);
				value = bundle.getString(key);
			}
			catch (MissingResourceException e)
			{
				return null;
			}
		
		return value;	
	}
	
	public synchronized String getBaseName()
	{
		return baseName;
	}
	
	public synchronized void setBaseName(String value)
		throws MissingResourceException
	{
		this.baseName = value;
		ensureBundle(true);
	}
	
	private void ensureBundle(boolean force)
	{
		if (bundle == null || force)
		{
			// Group name Wallet with the default base name gives
			// oracle.security.resources.WalletImg; getBundle throws MissingResourceException if
			// none exists, which getImage and getString turn into null.
			bundle  = ResourceBundle.getBundle(baseName + "." + groupName + "Img",
						 locale);
		}
	}
}
