package com.rsa.ctkip.toolkit.types;

import com.altova.types.SchemaBoolean;

//-------------------------------------------------------------
//<extension> 
//-------------------------------------------------------------
/**
 * <p>Java class for AbstractExtensionType complex type.
 *  
 * Denotes the base definition for an extension element. 
 */





public class AbstractExtensionType extends com.altova.xml.Node
{
   



    //////////////////////////////////////////////////////////
    // Constructors for binary creation
    //////////////////////////////////////////////////////////

    public AbstractExtensionType(AbstractExtensionType e) 
		 {
		 super(e);
		}    

   public AbstractExtensionType(org.w3c.dom.Node n)
   {
      super(n);
   }



    //////////////////////////////////////////////////////////
    // Constructor for Document
    //////////////////////////////////////////////////////////

    public AbstractExtensionType(org.w3c.dom.Document n)
    {
       super(n);
    }


	public AbstractExtensionType(com.altova.xml.Document doc, String uri, String name, String stdPrefix)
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
      
      // Visits every Critical child, not just the first, so stray extra children get their prefix
      // adjusted too.
      for (child = getDomFirstChild(0, null, "Critical"); 
           child != null; 
           child = getDomNextChild(0, null, "Critical", child))
      {
         internalAdjustPrefix(child, false);
      };
   }
      


//
//	 Contains the critical status
//

   public int getCriticalCount()
   { 
      return getDomChildCount(0, null, "Critical");
   }

      /**
     * Method for all optional properties CriticalExists  
     */
   public boolean hasCritical()
   { 
      return hasDomChild(0, null, "Critical");
   }


   public SchemaBoolean newCritical()
   { 
      return new SchemaBoolean(); 
   }

   public SchemaBoolean getCriticalAt(int index) throws Exception
   {
      // The index counts only Critical children. getCritical uses index 0, so check hasCritical
      // first when the element may be absent.
      return new SchemaBoolean(getDomNodeValue(dereference(getDomChildAt(0, null, "Critical", index))));
   }

   public org.w3c.dom.Node getStartingCriticalCursor()  throws Exception
   {
      return getDomFirstChild(0, null, "Critical");
   }

   public org.w3c.dom.Node getAdvancedCriticalCursor(org.w3c.dom.Node cursor)  throws Exception
   {
      return getDomNextChild(0, null, "Critical", cursor);
   }

   public SchemaBoolean getCriticalValueAtCursor(org.w3c.dom.Node cursor)  throws Exception 
   {
      // Advancing past the last child yields a null cursor, which adjustPrefix uses to end its
      // loop. Reading a value at that null cursor raises "Out of range".
      if (cursor == null)
         throw new com.altova.xml.XmlException("Out of range");

      return new SchemaBoolean(getDomNodeValue(dereference(cursor))); 
   }

   /**
    * Method for element accessor
    * Char:1
    */
    public SchemaBoolean getCritical() 
         throws Exception
   {
      // Reads only the first occurrence, in line with a maximum count of one.
      return getCriticalAt(0);
   }

 
   /**
    * Method to remove outer element
    * XPath:Critical
    * Char:1 
    * Reqd:false
    * CanBeSubstituted:false
    */
    public void removeCriticalAt(int nIndex)
   {
      removeDomChildAt(0, null, "Critical", nIndex);
   } 

  /**
    * Method to remove optional entity Critical
    */
   public void removeCritical()
   {
      // Always removes index 0, because each removal shifts later children down. The loop ends
      // when none remain.
      while (hasCritical())
         removeCriticalAt(0);
   }    

   /**
    * Method to add optional entity Critical
    */
   public void addCritical(SchemaBoolean cdp)
   { 
      // An unset value adds nothing, so no empty Critical element is written.
      if (cdp.isNull())
         return;

      appendDomChild(0, null, "Critical", cdp.toString());
   }

   /**
    * Method to add optional entity Critical
    */
   public void addCritical(String theString) throws Exception
   { 
      this.addCritical(new SchemaBoolean(theString));
   }    
   
   public void insertCriticalAt(SchemaBoolean cdp, int nIndex)
   { 
      // Unlike addCritical, insert and replace do not skip an unset value; they write
      // cdp.toString() as it is.
      insertDomChildAt(0, null, "Critical", nIndex, cdp.toString());
   }

   public void insertCriticalAt(String theString, int nIndex) throws Exception
   { 
      this.insertCriticalAt(new SchemaBoolean(theString), nIndex);
   }

   public void replaceCriticalAt(SchemaBoolean cdp, int nIndex)
   { 
      replaceDomChildAt(0, null, "Critical", nIndex, cdp.toString());
	}

   public void replaceCriticalAt(String theString, int nIndex) throws Exception
   { 
      this.replaceCriticalAt(new SchemaBoolean(theString), nIndex);
   }
   
// Dereference operator implementation
   private org.w3c.dom.Node dereference(org.w3c.dom.Node node)
   {
      // Identity mapping: nodes are used exactly as found.
      return node;
   } 

  
  /**
    * Method for getting the maximum occurrence count 
    * XPath:Critical
    * Char:1 
    * Reqd:false
    * CanBeSubstituted:false
    */
    public static int getCriticalMaxCount ()
    {
        // Critical may appear at most once.
        return 1;
    }

    
  /**
    * Method for getting the minimum occurrence count 
    * XPath:Critical
    * Char:1 
    * Reqd:false
    * CanBeSubstituted:false
    */
    public static int getCriticalMinCount ()
    {
        // Zero minimum: Critical is optional.
        return 0;
    }

        
} //-- AbstractExtensionType
