package com.rsa.ctkip.toolkit.types;

//-------------------------------------------------------------
//<ResponseType> 
//-------------------------------------------------------------
/**
 * <p>Java class for AbstractResponseType complex type.
 *  
 * Denotes the base definition for a response to a CTKIP request. 
 */





public class AbstractResponseType extends com.altova.xml.Node
{
   



    //////////////////////////////////////////////////////////
    // Constructors for binary creation
    //////////////////////////////////////////////////////////

    public AbstractResponseType(AbstractResponseType e) 
		 {
		 super(e);
		}    

   public AbstractResponseType(org.w3c.dom.Node n)
   {
      super(n);
   }



    //////////////////////////////////////////////////////////
    // Constructor for Document
    //////////////////////////////////////////////////////////

    public AbstractResponseType(org.w3c.dom.Document n)
    {
       super(n);
    }


	public AbstractResponseType(com.altova.xml.Document doc, String uri, String name, String stdPrefix)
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
      
      // Prefixes are adjusted for all three child kinds, Version, SessionID and Status, covering
      // every occurrence of each.
      for (child = getDomFirstChild(0, null, "Version"); 
           child != null; 
           child = getDomNextChild(0, null, "Version", child))
      {
         internalAdjustPrefix(child, false);
      };
      
      for (child = getDomFirstChild(0, null, "SessionID"); 
           child != null; 
           child = getDomNextChild(0, null, "SessionID", child))
      {
         internalAdjustPrefix(child, false);
      };
      
