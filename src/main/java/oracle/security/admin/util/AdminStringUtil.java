package oracle.security.admin.util;

import java.util.StringTokenizer;
import java.util.Vector;

/*
 * This class supports the Admin classes that process DN strings in order to convert them into strings
 * suitable for consumption by other applications..
 */
public class AdminStringUtil
{
	
    public AdminStringUtil()
    {
    }
    

    // returns the DN reversed when its first RDN is a cn,
    // otherwise the DN is returned unchanged
    protected String orderDnHigh(String dn)
    {
    	logMessage("orderHigh: enter..");
    	return orderDN(dn, true);
    }

    // returns the DN reversed when its first RDN is not a cn,
    // otherwise the DN is returned unchanged
	protected String orderDnLow(String dn)
    {
    	logMessage("orderLow: enter..");
   		return orderDN(dn, false);
    }
    	
	// ordering a DN depends on what component were ordering first
    protected String orderDN(String dn, boolean orderHigh)
    {
    	logMessage("orderDN: enter for [" + dn + "]..");
        String returnValue    = dn;
        String cn           = "cn";
        boolean isReversing = false;  
       
        try{
           // A DN without a comma gives null here, and the next call then throws; the catch leaves
           // isReversing false and returns the DN as is.
           String leftPart     = this.getLhsAt(dn, ",", false);//first left part(RDN)
           // Uses the last '=' in the first RDN to get the name; "cn=a" gives "cn".
           String attName      = this.getLhsLast(leftPart, "=");//name of first attribute, i.e. 'cn'
            
           //if attName is cn, the order of the full DN order is high first; otherwise,
           //the order of the full DN order is low first
           if(attName.equalsIgnoreCase(cn)){
               logMessage("the DN is is in high order..");
               // orderHigh reverses cn-first DNs; orderLow reverses all others.
               isReversing = orderHigh ? true : false;
           }else{
               logMessage("the DN is is in low order..");
               isReversing = orderHigh ? false : true; 
           }
          
        }catch(Exception ex){
            logMessage("orderDN: Exception [" + ex.toString() + "]");            
        }      
         //reverse it when required
        if(isReversing){
            logMessage("reversing the DN..");
            returnValue = this.reverseDN(dn);  
        }
        
    	return returnValue;
    }
    
    /*
     * reverse the RDN order of the full DN, i.e. the first RDN becomes the last,
     * last RDN becomes the first 
     */
    protected  String reverseDN(String dn){
        
        StringBuffer returnValue = null;
        Vector stringList = new Vector();
    	      
        String subStr;
        String tempStr          = null;
        String rhs ="";        

      
        logMessage("reverseDN: entry for [" + dn + "]" );
        // The trailing comma makes the last RDN end with a separator; the loop stops once nothing
        // follows it. Example: "cn=a,o=b" becomes "o=b,cn=a".
        String currStr = new String(dn + ",");
        // split the string at the commas, put each part on the stack
        while(true){
            subStr	= this.getLhsAt(currStr, ",", false);
            rhs 	= this.getRhs(currStr, ",");
            currStr = rhs;
            
            logMessage("reverseDN: adding [" + subStr + "] to stack..");
            stringList.addElement(subStr);
            if(rhs.length() <= 0)
            {
                break;
            }
        }
        
        // now reverse the contents of the stack
        String result = "";
        for(int i = stringList.size()-1; i >= 0; i--){
        	tempStr = (String)stringList.elementAt(i);
            
            result += tempStr;
            if(i != 0)
                result += ",";
        }
                
        return result;
    }
    

    /*
     * probe the string, s, split by the separator, for the token starting with the 
     * attribute name and return the value after it, upper-cased.
     *
     * EXAMPLE: CN=SOMEONE,OU=SALES,L=USA is probed with "ou" and the string
     * 'SALES' returned.
     *
     * @param s a string to probe for a token name, e.g. 'ou' in a company name.
     */
    public String getAttr(String s, String separator, String attrToLookFor)
    {
    	logMessage("getAttr: enter for [" + s + "] seperated by [" + separator + "]" );
        String 	attr = new String();
        
		if (s == null)
		{
	    	// Both no input and no match return the literal text "null", not a null reference.
	    	return new String("null");
		}
		
		// upper case for input and look for strings..
		String ss = s.toUpperCase();
		if (attrToLookFor != null)
		{
			// Matching is case-insensitive because both strings are upper-cased; the returned
			// value is upper-cased too.
			attrToLookFor = attrToLookFor.toUpperCase();
	        logMessage("getAttr: looking for [" + attrToLookFor + "] in [" + ss + "]" );
		}
		
		try
		{
		    StringTokenizer 	tokenizer  		= new StringTokenizer(ss, separator);
		    
		    while (tokenizer.hasMoreTokens())
		    {
				String token = tokenizer.nextToken();
				// The name must be followed by '=', so looking for "O" does not match an "OU="
				// token; a null attrToLookFor throws and is caught, returning "null".
				if(token.startsWith(attrToLookFor + "="))
				{
				    // Skips the name and its '='; "OU=SALES" gives "SALES".
				    return token.substring(attrToLookFor.length() + 1);
				}
		    }
		}
		catch (Exception e)
		{
		    logMessage("getAttr: cannot parse token at [" + separator + "] Exception : [" + e.toString()+ "]");
		}
		
		return new String("null");
    }

	
	// returns the part of s left of the first (or, if lastData, the last) occurence of separator, or null.
	public String getLhsAt(String s, String separator, boolean lastData)
	{
		String 	leftOf = null;
		if (s != null)
		{
	    	logMessage("getLHS: for [" + separator + "] in [" + s + "]" );
			int index = -1;
			if(lastData) // looking for the last instance of the separator
			{
				index = s.lastIndexOf(separator);
			}
			else // looking for the first instance of the separator
			{
				index = s.indexOf(separator);
			}
			    
		    if (index >= 0)
		    {
				// Returns null when separator is absent, not the whole string.
				leftOf = s.substring(0, index);
		    }
		}
		
		return leftOf;
	}
	
	public String getLhsLast(String s, String separator)
	{
	    return this.getLhsAt(s, separator, true);
	}

	public String getRhs(String s, String separator)
	{
        String rightOf 	= null;
		
		if (s != null)
		{
			int index = s.indexOf(separator);
			    
		    if (index >= 0)
		    {
				// Only the first occurrence of separator splits; null when separator is absent.
				rightOf = s.substring(index + separator.length());
		    }
		}
	
		return rightOf;
	}
	
    /*
     * internal utility for logging messages..
     * 
     * @param s the message string.
     */
    protected void logMessage(String s)
    {
	 Trace.trace("AdminStringUtil: " + s);
    }

}
