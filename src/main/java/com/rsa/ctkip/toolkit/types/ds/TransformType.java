package com.rsa.ctkip.toolkit.types.ds;

import com.altova.types.SchemaString;
import com.altova.types.SchemaType;
import com.altova.xml.Node;
import com.altova.xml.XmlException;

import org.w3c.dom.Document;

/**
 * Accessors for the children of an xmldsig Transform node.
 */
public class TransformType extends Node {
    public TransformType(TransformType domNode) {
        super(domNode);
    }

    public TransformType(org.w3c.dom.Node domNode) {
        super(domNode);
    }

    public TransformType(Document doc) {
        super(doc);
    }

    public TransformType(com.altova.xml.Document doc, String namespaceURI, String qName, String initialValue) {
        super(doc, namespaceURI, qName, initialValue);
    }

    /**
     * Reads the text value of this Transform node itself, not of a child element.
     */
    public SchemaString getValue() {
       return new SchemaString(this.getDomNodeValue(dereference(domNode)));
    }

    /**
     * Writes v.toString() as this node's value. A null v throws NullPointerException before
     * anything changes.
     */
    public void setValue(SchemaType v) {
       this.setDomNodeValue(domNode, v.toString());
    }
    
    /**
     * This is the same as setValue.
     */
    public void assign(SchemaType v) {
	setValue(v);
    }
        
    /**
     * Algorithm is matched with kind 0 and no namespace, and XPath with kind 1 in the xmldsig
     * namespace. Both hold plain strings, so neither is recursed into, and internalAdjustPrefix
     * gets false and true respectively.
     */
    public void adjustPrefix(){
        org.w3c.dom.Node tempNode;
        
        tempNode = this.getDomFirstChild(0, null, "Algorithm");
        while (tempNode != null) {
    		this.internalAdjustPrefix(tempNode, false);
    		// The next Algorithm is found from tempNode, so tempNode must still be a child here.
    		tempNode = this.getDomNextChild(0, null, "Algorithm", tempNode);
        }
        
        tempNode = this.getDomFirstChild(1, "http://www.w3.org/2000/09/xmldsig#", "XPath");
        while (tempNode != null) {
    		this.internalAdjustPrefix(tempNode, true);
    		tempNode = this.getDomNextChild(1, "http://www.w3.org/2000/09/xmldsig#", "XPath", tempNode);
        }
        
    }

	// string Algorithm
    
    	
    /**
     * @return number (int) of "Algorithm" elements
     */
    public int getAlgorithmCount() {
        // Can exceed the maximum of one, because addAlgorithm does not check getAlgorithmMaxCount.
        return this.getDomChildCount(0, null, "Algorithm");
    }
    
    /**
     * Method to check if contains any "Algorithm" element
     * @return true if contains one or more "Algorithm" element
     */
    
    public boolean hasAlgorithm() {
        return this.hasDomChild(0, null, "Algorithm");
    }
    
    /**
     * @return a new "Algorithm" element (com.altova.types.SchemaString)
     */
    public SchemaString newAlgorithm() {  
        return new SchemaString();
    }
    
    /**
     * @param index of "Algorithm" element to retrieve, zero-based
     * @return "Algorithm" element (com.altova.types.SchemaString) at index
     * @throws Exception when index is out of range
     */
    public SchemaString getAlgorithmAt(int index) throws Exception {
        return new SchemaString(this.getDomNodeValue(dereference(this.getDomChildAt(0, null, "Algorithm", index))));
    }
    
    public org.w3c.dom.Node getStartingAlgorithmCursor() throws Exception {
        return this.getDomFirstChild(0, null, "Algorithm");
    }
    
    public org.w3c.dom.Node getAdvancedAlgorithmCursor( org.w3c.dom.Node cursor ) throws Exception {
        return this.getDomNextChild(0, null, "Algorithm", cursor);
    }
    
    /**
     * A null cursor marks the end of the iteration and throws XmlException.
     */
    public SchemaString getAlgorithmValueAtCursor( org.w3c.dom.Node cursor ) throws Exception {
        if (cursor == null)
            throw new XmlException("Out of range");
        return new SchemaString(this.getDomNodeValue(dereference(cursor)));
    }
    
