/*
 * Looks up an image by key: a ResourceBundle named from the base name, the group name and an Img
 * suffix yields the image's resource name, and ImageUtils loads that resource relative to this
 * class. Successful loads are kept in this class's static cache of per-group tables, so repeated
 * keys in a group skip both bundle and loader. msgBundle is loaded lazily and reloaded each time
 * the base name changes.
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
public class ImageResourceBundleCopy
{
    private static int CACHE_SIZE = 100;
	/**
	 * Group name maps to a Hashtable of key to Image, shared by every instance of this class;
	 * locale and base name play no part in the lookup.
	 */
	private static Hashtable imageCache = new Hashtable();  

	private ResourceBundle msgBundle;
	private String baseName = "oracle.security.resources";
	private Locale locale = Locale.getDefault();
	private String groupName;
	private ImageLoader imageLoader;
	
	public ImageResourceBundleCopy(String groupName)
	{
		this(Locale.getDefault(), groupName);
	}

	public ImageResourceBundleCopy(ImageLoader imageLoader, String groupName)
	{
		this(imageLoader, Locale.getDefault(), groupName);
	}
	
	public ImageResourceBundleCopy(Locale locale, String groupName)
	{
		this(null, locale, groupName);
	}

	public ImageResourceBundleCopy(ImageLoader loader, Locale locale, String groupName)
	{

		this.imageLoader = loader;
		// A null locale leaves the default locale in place; the bundle stays unloaded until first
		// use.
		if (locale != null)
		{
			this.locale = locale;
		}
		this.groupName = groupName;
	}

	public ImageResourceBundleCopy(ImageLoader loader, Locale locale,
								   String groupName, String baseName)
	{
		// setBaseName loads the bundle right away, so this constructor can throw
		// MissingResourceException.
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
				// A missing bundle or key raises MissingResourceException, which turns into a null
				// image rather than an error.
				value = msgBundle.getString(key);
			}
			catch (MissingResourceException e)
			{
				return null;
			}

		//Try to load the image
		image = loadImage(value);
		
		// Failed loads are not stored, so each call retries them.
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
				value = msgBundle.getString(key);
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
		if (msgBundle == null || force)
		{
			// Group name Wallet with the default base name resolves to
			// oracle.security.resources.WalletImg for the locale.
			msgBundle  = ResourceBundle.getBundle(baseName + "." + groupName + "Img",
												  locale);
		}
	}
}
