package com.rsa.ctkip.toolkit.types;

//-------------------------------------------------------------
//<RequestType> 
//-------------------------------------------------------------
/**
 * <p>Java class for AbstractRequestType complex type.
 *  
 * Denotes the base definition for a CTKIP request. 
 */





public class AbstractRequestType extends com.altova.xml.Node
{
   



    //////////////////////////////////////////////////////////
    // Constructors for binary creation
    //////////////////////////////////////////////////////////

    public AbstractRequestType(AbstractRequestType e) 
		 {
		 super(e);
		}    

   public AbstractRequestType(org.w3c.dom.Node n)
   {
      super(n);
   }



    //////////////////////////////////////////////////////////
    // Constructor for Document
    //////////////////////////////////////////////////////////

    public AbstractRequestType(org.w3c.dom.Document n)
    {
       super(n);
    }


	public AbstractRequestType(com.altova.xml.Document doc, String uri, String name, String stdPrefix)
		{
		super(doc, uri, name, stdPrefix);
		}


	

   /**
    * Prefix adjustment helper method
    */
   @Override
   public void adjustPrefix()
   {
      org.w3c.dom.Node child;
      
      // Visits every Version child, not just the first.
      for (child = getDomFirstChild(0, null, "Version"); 
           child != null; 
           child = getDomNextChild(0, null, "Version", child))
      {
         internalAdjustPrefix(child, false);
      };
   }
      


//
//	 Version for protocol 
//

   public int getVersionCount()
   { 
      return getDomChildCount(0, null, "Version");
   }

      /**
     * Method for property VersionExists  
     */
   public boolean hasVersion()
   { 
      return hasDomChild(0, null, "Version");
   }


   public VersionType newVersion()
   { 
      return new VersionType(); 
   }

   public VersionType getVersionAt(int index) throws Exception
   {
      // The index counts only Version children.
      return new VersionType(getDomNodeValue(dereference(getDomChildAt(0, null, "Version", index))));
   }

   public org.w3c.dom.Node getStartingVersionCursor()  throws Exception
   {
      return getDomFirstChild(0, null, "Version");
   }

   public org.w3c.dom.Node getAdvancedVersionCursor(org.w3c.dom.Node cursor)  throws Exception
   {
      return getDomNextChild(0, null, "Version", cursor);
   }

   public VersionType getVersionValueAtCursor(org.w3c.dom.Node cursor)  throws Exception 
   {
      // A null cursor, which follows the last Version child, raises "Out of range" here.
      if (cursor == null)
         throw new com.altova.xml.XmlException("Out of range");

      return new VersionType(getDomNodeValue(dereference(cursor))); 
   }

   /**
    * Method for element accessor
    * Char:1
    */
    public VersionType getVersion() 
         throws Exception
   {
      // Reads only the first occurrence; Version is required and limited to one.
      return getVersionAt(0);
   }

 
   /**
    * Method to remove outer element
    * XPath:Version
    * Char:1 
    * Reqd:true
    * CanBeSubstituted:false
    */
    public void removeVersionAt(int nIndex)
   {
      removeDomChildAt(0, null, "Version", nIndex);
   } 

  /**
    * Method to remove entity Version
    */
   public void removeVersion()
   {
      // Removes index 0 until none remain. A required element is then missing until one is added
      // again.
      while (hasVersion())
         removeVersionAt(0);
   }    

   /**
    * Method to add entity Version
    */
   public void addVersion(VersionType cdp)
   { 
      // An unset version is skipped and no empty element is appended.
      if (cdp.isNull())
         return;

      appendDomChild(0, null, "Version", cdp.toString());
   }

   /**
    * Method to add entity Version
    */
   public void addVersion(String theString) throws Exception
   { 
      this.addVersion(new VersionType(theString));
   }    
   
   public void insertVersionAt(VersionType cdp, int nIndex)
   { 
      // Insert and replace write cdp.toString() even for an unset value.
      insertDomChildAt(0, null, "Version", nIndex, cdp.toString());
   }

   public void insertVersionAt(String theString, int nIndex) throws Exception
   { 
      this.insertVersionAt(new VersionType(theString), nIndex);
   }

   public void replaceVersionAt(VersionType cdp, int nIndex)
   { 
      replaceDomChildAt(0, null, "Version", nIndex, cdp.toString());
	}

   public void replaceVersionAt(String theString, int nIndex) throws Exception
   { 
      this.replaceVersionAt(new VersionType(theString), nIndex);
   }
   
// Dereference operator implementation
   private org.w3c.dom.Node dereference(org.w3c.dom.Node node)
   {
      // Identity mapping: nodes are used exactly as found.
      return node;
   } 

  
  /**
    * Method for getting the maximum occurrence count 
    * XPath:Version
    * Char:1 
    * Reqd:true
    * CanBeSubstituted:false
    */
    public static int getVersionMaxCount ()
    {
        // Version must appear exactly once, so both maximum and minimum are 1.
        return 1;
    }

    
  /**
    * Method for getting the minimum occurrence count 
    * XPath:Version
    * Char:1 
    * Reqd:true
    * CanBeSubstituted:false
    */
    public static int getVersionMinCount ()
    {
        return 1;
    }

        
} //-- AbstractRequestType