    /**
     * @return first "Algorithm" element (com.altova.types.SchemaString)
     * @throws Exception when "Algorithm" does not exist
     */
    public SchemaString getAlgorithm() throws Exception {
        return getAlgorithmAt(0);
        }
    
    /**
     * Remove one "Algorithm" element
     * @param index of "Algorithm" element to be removed, zero-based
     */
    public void removeAlgorithmAt(int index) {
            this.removeDomChildAt(0, null, "Algorithm", index);
        }
    
    /**
     * Remove ALL "Algorithm" elements
     */
    public void removeAlgorithm() {
        // Removes index 0 until none remain, which leaves Algorithm below its minimum of one.
        while (hasAlgorithm())
            removeAlgorithmAt(0);
    }
    
        /**
     * Add a "Algorithm" element (com.altova.types.SchemaString)
     * @param Algorithm value to be added
     */
    public void addAlgorithm(SchemaString Algorithm) {
        // A null SchemaString appends nothing and raises no error.
        if (!Algorithm.isNull())
            this.appendDomChild(0, null, "Algorithm", Algorithm.toString());
    }
    
    
        
     /**
     * Add a "Algorithm" element (string)
     * @param Algorithm value to be added
     * @throws Exception when creating SchemaString object for input value
     */
    public void addAlgorithm(String Algorithm) throws Exception {   
        this.addAlgorithm(new SchemaString(Algorithm));    
    }
    
    /**
     * Insert one "Algorithm" element
     * @param Algorithm value to be inserted
     * @param index of where to insert
     */
    public void insertAlgorithmAt(SchemaString Algorithm, int index) {
        // There is no isNull check here, unlike addAlgorithm. Algorithm.toString() is written as
        // is.
        this.insertDomChildAt(0, null, "Algorithm", index, Algorithm.toString());
    }
    
        
    /**
     * Insert one "Algorithm" element
     * @param Algorithm value to be inserted
     * @param index of where to insert
     * @throws Exception when creating SchemaString object for input value
     */
    public void insertAlgorithmAt(String Algorithm, int index) throws Exception {  
        this.insertAlgorithmAt(new SchemaString(Algorithm), index);
    }
    
    /**
     * Replace one "Algorithm" element
     * @param Algorithm value to be replaced
     * @param index of which to replace
     */
    public void replaceAlgorithmAt(SchemaString Algorithm, int index) {
        this.replaceDomChildAt(0, null, "Algorithm", index, Algorithm.toString());
    }
    
    /**
     * Replace one "Algorithm" element
     * @param Algorithm value to be replaced
     * @param index of which to replace
     * @throws Exception when creating SchemaString object for input value
     */
    public void replaceAlgorithmAt(String Algorithm, int index) throws Exception {  
        this.replaceAlgorithmAt(new SchemaString(Algorithm), index);
    }
    
    
	// string XPath[1]
    
    	
    /**
     * @return number (int) of "XPath" elements
     */
    public int getXPathCount() {
        return this.getDomChildCount(1, "http://www.w3.org/2000/09/xmldsig#", "XPath");
    }
    
    /**
     * Method to check if contains any "XPath" element
     * @return true if contains one or more "XPath" element
     */
    
    public boolean hasXPath() {
        return this.hasDomChild(1, "http://www.w3.org/2000/09/xmldsig#", "XPath");
    }
    
    /**
     * @return a new "XPath" element (com.altova.types.SchemaString)
     */
    public SchemaString newXPath() {  
        return new SchemaString();
    }
    
    /**
     * @param index of "XPath" element to retrieve, zero-based
     * @return "XPath" element (com.altova.types.SchemaString) at index
     * @throws Exception when index is out of range
     */
    public SchemaString getXPathAt(int index) throws Exception {
        return new SchemaString(this.getDomNodeValue(dereference(this.getDomChildAt(1, "http://www.w3.org/2000/09/xmldsig#", "XPath", index))));
    }
    
    public org.w3c.dom.Node getStartingXPathCursor() throws Exception {
        return this.getDomFirstChild(1, "http://www.w3.org/2000/09/xmldsig#", "XPath");
    }
    
    public org.w3c.dom.Node getAdvancedXPathCursor( org.w3c.dom.Node cursor ) throws Exception {
        return this.getDomNextChild(1, "http://www.w3.org/2000/09/xmldsig#", "XPath", cursor);
    }
    
