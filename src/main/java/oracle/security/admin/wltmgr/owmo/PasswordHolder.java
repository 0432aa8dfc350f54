package oracle.security.admin.wltmgr.owmo;

/**
 * PasswordHolder - holds a password and checks it against simple
 *		    password complexity rules to prevent weak passwords.
 */

public class PasswordHolder
{ 
    
/**
  * Minimum length required for password complexity.   Any password that is less
  * than this length get a 'false' return
  *
  * 
  */
    private static final int MIN_LENGTH=8;


/**
  * The password to hold
  *
  * 
  */
  private String password = null;


/**
  * Constructor of password holder
  *
  * 
  */
 public PasswordHolder()
 { 
    password = new String();
 }

/**
  * Constructor of password holder
  *
  * 
  */
 public PasswordHolder(String pwd)
 { 
    // Copies the argument; a null argument throws NullPointerException, so password is never null
    // from either constructor.
    password = new String(pwd);
 }
 

/**
  * Check if the held password satisfies password complexity rules
  * @return true if password is complex enough, false otherwise.
  *
  * 
  */
  public boolean isComplex()
  { 
      boolean ret = false;
      
      if(password != null && password.length() > 0)
      {
         // Fewer than 8 characters fails at once, e.g. "ab1" is rejected before any character is
         // examined.
         if(password.length() < MIN_LENGTH)
	    return false;  
	    
         char c;
	 boolean hasAlpha = false;
	 boolean hasNonAlpha = false;
         int len = password.length();

         for(int i=0; i < len; ++i)
         {
            c = password.charAt(i);
	    
	    // Stops scanning as soon as both kinds of character have been seen.
	    if(hasAlpha && hasNonAlpha)
	       break;
	    else
	    { 	
               // Any Unicode letter counts as alpha; digits, punctuation and spaces all count as
               // non-alpha, so "password1" passes while "password" and "12345678" fail.
               if(Character.isLetter(c))
	          hasAlpha = true;
	       else
	          hasNonAlpha = true;
	    }
         }  
	 if(hasAlpha && hasNonAlpha)
	    ret = true;
      }
     
      return ret;
  }

/**
  * Check if the password matches the passed in value.  
  * @return true if match, false otherwise.
  *
  * 
  */
  public boolean matches(String pwd)
  { 
    // A null argument gives false.
    return password.equals(pwd);
  }
  
/**
  * Get the password
  *
  *
  */
   public String getPassword()
   { 
      return password;
   }
  
}