      for (child = getDomFirstChild(0, null, "Status"); 
           child != null; 
           child = getDomNextChild(0, null, "Status", child))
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
      // The index counts only Version children, ignoring the other kinds.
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
      // A null cursor follows the last Version child; reading it raises "Out of range".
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
      // Reads only the first Version; it is required and limited to one.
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
      // Removes index 0 repeatedly, since later children shift down after each removal.
      while (hasVersion())
         removeVersionAt(0);
   }    

   /**
    * Method to add entity Version
    */
   public void addVersion(VersionType cdp)
   { 
      // An unset version appends nothing.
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
      // Insert and replace do not skip unset values as addVersion does.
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
   

//
//	 The Session ID identifies the CTKIP conversation 
//

   public int getSessionIDCount()
   { 
      // SessionID is optional, so a count of zero is valid.
      return getDomChildCount(0, null, "SessionID");
   }

      /**
     * Method for all optional properties SessionIDExists  
     */
   public boolean hasSessionID()
   { 
      return hasDomChild(0, null, "SessionID");
   }


   public IdentifierType newSessionID()
   { 
      return new IdentifierType(); 
   }

   public IdentifierType getSessionIDAt(int index) throws Exception
   {
      // The index counts only SessionID children.
      return new IdentifierType(getDomNodeValue(dereference(getDomChildAt(0, null, "SessionID", index))));
   }

   public org.w3c.dom.Node getStartingSessionIDCursor()  throws Exception
   {
      return getDomFirstChild(0, null, "SessionID");
   }

   public org.w3c.dom.Node getAdvancedSessionIDCursor(org.w3c.dom.Node cursor)  throws Exception
   {
      return getDomNextChild(0, null, "SessionID", cursor);
   }

   public IdentifierType getSessionIDValueAtCursor(org.w3c.dom.Node cursor)  throws Exception 
   {
      // A null cursor follows the last SessionID child; reading it raises "Out of range".
      if (cursor == null)
         throw new com.altova.xml.XmlException("Out of range");

      return new IdentifierType(getDomNodeValue(dereference(cursor))); 
   }

   /**
    * Method for element accessor
    * Char:1
    */
    public IdentifierType getSessionID() 
         throws Exception
   {
      // Reads index 0. Check hasSessionID first, because the element is optional.
      return getSessionIDAt(0);
   }

 
   /**
    * Method to remove outer element
    * XPath:SessionID
    * Char:1 
    * Reqd:false
    * CanBeSubstituted:false
    */
    public void removeSessionIDAt(int nIndex)
   {
      removeDomChildAt(0, null, "SessionID", nIndex);
   } 

  /**
    * Method to remove optional entity SessionID
    */
   public void removeSessionID()
   {
      // Removes index 0 until no SessionID remains.
      while (hasSessionID())
         removeSessionIDAt(0);
   }    

   /**
    * Method to add optional entity SessionID
    */
   public void addSessionID(IdentifierType cdp)
   { 
      // An unset identifier appends nothing, so an absent session ID leaves the response without
      // the element.
      if (cdp.isNull())
         return;

      appendDomChild(0, null, "SessionID", cdp.toString());
   }

   /**
    * Method to add optional entity SessionID
    */
   public void addSessionID(String theString) throws Exception
   { 
      this.addSessionID(new IdentifierType(theString));
   }    
   
   public void insertSessionIDAt(IdentifierType cdp, int nIndex)
   { 
      // Insert and replace write cdp.toString() even for an unset identifier.
      insertDomChildAt(0, null, "SessionID", nIndex, cdp.toString());
   }

   public void insertSessionIDAt(String theString, int nIndex) throws Exception
   { 
      this.insertSessionIDAt(new IdentifierType(theString), nIndex);
   }

   public void replaceSessionIDAt(IdentifierType cdp, int nIndex)
   { 
      replaceDomChildAt(0, null, "SessionID", nIndex, cdp.toString());
	}

   public void replaceSessionIDAt(String theString, int nIndex) throws Exception
   { 
      this.replaceSessionIDAt(new IdentifierType(theString), nIndex);
   }
   

//
//	 Status of the response 
//

   public int getStatusCount()
   { 
      // Status is required, so a valid response counts exactly one.
      return getDomChildCount(0, null, "Status");
   }

      /**
     * Method for property StatusExists  
     */
   public boolean hasStatus()
   { 
      return hasDomChild(0, null, "Status");
   }


   public StatusCode newStatus()
   { 
      return new StatusCode(); 
   }

   public StatusCode getStatusAt(int index) throws Exception
   {
      // The index counts only Status children.
      return new StatusCode(getDomNodeValue(dereference(getDomChildAt(0, null, "Status", index))));
   }

   public org.w3c.dom.Node getStartingStatusCursor()  throws Exception
   {
      return getDomFirstChild(0, null, "Status");
   }

   public org.w3c.dom.Node getAdvancedStatusCursor(org.w3c.dom.Node cursor)  throws Exception
   {
      return getDomNextChild(0, null, "Status", cursor);
   }

   public StatusCode getStatusValueAtCursor(org.w3c.dom.Node cursor)  throws Exception 
   {
      // A null cursor follows the last Status child; reading it raises "Out of range".
      if (cursor == null)
         throw new com.altova.xml.XmlException("Out of range");

      return new StatusCode(getDomNodeValue(dereference(cursor))); 
   }

   /**
    * Method for element accessor
    * Char:1
    */
    public StatusCode getStatus() 
         throws Exception
   {
      // Reads only the first Status; it is required and limited to one.
      return getStatusAt(0);
   }

 
   /**
    * Method to remove outer element
    * XPath:Status
    * Char:1 
    * Reqd:true
    * CanBeSubstituted:false
    */
    public void removeStatusAt(int nIndex)
   {
      removeDomChildAt(0, null, "Status", nIndex);
   } 

  /**
    * Method to remove entity Status
    */
   public void removeStatus()
   {
      // Removes index 0 repeatedly. A required Status is then missing until one is added.
      while (hasStatus())
         removeStatusAt(0);
   }    

   /**
    * Method to add entity Status
    */
   public void addStatus(StatusCode cdp)
   { 
      // An unset status code appends nothing.
      if (cdp.isNull())
         return;

      appendDomChild(0, null, "Status", cdp.toString());
   }

   /**
    * Method to add entity Status
    */
   public void addStatus(String theString) throws Exception
   { 
      this.addStatus(new StatusCode(theString));
   }    
   
   public void insertStatusAt(StatusCode cdp, int nIndex)
   { 
      // Insert and replace write cdp.toString() even for an unset status code.
      insertDomChildAt(0, null, "Status", nIndex, cdp.toString());
   }

   public void insertStatusAt(String theString, int nIndex) throws Exception
   { 
      this.insertStatusAt(new StatusCode(theString), nIndex);
   }

   public void replaceStatusAt(StatusCode cdp, int nIndex)
   { 
      replaceDomChildAt(0, null, "Status", nIndex, cdp.toString());
	}

   public void replaceStatusAt(String theString, int nIndex) throws Exception
   { 
      this.replaceStatusAt(new StatusCode(theString), nIndex);
   }
   
// Dereference operator implementation
   private org.w3c.dom.Node dereference(org.w3c.dom.Node node)
   {
      // Identity mapping: nodes are used exactly as found.
      return node;
   } 

  
  /**
    * Method for getting the maximum occurrence count 
    * XPath:SessionID
    * Char:1 
    * Reqd:false
    * CanBeSubstituted:false
    */
    public static int getSessionIDMaxCount ()
    {
        // SessionID may appear at most once and may be absent.
        return 1;
    }

    
  /**
    * Method for getting the minimum occurrence count 
    * XPath:SessionID
    * Char:1 
    * Reqd:false
    * CanBeSubstituted:false
    */
    public static int getSessionIDMinCount ()
    {
        return 0;
    }

        
  /**
    * Method for getting the maximum occurrence count 
    * XPath:Status
    * Char:1 
    * Reqd:true
    * CanBeSubstituted:false
    */
    public static int getStatusMaxCount ()
    {
        // Status must appear exactly once.
        return 1;
    }

    
  /**
    * Method for getting the minimum occurrence count 
    * XPath:Status
    * Char:1 
    * Reqd:true
    * CanBeSubstituted:false
    */
    public static int getStatusMinCount ()
    {
        return 1;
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
        // Version must appear exactly once.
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

        
} //-- AbstractResponseType