    public SchemaString getXPathValueAtCursor( org.w3c.dom.Node cursor ) throws Exception {
        if (cursor == null)
            throw new XmlException("Out of range");
        return new SchemaString(this.getDomNodeValue(dereference(cursor)));
    }
    
    /**
     * @return first "XPath" element (com.altova.types.SchemaString)
     * @throws Exception when "XPath" does not exist
     */
    public SchemaString getXPath() throws Exception {
        return getXPathAt(0);
        }
    
    /**
     * Remove one "XPath" element
     * @param index of "XPath" element to be removed, zero-based
     */
    public void removeXPathAt(int index) {
            this.removeDomChildAt(1, "http://www.w3.org/2000/09/xmldsig#", "XPath", index);
        }
    
    /**
     * Remove ALL "XPath" elements
     */
    public void removeXPath() {
        while (hasXPath())
            removeXPathAt(0);
    }
    
        /**
     * Add a "XPath" element (com.altova.types.SchemaString)
     * @param XPath value to be added
     */
    public void addXPath(SchemaString XPath) {
        // A null XPath value is skipped silently, so getXPathCount may stay at zero.
        if (!XPath.isNull())
            this.appendDomChild(1, "http://www.w3.org/2000/09/xmldsig#", "XPath", XPath.toString());
    }
    
    
        
     /**
     * Add a "XPath" element (string)
     * @param XPath value to be added
     * @throws Exception when creating SchemaString object for input value
     */
    public void addXPath(String XPath) throws Exception {   
        this.addXPath(new SchemaString(XPath));    
    }
    
    /**
     * Insert one "XPath" element
     * @param XPath value to be inserted
     * @param index of where to insert
     */
    public void insertXPathAt(SchemaString XPath, int index) {
        // This writes XPath.toString() without the isNull check that addXPath makes.
        this.insertDomChildAt(1, "http://www.w3.org/2000/09/xmldsig#", "XPath", index, XPath.toString());
    }
    
        
    /**
     * Insert one "XPath" element
     * @param XPath value to be inserted
     * @param index of where to insert
     * @throws Exception when creating SchemaString object for input value
     */
    public void insertXPathAt(String XPath, int index) throws Exception {  
        this.insertXPathAt(new SchemaString(XPath), index);
    }
    
    /**
     * Replace one "XPath" element
     * @param XPath value to be replaced
     * @param index of which to replace
     */
    public void replaceXPathAt(SchemaString XPath, int index) {
        this.replaceDomChildAt(1, "http://www.w3.org/2000/09/xmldsig#", "XPath", index, XPath.toString());
    }
    
    /**
     * Replace one "XPath" element
     * @param XPath value to be replaced
     * @param index of which to replace
     * @throws Exception when creating SchemaString object for input value
     */
    public void replaceXPathAt(String XPath, int index) throws Exception {  
        this.replaceXPathAt(new SchemaString(XPath), index);
    }
    
    
	/**
	 * Appends mixed content directly under this Transform. The first argument selects the node
	 * kind for each of these four methods. A null text throws NullPointerException at toString()
	 * before anything is appended.
	 */
	public void addTextNode(String text) throws Exception {
		this.appendDomChild(2, null, null, text.toString());
    }
    
	/**
	 * Unlike its sibling methods, this one declares no checked exception.
	 */
	public void addComment(String text) {
		this.appendDomChild(4, null, null, text.toString());
    }
    
	public void addCDataNode(String cdata) throws Exception {
		this.appendDomChild(3, null, null, cdata.toString());
    }
    
	/**
	 * Target is passed in the name position and data as the value. A null target or data throws
	 * NullPointerException.
	 */
	public void addProcessingInstruction(String target, String data) throws Exception {
		this.appendDomChild(5, null, target.toString(), data.toString());
    }
    
    
    private org.w3c.dom.Node dereference(org.w3c.dom.Node node) {
        return node;
    }
    /**
     * Algorithm and XPath are each required exactly once. No add or insert method enforces this.
     */
    public static int getAlgorithmMinCount() {
        return 1;
    }
        
    public static int getAlgorithmMaxCount() {
        return 1;
    }    
              
    public static int getXPathMinCount() {
        return 1;
    }
        
    public static int getXPathMaxCount() {
        return 1;
    }    
              
}
