package com.rsa.ctkip.toolkit.types;

//-------------------------------------------------------------
//<Algorithms> 
//-------------------------------------------------------------
/**
 * <p>Java class for AlgorithmsType complex type.
 *  
 * Defines the algorithms selected for the CTKIP conversation protocol.
 */





public class AlgorithmsType extends com.altova.xml.Node
{
   



    //////////////////////////////////////////////////////////
    // Constructors for binary creation
    //////////////////////////////////////////////////////////

    public AlgorithmsType(AlgorithmsType e) 
		 {
		 super(e);
		}    

   public AlgorithmsType(org.w3c.dom.Node n)
   {
      super(n);
   }



    //////////////////////////////////////////////////////////
    // Constructor for Document
    //////////////////////////////////////////////////////////

    public AlgorithmsType(org.w3c.dom.Document n)
    {
       super(n);
    }


	public AlgorithmsType(com.altova.xml.Document doc, String uri, String name, String stdPrefix)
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
      
      // Uses 1 as the first lookup argument, where the other types use 0. Every accessor here
      // passes 1, and they must all match to reach the same Algorithm children.
      for (child = getDomFirstChild(1, null, "Algorithm"); 
           child != null; 
           child = getDomNextChild(1, null, "Algorithm", child))
      {
         internalAdjustPrefix(child, false);
      };
   }
      


//
//	 Algorithm 
//

   public int getAlgorithmCount()
   { 
      // Algorithm is required, so a valid element counts exactly one.
      return getDomChildCount(1, null, "Algorithm");
   }

      /**
     * Method for property AlgorithmExists  
     */
   public boolean hasAlgorithm()
   { 
      return hasDomChild(1, null, "Algorithm");
   }


   public AlgorithmType newAlgorithm()
   { 
      return new AlgorithmType(); 
   }

   public AlgorithmType getAlgorithmAt(int index) throws Exception
   {
      // The index counts only Algorithm children.
      return new AlgorithmType(getDomNodeValue(dereference(getDomChildAt(1, null, "Algorithm", index))));
   }

   public org.w3c.dom.Node getStartingAlgorithmCursor()  throws Exception
   {
      return getDomFirstChild(1, null, "Algorithm");
   }

   public org.w3c.dom.Node getAdvancedAlgorithmCursor(org.w3c.dom.Node cursor)  throws Exception
   {
      return getDomNextChild(1, null, "Algorithm", cursor);
   }

   public AlgorithmType getAlgorithmValueAtCursor(org.w3c.dom.Node cursor)  throws Exception 
   {
      // A null cursor follows the last Algorithm child; reading it raises "Out of range".
      if (cursor == null)
         throw new com.altova.xml.XmlException("Out of range");

      return new AlgorithmType(getDomNodeValue(dereference(cursor))); 
   }

   /**
    * Method for element accessor
    * Char:1
    */
    public AlgorithmType getAlgorithm() 
         throws Exception
   {
      // Reads only the first Algorithm, in line with a maximum count of one.
      return getAlgorithmAt(0);
   }

 
   /**
    * Method to remove outer element
    * XPath:Algorithm
    * Char:1 
    * Reqd:true
    * CanBeSubstituted:false
    */
    public void removeAlgorithmAt(int nIndex)
   {
      removeDomChildAt(1, null, "Algorithm", nIndex);
   } 

  /**
    * Method to remove entity Algorithm
    */
   public void removeAlgorithm()
   {
      // Removes index 0 until none remain. The required Algorithm is then missing until one is
      // added.
      while (hasAlgorithm())
         removeAlgorithmAt(0);
   }    

   /**
    * Method to add entity Algorithm
    */
   public void addAlgorithm(AlgorithmType cdp)
   { 
      // An unset algorithm appends nothing.
      if (cdp.isNull())
         return;

      appendDomChild(1, null, "Algorithm", cdp.toString());
   }

   /**
    * Method to add entity Algorithm
    */
   public void addAlgorithm(String theString) throws Exception
   { 
      this.addAlgorithm(new AlgorithmType(theString));
   }    
   
   public void insertAlgorithmAt(AlgorithmType cdp, int nIndex)
   { 
      // Insert and replace write cdp.toString() even for an unset value.
      insertDomChildAt(1, null, "Algorithm", nIndex, cdp.toString());
   }

   public void insertAlgorithmAt(String theString, int nIndex) throws Exception
   { 
      this.insertAlgorithmAt(new AlgorithmType(theString), nIndex);
   }

   public void replaceAlgorithmAt(AlgorithmType cdp, int nIndex)
   { 
      replaceDomChildAt(1, null, "Algorithm", nIndex, cdp.toString());
	}

   public void replaceAlgorithmAt(String theString, int nIndex) throws Exception
   { 
      this.replaceAlgorithmAt(new AlgorithmType(theString), nIndex);
   }
   
// Dereference operator implementation
   private org.w3c.dom.Node dereference(org.w3c.dom.Node node)
   {
      // Identity mapping: nodes are used exactly as found.
      return node;
   } 

  
  /**
    * Method for getting the maximum occurrence count 
    * XPath:Algorithm
    * Char:1 
    * Reqd:true
    * CanBeSubstituted:false
    */
    public static int getAlgorithmMaxCount ()
    {
        // Algorithm must appear exactly once.
        return 1;
    }

    
  /**
    * Method for getting the minimum occurrence count 
    * XPath:Algorithm
    * Char:1 
    * Reqd:true
    * CanBeSubstituted:false
    */
    public static int getAlgorithmMinCount ()
    {
        return 1;
    }

        
} //-- AlgorithmsType
